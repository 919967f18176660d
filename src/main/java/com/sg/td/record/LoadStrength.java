package com.sg.td.record;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Strengthening data of the 12 towers. It sits in data/Tower.json, in each tower's "strength"
 * member; the level-1 power of the tower is the base that strengthening compounds.
 */
public class LoadStrength extends LoadJsonData implements PAK_ASSETS {
	public static Map<String, Strength> strengthData = new HashMap<String, Strength>();

	public static void loadData() {
		JsonValue root = new JsonReader().parse(Gdx.files.internal(DATA_PATH + DATA_NAME[DATA_TOWER]));
		for (JsonValue v = root.child; v != null; v = v.next) {
			JsonValue s = v.get("strength");
			// Towers without a strength member are left out, so a lookup for them in strengthData
			// returns null.
			if (s == null) {
				continue;
			}
			Strength strength = new Strength();
			// Both names are the tower's key in Tower.json.
			strength.setTowerName(v.name);
			strength.setAnimName(v.name);
			strength.setIndex(getValueInt(s, "index"));
			strength.setDescp(getValueString(s, "descp"));
			strength.setBuff(getValueString(s, "buff"));
			// This is read from the tower's own power array rather than from strength: the level-1
			// value at index 0.
			strength.setPower0(v.get("power").getInt(0));
			strength.setStrengthValue(getValueFloat(s, "strengthValue"));
			strength.setStrengthLvUpCost(getValueInt(s, "strengthLvUpCost"));
			strength.setLvUpCostAdd(getValueInt(s, "lvUpCostAdd"));
			strengthData.put(v.name, strength);
		}
	}
}
