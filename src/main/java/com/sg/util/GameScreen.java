package com.sg.util;

/**
 * A screen of the game: GameMain.toScreen disposes the old one and inits the new one, then calls
 * run every frame. Touches arrive in stage coordinates after the stage has had them.
 */
public abstract class GameScreen {

	public abstract void init();

	public abstract void run(float delta);

	public abstract void dispose();

	/**
	 * These defaults all return false, which leaves every key and touch to other handlers.
	 */
	public boolean gKeyDown(int keycode) {
		return false;
	}

	public boolean gKeyUp(int keycode) {
		return false;
	}

	public boolean gTouchDown(int x, int y, int pointer) {
		return false;
	}

	public boolean gTouchUp(int x, int y, int pointer, int button) {
		return false;
	}
}
