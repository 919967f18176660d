/*
 * Keeps a group's children inside a rectangle in stage coordinates: draw maps the clip area
 * through the viewport to a scissor box and draws children only if it is pushed, and hit turns
 * down points outside that area.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/**
 * A group whose children show, and take touches, only inside the clip area (stage coordinates).
 */
public class GClipGroup extends Group {
	/**
	 * Identity matrix, as the clip area is already in stage coordinates.
	 */
	private static final Matrix4 STAGE_TRANSFORM = new Matrix4();
	private final Rectangle clip = new Rectangle();
	private final Rectangle scissor = new Rectangle();
	private final Vector2 point = new Vector2();

	public void setClipArea(int x, int y, int w, int h) {
		clip.set(x, y, w, h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Flushes first so sprites batched earlier are not cut by the scissor.
		batch.flush();
		getStage().getViewport().calculateScissors(STAGE_TRANSFORM, clip, scissor);
		if (ScissorStack.pushScissors(scissor)) {
			super.draw(batch, parentAlpha);
			batch.flush();
			ScissorStack.popScissors();
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		localToStageCoordinates(point.set(x, y));
		if (!clip.contains(point)) {
			return null;
		}
		return super.hit(x, y, touchable);
	}
}
