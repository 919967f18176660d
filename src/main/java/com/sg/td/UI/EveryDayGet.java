/*
 * Shows the seven-day sign-in panel and hands out today's gift. init builds the layer and its
 * mask, and the constructor fills them. The constructor reads the day index and the claimed flag
 * from Mymainmenu2, and the icons and captions from the "EveryDay" entry. The listener sends
 * button "0" to free and button "1" to claim, which pays through give, sets the flag, saves the
 * record and opens MyGet.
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
import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.record.Get;
import com.sg.td.record.LoadGet;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 每日签到: the seven days' gifts ("EveryDay" in Get.json); today is Mymainmenu2.continuousDay,
 * Mymainmenu2.isAward says it is claimed (RankData.isSameDay moves the day on).
 */
public class EveryDayGet extends MyGroup implements GameConstant {
	Group daygroup;

	@Override
	public void init() {
		// Created here rather than in the constructor, because the constructor body adds to
		// daygroup straight away.
		daygroup = new Group();
		GameStage.addActor(daygroup, 4);
		daygroup.addActor(new Mask());
	}

	public EveryDayGet() {
		Get get = LoadGet.getData.get("EveryDay");
		int today = Mymainmenu2.continuousDay;
		GameUITools.GetbackgroundImage(320, 200, 12, daygroup, false, false);
		new ActorImage(IMG_QIANDAO001, 320, 200, 1, daygroup);
		new ActorButton(IMG_PUBLIC005, "0", 590, 160, 12, daygroup);
		// four days on the first row, three on the second
		for (int i = 0; i < COUNT_EVERYDAY_GET; i++) {
			// Row one is at x 95, 245, 395, 545 and y 400; row two is at x 170, 320, 470 and y
			// 640. For example, i = 5 gives 170 + 150 = 320.
			int x = i < 4 ? 95 + i * 150 : 170 + (i - 4) * 150;
			int y = i < 4 ? 400 : 640;
			new ActorImage(i == today ? IMG_QIANDAO004 : IMG_QIANDAO003, x, y, 1, daygroup);
			new ActorText("第" + (i + 1) + "天", x, y - 80, 1, daygroup);
			ActorImage icon = new ActorImage(get.getCurrentName(i), x, y - 10, 1, daygroup);
			icon.setScale(0.7f);
			new ActorText(get.getCurrentIfn(i), x, y + 65, 1, daygroup);
			// Earlier days always get the claimed mark, but today gets it only once isAward is
			// set.
			if (i < today || i == today && Mymainmenu2.isAward) {
				new ActorImage(IMG_QIANDAO006, x, y, 1, daygroup);
			}
		}
		// the claim button is where tutorial step 23 points
		if (Mymainmenu2.isAward) {
			// A plain unnamed image stands where the button would be, so a tap there matches no
			// case in the listener.
			new ActorImage(IMG_QIANDAO010, 195, 865, 12, daygroup);
		} else {
			SimpleButton claim = new SimpleButton(195, 865, 1, new int[] { IMG_QIANDAO007, IMG_QIANDAO009, IMG_QIANDAO007 });
			claim.setName("1");
			daygroup.addActor(claim);
		}
		initlistener();
	}

	/** Gives day's gift (the captions of "EveryDay"). */
	static void give(int day) {
		switch (day) {
		case 0:
			RankData.addCakeNum(500);
			break;
		case 1:
			RankData.addHoneyNum(1);
			break;
		case 2:
			RankData.addHeartNum(1);
			break;
		case 3:
			RankData.addCakeNum(1000);
			break;
		case 4:
			RankData.addProps(PROP_WATCH, 1);
			break;
		case 5:
			RankData.addDiamondNum(50);
			break;
		case 6:
			RankData.addHoneyNum(3);
			break;
		}
	}

	/**
	 * isAward is set before writeRecord, so the saved record already holds the claim.
	 */
	void claim() {
		int day = Mymainmenu2.continuousDay;
		give(day);
		Mymainmenu2.isAward = true;
		RankData.record.writeRecord(1);
		Sound.playSound(SOUND_MEIRIJIANGLI);
		free();
		new MyGet(LoadGet.getData.get("EveryDay"), day, 2);
	}

	void initlistener() {
		daygroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true is what makes scene2d deliver the later touchUp to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer counts, so a second finger cannot press a button.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				String buttonName = actor.getName();
				// An actor with no name maps to 100, which no case handles.
				int codeName = buttonName != null ? Integer.parseInt(buttonName) : 100;
				switch (codeName) {
				case 0:
					Sound.playButtonClosed();
					free();
					break;
				case 1:
					claim();
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		daygroup.remove();
		daygroup.clear();
	}
}
