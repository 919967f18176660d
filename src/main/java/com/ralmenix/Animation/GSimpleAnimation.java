package com.ralmenix.Animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor playing one animation of a pack (see GAnimationManager). (x,y) is the frame origin, which
 * is also the actor's origin; width and height follow the current frame. Asking again for the
 * looping animation already playing lets it run on; a play-once animation always starts over and
 * calls the complete listener when it ends.
 */
public class GSimpleAnimation extends Actor {
	String pack, name;
	GAnimationManager.Pack animPack;
	Animation<TextureRegion> animation;
	PlayMode playMode;
	float time;
	boolean flipX, flipY, completed;
	GAnimationManager.GAnimationCompleteListener completeListener;

	public GSimpleAnimation() {
	}

	public GSimpleAnimation(String pack, String anim) {
		setAnimation(pack, anim, PlayMode.LOOP);
	}

	public void changeAnimation(String pack, String anim) {
		setAnimation(pack, anim, PlayMode.LOOP);
	}

	/** playMode is an Animation.PlayMode ordinal (0 once, 2 loop); fast mode is never asked for. */
	public void changeAnimation(String pack, String anim, byte playMode, boolean fast) {
		setAnimation(pack, anim, PlayMode.values()[playMode]);
	}

	private void setAnimation(String pack, String anim, PlayMode mode) {
		// Only a looping animation already playing is kept; a play-once one restarts below.
		if (mode == PlayMode.LOOP && mode == playMode && pack.equals(this.pack) && anim.equals(name)) {
			return;
		}
		this.pack = pack;
		name = anim;
		playMode = mode;
		animPack = GAnimationManager.getPack(pack);
		animation = animPack.anims.get(anim);
		// Restarting clears the finished flag, so the listener can fire again.
		time = 0;
		completed = false;
		setFrameSize();
	}

	private TextureRegion setFrameSize() {
		// Recomputed at every draw because frames may differ in size. The origin keeps the same
		// fraction: ax 0.5 on an 80x60 frame gives origin x 40. A play-once animation holds its
		// last frame after the end.
		TextureRegion frame = animation.getKeyFrame(time, playMode == PlayMode.LOOP);
		setSize(frame.getRegionWidth(), frame.getRegionHeight());
		setOrigin(animPack.ax * getWidth(), animPack.ay * getHeight());
		return frame;
	}

	public void setCompleteListener(GAnimationManager.GAnimationCompleteListener listener) {
		completeListener = listener;
	}

	/** Sets (not toggles) the mirroring of the frames. */
	public void flip(boolean x, boolean y) {
		flipX = x;
		flipY = y;
	}

	public String getAnimationPack() {
		return pack;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (animation == null) {
			return;
		}
		// Time keeps running after a play-once animation ends; it stays on its last frame.
		time += delta;
		// completed makes the listener fire only once per start.
		if (!completed && playMode == PlayMode.NORMAL && animation.isAnimationFinished(time)) {
			completed = true;
			if (completeListener != null) {
				completeListener.complete(this);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (animation == null) {
			return;
		}
		TextureRegion frame = setFrameSize();
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// (x, y) is the origin point, so the frame is drawn from there minus the origin. A
		// negative scale mirrors around that point, so a flip keeps it in place.
		batch.draw(frame, getX() - getOriginX(), getY() - getOriginY(), getOriginX(), getOriginY(), getWidth(),
				getHeight(), flipX ? -getScaleX() : getScaleX(), flipY ? -getScaleY() : getScaleY(), getRotation());
	}
}
