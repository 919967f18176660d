/*
 * Reads named fields from a libGDX JsonValue and turns any failure, such as a missing field, into
 * a default: the text "null", 0 or 0f.
 */
package com.sg.td.record;

import com.badlogic.gdx.utils.JsonValue;

public class LoadJsonData {

	static String getValueString(JsonValue value, String name) {
		String tmp = "null";
		try {
			tmp = value.getString(name);
		} catch (Exception e) {

		}
		return tmp;
	}

	static int getValueInt(JsonValue value, String name) {
		int tmp = 0;
		try {
			tmp = value.getInt(name);
		} catch (Exception e) {

		}
		return tmp;
	}

	static float getValueFloat(JsonValue value, String name) {
		float tmp = 0;
		try {
			tmp = value.getFloat(name);
		} catch (Exception e) {

		}
		return tmp;
	}

}
