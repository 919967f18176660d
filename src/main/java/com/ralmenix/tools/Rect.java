package com.ralmenix.tools;

/**
 * A plain rectangle: top-left corner and size.
 */
public class Rect {
	/**
	 * Fields start at zero, and nothing keeps w or h from going negative.
	 */
	public float x, y, w, h;
}
