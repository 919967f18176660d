package com.sg.td;

import java.util.Vector;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Sound.GameSound;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GameTime;
import com.sg.renmeto.MyImage;
import com.sg.td.UI.MyUpgrade;
import com.sg.td.actor.Buff;
import com.sg.td.actor.DropFood;
import com.sg.td.actor.Effect;
import com.sg.td.actor.FlyFood;
import com.sg.td.actor.Gride;
import com.sg.td.actor.Icon;
import com.sg.td.actor.Select;
import com.sg.td.actor.TowerFrag;
import com.sg.td.data.Mydata;
import com.sg.td.group.Fail;
import com.sg.td.group.WaveBegin;
import com.sg.td.group.Win;
import com.sg.td.kill.Kill;
import com.sg.td.kill.Kill4;
import com.sg.util.GameScreen;
import com.sg.util.GameStage;

/**
 * The level screen (Rank.rank is the level number) and the state every in-level class shares.
 * The lists keep their indices for a whole wave, since enemies, decks, towers and the focus are
 * known by index: dead entries stay until the next wave.
 */
public class Rank extends GameScreen implements GameConstant {
	public static Vector<Enemy> enemy = new Vector<Enemy>();
	public static Vector<Deck> deck = new Vector<Deck>();
	public static Vector<Tower> tower = new Vector<Tower>();
	public static Vector<Bullet> bullet = new Vector<Bullet>();
	public static Vector<Buff> buff = new Vector<Buff>();
	public static Vector<TowerFrag> frag = new Vector<TowerFrag>();
	public static Vector<DropFood> fruit = new Vector<DropFood>();
	public static Vector<FlyFood> flyFood = new Vector<FlyFood>();
	public static Vector<Gride> gride = new Vector<Gride>();
	public static Vector<Icon> icon = new Vector<Icon>();
	/** towers unlocked in this level (cages) */
	public static Vector<String> hideTower = new Vector<String>();
	public static Boss boss;
	public static TowerRole role;
	public static Kill kill;
	public static int money;
	public static int rank = 1;
	/** index in enemy (focusType 1) or deck (focusType 2) that every tower in range attacks, -1 none */
	public static int focus = -1;
	public static int focusType;
	public static int selectTowerIndex;
	public static int gameSpeed = 1;
	public static int FortHP;
	/** extra hp share of enemies and decks in hard mode */
	public static float addHp;
	public static boolean ENDLESS_MODE;
	public static boolean cry;
	public static Level level;
	public static Building building;
	public static Home home;
	public static RankUI rankUI;

	static byte systemEvent, lastEvent;
	static boolean running = true, enemyPause, ranking, consumePower;
	/** waiting for the tile the bear moves to */
	static boolean moveRole;
	static Map map;
	static Select select;
	static WaveBegin waveBegin;
	static WaveData waveData;
	static MyImage focusImage;
	static ActorImage tip;
	static float tipTime;

	@Override
	public void init() {
		// All of this is static and outlives a level, so each piece is reset when a level starts.
		ranking = true;
		running = true;
		enemyPause = false;
		consumePower = false;
		moveRole = false;
		ENDLESS_MODE = false;
		cry = false;
		gameSpeed = 1;
		systemEvent = SYS_NULL;
		focus = -1;
		kill = null;
		role = null;
		select = null;
		enemy.clear();
		deck.clear();
		tower.clear();
		bullet.clear();
		buff.clear();
		frag.clear();
		fruit.clear();
		flyFood.clear();
		gride.clear();
		icon.clear();
		hideTower.clear();
		RankData.initRankData(rank);
		GameTime.reset();
		// Level comes before Map and Building because it sets money and the boss's hp, and it
		// reads RankData loaded just above.
		level = new Level(rank);
		map = new Map(LEVEL + rank + ".tmx");
		map.init();
		Enemy.setPath(Map.path);
		// Home, Boss and Building read Map and RankData, so they come after map.init.
		home = new Home();
		boss = new Boss();
		building = new Building();
		// Decks are placed through Rank.building, so this must follow the Building.
		level.addDecks();
		setGride();
		focusImage = new MyImage(IMG_ZHANDOU040, 0, 0, 4);
		rankUI = new RankUI();
		// waveData must exist before startWave, which saves it.
		waveData = new WaveData();
		GameSound.playMusic(level.hasBoss() ? MUSIC_BOSSGAMEBG : MUSIC_PTGAMEBG);
		level.startWave();
	}

