/*
 * Building every tower and bear stand and attack animation for levels 1 to 3 proves that each name
 * exists in the pack. One tower animation is then checked for size and origin, and for how its
 * complete listener fires. Re-selecting the playing animation keeps its clock. Switching to a
 * different animation plays it through and fires the listener exactly once.
 */
package com.ralmenix.Animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.sg.util.HeadlessGdx;

public class GSimpleAnimationTest {

	@Test
	public void onceFiresCompleteAndTheSameLoopRunsOn() {
		HeadlessGdx.start();
		// every tower has its stand and attack animations at each level
		for (String tower : new String[] { "HuoChai", "YuSan", "LengGuang", "YanHua", "HuoGuo", "PingGuoZhaDan",
				"MuChui", "HuiXuanBiao", "LengDong", "PenSheQi", "ZuQiu", "MoneyBox", "Bear1", "Bear2", "Bear3", "Bear4" }) {
			for (int lv = 1; lv <= 3; lv++) {
				new GSimpleAnimation("paota.json", tower + "_stand" + lv);
				new GSimpleAnimation("paota.json", tower + "_attack" + lv);
			}
		}
		GSimpleAnimation tower = new GSimpleAnimation("paota.json", "HuoChai_stand1");
		assertEquals(60, tower.getWidth(), 0);
		assertEquals(35, tower.getOriginY(), 0);
		final List<Object> done = new ArrayList<Object>();
		tower.setCompleteListener(a -> done.add(a));
		tower.act(1);
		// Changing to the animation already playing keeps the elapsed time of 1 and fires nothing.
		tower.changeAnimation("paota.json", "HuoChai_stand1", (byte) 2, false);
		assertEquals(1, tower.time, 0);
		assertTrue(done.isEmpty());

		// Loads a different animation; the listener stays silent after 0.4 seconds.
		tower.changeAnimation("paota.json", "HuoChai_attack1", (byte) 0, false);
		tower.act(0.2f);
		assertTrue(done.isEmpty());
		tower.act(0.2f);
		tower.act(0.2f);
		// After 0.6 seconds in total the attack animation has ended and the listener has fired
		// once.
		assertEquals(1, done.size());
		assertEquals("paota.json", tower.getAnimationPack());
	}
}
