package com.sg.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.GameEntry.GameMain;
import com.sg.GameEntry.SDKInterface;
import com.sg.Pelvalix.GameStartLoadScreen;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GameTime;
import com.sg.td.data.Mydata;
import com.sg.td.UI.MyPause;
import com.sg.td.UI.Mymainmenu2;
import com.sg.td.group.BossCry;
import com.sg.td.group.Fail;
import com.sg.td.group.Teach;
import com.sg.td.group.Win;
import com.sg.util.GameLayer;
import com.sg.util.GameStage;
import com.sg.util.HeadlessGdx;

/**
 * Plays levels as the program does: GameMain loads the game, the level is entered through
 * GameMain.toScreen(new Rank()), frames step at 60 per second and taps go to the stage first and
 * then to the screen. Level 1: the road runs down column 1, along row 8 and up column 6; tile
 * (4,6) at (355,638) is free ground, a meat deck stands on (4,4) at (355,498).
 */
public class RankTest {
	static GameMain main;
	static Graphics graphics;

	@BeforeClass
	public static void load() {
		HeadlessGdx.start();
		graphics = Gdx.graphics;
		// A fixed 1/60 s delta makes frames(n) exactly n/60 s of game time; the height matches the
		// resize below.
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
		when(Gdx.graphics.getHeight()).thenReturn(1136);
		// Clearing and flushing the record makes GameMain load a first-start save.
		Gdx.app.getPreferences("td_record1").clear();
		Gdx.app.getPreferences("td_record1").flush();
		main = new GameMain(mock(SDKInterface.class));
		main.create();
		main.resize(640, 1136);
		// Renders until loading is done, bounded to 60 s of real time so a stuck load cannot hang
		// the run.
		for (long end = System.currentTimeMillis() + 60000; GameMain.getScreen() instanceof GameStartLoadScreen
				&& System.currentTimeMillis() < end;) {
			main.render();
			Thread.yield();
		}
	}

	@AfterClass
	public static void restore() {
		// Puts back the real Graphics so the mock does not reach other test classes.
		Gdx.graphics = graphics;
	}

	/** No tutorial, and the first bear, as the loadout's "go" sets it. */
	@Before
	public void noTutorial() {
		// Marking every tutorial as seen keeps tutorial steps from catching the taps.
		Arrays.fill(Teach.hasTeach, true);
		RankData.selectRoleIndex = 0;
	}

	static void play(int rank) {
		// Popups left by an earlier test would otherwise stay on the stage and take taps.
		GameStage.clearAllLayers();
		Rank.rank = rank;
		GameMain.toScreen(new Rank());
	}

	static void frames(int n) {
		// After the frames, runnables posted to Gdx.app are run, as the real loop would run them.
		for (int i = 0; i < n; i++) {
			main.render();
		}
		((HeadlessApplication) Gdx.app).executeRunnables();
	}

	/** The wave's 3-2-1 and the first enemy out. */
	static void countdown() {
		// Waits at most 600 frames (10 s) for the wave pause to end, then half a second for the
		// first enemy.
		for (int i = 0; i < 600 && Rank.isEnemyPause(); i++) {
			frames(1);
		}
		frames(30);
	}

	/** A finger at stage point (x, y): GameMain gives it to the stage first, then to the screen. */
	static void tap(int x, int y) {
		// Stage.touchDown takes screen coordinates; the screen handler gets stage coordinates, and
		// only when the stage did not handle the touch.
		Vector2 p = GameStage.getStage().stageToScreenCoordinates(new Vector2(x, y));
		if (!GameStage.getStage().touchDown((int) p.x, (int) p.y, 0, 0)) {
			GameMain.getScreen().gTouchDown(x, y, 0);
		}
		if (!GameStage.getStage().touchUp((int) p.x, (int) p.y, 0, 0)) {
			GameMain.getScreen().gTouchUp(x, y, 0, 0);
		}
		frames(1);
	}

	static boolean onStage(Class<? extends Actor> type) {
		for (Actor a : GameStage.getLayer(GameLayer.ui).getChildren()) {
			if (type.isInstance(a)) {
				return true;
			}
		}
		return false;
	}

	/** HuoChai on tile (4,6) through the build menu. */
	static Tower buildHuoChai() {
		// The first tap opens the build menu on the tile; its HuoChai icon sits 70 above, at y
		// 568.
		tap(355, 638);
		tap(355, 568);
		return Rank.tower.lastElement();
	}

