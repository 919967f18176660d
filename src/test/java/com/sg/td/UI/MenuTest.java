/*
 * Drives the game through UiDriver from a prepared save into the cover and main menu, taps named
 * buttons, and checks the screen shown, static menu fields and RankData balances. Each test starts
 * a new program over a cleared save with a fresh SDK mock. A name such as "1" means whichever
 * visible, touchable actor find meets last, so the same name means a different button once a popup
 * opens.
 */
package com.sg.td.UI;

import static com.sg.td.UI.UiDriver.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Sound.GameSound;
import com.sg.GameEntry.GameMain;
import com.sg.td.RankData;
import com.sg.td.message.GMessage;
import com.sg.td.record.LoadBear;
import com.sg.util.GameStage;

/** Jobs 1-5 and 12-15 of shared/JOBS.md. */
public class MenuTest {

	@Test
	public void loadCoverTapIntoMenuWithLastBear() {
		startToCover("lastSelectRoleIndex", 2);
		assertEquals(100, GAssetsManager.getProgress(), 0);
		assertEquals(4, LoadBear.bearData.size());
		// "more games" goes to the platform and stays on the cover
		tap("1");
		verify(sdk).showAD(5);
		assertTrue(GameMain.getScreen() instanceof MyCover);
		tap(GameStage.getStage().getRoot(), 320, 600);
		assertTrue(GameMain.getScreen() instanceof Mymainmenu2);
		assertFalse(MyCover.isCover);
		assertEquals(2, Mymainmenu2.selectIndex);
	}

	@Test
	public void arrowsBrowseTheFourBears() {
		startToMenu();
		tap("3");
		assertEquals(1, Mymainmenu2.selectIndex);
		// From index 1, two taps of "2" give 3 because "2" steps back and wraps: 1 → 0 → 3. The
		// single "2" that reaches bear index 3 in summonBearsWithDiamondsAndBear4ByPay shows the
		// same thing.
		tap("2");
		tap("2");
		assertEquals(3, Mymainmenu2.selectIndex);
	}

	@Test
	public void upgradeBearForCakeElseTipLeadsToShop() {
		startToMenu();
		tap("1");
		tap("3");
		assertEquals(2, RankData.roleLevel[0]);
		assertEquals(700, RankData.getCakeNum());
		// one-key full level costs 500 diamonds, there are 50
		tap("4");
		assertEquals(2, RankData.roleLevel[0]);
		// Here "2" is the tip's button that leads to the shop, not an arrow.
		tap("2");
		assertTrue(holds(MyShop.class));
	}

	@Test
	public void summonBearsWithDiamondsAndBear4ByPay() {
		startToMenu("diamond", 1000);
		tap("3");
		tap("1");
		tap("3");
		assertEquals(1, RankData.roleLevel[1]);
		assertEquals(700, RankData.getDiamondNum());
		startToMenu();
		tap("2");
		tap("1");
		tap("3");
		tap("1");
		// Bear 4 is bought through billing id 11, and its level changes only after the success
		// answer is taken up on the next frame.
		verify(sdk).sendMessage(11);
		GMessage.SendSuccess();
		frames(1);
		assertEquals(1, RankData.roleLevel[3]);
	}

	@Test
	public void topBarBuysStaminaAndLeadsBackFromTheMap() {
		startToMenu("diamond", 2000, "power", 2, "powerTime", System.currentTimeMillis() - 61000);
		MyMainTop top = (MyMainTop) find(GameStage.getStage().getRoot(), "10").getParent();
		// one point regenerates every five minutes
		assertTrue(top.powerTime.getText().toString().startsWith("3:5"));
		tap("10");
		tap("1");
		// One point costs 1000 diamonds: power goes from 2 to 3, and diamonds go from 2000 to
		// 1000.
		assertEquals(3, RankData.getPowerNum());
		assertEquals(1000, RankData.getDiamondNum());
		// the purchase popup closes on any tap
		tap(GameStage.getStage().getRoot(), 320, 600);
		tap("0");
		assertTrue(GameMain.getScreen() instanceof MyGameMap);
		tap("16");
		assertTrue(GameMain.getScreen() instanceof Mymainmenu2);
		assertFalse(MyGameMap.isInMap);
	}

	@Test
	public void noStaminaToBuyWhileUnlimited() {
		startToMenu("endlessPowerDay", 99999);
		assertTrue(shows("无限"));
		tap("10");
		assertTrue(shows("无限体力期间"));
		tap("0");
		assertFalse(shows("无限体力期间"));
	}

	@Test
	public void settingsToggleSoundAndResetProgress() {
		startToMenu("cake", 5000);
		tap("13");
		boolean music = GameSound.isMusicOpen, sound = GameSound.isSoundOpen;
		tap("2");
		tap("3");
		assertEquals(!music, GameSound.isMusicOpen);
		assertEquals(!sound, GameSound.isSoundOpen);
		tap("1");
		tap("1");
		// The confirmed reset brings cake from 5000 back to 1000 and sends the game to the map.
		assertEquals(1000, RankData.getCakeNum());
		assertTrue(GameMain.getScreen() instanceof MyGameMap);
	}

	@Test
	public void statisticsOpenAndClose() {
		startToMenu();
		tap("14");
		assertNotNull(find(GameStage.getStage().getRoot(), "close"));
		tap("close");
		assertNull(find(GameStage.getStage().getRoot(), "close"));
	}
}
