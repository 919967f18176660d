package com.sg.td;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void anglesRunClockwiseOnTheYDownScreen() {
		// y grows downward, so 90 points down and angles turn clockwise.
		assertEquals(0, Tools.getDegrees(100, 100, 200, 100));
		assertEquals(90, Tools.getDegrees(100, 100, 100, 200));
		assertEquals(180, Tools.getDegrees(100, 100, 0, 100));
		assertEquals(270, Tools.getDegrees(100, 100, 100, 0));
		// From (0,100) to (100,0) is up and to the right; the fifth argument is the distance,
		// about 100 * √2.
		assertEquals(315, Tools.getDegrees(0, 100, 100, 0, 141.4f));
		// The quarters and axes Bullet uses to lay a beam from an angle.
		assertEquals(6, Tools.getExactQD(0));
		assertEquals(7, Tools.getExactQD(90));
		assertEquals(8, Tools.getExactQD(180));
		assertEquals(5, Tools.getExactQD(270));
		assertEquals(1, Tools.getExactQD(45));
		assertEquals(2, Tools.getExactQD(135));
		assertEquals(3, Tools.getExactQD(225));
		assertEquals(4, Tools.getExactQD(315));
		// Stepping along an angle goes back towards the point the angle was taken to.
		int deg = Tools.getDegrees(0, 0, 30, 40);
		// In a 3-4-5 triangle, 50 along the angle to (30,40) lands back on (30,40).
		assertArrayEquals(new int[] { 30, 40 }, Tools.getDegreesXYOfSpace(deg, 50));
		// 270 points up, so a step of 10 takes 10 off y.
		assertArrayEquals(new int[] { 0, -10 }, Tools.resetMove(270, 10));
	}

	@Test
	public void hitsOfCirclesRectanglesAndBeams() {
		// A range circle reaches a box edge but not past its corner.
		assertTrue(Tools.circleAndRect(0, 50, 50, 50, 0, 100, 100));
		// The box's corner at (50,50) is about 70.7 from the centre, so radius 60 misses and 71
		// reaches it.
		assertFalse(Tools.circleAndRect(0, 0, 60, 50, 50, 100, 100));
		assertTrue(Tools.circleAndRect(0, 0, 71, 50, 50, 100, 100));
		// Tower range plus the enemy's own radius.
		assertTrue(Tools.inAttackRange(0, 0, 150, 0, 120, 30));
		assertFalse(Tools.inAttackRange(0, 0, 151, 0, 120, 30));
		// Boxes that only share the edge x = 10 do not hit; one pixel of overlap does.
		assertFalse(Tools.hit(0, 0, 10, 10, 10, 0, 10, 10));
		assertTrue(Tools.hit(0, 0, 10, 10, 9, 9, 10, 10));
		// The area is x, y, w, h: 300 lies in 195..475 and 900 in 865..979.
		assertTrue(Tools.inArea(new int[] { 195, 865, 280, 114 }, new int[] { 300, 900 }));
		// A beam from (0,0) to (640,0): distance of a point beside it and of one past its end.
		assertEquals(20f, Tools.pointToSegment(0, 0, 640, 0, 300, 20), 0.01f);
		assertEquals(50f, Tools.pointToSegment(0, 0, 640, 0, 690, 0), 0.01f);
		// Mode 2 centres the box on the point; mode 1 takes it as the top-left corner.
		assertTrue(Tools.isDraw(-4, 500, 10, 10, (byte) 2));
		assertFalse(Tools.isDraw(-10, 500, 10, 10, (byte) 1));
		assertFalse(Tools.isDraw(300, 1200, 10, 10, (byte) 2));
	}
}