	@Override
	public void run(float delta) {
		runTip(delta);
		// After exitRank only the tip keeps running.
		if (!ranking) {
			return;
		}
		// Handled before the pause check, since SYS_RETRY itself makes isPause true.
		if (systemEvent == SYS_RETRY) {
			retry();
		}
		if (isPause()) {
			return;
		}
		RankData.teach.run();
		// A tutorial step may open an event, so the pause is checked again.
		if (isPause()) {
			return;
		}
		// enemies step by the frame, the clocks by game time
		delta *= gameSpeed;
		GameTime.run(delta);
		// During the countdown the enemies and the boss hold still, while towers, bullets and
		// buffs go on.
		if (!enemyPause) {
			for (int i = 0; i < enemy.size(); i++) {
				enemy.get(i).run(delta);
			}
			boss.move();
		}
		boss.removeBoss();
		if (role != null) {
			role.move_line_follow();
		}
		for (int i = 0; i < tower.size(); i++) {
			if (!tower.get(i).isDead()) {
				tower.get(i).run(delta);
			}
		}
		for (int i = 0; i < deck.size(); i++) {
			deck.get(i).run(delta);
		}
		// bullets, fruit and flying food take themselves out of their lists
		for (int i = bullet.size() - 1; i >= 0; i--) {
			// Checked again because the list can shrink by more than one during a step.
			if (i < bullet.size()) {
				Bullet b = bullet.get(i);
				b.move(delta);
				if (b.outScreen() && b.canRemove()) {
					b.removeStage();
				}
			}
		}
		for (int i = 0; i < buff.size(); i++) {
			buff.get(i).run(delta);
		}
		for (int i = fruit.size() - 1; i >= 0; i--) {
			if (i < fruit.size()) {
				fruit.get(i).run(delta);
			}
		}
		for (int i = flyFood.size() - 1; i >= 0; i--) {
			if (i < flyFood.size()) {
				flyFood.get(i).fly(delta);
			}
		}
		for (int i = 0; i < icon.size(); i++) {
			icon.get(i).run();
		}
		if (select != null) {
			select.run();
		}
		level.sortEnemy();
		runFocus();
		if (!tower.isEmpty()) {
			tower.get(0).sort();
		}
		// A wave ends only after its countdown and while no event is open.
		if (!enemyPause && systemEvent == SYS_NULL) {
			level.checkWave();
		}
	}

	@Override
	public void dispose() {
		// exitRank may already have run, so it is not run twice.
		if (ranking) {
			exitRank();
		}
	}

	/** Teardown before leaving the level. */
	public static void exitRank() {
		// Cleared first, so run() and touches stop at once.
		ranking = false;
		if (kill != null) {
			kill.free();
		}
		map.clean();
		GameSound.stopAllMusic();
	}

	void retry() {
		closeMenus();
		// Freed only while it is still on the stage.
		if (waveBegin != null && waveBegin.getParent() != null) {
			waveBegin.free();
		}
		systemEvent = SYS_NULL;
		waveData.reset();
		level.beginCountdown();
	}

	/** A honey (or a free use) releases the bear's skill; false when it could not. */
	public static boolean putSkill(boolean free) {
		// No bear, or a skill already running: nothing is spent.
		if (role == null || kill != null) {
			return false;
		}
		if (!free && !RankData.spendHoney(1)) {
			addTip(IMG_TIP003);
			return false;
		}
		int roleIndex = role.getRoleIndex();
		// Bear index 3 has its own Kill4. The arrays below cover only indices 0 to 2.
		if (roleIndex == 3) {
			new Kill4();
			Sound.playSound(SOUND_KJLEIGUMANDAZHAO);
			return true;
		}
		// bears 1-3 strike every enemy on the field once, with their own ultimate's effects
		int[] effect = { DATAPARTICAL_GAME_BISHA_LEIGUMAN01, DATAPARTICAL_GAME_BISHA_KJKAWEILI01, DATAPARTICAL_GAME_BISHA_KJSUOLI01 };
		int[] sound = { SOUND_LEIGUMANDAZHAO, SOUND_KJKAWEILIDAZHAO, SOUND_KJSUOLIDAZHAO };
		new Effect().addEffect_Diejia(effect[roleIndex], role.x, role.y, 3);
		Sound.playSound(sound[roleIndex]);
		Kill.shakeStage();
		for (int i = 0; i < level.enemySort.length; i++) {
			Enemy e = enemy.get(level.enemySort[i]);
			// enemySort holds only live enemies. The boss is never hit.
			if (e.canAttack() && !e.boss) {
				e.hurt(role.getDamage(SKILL_DAMAGE), DATAPARTICAL_NAME[effect[roleIndex] + 1], -1, role.name);
			}
		}
		return true;
	}

