package com.ralmenix.tools;

/**
 * Hit polygons; only the debug switch for drawing them is used.
 */
public class PolygonHit {
	/**
	 * A static switch shared by every caller. setShowRect only writes it.
	 */
	public static boolean isShowRect;

	public static void setShowRect(boolean show) {
		isShowRect = show;
	}
}
