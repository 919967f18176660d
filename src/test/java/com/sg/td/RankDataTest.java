/*
 * Checks RankData's balances and save record in a headless libGDX. Before each test the
 * Preferences of record 1 are cleared and read back, so every test begins from a first start. The
 * tests cover refused overspending, a write, wipe and read round trip, and stamina that
 * regenerates from powerTime.
 */
package com.sg.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sg.fennonix.GameConstant;
import com.sg.td.group.Teach;
import com.sg.util.HeadlessGdx;

public class RankDataTest implements GameConstant {
	@BeforeClass
	public static void start() {
		HeadlessGdx.start();
	}

	@Before
	public void firstStart() {
		RankData.record.prefs(1).clear();
		RankData.record.readRecord(1);
	}

	@Test
	public void spendingMoreThanHeldIsRefused() {
		RankData.cake = 100;
		RankData.diamond = 50;
		assertFalse(RankData.spendCake(101));
		assertFalse(RankData.spendDiamond(51));
		// A refused spend leaves the balance untouched; spending exactly all of it is allowed and
		// leaves 0.
		assertEquals(100, RankData.getCakeNum());
		assertEquals(50, RankData.getDiamondNum());
		assertTrue(RankData.spendCake(100));
		assertEquals(0, RankData.getCakeNum());
	}

	@Test
	public void savedProgressComesBack() {
		RankData.addCakeNum(234);
		RankData.bearOpen(2);
		RankData.unlockRank();
		RankData.rankStar[0] = 3;
		Teach.hasTeach[5] = true;
		RankData.record.writeRecord(1);
		// a new start: the statics come back from the Preferences alone
		RankData.cake = 0;
		RankData.roleLevel = new int[4];
		RankData.roleRankIndex = 0;
		RankData.rankStar[0] = 0;
		Teach.hasTeach[5] = false;
		RankData.record.readRecord(1);
		// 1234 after adding 234 means a first start holds 1000 cake.
		assertEquals(1234, RankData.getCakeNum());
		assertEquals(1, RankData.roleLevel[0]);
		assertEquals(1, RankData.roleLevel[2]);
		assertEquals(2, RankData.getRoleRankIndex());
		// rankStar[0] is read back as the stars of rank 1.
		assertEquals(3, RankData.getRankStar(1));
		assertTrue(Teach.hasTeach[5]);
	}

	@Test
	public void staminaRegeneratesOnePointPerInterval() {
		assertEquals(LIFE_AUTO_MAX, RankData.getPowerNum());
		RankData.consumePower();
		RankData.consumePower();
		RankData.consumePower();
		assertEquals(LIFE_AUTO_MAX - 3, RankData.getPowerNum());
		// two intervals and a second later
		RankData.powerTime -= 2 * LIFE_AUTO_TIME + 1000;
		assertEquals(LIFE_AUTO_MAX - 1, RankData.getPowerNum());
		assertEquals(LIFE_AUTO_TIME / 1000 - 1, RankData.getPowerTime());
		// Five more intervals would overshoot; stamina stops at LIFE_AUTO_MAX.
		RankData.powerTime -= 5 * LIFE_AUTO_TIME;
		assertEquals(LIFE_AUTO_MAX, RankData.getPowerNum());
		// unlimited stamina: playing costs nothing
		RankData.addEndlessPowerDays(30);
		RankData.consumePower();
		assertEquals(LIFE_AUTO_MAX, RankData.getPowerNum());
		assertEquals(30, RankData.getEndlessPowerDays());
	}
}
