/*
 * Runs the libGDX application: create() sets up the shared stage, routes input through a
 * multiplexer and enters the first screen, and render() clears, advances the stage, runs the
 * current screen and draws. toScreen() disposes the old screen before initialising the next, so
 * only one screen is live at a time. Input goes first to the stage, then to the current screen,
 * with touches converted to stage coordinates.
 */
package com.sg.GameEntry;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.sg.Pelvalix.GameStartLoadScreen;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameScreen;
import com.sg.util.GameStage;

/**
 * The libGDX application: owns the GameStage and the current GameScreen, and holds the platform's
 * SDKInterface. Touches go to the stage, then, in stage coordinates, to the screen as well; the
 * back key asks the platform to exit.
 */
public class GameMain implements ApplicationListener {
	public static int sceenWidth = GameConstant.SCREEN_WIDTH;
	public static int sceenHeight = GameConstant.SCREEN_HEIGHT;
	public static SDKInterface sdkInterface;
	private static GameScreen screen;

	public GameMain(SDKInterface sdk) {
		sdkInterface = sdk;
	}

	public static void toScreen(GameScreen next) {
		if (screen != null) {
			screen.dispose();
		}
		screen = next;
		screen.init();
	}

	public static GameScreen getScreen() {
		return screen;
	}

	@Override
	public void create() {
		GameStage.init(sceenWidth, sceenHeight, new SpriteBatch());
		// Catching BACK keeps the system from acting on the key itself, so keyDown can route it to
		// sdkInterface.exit().
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		Gdx.input.setInputProcessor(new InputMultiplexer(GameStage.getStage()) {
			// One vector is reused for every conversion, so a result from toStage is valid only
			// until the next call.
			private final Vector2 point = new Vector2();

			private Vector2 toStage(int x, int y) {
				return GameStage.getStage().screenToStageCoordinates(point.set(x, y));
			}

			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Input.Keys.BACK) {
					sdkInterface.exit();
					return true;
				}
				GameScreen current = screen;
				// The non-short-circuit | passes the key to the screen even when the stage has
				// already handled it.
				return super.keyDown(keycode) | current.gKeyDown(keycode);
			}

			@Override
			public boolean keyUp(int keycode) {
				GameScreen current = screen;
				return super.keyUp(keycode) | current.gKeyUp(keycode);
			}

			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				GameScreen current = screen;
				boolean handled = super.touchDown(x, y, pointer, button);
				Vector2 p = toStage(x, y);
				// The screen gets every touch whatever the stage did with it; the stage
				// coordinates are truncated to ints.
				return current.gTouchDown((int) p.x, (int) p.y, pointer) | handled;
			}

			@Override
			public boolean touchUp(int x, int y, int pointer, int button) {
				GameScreen current = screen;
				boolean handled = super.touchUp(x, y, pointer, button);
				Vector2 p = toStage(x, y);
				return current.gTouchUp((int) p.x, (int) p.y, pointer, button) | handled;
			}
		});
		toScreen(new GameStartLoadScreen());
	}

	@Override
	public void resize(int width, int height) {
		// Passing true centres the camera on the resized viewport.
		GameStage.getStage().getViewport().update(width, height, true);
	}

	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The stage acts before the screen runs and draws after it, so the screen's changes this
		// frame are drawn in the same frame.
		GameStage.getStage().act(delta);
		screen.run(delta);
		GameStage.getStage().draw();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		GameStage.getStage().dispose();
	}
}
