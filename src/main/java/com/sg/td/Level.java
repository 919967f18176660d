package com.sg.td;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.fennonix.GameConstant;
import com.sg.td.actor.Box;
import com.sg.td.actor.FlyFood;
import com.sg.td.data.MonsterData;
import com.sg.td.data.Mydata;
import com.sg.td.group.WaveBegin;

/**
 * The waves of a level (Rank.level), read from data/Level<n>.json next to its "info":
 * "money" to start with, "addHp" (hard mode), "FortHP" and "speed" of the boss, "waves" (per wave
 * a list of groups [monster, count, hp, speed, seconds to the next one, drop of the last one]),
 * "boss" ([wave, skill...]: the boss flies on that wave, 1 ices a tower, 2 drops a monster box),
 * "box" ([monster, count, hp, speed] out of each box), "decks" ([type, column, row, drops by
 * key, drops after a kill]), "fly" ([wave, food, dir, space, speed x, speed y]) and "endless":
 * after its last wave the level goes on without end, the boss walking at the head of each wave.
 */
public class Level implements GameConstant {
	public int wave, waveMax, showWave;
	/** live enemies, the one furthest along the path first */
	public int[] enemySort = new int[0];
	JsonValue root, waves;
	boolean endless;
	/** rounds of the waves done in endless mode */
	int loop;

	Level(int rank) {
		root = new JsonReader().parse(Gdx.files.internal(DATA_PATH + LEVEL + rank + ".json"));
		waves = root.get("waves");
		waveMax = waves.size;
		showWave = 1;
		// "endless" and "addHp" are optional, with off and 0 as defaults. "money" and "FortHP"
		// must be present.
		endless = root.getInt("endless", 0) == 1;
		Rank.money = root.getInt("money");
		Rank.addHp = root.getFloat("addHp", 0);
		Rank.FortHP = root.getInt("FortHP");
	}

	boolean hasBoss() {
		return root.has("boss");
	}

	String[] hideTowers() {
		return root.get("info").get("hideTowers").asStringArray();
	}

	void addDecks() {
		for (JsonValue d = root.get("decks").child; d != null; d = d.next) {
			HashMap<String, String> drop = null;
			// Item 3 is read only when it is an object, and item 4 only when it is present.
			if (d.size > 3 && d.get(3).isObject()) {
				drop = new HashMap<String, String>();
				for (JsonValue v = d.get(3).child; v != null; v = v.next) {
					drop.put(v.name, v.asString());
				}
			}
			// Column and row become map pixels. Column 2 with tileWidth 64 and MapOffsetX 16 gives
			// 144.
			int x = d.getInt(1) * Map.tileWidth + Map.MapOffsetX;
			int y = d.getInt(2) * Map.tileHight + Map.MapOffsetY;
			Rank.building.addDeck(x, y, d.getString(0), -1, false, drop, d.size > 4 ? d.getString(4) : null);
		}
	}

	/** Sets the boss off on its waves, brings the wave's enemies and food, and counts down. */
	void startWave() {
		// bullets, buffs and aims hold indices into the old wave's list
		for (int i = Rank.bullet.size() - 1; i >= 0; i--) {
			// Walked from the end, since a bullet can leave Rank.bullet as it is removed.
			Rank.bullet.get(i).removeEffect();
			Rank.bullet.get(i).removeStage();
		}
		for (int i = 0; i < Rank.buff.size(); i++) {
			Rank.buff.get(i).remove();
		}
		// Each buff is taken off the stage before the list is emptied.
		Rank.buff.clear();
		for (int i = 0; i < Rank.tower.size(); i++) {
			Rank.tower.get(i).clearTarget();
		}
		// Emptied only after the towers let go of their targets. The focus index is cleared for
		// the same reason.
		Rank.enemy.clear();
		Rank.clearFocus();
		int[] skill = getBossSkill();
		// A boss with hp left is shown on every wave. It joins only a wave listed under "boss",
		// and never in endless mode, where initEnemy brings its own.
		if (Rank.boss.hp > 0) {
			Rank.boss.setSee();
			if (skill != null && !Rank.ENDLESS_MODE) {
				Rank.boss.init(skill, Rank.FortHP, root.getInt("speed"), null);
				// Added before initEnemy, so the boss is index 0 of the wave.
				Rank.enemy.add(Rank.boss);
			}
		}
		initEnemy();
		if (root.has("fly")) {
			for (JsonValue f = root.get("fly").child; f != null; f = f.next) {
				if (f.getInt(0) == wave) {
					FlyFood food = new FlyFood();
					food.init(f.getString(1), f.getInt(2), f.getInt(3), f.getInt(4), f.getInt(5));
					Rank.flyFood.add(food);
				}
			}
		}
		// Saved after the wave is built and before its countdown, so a retry comes back to this
		// point.
		Rank.waveData.save();
		beginCountdown();
	}

	void beginCountdown() {
		// SYS_WAVE alone does not pause the level (see Rank.isPause). enemyPause keeps the enemies
		// and the boss still.
		Rank.setSystemEvent(SYS_WAVE);
		Rank.setEnemyPause(true);
		Rank.waveBegin = new WaveBegin();
	}

	int[] getBossSkill() {
		if (hasBoss()) {
			for (JsonValue b = root.get("boss").child; b != null; b = b.next) {
				if (b.getInt(0) == wave) {
					// The first entry for this wave wins. [3, 1, 2] gives skills {1, 2} on wave 3.
					int[] s = b.asIntArray();
					int[] skill = new int[s.length - 1];
					System.arraycopy(s, 1, skill, 0, skill.length);
					return skill;
				}
			}
		}
		return null;
	}