	public static void putSkill_free() {
		putSkill(true);
	}

	public static int getGameSpeed() {
		return gameSpeed;
	}

	public static void changeGameSpeed() {
		// Toggles between 1 and 2.
		gameSpeed = gameSpeed == 1 ? 2 : 1;
		if (role != null) {
			role.setRoleAniSpeed();
		}
	}

	public static int getRank() {
		return rank;
	}

	public static void clearFocus() {
		focus = -1;
	}

	public static boolean isEnemyFocus() {
		return focusType == 1 && focus != -1;
	}

	public static boolean isDeckFocus() {
		return focusType == 2 && focus != -1;
	}

	/** Focuses the enemy or deck under the point; a second tap on the same one clears it. */
	public static void selectFocus(int x, int y) {
		// Enemies are searched from the end, so the latest one under the point wins, then decks in
		// order. A miss leaves the focus as it was.
		for (int i = enemy.size() - 1; i >= 0; i--) {
			Enemy e = enemy.get(i);
			if (e.canAttack() && Tools.pointAndRect(x, y, e.hitX - e.w / 2, e.hitY - e.h / 2, e.w, e.h)) {
				setFocus(1, i);
				return;
			}
		}
		for (int i = 0; i < deck.size(); i++) {
			if (!deck.get(i).isDead() && deck.get(i).isDeck(x, y)) {
				setFocus(2, i);
				return;
			}
		}
	}

	static void setFocus(int type, int index) {
		// Tapping the same target again clears the focus.
		if (focusType == type && focus == index) {
			clearFocus();
		} else {
			focusType = type;
			focus = index;
			Sound.playSound(SOUND_SELECTTOWER);
		}
	}

	/** The marker follows the focused target. */
	void runFocus() {
		if (focus == -1) {
			focusImage.remove();
			return;
		}
		if (focusType == 1) {
			// The marker sits 20 px above the enemy's hit box, or 30 px above the deck's hp bar.
			focusImage.setPosition(enemy.get(focus).hitX, enemy.get(focus).hitY - enemy.get(focus).h / 2 - 20);
		} else {
			focusImage.setPosition(deck.get(focus).hitX, deck.get(focus).hitY - deck.get(focus).hpBarY - 30);
		}
		if (focusImage.getParent() == null) {
			GameStage.addActor(focusImage, 3);
		}
	}

	public static void setSystemEvent(byte event) {
		systemEvent = event;
	}

	public static void clearSystemEvent() {
		systemEvent = SYS_NULL;
	}

	public static boolean isSystemEvent() {
		return systemEvent != SYS_NULL;
	}

	public static boolean isTeach() {
		return systemEvent == SYS_TEACH;
	}

	/** Opens the bear's upgrade over the level. */
	public static void setRoleUpEvent() {
		// The event underneath (a tutorial step, say) is kept and comes back when the upgrade
		// closes.
		lastEvent = systemEvent;
		systemEvent = SYS_ROLE_UP;
		new MyUpgrade(role != null ? role.getRoleIndex() : RankData.getSelectRoleIndex());
	}

	public static void clearRoleUpEvent() {
		// Restores only if nothing replaced SYS_ROLE_UP in the meantime.
		if (systemEvent == SYS_ROLE_UP) {
			systemEvent = lastEvent;
		}
	}

	/** false pauses, true runs again (MyPause, MyForceHitOut). */
	public static void setPause(boolean run) {
		running = run;
	}

	/** Paused by MyPause, or stopped by a tutorial step or a popup of the level. */
	public static boolean isPause() {
		// The wave countdown (SYS_WAVE) does not count as a pause.
		return !running || (systemEvent != SYS_NULL && systemEvent != SYS_WAVE);
	}

	public static void setEnemyPause(boolean pause) {
		enemyPause = pause;
	}

	public static boolean isEnemyPause() {
		return enemyPause;
	}

	public static boolean isWin() {
		return systemEvent == SYS_WIN;
	}

	public static boolean isFail() {
		// The revive offer already counts as failed.
		return systemEvent == SYS_RELIVE || systemEvent == SYS_FAIL;
	}

	/** Inside a level. */
	public static boolean isRanking() {
		return ranking;
	}

