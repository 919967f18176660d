package com.sg.td.record;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Loads data/Get.json: each member is a list of [image name, caption] pairs. Keys: "Online" (the
 * four online awards), "Shop" (the 22 shop goods), "EveryDay" (the 7 sign-in days) and "Lucky"
 * (the lucky-wheel slots).
 */
public class LoadGet implements PAK_ASSETS {
	public static Map<String, Get> getData = new HashMap<String, Get>();

	public static void loadData() {
		JsonValue root = new JsonReader().parse(Gdx.files.internal(DATA_PATH + DATA_NAME[DATA_GET]));
		for (JsonValue v = root.child; v != null; v = v.next) {
			Get get = new Get();
			// Both arrays are sized by the pair count so that their indexes match. A pair with
			// fewer than two elements makes getString throw.
			get.names = new String[v.size];
			get.infos = new String[v.size];
			for (int i = 0; i < v.size; i++) {
				get.names[i] = v.get(i).getString(0);
				get.infos[i] = v.get(i).getString(1);
			}
			// A later member with the same name replaces the earlier one.
			getData.put(v.name, get);
		}
	}
}
