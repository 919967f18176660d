/*
 * Shows the base's current level row from LoadJiDi and lets the player pay cake for the next
 * level. The constructor draws the fixed frame once and calls initData for the part that changes.
 * Tapping "1" runs up, which on a successful spendCake raises RankData.jidiLevel, saves the record
 * and calls initData again. "0" frees the panel.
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
import com.sg.td.message.GameUITools;
import com.sg.td.message.MySwitch;
import com.sg.td.message.MyUIGetFont;
import com.sg.td.record.JiDi;
import com.sg.td.record.LoadJiDi;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 基地升级界面: the base's level, its life now and next, and the cake price of the next level.
 */
public class MyJiDi extends MyGroup {
	Group jidigroup;
	Group datagroup;

	@Override
	public void init() {
		jidigroup = new Group();
		GameStage.addActor(jidigroup, 4);
		jidigroup.addActor(new Mask());
	}

	public MyJiDi() {
		GameUITools.GetbackgroundImage(320, 200, 8, jidigroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_JIDI001, 320, 200, 1, jidigroup);
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 160, 12, jidigroup);
		new ActorImage(PAK_ASSETS.IMG_JIDI002, 320, 380, 1, jidigroup);
		initData();
		initlistener();
	}

	/** Rebuilt after each upgrade. */
	void initData() {
		// Drops the previous level's texts and button so the rebuilt ones do not stack on top of
		// them; on the first call datagroup is still null.
		if (datagroup != null) {
			datagroup.remove();
			datagroup.clear();
		}
		datagroup = new Group();
		// jidiLevel counts from 1, so level 1 reads index 0.
		JiDi jidi = LoadJiDi.jidiData[RankData.jidiLevel - 1];
		ActorText level = new ActorText("等级：" + jidi.getLevel(), 320, 500, 1, datagroup);
		level.setColor(MyUIGetFont.jdColor);
		level.setFontScaleXY(1.3f);
		ActorText life = new ActorText("生命：" + jidi.getLife(), 320, 550, 1, datagroup);
		life.setColor(MyUIGetFont.jdColor);
		ActorText descp = new ActorText(jidi.getDescp(), 70, 590, 12, datagroup);
		descp.setWidth(500);
		// At full level only the IMG_JIDI005 image is shown and no actor named "1" exists, so up
		// cannot be reached from this panel.
		if (jidi.isFullLevel()) {
			new ActorImage(PAK_ASSETS.IMG_JIDI005, 320, 800, 1, datagroup);
		} else {
			// Below full level the life line shows now and next; values 100 and 150 would read
			// "生命：100 → 150".
			life.setText("生命：" + jidi.getLife() + " → " + jidi.getNextLife());
			ActorImage cake = new ActorImage(PAK_ASSETS.IMG_ICON010, 260, 720, 1, datagroup);
			cake.setScale(0.5f);
			GNumSprite money = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, "X" + jidi.getMoney(), "X", -2, 4);
			money.setPosition(350, 720);
			datagroup.addActor(money);
			SimpleButton up = new SimpleButton(200, 760, 1, new int[] { PAK_ASSETS.IMG_JIDI003, PAK_ASSETS.IMG_JIDI004, PAK_ASSETS.IMG_JIDI003 });
			up.setName("1");
			datagroup.addActor(up);
		}
		jidigroup.addActor(datagroup);
	}

	void up() {
		JiDi jidi = LoadJiDi.jidiData[RankData.jidiLevel - 1];
		// When spendCake returns false, nothing changes. MySwitch.isCaseA then picks the fallback:
		// 0 gives the not-enough tip, and any other value opens gift page 10.
		if (RankData.spendCake(jidi.getMoney())) {
			Sound.playSound(PAK_ASSETS.SOUND_SHENGJICHENGGONG);
			// The level is raised before writeRecord, so the saved record holds it, and before
			// initData, so the rebuild reads the next row.
			RankData.jidiLevel++;
			RankData.record.writeRecord(1);
			initData();
		} else if (MySwitch.isCaseA == 0) {
			MyTip.Notenought(true);
		} else {
			new MyGift(10);
		}
	}

	void initlistener() {
		jidigroup.addListener(new InputListener() {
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
					up();
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		jidigroup.remove();
		jidigroup.clear();
	}
}
