package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.message.MyUIGetFont;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 顶部栏 of the main menu and the level map: stamina (with the time to the next point), cake and
 * diamonds with their "+" shortcuts, settings, statistics and the shop. On the map it puts itself
 * on the stage and adds the way back to the main menu and the bear switch.
 */
public class MyMainTop extends MyGroup implements GameConstant {
	GNumSprite powerNum, cakeNum, diamondNum;
	ActorText powerTime;

	@Override
	public void init() {
		// The constructor's run(0) reads powerNum, powerTime, cakeNum and diamondNum, so they have
		// to be built here and not in the constructor.
		new ActorImage(IMG_ZHU001, 0, 0, 12, this);
		new ActorImage(IMG_ZHU002, 15, 10, 12, this);
		powerNum = new GNumSprite(IMG_PUBLIC014, "0/" + LIFE_AUTO_MAX, "/", -2, 4);
		powerNum.setPosition(110, 35);
		addActor(powerNum);
		powerTime = new ActorText("", 110, 70, 1, this);
		powerTime.setColor(MyUIGetFont.maintopdataColor);
		// Button names are the codes touchUp parses with Integer.parseInt, so every named actor in
		// the bar needs a numeric name.
		new ActorButton(IMG_ZHU005, "10", 165, 15, 12, this);
		new ActorImage(IMG_ZHU003, 225, 10, 12, this);
		cakeNum = new GNumSprite(IMG_PUBLIC013, "0", "X", -2, 4);
		cakeNum.setPosition(330, 35);
		addActor(cakeNum);
		new ActorButton(IMG_ZHU005, "11", 375, 15, 12, this);
		new ActorImage(IMG_ZHU004, 435, 10, 12, this);
		diamondNum = new GNumSprite(IMG_PUBLIC013, "0", "X", -2, 4);
		diamondNum.setPosition(535, 35);
		addActor(diamondNum);
		new ActorButton(IMG_ZHU005, "12", 580, 15, 12, this);
		new ActorButton(IMG_ZHU019, "15", 392, 100, 12, this);
		new ActorButton(IMG_ZHU007, "14", 476, 100, 12, this);
		new ActorButton(IMG_ZHU006, "13", 560, 100, 12, this);
		initlistener();
	}

	/** inMap: on the level map, where nothing else adds the bar or leads back to the menu. */
	public MyMainTop(boolean inMap) {
		if (inMap) {
			new ActorButton(IMG_ZHU017, "16", 10, 100, 12, this);
			new ActorButton(IMG_ZHU018, "17", 95, 100, 12, this);
			GameStage.addActor(this, 3);
		}
		// Fills in the real values at once, so the "0" placeholders never show before the first
		// frame.
		run(0);
	}

	@Override
	public void run(float delta) {
		powerNum.setNum(RankData.getPowerNum() + "/" + LIFE_AUTO_MAX);
		// unlimited stamina, the wait for the next point, or nothing when full
		if (RankData.getEndlessPowerDays() > 0) {
			powerTime.setText("无限");
		} else if (RankData.getPowerNum() < LIFE_AUTO_MAX) {
			int second = RankData.getPowerTime();
			// Minutes and zero-padded seconds: 125 seconds shows "2:05", 9 seconds "0:09".
			powerTime.setText(second / 60 + ":" + (second % 60 < 10 ? "0" : "") + second % 60);
		} else {
			powerTime.setText("");
		}
		// five digits at most, as in the shop
		cakeNum.setNum(Math.min(RankData.getCakeNum(), 99999));
		diamondNum.setNum(Math.min(RankData.getDiamondNum(), 99999));
	}

	void initlistener() {
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// the bar's touches stay here, out of the menu's own button listener
				event.stop();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first finger acts; other pointers are ignored.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				String buttonName = actor.getName();
				// Unnamed targets such as images and texts map to 100, which no case matches.
				int codeName = buttonName != null ? Integer.parseInt(buttonName) : 100;
				switch (codeName) {
				case 10:
					Sound.playButtonPressed();
					// While unlimited-stamina days remain, "+" explains why nothing can be bought
					// instead of opening the stamina supply.
					if (RankData.getEndlessPowerDays() > 0) {
						MyTip.NotBuy();
					} else {
						new MySupply(2);
					}
					break;
				case 11:
					Sound.playButtonPressed();
					new MyShop(2);
					break;
				case 12:
					Sound.playButtonPressed();
					new MyShop(3);
					break;
				case 13:
					Sound.playButtonPressed();
					new MySetting();
					break;
				case 14:
					Sound.playButtonPressed();
					new ResourceCount();
					break;
				case 15:
					Sound.playButtonPressed();
					new MyShop(0);
					break;
				case 16:
					Sound.playButtonClosed();
					// Cleared before the screen change, so the menu isn't treated as the map.
					MyGameMap.isInMap = false;
					GameMain.toScreen(new Mymainmenu2());
					break;
				case 17:
					Sound.playButtonPressed();
					// Opens the upgrade for the bear chosen on the main menu.
					new MyUpgradeInMap(Mymainmenu2.userChoseIndex, 0);
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		clear();
	}
}
