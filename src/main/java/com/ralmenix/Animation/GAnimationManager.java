package com.ralmenix.Animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.ralmenix.AssetManger.GAssetsManager;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Frame-animation packs, animation/<pack> (e.g. "paota.json"), loaded once and kept:
 * {"atlas":"paota.atlas","time":0.3,"ax":0.5,"ay":0.5,"anims":{"HuoChai_stand1":["HuoChai_s"],...}}
 * atlas: a TextureAtlas in animation/; time: seconds per frame; ax,ay: the frame origin as a
 * fraction of the frame size (0,0 top-left, 1,1 bottom-right); anims: name to its frames, each a
 * region of the atlas.
 */
public class GAnimationManager {

	public interface GAnimationCompleteListener {
		void complete(Actor a);
	}

	static class Pack {
		float ax, ay;
		ObjectMap<String, Animation<TextureRegion>> anims = new ObjectMap<String, Animation<TextureRegion>>();
	}

	/**
	 * Packs are never removed, so every pack stays loaded once it is asked for.
	 */
	static ObjectMap<String, Pack> packs = new ObjectMap<String, Pack>();

	public static void load(String pack) {
		// One load per pack name; later calls keep the first result.
		if (packs.containsKey(pack)) {
			return;
		}
		JsonValue root = new JsonReader().parse(Gdx.files.internal(PAK_ASSETS.ANIMATION_PATH + pack));
		// GAssetsManager finishes the atlas at once if it is not loaded yet.
		TextureAtlas atlas = GAssetsManager.get(PAK_ASSETS.ANIMATION_PATH + root.getString("atlas"), TextureAtlas.class);
		Pack p = new Pack();
		p.ax = root.getFloat("ax");
		p.ay = root.getFloat("ay");
		float time = root.getFloat("time");
		for (JsonValue anim = root.get("anims").child; anim != null; anim = anim.next) {
			Array<TextureRegion> frames = new Array<TextureRegion>();
			for (JsonValue frame = anim.child; frame != null; frame = frame.next) {
				// flipped for the y-down stage, like Tools.getImage
				TextureRegion region = new TextureRegion(atlas.findRegion(frame.asString()));
				region.flip(false, true);
				frames.add(region);
			}
			// The key is the JSON name. Every animation of a pack has the same seconds per frame.
			p.anims.put(anim.name, new Animation<TextureRegion>(time, frames));
		}
		packs.put(pack, p);
	}

	static Pack getPack(String pack) {
		// Loads the pack on first use.
		load(pack);
		return packs.get(pack);
	}
}
