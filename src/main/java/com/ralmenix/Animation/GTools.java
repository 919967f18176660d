package com.ralmenix.Animation;

/**
 * Screen test for sprites; same rule as com.sg.renmeto.GTools.
 */
public class GTools {

	/**
	 * Forwards every argument unchanged, the anchor included.
	 */
	public static boolean isDraw(float x, float y, float w, float h, int anchor) {
		return com.sg.renmeto.GTools.isDraw(x, y, w, h, anchor);
	}
}
