package com.sg.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.sg.GameEntry.GameMain;
import com.sg.GameEntry.SDKInterface;
import com.sg.Pelvalix.GameStartLoadScreen;
import com.sg.td.group.Teach;
import com.sg.util.GameStage;
import com.sg.util.HeadlessGdx;

public class RankTest {
	static GameMain main;
	static Graphics graphics;

	@BeforeClass
	public static void load() {
		HeadlessGdx.start();
		graphics = Gdx.graphics;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.app.getPreferences("td_record1").clear();
		Gdx.app.getPreferences("td_record1").flush();
		main = new GameMain(mock(SDKInterface.class));
		main.create();
		main.resize(640, 1136);
		for (int i = 0; i < 5000 && GameMain.getScreen() instanceof GameStartLoadScreen; i++) {
			main.render();
		}
	}

	@AfterClass
	public static void restore() {
		Gdx.graphics = graphics;
	}

	@Before
	public void veteran() {
		Arrays.fill(Teach.hasTeach, true);
	}

	static void play(int rank) {
		GameStage.clearAllLayers();
		Rank.rank = rank;
		GameMain.toScreen(new Rank());
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			main.render();
		}
		((HeadlessApplication) Gdx.app).executeRunnables();
	}

	/** A finger on the screen at stage point (x, y). */
	static void tap(int x, int y) {
		Vector2 p = GameStage.getStage().stageToScreenCoordinates(new Vector2(x, y));
		Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0);
	}

	@Test
	public void enemiesWalkThePathAndHurtTheHome() {
		play(1);
		int blood = Rank.home.curBlood;
		long t0 = System.nanoTime();
		frames(600);
		long t1 = System.nanoTime();
		for (int i = 0; i < 600; i++) { GameStage.getStage().act(1/60f); GameMain.getScreen().run(1/60f); }
		long t2 = System.nanoTime();
		for (int i = 0; i < 600; i++) { GameStage.getStage().draw(); }
		long t3 = System.nanoTime();
		System.out.println("render " + (t1-t0)/1e6 + " actrun " + (t2-t1)/1e6 + " draw " + (t3-t2)/1e6 + " actors " + GameStage.getStage().getActors().size);
		for (com.sg.util.GameLayer l : com.sg.util.GameLayer.values()) System.out.println(l + " " + GameStage.getLayer(l).getChildren().size);
		assertEquals(1, Rank.level.showWave);
		frames(60 * 40);
		assertTrue(Rank.home.curBlood < blood);
	}
}
