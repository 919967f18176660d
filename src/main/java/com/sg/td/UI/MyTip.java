package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.SimpleButton;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.Sound;
import com.sg.td.actor.Mask;
import com.sg.td.message.GMessage;
import com.sg.td.message.GameUITools;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 提示界面: purchase confirmation for the pay ids without a gift page, "not enough cake or
 * diamonds", and "unlimited stamina, nothing to buy".
 */
public class MyTip extends MyGroup {
	/**
	 * type picks the text and buttons; payId is read per type, as a pay id or a shop tab.
	 */
	static final int TIP_BUY = 0, TIP_NOT_ENOUGH = 1, TIP_NOT_BUY = 2;
	Group tipgroup;
	int type;
	int payId;

	/** Confirms buying pay id payId; "确定" sends it. */
	public static void tip(int payId) {
		new MyTip(TIP_BUY, payId);
	}

	/** Not enough cake (true) or diamonds (false); "去商城" opens the coin or diamond tab. */
	public static void Notenought(boolean isCake) {
		// 2 and 3 are the shop's cake and diamond tabs, the same ones the top bar's "+" buttons
		// open.
		new MyTip(TIP_NOT_ENOUGH, isCake ? 2 : 3);
	}

	/** Stamina can't be bought while unlimited stamina days remain. */
	public static void NotBuy() {
		new MyTip(TIP_NOT_BUY, 0);
	}

	@Override
	public void init() {
		tipgroup = new Group();
		GameStage.addActor(tipgroup, 4);
		tipgroup.addActor(new Mask());
	}

	/** id is the pay id for TIP_BUY and the shop tab for TIP_NOT_ENOUGH. */
	MyTip(int type, int id) {
		this.type = type;
		payId = id;
		GameUITools.GetbackgroundImage(320, 268, 4, tipgroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_TIP008, 320, 268, 1, tipgroup);
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 230, 12, tipgroup);
		String text;
		if (type == TIP_BUY) {
			text = "是否购买" + goods(id) + "？";
			// "1" confirms and sends payId; "0" on the second button closes, like the corner
			// button.
			addButton(50, "1", PAK_ASSETS.IMG_TIP009, PAK_ASSETS.IMG_TIP010);
			addButton(350, "0", PAK_ASSETS.IMG_TIP011, PAK_ASSETS.IMG_TIP012);
		} else if (type == TIP_NOT_ENOUGH) {
			text = (id == 2 ? "恐龙币" : "钻石") + "不足，是否前往商城购买？";
			// "2" opens the shop on the tab held in payId.
			addButton(50, "2", PAK_ASSETS.IMG_TIP013, PAK_ASSETS.IMG_TIP014);
			addButton(350, "0", PAK_ASSETS.IMG_TIP011, PAK_ASSETS.IMG_TIP012);
		} else {
			text = "无限体力期间，无需购买体力。";
			// A single centred button, which only closes.
			addButton(200, "0", PAK_ASSETS.IMG_TIP009, PAK_ASSETS.IMG_TIP010);
		}
		ActorText info = new ActorText(text, 320, 418, 1, tipgroup);
		info.setWidth(480);
		info.setFontScaleXY(1.2f);
		initlistener();
	}

	void addButton(int x, String name, int img, int imgDown) {
		SimpleButton button = new SimpleButton(x, 538, 1, new int[] { img, imgDown, img });
		button.setName(name);
		tipgroup.addActor(button);
	}

	/** What each pay id without a gift page holds and costs (see MyShop's tables). */
	static String goods(int id) {
		switch (id) {
		case 3:
			return "元素之力X6、复活心X4、恐龙币X5000（15元）";
		case 5:
			return "钻石X600（6元）";
		case 6:
			return "钻石X1800（15元）";
		case 8:
			return "恐龙币X6000（6元）";
		case 9:
			return "恐龙币X18000（15元）";
		case 20:
			return "斗龙眼镜、斗龙手环、零钱罐、弹簧鞋各X5、恐龙币X2000（800钻石）";
		default:
			// Any id not listed is read as a prop pay id: it must be 21 or more and id - 21 within
			// MyShop's prop tables.
			return MyShop.inf_prop[id - 21] + "（" + MyShop.price_prop[id - 21] + "钻石）";
		}
	}

	void initlistener() {
		tipgroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				String buttonName = actor.getName();
				int codeName = buttonName != null ? Integer.parseInt(buttonName) : 100;
				switch (codeName) {
				case 0:
					Sound.playButtonClosed();
					free();
					break;
				case 1:
					Sound.playButtonPressed();
					// The tip is freed before the purchase is sent or the shop opens, so it is
					// gone before the next dialog appears.
					free();
					GMessage.send(payId);
					break;
				case 2:
					Sound.playButtonPressed();
					free();
					// For TIP_NOT_ENOUGH, payId holds the shop tab (2 or 3).
					new MyShop(payId);
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		tipgroup.remove();
		tipgroup.clear();
	}
}
