/*
 * Builds a purchase page for one pay id and passes that id on when the player buys. init makes the
 * layer and its mask. The constructor picks the title image, the goods icons and captions, the
 * price and, for some ids, an original price, then lays them out and wires the listener. In the
 * listener, "0" and "2" close the page, and "1" closes it and hands payId to GMessage.send.
 */
package com.sg.td.UI;

import com.badlogic.gdx.graphics.Color;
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
import com.sg.td.message.MySwitch;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 礼包购买界面 for the pay ids with a gift page (0, 1, 2, 4, 7, 10, 11): the contents and the
 * price; "购买" sends the pay id, "取消" and "x" close.
 */
public class MyGift extends MyGroup {
	Group giftgroup;
	int payId;

	@Override
	public void init() {
		giftgroup = new Group();
		GameStage.addActor(giftgroup, 4);
		giftgroup.addActor(new Mask());
	}

	public MyGift(int payId) {
		this.payId = payId;
		int[] icons;
		String[] goods;
		int title;
		String price;
		String costPrice = null;
		// Prices and contents as in MyShop's gift rows and MyGet's captions.
		switch (payId) {
		case 0:
			title = 159;
			icons = MyGet.icon_shop_0;
			goods = MyGet.infor0;
			// Only id 0 picks its price table by MySwitch.Yifen; both tables are read at index 5.
			price = MySwitch.Yifen ? MyShop.gift_price_001[5] : MyShop.gift_price_01[5];
			costPrice = MyShop.costPrice_1[5];
			break;
		case 1:
			title = 160;
			icons = MyGet.icon_shop_0;
			goods = MyGet.infor5;
			price = MyShop.gift_price_01[4];
			costPrice = MyShop.costPrice_1[4];
			break;
		case 2:
			title = 162;
			icons = MyGet.icon_shop_0;
			goods = MyGet.infor1;
			price = MyShop.gift_price_01[3];
			costPrice = MyShop.costPrice_1[3];
			break;
		case 4:
			title = 163;
			icons = MyGet.icon_shop_0;
			goods = MyGet.infor4;
			price = MyShop.gift_price_01[0];
			costPrice = MyShop.costPrice_1[0];
			break;
		case 7:
			title = 164;
			icons = new int[] { PAK_ASSETS.IMG_ZUANSHI001 };
			goods = new String[] { "钻石X4350" };
			price = "29";
			break;
		case 10:
			title = 165;
			icons = new int[] { PAK_ASSETS.IMG_KONGLONGBI001 };
			goods = new String[] { "恐龙币X37500" };
			price = "25";
			break;
		default:
			title = 166;
			icons = new int[] { PAK_ASSETS.IMG_LEIGUMAN001 };
			goods = new String[] { "铠甲雷古曼" };
			price = "20";
			break;
		}
		GameUITools.GetbackgroundImage(320, 230, 7, giftgroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_PUBLIC008, 320, 230, 1, giftgroup);
		// title is used as the image id of the heading.
		new ActorImage(title, 320, 300, 1, giftgroup);
		new ActorButton(PAK_ASSETS.IMG_X, "0", 580, 190, 12, giftgroup);
		// the goods side by side, 140 apart and centred
		int x0 = 320 - (icons.length - 1) * 70;
		for (int i = 0; i < icons.length; i++) {
			new ActorImage(icons[i], x0 + i * 140, 450, 1, giftgroup);
			new ActorText(goods[i], x0 + i * 140, 530, 1, giftgroup);
		}
		ActorText priceText = new ActorText("价格：￥" + price, 320, 625, 1, giftgroup);
		priceText.setFontScaleXY(1.3f);
		if (costPrice != null) {
			ActorText cost = new ActorText("原价￥" + costPrice, 320, 670, 1, giftgroup);
			cost.setColor(Color.BLUE);
		}
		SimpleButton buy = new SimpleButton(60, 720, 1, new int[] { PAK_ASSETS.IMG_GOUMAI001, PAK_ASSETS.IMG_GOUMAI002, PAK_ASSETS.IMG_GOUMAI001 });
		buy.setName("1");
		giftgroup.addActor(buy);
		SimpleButton cancel = new SimpleButton(340, 720, 1, new int[] { PAK_ASSETS.IMG_QUXIAO001, PAK_ASSETS.IMG_QUXIAO002, PAK_ASSETS.IMG_QUXIAO001 });
		cancel.setName("2");
		giftgroup.addActor(cancel);
		initlistener();
	}

	void initlistener() {
		giftgroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer's release counts.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				String buttonName = actor.getName();
				// An actor with no name maps to 100 and matches no case, so taps on unnamed actors
				// do nothing.
				int codeName = buttonName != null ? Integer.parseInt(buttonName) : 100;
				switch (codeName) {
				case 0:
				case 2:
					Sound.playButtonClosed();
					free();
					break;
				case 1:
					Sound.playButtonPressed();
					// The page closes first and then sends; cancel and x close without sending
					// anything.
					free();
					GMessage.send(payId);
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		giftgroup.remove();
		giftgroup.clear();
	}
}
