package com.sg.td;

import java.util.Random;

import com.sg.fennonix.GameConstant;

/**
 * Random numbers and the geometry of the level. Screen space is y-down, so angles run clockwise
 * from +x: 0 right, 90 down, 180 left, 270 up.
 */
public class Tools implements GameConstant {
	static Random random = new Random();

	/** 0 to n-1. */
	public static int nextInt(int n) {
		// n must be positive, or Random.nextInt throws.
		return random.nextInt(n);
	}

	/** min to max, both included. */
	public static int nextInt(int min, int max) {
		// max must not be below min. nextInt(5, 7) is 5 + nextInt(3), so 5, 6 or 7.
		return min + random.nextInt(max - min + 1);
	}

	/** Angle from point 1 to point 2, 0 to 359. */
	public static int getDegrees(int x1, int y1, int x2, int y2) {
		int degrees = (int) Math.round(Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)));
		// atan2 gives -180 to 180. Adding 360 and taking the remainder maps -90 to 270 and -180 to
		// 180.
		return (degrees + 360) % 360;
	}

	/** Same as above; dist is the caller's own distance between the points, which atan2 does not need. */
	public static int getDegrees(int x1, int y1, int x2, int y2, float dist) {
		return getDegrees(x1, y1, x2, y2);
	}

	/** {dx, dy} of the point dist away along degrees. */
	public static int[] getDegreesXYOfSpace(int degrees, int dist) {
		double radians = Math.toRadians(degrees);
		// Each part is rounded on its own, so the result can be up to one unit off dist.
		return new int[] { (int) Math.round(dist * Math.cos(radians)), (int) Math.round(dist * Math.sin(radians)) };
	}

	/** {moveX, moveY} for one step of speed along degrees. */
	public static int[] resetMove(int degrees, float speed) {
		double radians = Math.toRadians(degrees);
		return new int[] { (int) Math.round(speed * Math.cos(radians)), (int) Math.round(speed * Math.sin(radians)) };
	}

	/**
	 * Quarter of an angle: 1 (0,90), 2 (90,180), 3 (180,270), 4 (270,360); the axes are 6 right
	 * (0), 7 down (90), 8 left (180) and 5 up (270).
	 */
	public static byte getExactQD(int degrees) {
		// Negative angles are brought into range first: -90 becomes 270, which returns 5.
		int d = (degrees % 360 + 360) % 360;
		if (d == 0) return 6;
		if (d == 90) return 7;
		if (d == 180) return 8;
		if (d == 270) return 5;
		// For example 135 / 90 + 1 = 2.
		return (byte) (d / 90 + 1);
	}

	public static float getSpace(int x1, int y1, int x2, int y2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		// The squares are ints, so the points must differ by less than 46341 on each axis.
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * Whether a w by h box is at least partly on the screen. Mode 2 takes x,y as the box centre,
	 * any other mode as its top-left corner.
	 */
	public static boolean isDraw(int x, int y, int w, int h, byte mode) {
		if (mode == 2) {
			// Integer halving: an odd width puts the extra pixel right of the centre.
			x -= w / 2;
			y -= h / 2;
		}
		return hit(x, y, w, h, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
	}

	/** Overlap of two rectangles given by top-left corner and size. */
	public static boolean hit(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// The comparisons are strict, so boxes that only share an edge do not overlap.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** Distance from point (px,py) to the segment (x1,y1)-(x2,y2). */
	public static float pointToSegment(int x1, int y1, int x2, int y2, int px, int py) {
		float dx = x2 - x1;
		float dy = y2 - y1;
		float len2 = dx * dx + dy * dy;
		// A zero-length segment measures the distance to (x1,y1).
		float t = len2 == 0 ? 0 : ((px - x1) * dx + (py - y1) * dy) / len2;
		// Clamping t keeps the nearest point on the segment instead of the whole line.
		t = Math.max(0, Math.min(1, t));
		float ex = x1 + t * dx - px;
		float ey = y1 + t * dy - py;
		return (float) Math.sqrt(ex * ex + ey * ey);
	}

	/** area is {x, y, w, h}, point is {x, y}. */
	public static boolean inArea(int[] area, int[] point) {
		return pointAndRect(point[0], point[1], area[0], area[1], area[2], area[3]);
	}

	public static boolean pointAndRect(int px, int py, int x, int y, int w, int h) {
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	/** A target of radius off at (x1,y1) is in range r of (x2,y2). */
	public static boolean inAttackRange(int x1, int y1, int x2, int y2, int r, int off) {
		return circleAndCircle(x1, y1, off, x2, y2, r);
	}

	/** Circle against a rectangle given by top-left corner and size. */
	public static boolean circleAndRect(int cx, int cy, int r, int x, int y, int w, int h) {
		// The nearest point of the rectangle to the circle centre.
		int nx = Math.max(x, Math.min(cx, x + w));
		int ny = Math.max(y, Math.min(cy, y + h));
		int dx = cx - nx;
		int dy = cy - ny;
		// A circle that just touches the rectangle counts as a hit.
		return dx * dx + dy * dy <= r * r;
	}

	public static boolean circleAndCircle(int x1, int y1, int r1, int x2, int y2, int r2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		return dx * dx + dy * dy <= (r1 + r2) * (r1 + r2);
	}
}
