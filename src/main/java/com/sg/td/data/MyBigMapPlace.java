package com.sg.td.data;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.fennonix.PAK_ASSETS;

/**
 * A rank's place on the big map: its image and its spot on the scrolling map group. The file
 * lists the highest rank first, so entry i is rank size-i.
 */
public class MyBigMapPlace implements PAK_ASSETS {
	public static Array<MyBigMapPlace> bigMapPlaceData = new Array<MyBigMapPlace>();
	String name;
	int x, y;

	/** Reloads the list; MyGameMap calls this on every map build. */
	public static void laodData() {
		// Emptied first, so building the map again doesn't duplicate entries.
		bigMapPlaceData.clear();
		for (JsonValue v = Mydata.read(DATA_BIGMAPPLACE).child; v != null; v = v.next) {
			MyBigMapPlace place = new MyBigMapPlace();
			// No defaults here: every entry must have name, x and y.
			place.name = v.getString("name");
			place.x = v.getInt("x");
			place.y = v.getInt("y");
			bigMapPlaceData.add(place);
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public String getName() {
		return name;
	}
}
