package com.sg.renmeto;

import com.sg.fennonix.GameConstant;

/**
 * Anchor helpers for the "G" anchor codes: 0 top-left, 1 bottom-left, 2 top-right, 3 bottom-right,
 * 4 centre, 5 bottom-centre, 6 top-centre (y-down stage, so "bottom" is the larger y).
 */
public class GTools {

	/** Left edge of a w-wide rect whose anchor point is at x. */
	public static float getX(float x, float w, int anchor) {
		// Codes outside 0-6 fall to default and behave like top-left.
		switch (anchor) {
		case 2:
		case 3:
			return x - w;
		case 4:
		case 5:
		case 6:
			return x - w / 2;
		default:
			return x;
		}
	}

	/** Top edge of an h-high rect whose anchor point is at y. */
	public static float getY(float y, float h, int anchor) {
		// Anchor 6 (top-centre) falls to the default, so y is already the top edge.
		switch (anchor) {
		case 1:
		case 3:
		case 5:
			return y - h;
		case 4:
			return y - h / 2;
		default:
			return y;
		}
	}

	/** Whether the anchored rect overlaps the screen at all. */
	public static boolean isDraw(float x, float y, float w, float h, int anchor) {
		float left = getX(x, w, anchor);
		float top = getY(y, h, anchor);
		// The comparisons are strict. A rect whose left edge is exactly SCREEN_WIDTH, or whose
		// right edge is 0, counts as off screen.
		return left < GameConstant.SCREEN_WIDTH && left + w > 0 && top < GameConstant.SCREEN_HEIGHT && top + h > 0;
	}
}