	public static boolean isEasyMode() {
		return RankData.getMode() == MODE_EASY;
	}

	public static boolean isTowerArea(int x, int y) {
		for (int i = 0; i < tower.size(); i++) {
			Tower t = tower.get(i);
			if (!t.isDead() && sameTile(t.x, t.y, x, y)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isDeckArea(int x, int y) {
		for (int i = 0; i < deck.size(); i++) {
			if (!deck.get(i).isDead() && deck.get(i).isDeck(x, y)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isFragArea(int x, int y) {
		for (int i = 0; i < frag.size(); i++) {
			if (sameTile(frag.get(i).x, frag.get(i).y, x, y)) {
				return true;
			}
		}
		return false;
	}

	static boolean sameTile(int x1, int y1, int x2, int y2) {
		// Points are on the same tile when Map.getScreenX and getScreenY give the same values for
		// both.
		return Map.getScreenX(x1) == Map.getScreenX(x2) && Map.getScreenY(y1) == Map.getScreenY(y2);
	}

	/** Shows the build grid; it pulses while a tile for the bear is being chosen. */
	public static void setGride() {
		Map.addGride(moveRole ? 1 : 0);
	}

	/** A free tile of the map at the tile centre (x,y): opens the build menu above it. */
	public static boolean selectEmptyFloor(int x, int y) {
		if (!isFreeTile(x, y)) {
			return false;
		}
		Vector<String> names = new Vector<String>();
		for (int i = 0; i < RankData.rankTowerIcons.length; i++) {
			names.add(RankData.towerNames[i]);
		}
		if (role == null) {
			names.add(ROLE_NAME[building.roleIndex]);
		}
		String[] hide = level.hideTowers();
		for (int i = 0; i < hide.length; i++) {
			names.add(hide[i]);
		}
		// The row goes one tile above the tile, or below it when the tile is in the top row.
		int iy = y > Map.MapOffsetY + Map.tileHight ? y - Map.tileHight : y + Map.tileHight;
		// the first icon sits on the tile above, the others alternate right and left of it
		int left = x - (names.size() - 1) / 2 * Map.tileWidth;
		int right = x + names.size() / 2 * Map.tileWidth;
		int shift = Math.max(0, 35 - left) - Math.max(0, right - 605);
		for (int i = 0; i < names.size(); i++) {
			int k = i % 2 == 1 ? (i + 1) / 2 : -i / 2;
			String name = names.get(i);
			// Every name needs an entry in Mydata.towerData.
			int price = Mydata.towerData.get(name).getMoney(0);
			// Hidden towers are appended last, so the last hide.length icons are theirs.
			Icon ic = new Icon(name, x + k * Map.tileWidth + shift, iy, price, name, i >= names.size() - hide.length);
			ic.init(x, y);
			icon.add(ic);
		}
		Sound.playSound(SOUND_SELECTTOWER);
		return true;
	}

	static boolean isFreeTile(int x, int y) {
		// A tile is free when it has map data, is not physical, and has no live tower, fragment or
		// live deck on it.
		return Map.getDataIndex(x, y) != -1 && !Map.isPhy(x, y) && !isTowerArea(x, y) && !isFragArea(x, y)
				&& !isDeckArea(x, y);
	}

	/** A live tower on the tile: opens its Select popup. */
	public static boolean selectTower(int x, int y) {
		for (int i = 0; i < tower.size(); i++) {
			Tower t = tower.get(i);
			if (!t.isDead() && sameTile(t.x, t.y, x, y)) {
				selectTowerIndex = i;
				select = new Select();
				Sound.playSound(SOUND_SELECTTOWER);
				return true;
			}
		}
		return false;
	}

	/** Builds from the icon of the open menu at (x,y). */
	public static void buildTower(int x, int y) {
		for (int i = 0; i < icon.size(); i++) {
			Icon ic = icon.get(i);
			// Each icon's hit box is 70×70 around its centre.
			if (Tools.pointAndRect(x, y, ic.x - 35, ic.y - 35, 70, 70)) {
				ic.createTower();
				// the icons are gone once it is built
				if (!icon.isEmpty() && !ic.isHide()) {
					addTip(IMG_TIP002);
				}
				return;
			}
		}
	}

	public static void removeIcon() {
		for (int i = 0; i < icon.size(); i++) {
			icon.get(i).removeStage();
		}
		icon.clear();
	}

	/** The icons fly into the tile at (x,y) (its top-left) and the menu closes. */
	public static void iconsMove(int x, int y) {
		for (int i = 0; i < icon.size(); i++) {
			Icon ic = icon.get(i);
			ic.setRemove();
			// x + 35 is half a 70 px icon in from the tile's top-left.
			moveInto(ic.group, x + 35 - ic.x, y + 35 - ic.y);
			moveInto(ic.group2, x + 35 - ic.x, y + 35 - ic.y);
		}
		icon.clear();
	}

	static void moveInto(Group g, int dx, int dy) {
		// It moves and shrinks to nothing over 0.15 s, then leaves the stage.
		g.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(dx, dy, 0.15f), Actions.scaleTo(0, 0, 0.15f)),
				Actions.removeActor()));
	}

	static void closeSelect() {
		if (select != null) {
			select.free();
			select = null;
		}
	}

	static void closeMenus() {
		removeIcon();
		closeSelect();
		if (moveRole) {
			moveRole = false;
			setGride();
		}
	}

	/** The level's first bullet takes its stamina point. */
	public static void setConsumePower() {
		// Taken at most once per level. init clears the flag.
		if (!consumePower) {
			consumePower = true;
			RankData.consumePower();
		}
	}

	/** Home blood at zero: the offer to revive, or in endless mode the end of the run. */
	static void lose() {
		// Ignored once the level has failed or been won. In endless mode the run ends as a win.
		if (isFail() || isWin()) {
			return;
		}
		closeMenus();
		if (ENDLESS_MODE) {
			win();
			return;
		}
		systemEvent = SYS_RELIVE;
		new Fail();
	}

	/** A heart spent: the home is whole again and the wave goes on. */
	public static void relive() {
		home.curBlood = home.maxBlood;
		// SYS_NULL ends the pause that the revive offer held.
		systemEvent = SYS_NULL;
		Sound.playSound(SOUND_RELIFE);
	}

	static void win() {
		closeMenus();
		systemEvent = SYS_WIN;
		new Win();
	}

	/** Shows a short tip (not enough money, no honey) in the middle of the screen. */
	static void addTip(int img) {
		if (tip != null) {
			tip.remove();
		}
		// A new tip replaces the old one at a fixed point and lasts 1.5 s.
		tip = new ActorImage(img, 320, 568, 1);
		GameStage.addActor(tip, 4);
		tipTime = 1.5f;
	}

	/** Takes the tip away when its time is up; the menus call it too. */
	public static void runTip(float delta) {
		if (tip != null) {
			tipTime -= delta;
			if (tipTime <= 0) {
				tip.remove();
				tip = null;
			}
		}
	}

	@Override
	public boolean gTouchDown(int x, int y, int pointer) {
		// Only the first pointer counts.
		if (!ranking || pointer != 0) {
			return false;
		}
		boolean teach = isTeach();
		if (teach) {
			RankData.teach.touchDown(x, y);
			// a step that ends on this touch lets it reach the HUD, flying food and the focus
			if (isSystemEvent()) {
				return true;
			}
		}
		if (isPause()) {
			return false;
		}
		// Order: HUD, flying food, the map (not during a tutorial), then focus.
		if (rankUI.touchDown(x, y)) {
			return true;
		}
		for (int i = 0; i < flyFood.size(); i++) {
			if (flyFood.get(i).canTouch(x, y)) {
				flyFood.get(i).drop();
				return true;
			}
		}
		if (!teach && touchMap(x, y)) {
			return true;
		}
		selectFocus(x, y);
		// A touch that reaches here is always consumed.
		return true;
	}

	/** The build menu, the Select popup, the bear's move, or a tile: a tower or free ground. */
	boolean touchMap(int x, int y) {
		if (!icon.isEmpty()) {
			// Any tap while the menu is open closes it, whether or not an icon was hit.
			buildTower(x, y);
			removeIcon();
			return true;
		}
		if (select != null) {
			closeSelect();
			return true;
		}
		// Snaps the touch to its tile before any tile check.
		int tx = Map.getScreenX(x);
		int ty = Map.getScreenY(y);
		if (moveRole) {
			building.moveRoleTo(tx, ty);
			return true;
		}
		return selectTower(tx, ty) || selectEmptyFloor(tx, ty);
	}

	@Override
	public boolean gTouchUp(int x, int y, int pointer, int button) {
		if (ranking && pointer == 0 && isTeach()) {
			// During a tutorial every release goes to the tutorial and is consumed.
			RankData.teach.touchUp(x, y);
			return true;
		}
		return false;
	}
}
