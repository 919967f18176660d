package com.sg.td.message;

import com.badlogic.gdx.Gdx;
import com.sg.GameEntry.GameMain;
import com.sg.td.RankData;
import com.sg.td.UI.MyGet;
import com.sg.td.UI.MyGift;
import com.sg.td.UI.MyTip;
import com.sg.td.record.LoadGet;

/**
 * The pay bridge. Ids 0-11 are paid with real money through the platform SDK, which answers with
 * SendSuccess or sendFail (on its own thread); ids 20-29 are priced in diamonds and settled here.
 * The goods of an id are given only on success, then the shop popup shows them and the registered
 * callback hears Yes; a failure gives nothing and calls No.
 */
public class GMessage {
	/** Billing code of each pay id, sent by SDKMessage as "toolsAlias". */
	public static String[] PAYCODE_DX = { "TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8",
			"TOOL9", "TOOL10", "TOOL11", "TOOL12", "TOOL13", "TOOL14", "TOOL15", "TOOL16", "TOOL17", "TOOL18",
			"TOOL19", "TOOL20", "TOOL21", "TOOL22", "TOOL23", "TOOL24", "TOOL25", "TOOL26", "TOOL27", "TOOL28",
			"TOOL29", "TOOL30" };
	/** Diamond price of ids 20-29. */
	static final int[] DIAMOND_PRICE = { 800, 100, 200, 1000, 2000, 2000, 400, 400, 400, 400 };
	/** Entry of the "Shop" Get shown after ids 0-11 and 20-29. */
	static final int[] GET_INDEX = { 0, 5, 1, 3, 4, 18, 19, 20, 15, 16, 17, 21 };
	/**
	 * This is the shop entry for ids 20-29, looked up by id-20. For example, id 22 shows entry 7.
	 */
	static final int[] GET_INDEX_DIAMOND = { 2, 6, 7, 8, 9, 10, 11, 12, 13, 14 };

	/** The id being paid; SendSuccess and sendFail answer for it. */
	static int payId;
	/**
	 * setMfContonl sets this, and it is kept from one payment to the next. While it is null,
	 * results reach no callback.
	 */
	static MianGiftContonl contonl;

	public interface MianGiftContonl extends com.sg.renmeto.MianGiftContonl {
	}

	/** The callback of the next result; the last one set is used. */
	public static void setMfContonl(MianGiftContonl c) {
		contonl = c;
	}

	public static boolean getIsBuyed(int i) {
		// give sets entries 0 and 1.
		return RankData.isBuyed[i];
	}

	public static void send(int id) {
		// This is stored before paying, because success and give read payId when the answer
		// arrives and not from an argument.
		payId = id;
		if (id >= 20) {
			// The price is looked up by id-20, so only ids 20-29 fit here. For example, id 23
			// costs 1000 diamonds.
			if (RankData.spendDiamond(DIAMOND_PRICE[id - 20])) {
				success();
			} else {
				// With too few diamonds, the callback hears No first. Then MySwitch.isCaseA
				// decides between the tip and gift 7.
				fail();
				if (MySwitch.isCaseA == 0) {
					MyTip.Notenought(false);
				} else {
					new MyGift(7);
				}
			}
		} else {
			// Ids below 20 are paid through the SDK, and nothing is given until SendSuccess comes
			// back.
			GameMain.sdkInterface.sendMessage(id);
		}
	}

	/** Called by the SDK; the goods and the popup are handled on the GL thread. */
	public static void SendSuccess() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				success();
			}
		});
	}

	public static void sendFail() {
		// This is posted like SendSuccess, so No also runs on the GL thread.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				fail();
			}
		});
	}

	static void success() {
		give(payId);
		// The record is saved right after the goods are added, before the popup and the callback.
		RankData.record.writeRecord(1);
		int index = payId >= 20 ? GET_INDEX_DIAMOND[payId - 20] : GET_INDEX[payId];
		new MyGet(LoadGet.getData.get("Shop"), index, 1);
		if (contonl != null) {
			contonl.Yes();
		}
	}

	static void fail() {
		if (contonl != null) {
			contonl.No();
		}
	}

	/** The goods of each id (MyShop and MyGet list them). */
	static void give(int id) {
		// Ids 0-4 are bundles of honey, hearts and cake. For example, id 1 gives 6 honey, 6 hearts
		// and 3000 cake and marks itself bought.
		switch (id) {
		case 0:
			RankData.isBuyed[0] = true;
			goods(1, 1, 200);
			break;
		case 1:
			RankData.isBuyed[1] = true;
			goods(6, 6, 3000);
			break;
		case 2:
			goods(3, 2, 1000);
			break;
		case 3:
			goods(6, 4, 5000);
			break;
		case 4:
			goods(18, 11, 10000);
			break;
		case 5:
			RankData.addDiamondNum(600);
			break;
		case 6:
			RankData.addDiamondNum(1800);
			break;
		case 7:
			RankData.addDiamondNum(4350);
			break;
		case 8:
			RankData.addCakeNum(6000);
			break;
		case 9:
			RankData.addCakeNum(18000);
			break;
		case 10:
			RankData.addCakeNum(37500);
			break;
		case 11:
			// Bear4; closing the popup runs MyUpgradeNoOPen.zhaohuan for the summon effect.
			RankData.bearOpen(3);
			MySwitch.isKJLGM = true;
			break;
		case 20:
			for (int i = 0; i < 4; i++) {
				RankData.addProps(i, 5);
			}
			RankData.addCakeNum(2000);
			break;
		case 21:
			RankData.addHoneyNum(1);
			break;
		case 22:
			RankData.addHeartNum(1);
			break;
		case 23:
			RankData.addPowerNum(1);
			break;
		case 24:
			RankData.addEndlessReplayDays(30);
			break;
		case 25:
			RankData.addEndlessPowerDays(30);
			break;
		default:
			// 26-29: one of props 0-3
			RankData.addProps(id - 26, 1);
			break;
		}
	}

	static void goods(int honey, int heart, int cake) {
		RankData.addHoneyNum(honey);
		RankData.addHeartNum(heart);
		RankData.addCakeNum(cake);
	}
}
