package com.ralmenix.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * An action whose every step is a callback; it ends when the callback returns true.
 */
public class GSimpleAction extends Action {
	private GActInterface act;

	public static GSimpleAction simpleAction(GActInterface act) {
		// Taken from the Actions pool; reset clears the callback when the action is freed.
		GSimpleAction action = Actions.action(GSimpleAction.class);
		action.act = act;
		return action;
	}

	@Override
	public boolean act(float delta) {
		// Returning true ends the action.
		return act.run(delta, actor);
	}

	@Override
	public void reset() {
		super.reset();
		act = null;
	}

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}
}
