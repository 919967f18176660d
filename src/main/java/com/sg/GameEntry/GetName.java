package com.sg.GameEntry;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random nicknames for the name dialog, which takes only [0-9A-Za-z] and at most 11 characters.
 */
public class GetName {
	private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	public static String getName() {
		// Both ends are inclusive, so a name is 6 to 11 characters long.
		int length = MathUtils.random(6, 11);
		StringBuilder name = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			// random(n) includes n, so this picks one of the 62 characters.
			name.append(CHARS.charAt(MathUtils.random(CHARS.length() - 1)));
		}
		return name.toString();
	}
}