	/** HuoChai on the given tiles (column, row) of level 1, then frames until the level is won. */
	static void buildAndWin(int[][] tiles) {
		Rank.money = 2000;
		for (int[] t : tiles) {
			// A tile's centre is column * 70 + 75, row * 70 + 218; for example (4,6) gives
			// (355,638) and (2,7) gives (215,708).
			Rank.building.buildTower(t[0] * 70 + 75, t[1] * 70 + 218, "HuoChai", true);
		}
		// Gives up after 300 s of game time.
		for (int i = 0; i < 60 * 300 && !Rank.isWin(); i++) {
			frames(1);
		}
	}

	static int living() {
		int n = 0;
		for (Enemy e : Rank.enemy) {
			n += e.isDead() ? 0 : 1;
		}
		return n;
	}

	@Test
	public void enemiesWalkThePathAndHurtTheHome() {
		play(1);
		int blood = Rank.home.curBlood;
		countdown();
		Enemy first = Rank.enemy.get(0);
		assertTrue(first.getVisible());
		int x = first.x, y = first.y;
		frames(60);
		assertTrue(first.getMoveDis() > 0 && (first.x != x || first.y != y));
		frames(60 * 30);
		assertTrue(Rank.home.isHurt());
		assertTrue(Rank.home.curBlood < blood);
	}

	@Test
	public void aBuiltTowerKillsEnemiesForMoney() {
		play(1);
		int money = Rank.money;
		tap(355, 638);
		// HuoChai and YuSan of the level, and the bear
		assertEquals(3, Rank.icon.size());
		tap(355, 568);
		Tower t = Rank.tower.lastElement();
		assertEquals("HuoChai", t.name);
		// A HuoChai costs 100.
		assertEquals(money - 100, Rank.money);
		assertTrue(Rank.isTowerArea(355, 638));
		for (int i = 0; i < 60 * 40 && Rank.level.wave == 0; i++) {
			frames(1);
		}
		// the three monsters of wave 0 fell to it, 10 each, short of the home
		assertEquals(1, Rank.level.wave);
		assertEquals(Rank.home.maxBlood, Rank.home.curBlood);
		assertEquals(money - 100 + 3 * 10, Rank.money);
	}

	@Test
	public void upgradeCostsTheNextLevelAndSellingRefundsFourFifths() {
		play(1);
		Rank.money = 1000;
		Tower t = buildHuoChai();
		tap(355, 638);
		assertNotNull(Rank.select);
		// The upgrade button sits above the selected tower at y 552, the sell button below it at y
		// 703.
		tap(355, 552);
		assertEquals(2, t.getLevel());
		assertEquals(1000 - 100 - 180, Rank.money);
		// level 3 has the table's level-3 power (HuoChai is not strengthened)
		tap(355, 638);
		tap(355, 552);
		assertEquals(3, t.getLevel());
		// getPower takes a 0-based index, so 2 is level 3.
		assertEquals(Mydata.towerData.get("HuoChai").getPower(2), t.getPower());
		tap(355, 638);
		tap(355, 703);
		assertTrue(t.isDead());
		// Sold for 4/5 of everything paid: (100 + 180 + 260) * 4 / 5 = 432.
		assertEquals(1000 - 100 - 180 - 260 + 432, Rank.money);
		assertFalse(Rank.isTowerArea(355, 638));
	}

	@Test
	public void towersAttackTheFocusedDeck() {
		play(1);
		buildHuoChai();
		// a hit shakes an obstacle such as the mushroom
		Deck mushroom = Rank.deck.get(1);
		mushroom.hurt(1, null, -1);
		assertTrue(mushroom.icon.hasActions());
		Deck meat = Rank.deck.get(0);
		tap(355, 498);
		assertTrue(Rank.isDeckFocus());
		for (int i = 0; i < 60 * 20 && !meat.isDead(); i++) {
			frames(1);
		}
		assertTrue(meat.isDead());
		assertFalse(Rank.isDeckFocus());
	}

	@Test
	public void pauseFreezesTheLevelUntilContinued() {
		play(1);
		countdown();
		// (533,50) is the pause button and (300,320) continues.
		tap(533, 50);
		assertTrue(Rank.isPause());
		Enemy e = Rank.enemy.get(0);
		int moved = e.getMoveDis(), sec = GameTime.getGameTime_sec();
		frames(120);
		assertEquals(moved, e.getMoveDis());
		assertEquals(sec, GameTime.getGameTime_sec());
		tap(300, 320);
		frames(30);
		assertFalse(Rank.isPause());
		assertTrue(e.getMoveDis() > moved);
	}

	@Test
	public void replayPutsTheWaveBackToItsStart() {
		play(1);
		int money = Rank.money;
		countdown();
		buildHuoChai();
		frames(60 * 5);
		// (600,50) replays the wave. Money goes back to its value before the tower was built, the
		// tower goes, and the wave waits again.
		tap(600, 50);
		frames(1);
		assertEquals(money, Rank.money);
		assertTrue(Rank.tower.isEmpty());
		assertTrue(Rank.isEnemyPause());
		assertEquals(3, living());
	}

