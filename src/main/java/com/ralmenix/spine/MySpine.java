package com.ralmenix.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.ralmenix.AssetManger.GAssetsManager;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.util.GameStage;

/**
 * Spine skeleton actor (spine/<name>.json + .atlas). A motion table row {status, nextStatus,
 * animation} ties a status to an animation, which loops when nextStatus equals status and plays
 * once otherwise. The skeleton's root stands at the actor position; it is mirrored on y for the
 * y-down stage.
 */
public class MySpine extends Actor {
	/**
	 * Keyed by path plus the scale as text (scale 1 gives "1.0"), so each scale has its own data.
	 */
	static ObjectMap<String, SkeletonData> skeletonData = new ObjectMap<String, SkeletonData>();
	static SkeletonRenderer renderer;
	static int count;

	String[] spineNames;
	String[][] motion;
	Skeleton skeleton;
	AnimationStateData stateData;
	AnimationState state;
	boolean flipX;
	float cdTime;
	int id;

	public int curStatus;
	/** frames since the last status change, counted by the subclasses */
	public int index;
	public int type;
	public boolean isLeft;

	public void init(String[] names) {
		spineNames = names;
	}

	/** Loads (once per name and scale) the skeleton spine/<names[spineIndex]> scaled by scale. */
	public void createSpineRole(int spineIndex, float scale) {
		String path = PAK_ASSETS.SPINE_PATH + spineNames[spineIndex];
		SkeletonData data = skeletonData.get(path + scale);
		if (data == null) {
			// GAssetsManager loads the atlas at once if it is not loaded yet.
			SkeletonJson json = new SkeletonJson(GAssetsManager.get(path + ".atlas", TextureAtlas.class));
			json.setScale(scale);
			data = json.readSkeletonData(Gdx.files.internal(path + ".json"));
			skeletonData.put(path + scale, data);
		}
		// The data is shared; skeleton, mix table and state belong to this actor only.
		skeleton = new Skeleton(data);
		stateData = new AnimationStateData(data);
		state = new AnimationState(stateData);
	}

	public void setMix(float mix) {
		// Needs createSpineRole first; it applies to the changes of animation that come after.
		stateData.setDefaultMix(mix);
	}

	public void initMotion(String[][] table) {
		motion = table;
	}

	String[] getMotion(int status) {
		for (String[] row : motion) {
			// The first matching row wins.
			if (Integer.parseInt(row[0]) == status) {
				return row;
			}
		}
		return null;
	}

	/** A status with no row in the table keeps the animation that is playing. */
	public void setStatus(int status) {
		curStatus = status;
		index = 0;
		String[] row = getMotion(status);
		if (row != null) {
			// The status columns are compared as text, so "01" and "1" count as different and that
			// row plays once.
			state.setAnimation(0, row[2], row[1].equals(row[0]));
		}
	}

	/** Goes on to the next status of the current row. */
	public void statusToAnimation() {
		// The current status must have a row in the table.
		setStatus(Integer.parseInt(getMotion(curStatus)[1]));
	}

	/** True once the current animation has played through at least once. */
	public boolean isEnd() {
		AnimationState.TrackEntry entry = state.getCurrent(0);
		return entry != null && entry.isComplete();
	}

	public void setId() {
		// Ids start at 1 and are counted over every MySpine; the count is never reset.
		id = ++count;
	}

	public void setAniSpeed(float speed) {
		state.setTimeScale(speed);
	}

	public void setFilpX(boolean flip) {
		flipX = flip;
	}

	public void addListener(AnimationState.AnimationStateListener listener) {
		state.addListener(listener);
	}

	public float getCdTime() {
		return cdTime;
	}

	public void setCdTime(float time) {
		cdTime = time;
	}

	/** Advances the animation by this frame's time; called from the subclasses' run. */
	public void updata() {
		// Uses the stage's frame time rather than act, so the animation moves only when this is
		// called.
		state.update(GameStage.getDelta());
		state.apply(skeleton);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// One renderer is made on first draw and shared by all skeletons.
		if (renderer == null) {
			renderer = new SkeletonRenderer();
		}
		skeleton.setPosition(getX(), getY());
		// The negative y scale mirrors the skeleton for the y-down stage; flipX also mirrors x.
		skeleton.setScale(flipX ? -getScaleX() : getScaleX(), -getScaleY());
		Color c = getColor();
		skeleton.getColor().set(c.r, c.g, c.b, c.a * parentAlpha);
		// Called after position and scale are set, so this draw uses them.
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
	}
}
