/*
 * Opens a modal upgrade screen that lists every tower in a clipped, draggable column, with one
 * 150-pixel row per tower. The constructor orders the Strength records by their index, then
 * initList draws each row. A row gets an upgrade button named 100 plus its index only when the
 * tower is unlocked, below full level and isStreng allows it. One listener on towergroup decodes
 * taps: code 0 closes the screen and a row code calls up. The listener tells drags from taps by
 * how far listgroup moved.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.GClipGroup;
import com.ralmenix.Actors.SimpleButton;
import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.message.MySwitch;
import com.sg.td.message.MyUIGetFont;
import com.sg.td.record.LoadStrength;
import com.sg.td.record.Strength;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 炮塔强化界面: every tower in a scrolling list with its level, power now and next, and the cake
 * price of the next level; locked towers show a lock.
 */
public class MyTowerUP extends MyGroup implements GameConstant {
	static final int ROW_H = 150;
	Group towergroup;
	Group listgroup;
	/**
	 * Indexed by Strength.getIndex(). initList reads every slot up to NUM_TOWERS-1, so each slot
	 * must be filled.
	 */
	Strength[] towers;
	/**
	 * Holds listgroup's y at touch down so that touch up can detect a scroll.
	 */
	float downY;

	@Override
	public void init() {
		towergroup = new Group();
		GameStage.addActor(towergroup, 4);
		towergroup.addActor(new Mask());
	}

	public MyTowerUP() {
		towers = new Strength[NUM_TOWERS];
		for (Strength s : LoadStrength.strengthData.values()) {
			towers[s.getIndex()] = s;
		}
		GameUITools.GetbackgroundImage(320, 150, 12, towergroup, false, false);
		new ActorImage(IMG_PAO002, 320, 150, 1, towergroup);
		new ActorButton(IMG_PUBLIC005, "0", 590, 110, 12, towergroup);
		GClipGroup clip = new GClipGroup();
		clip.setClipArea(30, 230, 580, 780);
		listgroup = new Group();
		clip.addActor(listgroup);
		towergroup.addActor(clip);
		// The scroll range is the full list height, NUM_TOWERS rows of 150 pixels, measured
		// against a 780-pixel window that starts at y 230, the same top as row 0.
		listgroup.addListener(GameUITools.getMoveListener(listgroup, NUM_TOWERS * ROW_H, 780, 5, false));
		initList();
		initlistener();
	}

	/** The rows, rebuilt after each strengthening; the scroll position stays. */
	void initList() {
		listgroup.clearChildren();
		for (int i = 0; i < towers.length; i++) {
			Strength s = towers[i];
			// Example: row 2 starts at y 530 and is centred at 605.
			int y = 230 + i * ROW_H;
			ActorImage bg = new ActorImage(IMG_PAO001, 320, y + ROW_H / 2, 1, listgroup);
			// Makes each row background a hit target, so a drag that starts on a row lands inside
			// listgroup and reaches its scroll listener. The tap handler ignores the unnamed
			// background.
			bg.setTouchable(Touchable.enabled);
			ActorImage icon = new ActorImage(s.getIcon(), 95, y + ROW_H / 2, 1, listgroup);
			icon.setScale(0.8f);
			ActorText descp = new ActorText(s.getDescp(), 160, y + 20, 12, listgroup);
			descp.setWidth(290);
			ActorText level = new ActorText("Lv:" + s.getLevel() + "/" + TOWER_FULL_LEVEL, 160, y + 85, 12, listgroup);
			level.setColor(MyUIGetFont.paoColor);
			ActorText power = new ActorText("威力:" + s.getNowPower(), 160, y + 115, 12, listgroup);
			power.setColor(MyUIGetFont.paoColor);
			if (!s.notLock()) {
				new ActorImage(IMG_PAO007, 530, y + ROW_H / 2, 1, listgroup);
			} else if (s.getLevel() >= TOWER_FULL_LEVEL) {
				new ActorImage(IMG_PAO006, 530, y + ROW_H / 2, 1, listgroup);
			} else if (s.isStreng()) {
				ActorText next = new ActorText("→" + s.getNextPower(), 330, y + 115, 12, listgroup);
				next.setColor(MyUIGetFont.paoNextPowerColor);
				ActorImage cake = new ActorImage(IMG_ICON010, 495, y + 35, 1, listgroup);
				cake.setScale(0.4f);
				GNumSprite money = new GNumSprite(IMG_PUBLIC013, "" + s.getMoney(), "X", -2, 4);
				money.setPosition(550, y + 35);
				listgroup.addActor(money);
				SimpleButton up = new SimpleButton(470, y + 60, 1, new int[] { IMG_PAO004, IMG_PAO005, IMG_PAO004 });
				// Row i becomes code 100+i, which touchUp maps back to towers[i]; row 2 gives
				// "102".
				up.setName("" + (100 + i));
				listgroup.addActor(up);
			}
		}
	}

	void up(Strength s) {
		// When the cake is spent, the rows are rebuilt to show the new level, power and price.
		if (RankData.spendCake(s.getMoney())) {
			Sound.playSound(SOUND_TOWERLEVERUP);
			s.strength();
			initList();
			// The effect goes on towergroup rather than listgroup, so later rebuilds through
			// clearChildren do not remove it and it does not scroll with the list.
			towergroup.addActor(new Effect().getEffect_Diejia(DATAPARTICAL_UI_SHENGJI_NUMBER, 320, 568));
		} else if (MySwitch.isCaseA == 0) {
			MyTip.Notenought(true);
		} else {
			new MyGift(10);
		}
	}

	void initlistener() {
		towergroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				downY = listgroup.getY();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// a drag of the list is not a tap
				if (event.getPointer() != 0 || Math.abs(listgroup.getY() - downY) > 5) {
					// Example: touch down at y -300 and touch up at -310 differ by 10, which is
					// over the 5-pixel limit, so the touch counts as a drag and is ignored.
					return;
				}
				Actor actor = event.getTarget();
				String buttonName = actor.getName();
				// 1000 stands for a target without a name; it matches neither the close code nor
				// any row code.
				int codeName = buttonName != null ? Integer.parseInt(buttonName) : 1000;
				if (codeName == 0) {
					Sound.playButtonClosed();
					free();
				} else if (codeName >= 100 && codeName < 100 + NUM_TOWERS) {
					up(towers[codeName - 100]);
				}
			}
		});
	}

	@Override
	public void exit() {
		towergroup.remove();
		towergroup.clear();
	}
}