	/** A tower from the menu and one a deck dropped, both there at the wave's start, come back as they were. */
	@Test
	public void eachReplayGoesBackToTheWaveStart() {
		play(1);
		int food = RankData.foodNum_rank;
		Rank.money = 2000;
		Tower built = buildHuoChai();
		// Built with false, this tower counts as dropped by a deck (isRandom), as the assertions
		// below show.
		Rank.building.buildTower(215, 708, "HuoChai", false);
		for (int i = 0; i < 60 * 40 && Rank.level.wave == 0; i++) {
			frames(1);
		}
		countdown();
		int money = Rank.money;
		for (int replay = 0; replay < 2; replay++) {
			tap(355, 638);
			tap(355, 552);
			// The upgrade reached the menu tower, just before the dropped one in the list.
			assertEquals(2, Rank.tower.get(Rank.tower.size() - 2).getLevel());
			tap(600, 50);
			frames(1);
			assertEquals(money, Rank.money);
			assertEquals(2, Rank.tower.size());
			Tower menu = Rank.tower.get(0), dropped = Rank.tower.get(1);
			// A replay makes new tower objects at their wave-start level, so the menu tower is not
			// the one built.
			assertTrue(menu != built && menu.x == 355 && menu.getLevel() == 1 && !menu.isRandom);
			assertTrue(dropped.x == 215 && dropped.isRandom && !dropped.isDead());
			countdown();
		}
		// the snapshots' copies of the decks are not counted as food of the level
		assertEquals(food, RankData.foodNum_rank);
	}

	@Test
	public void speedAndTheBearsSkillSpendHoney() {
		play(1);
		tap(460, 50);
		// (460,50) switches the game to double speed.
		assertEquals(2, Rank.getGameSpeed());
		tap(355, 638);
		// The icon left of HuoChai in the build menu places the bear.
		tap(285, 568);
		assertNotNull(Rank.role);
		assertEquals(0, Rank.role.getRoleIndex());
		countdown();
		int honey = RankData.getHoneyNum();
		Enemy e = Rank.enemy.get(0);
		// The bear's skill button takes one honey and hurts the enemy.
		tap(580, 1080);
		assertEquals(honey - 1, RankData.getHoneyNum());
		assertTrue(e.hp < e.hpMax);
	}

	/** Fireworks (YanHua) and the ball (ZuQiu) bounce from the enemy they hit to another one, or end. */
	@Test
	public void bouncingShotsGoOnToAnotherEnemyOrEnd() {
		play(1);
		Rank.money = 5000;
		Rank.building.buildTower(355, 638, "YanHua", true);
		Rank.building.buildTower(215, 708, "ZuQiu", true);
		for (Tower t : Rank.tower) {
			t.setLevel(3);
			t.initLevleData();
		}
		countdown();
		for (Enemy e : Rank.enemy) {
			// 3000 hp keeps the enemies alive long enough for shots to bounce between them.
			e.hp = 3000;
		}
		java.util.Set<Bullet> earlier = new java.util.HashSet<Bullet>();
		assertTrue(bounces(60 * 10, earlier) > 0);
		// one enemy left: a shot has none to go on to
		Enemy last = null;
		for (Enemy e : Rank.enemy) {
			if (last == null && !e.isDead() && e.getVisible()) {
				last = e;
				last.hp = 3000;
			} else {
				e.visible = true;
				e.hurt(100000, null, -1, "HuoChai");
			}
		}
		earlier.addAll(Rank.bullet);
		assertEquals(0, bounces(60 * 5, earlier));
	}

	/** Frames while watching the bouncing shots not in earlier: each bounce aims at another enemy. */
	static int bounces(int n, java.util.Set<Bullet> earlier) {
		java.util.Map<Bullet, Integer> aims = new java.util.HashMap<Bullet, Integer>();
		java.util.Map<Bullet, Integer> counts = new java.util.HashMap<Bullet, Integer>();
		int bounces = 0;
		for (int i = 0; i < n; i++) {
			frames(1);
			for (Bullet b : Rank.bullet) {
				// Skips shots of other attack types and any shot already present before this watch
				// began.
				if (b.atkType != 5 && b.atkType != 14 || earlier.contains(b)) {
					continue;
				}
				Integer count = counts.get(b);
				// A rise in setAimCount means the shot took a new aim since the last frame.
				if (count != null && b.setAimCount > count) {
					assertEquals(0, b.aimType);
					assertTrue(b.aimIndex != aims.get(b));
					bounces++;
				}
				counts.put(b, b.setAimCount);
				aims.put(b, b.aimIndex);
			}
		}
		return bounces;
	}

