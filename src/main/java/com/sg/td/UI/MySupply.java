/*
 * Shows a modal top-up dialog for one prop, with its icon, description, the amount owned, its
 * diamond price and a buy button. id selects the entry in MyShop's icon, text and price arrays and
 * sets the pay id that is sent, 21+id. Buying registers a callback with GMessage and then sends
 * the pay id. The Yes callback closes the dialog and the No callback leaves it open.
 */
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
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Mask;
import com.sg.td.message.GMessage;
import com.sg.td.message.GameUITools;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 补充界面: tops up one of the shop's props 0 honey, 1 heart, 2 stamina (pay id 21+id, paid in
 * diamonds as in the shop's prop tab); it closes once the purchase succeeds.
 */
public class MySupply extends MyGroup {
	Group supplygroup;
	/**
	 * Index into MyShop's prop arrays; a value outside them makes the constructor throw.
	 */
	int id;

	@Override
	public void init() {
		supplygroup = new Group();
		GameStage.addActor(supplygroup, 4);
		supplygroup.addActor(new Mask());
	}

	public MySupply(int id) {
		this.id = id;
		GameUITools.GetbackgroundImage(320, 268, 4, supplygroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_BUCHONG001, 320, 268, 1, supplygroup);
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 230, 12, supplygroup);
		new ActorImage(MyShop.propicon_1[id], 320, 390, 1, supplygroup);
		// Any id other than 0 or 1 reads stamina. The count is read once here and is not refreshed
		// while the dialog is open.
		int num = id == 0 ? RankData.getHoneyNum() : id == 1 ? RankData.getHeartNum() : RankData.getPowerNum();
		new ActorText(MyShop.inf_prop[id] + "    当前拥有：" + num, 320, 470, 1, supplygroup);
		ActorImage diamond = new ActorImage(PAK_ASSETS.IMG_ICON009, 270, 515, 1, supplygroup);
		diamond.setScale(0.4f);
		// The price is drawn with an X prefix, so a price of 50 shows as X50.
		GNumSprite price = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, "X" + MyShop.price_prop[id], "X", -2, 4);
		price.setPosition(350, 515);
		supplygroup.addActor(price);
		SimpleButton buy = new SimpleButton(200, 560, 1, new int[] { PAK_ASSETS.IMG_BUCHONG002, PAK_ASSETS.IMG_BUCHONG003, PAK_ASSETS.IMG_BUCHONG002 });
		// The name "1" routes taps to the buy case below, while "0" is the close button.
		buy.setName("1");
		supplygroup.addActor(buy);
		initlistener();
	}

	void initlistener() {
		supplygroup.addListener(new InputListener() {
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
					// The callback is installed before send so it is in place when the reply
					// arrives. No() is empty, so the dialog stays open after a No reply.
					GMessage.setMfContonl(new GMessage.MianGiftContonl() {
						@Override
						public void Yes() {
							free();
						}

						@Override
						public void No() {
						}
					});
					// Pay ids follow the prop order: honey 21, heart 22, stamina 23.
					GMessage.send(21 + id);
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		supplygroup.remove();
		supplygroup.clear();
	}
}
