/*
 * Opens each main-menu popup from a prepared save through UiDriver, presses its named buttons, and
 * checks RankData balances, levels and flags. It also checks the shop or billing route taken when
 * funds run short or a pack is bought.
 */
package com.sg.td.UI;

import static com.sg.td.UI.UiDriver.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.sg.td.RankData;
import com.sg.td.message.GMessage;
import com.sg.util.GameStage;

/** Jobs 6-11 of shared/JOBS.md: the main menu's popups. */
public class PopupTest {

	/**
	 * Sums every balance a wheel slot can pay, so any reward shows as a rise whichever slot is
	 * hit.
	 */
	static int goods() {
		return RankData.getCakeNum() + RankData.getHoneyNum() + RankData.getHeartNum() + RankData.getDiamondNum()
				+ RankData.getPropNum(1) + RankData.getPropNum(3);
	}

	@Test
	public void luckyWheelSpinsForCakeAndGivesTheSlot() {
		startToMenu("cake", 400);
		tap("4");
		tap("1");
		assertEquals(100, RankData.getCakeNum());
		int before = goods();
		// Acting the stage for ten seconds without rendering lets the wheel's actions finish and
		// pay the slot.
		GameStage.getStage().act(5);
		GameStage.getStage().act(5);
		assertTrue(goods() > before);
		// the reward closes on a tap; a spin without the cake only brings the tip
		tap(GameStage.getStage().getRoot(), 320, 1000);
		RankData.spendCake(RankData.getCakeNum());
		tap("1");
		assertEquals(0, RankData.getCakeNum());
		tap("2");
		assertTrue(holds(MyShop.class));
	}

	@Test
	public void baseUpgradesForCakeUntilItRunsShort() {
		startToMenu();
		tap("5");
		tap("1");
		// The first upgrade reaches level 2 for 500 cake, leaving 500, and the second finds too
		// little cake and brings the tip instead.
		assertEquals(2, RankData.jidiLevel);
		assertEquals(500, RankData.getCakeNum());
		tap("1");
		assertEquals(2, RankData.jidiLevel);
		tap("2");
		assertTrue(holds(MyShop.class));
	}

	@Test
	public void towersStrengthenForCakeOnlyWhenUnlocked() {
		startToMenu("roleRankIndex", 4, "towerClock", "110000000000");
		tap("6");
		// "100" strengthens tower 0, while no visible, touchable "102" exists under this save.
		tap("100");
		assertEquals(2, RankData.towerLevel[0]);
		assertEquals(800, RankData.getCakeNum());
		assertNull(find(GameStage.getStage().getRoot(), "102"));
	}

	@Test
	public void onlineAwardGivenAfterFiveMinutes() {
		// Six minutes online is past the five needed for slot 0, which pays 5 honey, while slot 1
		// is not yet due.
		startToMenu("onlineTime", 6 * 60000L);
		tap("7");
		tap("0");
		assertEquals(5, RankData.getHoneyNum());
		assertTrue(RankData.haveTaken(0));
		assertFalse(RankData.canReceive(1));
	}

	@Test
	public void signInOnANewDayGivesTheDaysGiftOnce() {
		// Day 0 is long before the day number startToCover writes by default, so the sign-in popup
		// opens.
		startToMenu("lastDay", 0);
		tap("1");
		assertEquals(1500, RankData.getCakeNum());
		assertTrue(Mymainmenu2.isAward);
		restart();
		assertTrue(Mymainmenu2.isAward);
		assertEquals(0, Mymainmenu2.continuousDay);
	}

	@Test
	public void giftPackGoesToBillingAndShopItemsPayWithDiamonds() {
		startToMenu("diamond", 1000);
		// the big pack icon at the bottom right
		tap(GameStage.getStage().getRoot(), 565, 1060);
		tap("1");
		verify(sdk).sendMessage(4);
		GMessage.sendFail();
		frames(1);
		assertEquals(3, RankData.getHoneyNum());
		// the prop pack of the shop's gift tab: 800 diamonds
		tap("15");
		// Buying the 800-diamond pack from 1000 diamonds leaves 200.
		tap("12");
		tap("1");
		assertEquals(200, RankData.getDiamondNum());
		assertEquals(5, RankData.getPropNum(3));
		assertEquals(3000, RankData.getCakeNum());
		// the reward closes on a tap; the coin and diamond tabs scroll their lists
		tap(GameStage.getStage().getRoot(), 320, 1000);
		for (int tab : new int[] { 390, 535 }) {
			// Points x 390 and 535 on row 195 are the coin and diamond tabs. Each tab opens with
			// its list at y 0, and a drag from y 395 to y 295 moves the list below 0.
			tap(GameStage.getStage().getRoot(), tab, 195);
			assertEquals(0, MyShop.zuanshigrop.getY(), 0);
			drag(320, 395, 320, 295);
			assertTrue(MyShop.zuanshigrop.getY() < 0);
		}
	}
}
