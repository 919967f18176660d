/*
 * Parses three JSON files into static maps of tower, deck and monster records, keyed by each
 * member's name.
 */
package com.sg.td.data;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.fennonix.PAK_ASSETS;

/**
 * The tower, deck and monster tables, keyed by name. Each file is one object whose members are
 * the records.
 */
public class Mydata implements PAK_ASSETS {
	public static Map<String, TowerData> towerData = new HashMap<String, TowerData>();
	public static Map<String, BuildingData> deckData = new HashMap<String, BuildingData>();
	public static Map<String, MonsterData> monsterData = new HashMap<String, MonsterData>();

	/**
	 * Adds to the maps without clearing them, so a second call replaces records with the same name
	 * and keeps all others. A duplicate name within one file leaves the later record.
	 */
	public static void loadData() {
		for (JsonValue v = read(DATA_TOWER).child; v != null; v = v.next) {
			towerData.put(v.name, new TowerData(v));
		}
		for (JsonValue v = read(DATA_BUILDING).child; v != null; v = v.next) {
			deckData.put(v.name, new BuildingData(v));
		}
		for (JsonValue v = read(DATA_MONSTER).child; v != null; v = v.next) {
			monsterData.put(v.name, new MonsterData(v));
		}
	}

	static JsonValue read(int data) {
		// Uses a fresh JsonReader on each call; data indexes DATA_NAME, and the file is read from
		// under DATA_PATH.
		return new JsonReader().parse(Gdx.files.internal(DATA_PATH + DATA_NAME[data]));
	}
}
