/*
 * Calls GMessage directly, without screens, to check how purchase ids settle. Ids sent to the SDK
 * pay out only after a success answer is taken up on the next frame, diamond-priced ids settle in
 * game at once, and a one-time gift stays marked bought in the save. Class setup builds the stage,
 * sounds, fonts and game data once. Before each test the save is reset, and fresh SDK and
 * gift-control mocks are installed.
 */
package com.sg.td.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ralmenix.Actors.LoadFont;
import com.ralmenix.Sound.GameSound;
import com.sg.GameEntry.GameMain;
import com.sg.GameEntry.SDKInterface;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.RankData;
import com.sg.td.RankDataTest;
import com.sg.util.GameLayer;
import com.sg.util.GameStage;

public class GMessageTest {
	SDKInterface sdk;
	GMessage.MianGiftContonl answer;

	@BeforeClass
	public static void start() {
		RankDataTest.start();
		// The 640x1136 stage is needed because a paid success adds a popup to the ui layer.
		GameStage.init(640, 1136, new SpriteBatch());
		GameSound.loadAllSound(PAK_ASSETS.SOUND_NAME);
		LoadFont.initFontCu();
		RankData.initGameData();
	}

	@Before
	public void firstStart() {
		new RankDataTest().firstStart();
		sdk = mock(SDKInterface.class);
		// GameMain.sdkInterface is static, so each test replaces it to verify only its own calls.
		GameMain.sdkInterface = sdk;
		answer = mock(GMessage.MianGiftContonl.class);
		GMessage.setMfContonl(answer);
	}

	/** The SDK's answers come on another thread; the game takes them up on its next frame. */
	static void nextFrame() {
		((HeadlessApplication) Gdx.app).executeRunnables();
	}

	@Test
	public void paidGoodsComeOnlyWithSuccess() {
		int honey = RankData.getHoneyNum();
		int cake = RankData.getCakeNum();
		GMessage.send(4);
		verify(sdk).sendMessage(4);
		GMessage.sendFail();
		nextFrame();
		verify(answer).No();
		assertEquals(honey, RankData.getHoneyNum());
		assertEquals(cake, RankData.getCakeNum());

		int popups = GameStage.getLayer(GameLayer.ui).getChildren().size;
		GMessage.send(4);
		// Success alone changes nothing until nextFrame runs the queued settlement.
		GMessage.SendSuccess();
		assertEquals(honey, RankData.getHoneyNum());
		nextFrame();
		verify(answer).Yes();
		// Id 4 pays 18 honey and 10000 cake.
		assertEquals(honey + 18, RankData.getHoneyNum());
		assertEquals(cake + 10000, RankData.getCakeNum());
		assertTrue(GameStage.getLayer(GameLayer.ui).getChildren().size > popups);
	}

	@Test
	public void diamondPricedIdSettlesInGame() {
		RankData.spendDiamond(RankData.getDiamondNum());
		RankData.addDiamondNum(150);
		int honey = RankData.getHoneyNum();
		// Id 21 costs 100 of the 150 diamonds and gives 1 honey, with no SDK call.
		GMessage.send(21);
		verify(answer).Yes();
		assertEquals(honey + 1, RankData.getHoneyNum());
		assertEquals(50, RankData.getDiamondNum());
		// stamina costs 1000: refused, nothing changes
		int power = RankData.getPowerNum();
		GMessage.send(23);
		verify(answer).No();
		assertEquals(power, RankData.getPowerNum());
		assertEquals(50, RankData.getDiamondNum());
		verify(sdk, never()).sendMessage(anyInt());
	}

	@Test
	public void oneTimeGiftStaysBought() {
		assertFalse(GMessage.getIsBuyed(0));
		GMessage.send(0);
		GMessage.SendSuccess();
		nextFrame();
		assertTrue(GMessage.getIsBuyed(0));
		assertFalse(GMessage.getIsBuyed(1));
		RankData.isBuyed[0] = false;
		// Clearing the flag in memory and reading save slot 1 brings it back, so the purchase was
		// written to the save.
		RankData.record.readRecord(1);
		assertTrue(GMessage.getIsBuyed(0));
		// a reset of progress keeps it
		RankData.resetRankData();
		assertTrue(GMessage.getIsBuyed(0));
	}
}
