package com.sg.td.UI;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import java.util.TimeZone;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.GameEntry.GameMain;
import com.sg.GameEntry.SDKInterface;
import com.sg.util.GameStage;
import com.sg.util.HeadlessGdx;

/**
 * Test support: starts the game as the program does (GameMain, loading screen, cover) with a fresh
 * save, steps frames and taps actors through the stage.
 */
public class UiDriver {
	/**
	 * These are shared by all tests; every restart replaces both.
	 */
	static GameMain main;
	static SDKInterface sdk;

	/**
	 * The game started on the cover screen over a save holding only the given key/value pairs
	 * (RankData.Record's keys); unless given, the save is of today (no sign-in pops up) and every
	 * tutorial step is done.
	 */
	static void startToCover(Object... save) {
		HeadlessGdx.start();
		// This is the save the game reads. It is cleared so that it holds only the defaults below
		// and the given pairs.
		Preferences p = Gdx.app.getPreferences("td_record1");
		p.clear();
		long t = System.currentTimeMillis();
		// Days since the epoch, counted at local time. With a +8h offset, 20:00 UTC already counts
		// as the next day.
		p.putInteger("lastDay", (int) ((t + TimeZone.getDefault().getOffset(t)) / 86400000L));
		p.putString("hasTeach", "1111111111111111111111111");
		// Pairs are key then value. An odd length throws, and a value that is not Integer, Long or
		// Boolean must be a String or the cast throws. Pairs are written after the defaults, so
		// they override them.
		for (int i = 0; i < save.length; i += 2) {
			String key = (String) save[i];
			Object v = save[i + 1];
			if (v instanceof Integer) {
				p.putInteger(key, (Integer) v);
			} else if (v instanceof Long) {
				p.putLong(key, (Long) v);
			} else if (v instanceof Boolean) {
				p.putBoolean(key, (Boolean) v);
			} else {
				p.putString(key, (String) v);
			}
		}
		// The values are written before the game starts and reads the save.
		p.flush();
		restart();
	}

	/** A new start of the program over the save as it is, up to the cover. */
	static void restart() {
		// A fresh mock on each start, so verify sees only the calls of this start.
		sdk = mock(SDKInterface.class);
		main = new GameMain(sdk);
		main.create();
		// 640x1136 is the size the game lays itself out for.
		main.resize(640, 1136);
		// files load on the loader's own thread: step frames until it is done
		for (long end = System.currentTimeMillis() + 60000; !(GameMain.getScreen() instanceof MyCover)
				&& System.currentTimeMillis() < end;) {
			main.render();
			Thread.yield();
		}
		assertTrue(GameMain.getScreen() instanceof MyCover);
	}

	/** As startToCover, then on into the main menu. */
	static void startToMenu(Object... save) {
		startToCover(save);
		tap(GameStage.getStage().getRoot(), 320, 600);
		// Two frames let the switch from the cover to the menu take place.
		frames(2);
	}

	/**
	 * All n frames render first, then the posted runnables run once.
	 */
	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			main.render();
		}
		((HeadlessApplication) Gdx.app).executeRunnables();
	}

	/** Touch down and up at (x, y) in a's coordinates, as a finger would. */
	static void tap(Actor a, float x, float y) {
		Stage stage = GameStage.getStage();
		// Converts a's local point to stage coordinates, then to screen coordinates (y down),
		// which is what touchDown expects.
		Vector2 p = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(x, y)));
		stage.touchDown((int) p.x, (int) p.y, 0, 0);
		stage.touchUp((int) p.x, (int) p.y, 0, 0);
		frames(1);
	}

	/** A finger pressed at stage point (x, y), moved to (x2, y2) and lifted there. */
	static void drag(float x, float y, float x2, float y2) {
		Stage stage = GameStage.getStage();
		Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
		stage.touchDown((int) p.x, (int) p.y, 0, 0);
		p = stage.stageToScreenCoordinates(new Vector2(x2, y2));
		stage.touchDragged((int) p.x, (int) p.y, 0);
		stage.touchUp((int) p.x, (int) p.y, 0, 0);
		frames(1);
	}

	/** Taps the middle of the touchable actor on the stage named name (the last one found). */
	static void tap(String name) {
		// The last match in depth-first order wins, so the actor added later, on top, is tapped.
		Actor a = find(GameStage.getStage().getRoot(), name);
		assertTrue("no button " + name, a != null);
		tap(a, a.getWidth() / 2, a.getHeight() / 2);
	}

	static Actor find(Group g, String name) {
		Actor found = null;
		for (Actor a : g.getChildren()) {
			// A hidden group is skipped with all its children.
			if (!a.isVisible()) {
				continue;
			}
			// An untouchable actor is not itself a match, but its children are still searched.
			if (name.equals(a.getName()) && a.getTouchable() == Touchable.enabled) {
				found = a;
			}
			if (a instanceof Group) {
				Actor f = find((Group) a, name);
				if (f != null) {
					found = f;
				}
			}
		}
		return found;
	}

	/** Whether some text on the stage contains text. */
	static boolean shows(String text) {
		return shows(GameStage.getStage().getRoot(), text);
	}

	static boolean shows(Group g, String text) {
		for (Actor a : g.getChildren()) {
			// Hidden labels count too, because no visibility is checked here.
			if (a instanceof Label && ((Label) a).getText().toString().contains(text)
					|| a instanceof Group && shows((Group) a, text)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the stage holds an actor of this class. */
	static boolean holds(Class<?> type) {
		return count(GameStage.getStage().getRoot(), type) > 0;
	}

	static int count(Group g, Class<?> type) {
		int n = 0;
		for (Actor a : g.getChildren()) {
			// Hidden actors are counted as well.
			n += type.isInstance(a) ? 1 : 0;
			if (a instanceof Group) {
				n += count((Group) a, type);
			}
		}
		return n;
	}
}
