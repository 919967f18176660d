/*
 * Reads each top-level member of the bear JSON into a Bear stored under that member's name. Scalar
 * fields are copied directly. The four per-level arrays are combined index by index into one
 * Levels entry per level. The attack array sets the number of levels, so damage, money and
 * levelDiamond must each have at least that many entries.
 */
package com.sg.td.record;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Loads data/Bear.json into bearData, keyed Bear1 to Bear4. Per-level values are arrays over the
 * ten levels; a level's "next" values are those of the level above, and the full values are those
 * of the top level.
 */
public class LoadBear extends LoadJsonData implements PAK_ASSETS {
	/**
	 * Static and filled by loadData. A second load replaces entries that have the same key.
	 */
	public static Map<String, Bear> bearData = new HashMap<String, Bear>();

	public static void loadData() {
		JsonValue root = new JsonReader().parse(Gdx.files.internal(DATA_PATH + DATA_NAME[DATA_BEAR]));
		for (JsonValue v = root.child; v != null; v = v.next) {
			Bear bear = new Bear();
			bear.setName(getValueString(v, "name"));
			bear.setIntro(getValueString(v, "intro"));
			bear.setSkill(getValueString(v, "skill"));
			bear.setStar(getValueInt(v, "star"));
			bear.setBullet(getValueInt(v, "bullet"));
			bear.setRange(getValueString(v, "range"));
			bear.setBuff(getValueString(v, "buff"));
			bear.setDiamond(getValueInt(v, "diamond"));
			bear.setBuyDiamond(getValueInt(v, "buyDiamond"));
			bear.setBuyRMB(getValueInt(v, "buyRMB"));
			int[] attack = v.get("attack").asIntArray();
			int[] damage = v.get("damage").asIntArray();
			int[] money = v.get("money").asIntArray();
			int[] diamond = v.get("levelDiamond").asIntArray();
			int top = attack.length - 1;
			Bear.Levels[] levels = new Bear.Levels[attack.length];
			for (int i = 0; i < levels.length; i++) {
				// Caps the index at the top level. With ten levels, i = 9 gives next = 9, so the
				// top level's next attack and next damage equal its own.
				int next = Math.min(i + 1, top);
				levels[i] = new Bear.Levels();
				// Level numbers are 1-based while the array is 0-based: levels[0] holds level 1.
				levels[i].setLevel(i + 1);
				levels[i].setAttack(attack[i]);
				levels[i].setNextAttack(attack[next]);
				levels[i].setDamage(damage[i]);
				levels[i].setNextDamage(damage[next]);
				levels[i].setMoney(money[i]);
				levels[i].setDiamond(diamond[i]);
			}
			bear.setLevels(levels);
			bear.setFullAttack(attack[top]);
			bear.setFullDamage(damage[top]);
			bearData.put(v.name, bear);
		}
	}
}