	@Test
	public void aFallenHomeIsRevivedWithAHeartOrLost() {
		play(1);
		Rank.home.curBlood = 1;
		for (int i = 0; i < 60 * 40 && !Rank.isFail(); i++) {
			frames(1);
		}
		assertTrue(Rank.isFail() && onStage(Fail.class));
		RankData.addHeartNum(1);
		int hearts = RankData.getHeartNum();
		// (210,692) revives the home for one heart; (430,692) gives up.
		tap(210, 692);
		assertFalse(Rank.isFail());
		assertEquals(Rank.home.maxBlood, Rank.home.curBlood);
		assertEquals(hearts - 1, RankData.getHeartNum());
		Rank.home.hurtHome(Rank.home.maxBlood);
		tap(430, 692);
		assertEquals(GameConstant.SYS_FAIL, Rank.systemEvent);
	}

	@Test
	public void clearingTheLastWaveWinsAndSavesStars() {
		play(1);
		Rank.changeGameSpeed();
		buildAndWin(new int[][] { { 4, 6 }, { 2, 7 }, { 5, 7 }, { 2, 4 }, { 5, 4 }, { 2, 2 } });
		assertTrue(Rank.isWin() && onStage(Win.class));
		assertEquals(3, RankData.getRankStar(1));
		assertEquals(2, RankData.getRoleRankIndex());
	}

	/** Level 1 with its build tutorial, won: the Win popup's tutorial step is only a hand on "next". */
	@Test
	public void afterTheTutorialTheWinGoesOnToTheMenu() {
		// Only these three tutorials run in this level.
		Teach.hasTeach[2] = Teach.hasTeach[3] = Teach.hasTeach[22] = false;
		play(1);
		Rank.changeGameSpeed();
		for (int i = 0; i < 300 && !Rank.isTeach(); i++) {
			frames(1);
		}
		tap(355, 638);
		tap(355, 568);
		buildAndWin(new int[][] { { 2, 7 }, { 5, 7 }, { 2, 4 }, { 5, 4 }, { 2, 2 } });
		Actor next = null;
		for (int i = 0; i < 60 * 20 && next == null; i++) {
			frames(1);
			next = GameStage.getLayer(GameLayer.ui).findActor("next");
		}
		assertTrue(onStage(Win.class) && RankData.teach.getStage() != null);
		Vector2 p = next.localToStageCoordinates(new Vector2(next.getWidth() / 2, next.getHeight() / 2));
		tap((int) p.x, (int) p.y);
		assertTrue(GameMain.getScreen() instanceof Mymainmenu2);
	}

	@Test
	public void theBossFliesAndItsBoxBringsMonstersOnTheRoad() {
		play(4);
		// wave 0 is a boss wave: it drops one box
		assertSame(Rank.boss, Rank.enemy.get(0));
		countdown();
		assertTrue(Rank.boss.isFly());
		int enemies = Rank.enemy.size();
		for (int i = 0; i < 60 * 30 && Rank.enemy.size() == enemies; i++) {
			frames(1);
		}
		// The box brings two monsters.
		assertEquals(enemies + 2, Rank.enemy.size());
		Enemy fromBox = Rank.enemy.lastElement();
		assertTrue(Map.isRoad(fromBox.box_x, fromBox.box_y));
	}

	@Test
	public void afterItsLastWaveAnEndlessLevelGoesOnWithTheBossWalking() {
		play(6);
		countdown();
		// Jumping to the last wave and killing every enemy ends it.
		Rank.level.wave = Rank.level.waveMax - 1;
		for (Enemy e : Rank.enemy) {
			e.visible = true;
			e.hurt(100000, null, -1, "HuoChai");
		}
		frames(2);
		assertTrue(Rank.ENDLESS_MODE);
		assertEquals(0, Rank.level.wave);
		assertTrue(Rank.enemy.get(0).isBossEnemy());
		countdown();
		assertTrue(Rank.cry && onStage(BossCry.class));
		// the home falling ends the run as a win
		Rank.home.hurtHome(Rank.home.maxBlood);
		assertTrue(Rank.isWin());
	}

	@Test
	public void theTutorialBuildsTheFirstTowerAndEndsThere() {
		Teach.hasTeach[2] = Teach.hasTeach[3] = false;
		play(1);
		for (int i = 0; i < 300 && !Rank.isTeach(); i++) {
			frames(1);
		}
		assertTrue(Rank.isTeach());
		tap(355, 638);
		tap(355, 568);
		assertFalse(Rank.isTeach());
		assertEquals("HuoChai", Rank.tower.get(0).name);
		// the tap that built it opens nothing more
		assertTrue(Rank.icon.isEmpty());
	}
}
