package com.sg.td.record;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Loads data/jidi.json, the base's life and upgrade price per level, into jidiData (index =
 * level-1). The top level's next life is its own life.
 */
public class LoadJiDi implements PAK_ASSETS {
	public static JiDi[] jidiData;

	public static void loadData() {
		JsonValue root = new JsonReader().parse(Gdx.files.internal(DATA_PATH + DATA_NAME[DATA_JIDI]));
		int[] life = root.get("life").asIntArray();
		int[] money = root.get("money").asIntArray();
		jidiData = new JiDi[life.length];
		for (int i = 0; i < life.length; i++) {
			jidiData[i] = new JiDi();
			jidiData[i].setLevel(i + 1);
			jidiData[i].setLife(life[i]);
			// The index is clamped at the last level. For example, with 5 levels, level 5 takes
			// life[4] both as its life and as its next life.
			jidiData[i].setNextLife(life[Math.min(i + 1, life.length - 1)]);
			// money must be at least as long as life.
			jidiData[i].setMoney(money[i]);
		}
	}
}
