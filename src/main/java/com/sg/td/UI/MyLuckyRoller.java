/*
 * Runs a prize wheel that costs cake per spin. The constructor lays the eight prize icons from
 * "Lucky" on a group that turns about CX, CY, with a fixed pointer above it. Tapping "1" calls
 * spin, which charges PRICE, draws a slot and animates the wheel. When the animation ends, it pays
 * through give and opens MyGet for that slot. While spinning is true the listener ignores every
 * tap.
 */
package com.sg.td.UI;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.SimpleButton;
import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.Tools;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.message.MySwitch;
import com.sg.td.record.Get;
import com.sg.td.record.LoadGet;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 幸运转盘: a spin costs cake, turns the wheel onto a random slot of "Lucky" (Get.json) and gives
 * that slot's goods.
 */
public class MyLuckyRoller extends MyGroup implements GameConstant {
	static final int SLOTS = 8, PRICE = 300, CX = 320, CY = 560;
	Group luckygroup;
	Group wheel;
	boolean spinning;

	@Override
	public void init() {
		luckygroup = new Group();
		GameStage.addActor(luckygroup, 4);
		luckygroup.addActor(new Mask());
	}

	public MyLuckyRoller() {
		Get get = LoadGet.getData.get("Lucky");
		GameUITools.GetbackgroundImage(320, 200, 11, luckygroup, false, false);
		new ActorImage(IMG_ZHUANPAN005, 320, 200, 1, luckygroup);
		new ActorButton(IMG_PUBLIC005, "0", 590, 160, 12, luckygroup);
		// slot i sits i*45 degrees clockwise from the top; the group turns about the centre
		wheel = new Group();
		wheel.setPosition(CX, CY);
		new ActorImage(IMG_ZHUANPAN001, 0, 0, 1, wheel);
		for (int i = 0; i < SLOTS; i++) {
			double a = Math.toRadians(i * 360 / SLOTS);
			// Radius 170: slot 0 gets (0, -170) and slot 2 gets (170, 0); each icon is also turned
			// by its own angle.
			int x = (int) Math.round(Math.sin(a) * 170), y = (int) Math.round(-Math.cos(a) * 170);
			ActorImage icon = new ActorImage(get.getCurrentName(i), x, y, 1, wheel);
			icon.setScale(0.5f);
			icon.setRotation(i * 360 / SLOTS);
		}
		luckygroup.addActor(wheel);
		new ActorImage(IMG_ZHUANPAN002, CX, CY - 250, 1, luckygroup);
		SimpleButton start = new SimpleButton(CX - 70, CY - 70, 1, new int[] { IMG_ZHUANPAN003, IMG_ZHUANPAN004, IMG_ZHUANPAN003 });
		start.setName("1");
		luckygroup.addActor(start);
		new ActorText("每次转动消耗恐龙币X" + PRICE, 320, 850, 1, luckygroup);
		initlistener();
	}

	void spin() {
		// A failed charge returns before spinning is set or a slot is drawn, so the wheel stays
		// where it is.
		if (!RankData.spendCake(PRICE)) {
			if (MySwitch.isCaseA == 0) {
				MyTip.Notenought(true);
			} else {
				new MyGift(10);
			}
			return;
		}
		spinning = true;
		Sound.playSound(SOUND_ZHUANPAN);
		// Both bounds are included, so any of the slots 0 to 7 can come up.
		final int slot = Tools.nextInt(0, SLOTS - 1);
		// five turns, then the slot stops under the pointer
		wheel.setRotation(wheel.getRotation() % 360);
		wheel.addAction(Actions.sequence(Actions.rotateTo(360 * 6 - slot * 360 / SLOTS, 3f, Interpolation.pow3Out),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// Cleared first, so taps work again as soon as the prize is paid.
						spinning = false;
						give(slot);
						new MyGet(LoadGet.getData.get("Lucky"), slot, 0);
					}
				})));
	}

	/** The goods of each slot (the captions of "Lucky"). */
	static void give(int slot) {
		// Takes the same index that placed the slot's icon and that MyGet is shown with; values
		// outside 0 to 7 give nothing.
		switch (slot) {
		case 0:
			RankData.addCakeNum(200);
			break;
		case 1:
			RankData.addHoneyNum(1);
			break;
		case 2:
			RankData.addDiamondNum(20);
			break;
		case 3:
			RankData.addHeartNum(1);
			break;
		case 4:
			RankData.addCakeNum(500);
			break;
		case 5:
			RankData.addProps(PROP_GLASSES, 1);
			break;
		case 6:
			RankData.addDiamondNum(50);
			break;
		case 7:
			RankData.addProps(PROP_SHOSE, 1);
			break;
		}
	}

	void initlistener() {
		luckygroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// the wheel finishes its turn before anything else
				if (event.getPointer() != 0 || spinning) {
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
					spin();
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		luckygroup.remove();
		luckygroup.clear();
	}
}
