package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.tools.Tools;

/**
 * An image with several frames (e.g. a tab's normal and selected look); setTexture picks the
 * frame shown. Placed at (x, y) top-left, as SimpleButton; the int is not read. Touchable, so
 * callers can listen on it.
 */
public class ActorSprite extends ActorImage {
	private final TextureRegion[] frames;

	public ActorSprite(int x, int y, int anchor, int[] imgs) {
		// The anchor argument is not passed on, and the size stays that of frame 0.
		super(imgs[0], x, y, Align.bottomLeft);// 12, top-left on the y-down stage
		frames = new TextureRegion[imgs.length];
		for (int i = 0; i < imgs.length; i++) {
			frames[i] = Tools.getImage(imgs[i]);
		}
		setTouchable(Touchable.enabled);
	}

	public void setTexture(int frame) {
		// frame must be below imgs.length; other frames are drawn stretched to frame 0's size.
		img = frames[frame];
	}
}