	/** Puts the current wave's enemies at the boss home; they come out one after another. */
	public void initEnemy() {
		if (Rank.ENDLESS_MODE) {
			Enemy boss = new Enemy(true);
			// In endless mode a boss leads each wave at half the level's "speed", in integer terms
			// (5 gives 2), with FortHP.
			add(boss, "monster_Boss1", Rank.FortHP, root.getInt("speed") / 2, 2, "null");
		}
		for (JsonValue g = waves.get(wave).child; g != null; g = g.next) {
			int count = g.getInt(1);
			// Each endless round adds half the base hp, in integer terms. hp 100 in round 3 gives
			// 100 + 300/2 = 250.
			int hp = g.getInt(2) + g.getInt(2) * loop / 2;
			for (int i = 0; i < count; i++) {
				// Only the last enemy of a group carries the drop. The others get the string
				// "null".
				String drop = i == count - 1 && g.size > 5 ? g.getString(5) : "null";
				add(null, g.getString(0), hp, g.getInt(3), g.getFloat(4), drop);
			}
		}
	}

	Enemy add(Enemy e, String name, int hp, int speed, float time, String drop) {
		MonsterData m = Mydata.monsterData.get(name);
		if (e == null) {
			e = new Enemy(ANIMATION_NAME[ANIMATION_MONSTER] + ".json", m.getAnimName());
		}
		e.setMonsterData(m);
		// The index is the list size before the add, so it matches the enemy's position.
		e.init(name, Rank.enemy.size(), hp, speed, time, 0, drop, wave);
		Rank.enemy.add(e);
		return e;
	}

	/** A boss box landed at (x,y) on the path: its monsters walk on from there. */
	public void createEnemy(int x, int y, int skillIndex) {
		JsonValue b = root.get("box");
		int[][] path = Map.path;
		int point = 0;
		// The first segment whose bounding box holds the point. A point on no segment starts from
		// point 0.
		for (int i = 0; i < path.length - 1; i++) {
			if (Math.min(path[i][0], path[i + 1][0]) <= x && x <= Math.max(path[i][0], path[i + 1][0])
					&& Math.min(path[i][1], path[i + 1][1]) <= y && y <= Math.max(path[i][1], path[i + 1][1])) {
				point = i;
				break;
			}
		}
		// Each box brings "count" monsters, 0.5 s apart.
		for (int i = 0; i < b.getInt(1); i++) {
			add(null, b.getString(0), b.getInt(2), b.getInt(3), 0.5f, "null").resetXY(x, y, point);
		}
	}

	public boolean isAllShow() {
		for (int i = 0; i < Rank.enemy.size(); i++) {
			Enemy e = Rank.enemy.get(i);
			// The boss is not counted. An empty list gives true.
			if (!e.boss && !e.isDead() && !e.getVisible()) {
				return false;
			}
		}
		return true;
	}

	public boolean isEnemyArea(int x, int y) {
		for (int i = 0; i < Rank.enemy.size(); i++) {
			Enemy e = Rank.enemy.get(i);
			if (!e.isDead() && e.getVisible() && e.inAttackArea(x, y, 1)) {
				return true;
			}
		}
		return false;
	}

	/** Some enemy has walked past the first turn of the path. */
	public boolean isPassPath_1() {
		for (int i = 0; i < Rank.enemy.size(); i++) {
			Enemy e = Rank.enemy.get(i);
			if (!e.boss && !e.isDead() && e.getVisible() && e.curPoint >= 1) {
				return true;
			}
		}
		return false;
	}

	void sortEnemy() {
		int n = 0;
		int[] sort = new int[Rank.enemy.size()];
		for (int i = 0; i < Rank.enemy.size(); i++) {
			if (!Rank.enemy.get(i).isDead()) {
				// Insertion sort, furthest along first. The strict < keeps list order on ties, and
				// dead enemies are left out.
				int j = n++;
				int dis = Rank.enemy.get(i).getMoveDis();
				for (; j > 0 && Rank.enemy.get(sort[j - 1]).getMoveDis() < dis; j--) {
					sort[j] = sort[j - 1];
				}
				sort[j] = i;
			}
		}
		// A new array on every call, sized to the live enemies only.
		enemySort = new int[n];
		System.arraycopy(sort, 0, enemySort, 0, n);
	}

	/** The wave is over once every enemy is down, the boss back home and its boxes open. */
	void checkWave() {
		for (int i = 0; i < Rank.enemy.size(); i++) {
			Enemy e = Rank.enemy.get(i);
			// The boss holds the wave open only while it is alive and flying.
			if (e.boss ? !e.isDead() && Rank.boss.isFly() : !e.isDead()) {
				return;
			}
		}
		for (Box b : Rank.boss.boxArray) {
			// Stops at the first box whose remove() returns false.
			if (!b.remove()) {
				return;
			}
		}
		// In endless mode the last wave wraps to 0, and loop raises the hp. ENDLESS_MODE switches
		// startWave and initEnemy to the endless boss.
		if (wave < waveMax - 1) {
			wave++;
		} else if (endless) {
			wave = 0;
			loop++;
			Rank.ENDLESS_MODE = true;
		} else {
			Rank.win();
			return;
		}
		// showWave keeps counting across rounds while wave restarts at 0.
		showWave++;
		startWave();
	}
}
