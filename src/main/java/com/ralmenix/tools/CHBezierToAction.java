/*
 * A pooled scene2d action that moves its actor along a Bezier curve: obtain() takes an instance
 * from the Actions pool and sets its path and duration, and reset() drops the path when the pool
 * takes the action back.
 */
package com.ralmenix.tools;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the actor along a Bezier path over the duration; obtained from the action pool.
 */
public class CHBezierToAction extends TemporalAction {
	private Bezier<Vector2> path;
	private final Vector2 point = new Vector2();

	public static CHBezierToAction obtain(Bezier<Vector2> path, float duration) {
		CHBezierToAction action = Actions.action(CHBezierToAction.class);
		action.path = path;
		action.setDuration(duration);
		return action;
	}

	@Override
	protected void update(float percent) {
		// percent runs from 0 to 1 over the duration, and the curve point is written into the
		// reused vector.
		path.valueAt(point, percent);
		target.setPosition(point.x, point.y);
	}

	@Override
	public void reset() {
		super.reset();
		path = null;
	}
}
