package com.sg.td;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GameTime;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.MyImage;
import com.sg.renmeto.NumActor;
import com.sg.td.UI.MyPause;
import com.sg.util.GameStage;

/**
 * The level's HUD (Rank.rankUI): money, wave, time and stars at the top, the speed, pause and
 * replay buttons at the top right, the bear's skill with the honey left at the bottom right.
 * Stars start at three and drop once the time passes the level's 3-star and 2-star minutes.
 */
public class RankUI extends MyGroup implements GameConstant {
	/**
	 * Stars left for this run. Time can only take stars away, and resetStar can give them back.
	 */
	public int starNum;
	int savedStar;
	boolean freeUse;
	NumActor money, wave, min, sec, honey;
	MyImage speed, skill;
	ActorImage[] star;

	@Override
	public void init() {
		starNum = 3;
		new ActorImage(IMG_ZHANDOU027, 70, 50, 1, this);
		money = addNum(70, 50);
		new ActorImage(IMG_WAVE, 200, 50, 1, this);
		wave = addNum(275, 50);
		new ActorImage(IMG_JISHI, 120, 120, 1, this);
		min = addNum(150, 120);
		sec = addNum(185, 120);
		star = new ActorImage[3];
		for (int i = 0; i < 3; i++) {
			star[i] = new ActorImage(IMG_JIESUAN003 + i, 270 + i * 45, 120, 1, this);
			star[i].setScale(0.35f);
		}
		speed = addButton(IMG_K02, 421, 10);
		addButton(IMG_K04, 496, 10);
		addButton(IMG_K06, 570, 10);
		skill = addButton(IMG_LGM01, 527, 1023);
		// The centre of the 112 by 112 skill hit box, so the bounce in addShake scales about the
		// middle.
		skill.setOrigin(56, 56);
		honey = addNum(583, 1115);
		GameStage.addActor(this, 3);
	}

	NumActor addNum(int x, int y) {
		NumActor n = new NumActor();
		n.set(IMG_ZHANDOU036, 0, -3, 4);
		n.setPosition(x, y);
		addActor(n);
		return n;
	}

	MyImage addButton(int img, int x, int y) {
		MyImage b = new MyImage(img, x, y, 0);
		addActor(b);
		return b;
	}

	@Override
	public void run(float delta) {
		money.changeNum(Rank.money);
		wave.changeNum(Rank.level.showWave);
		min.changeNum(GameTime.getGameTime_min());
		sec.changeNum2(GameTime.getGameTime_sec());
		honey.changeNum(RankData.getHoneyNum());
		if (!Rank.ENDLESS_MODE) {
			// Elapsed game time in whole seconds.
			int t = GameTime.getGameTime_min() * 60 + GameTime.getGameTime_sec();
			// Math.min keeps a lost star lost. With time3 = 2 and time2 = 4, 150 s gives 2 stars
			// and 241 s gives 1. Time alone never drops below 1 star.
			starNum = Math.min(starNum, t <= RankData.time3 * 60 ? 3 : t <= RankData.time2 * 60 ? 2 : 1);
		}
		for (int i = 0; i < 3; i++) {
			star[i].setVisible(i < starNum);
		}
	}

	/** The buttons take a tap at their spot; true when one did. */
	boolean touchDown(int x, int y) {
		// These boxes match the button positions set in init. pointAndRect includes both edges, so
		// x = 496 is in the speed box and in the pause box, and the earlier branch takes it.
		if (Tools.pointAndRect(x, y, 421, 10, 75, 80)) {
			Rank.changeGameSpeed();
			speed.setTextureRegion(Rank.gameSpeed == 1 ? IMG_K02 : IMG_K02A);
		} else if (Tools.pointAndRect(x, y, 496, 10, 75, 80)) {
			new MyPause();
		} else if (Tools.pointAndRect(x, y, 570, 10, 75, 80)) {
			Rank.setSystemEvent(SYS_RETRY);
		} else if (Tools.pointAndRect(x, y, 527, 1023, 112, 112)) {
			// The free use is cleared only when putSkill accepts the cast.
			if (Rank.putSkill(freeUse)) {
				setfreeUse(false);
			}
		} else {
			return false;
		}
		Sound.playButtonPressed();
		return true;
	}

	/** Honey picked up: the skill button bounces. */
	public void addShake() {
		skill.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
	}

	/** A try-out bear brings one free use of the skill. */
	public void setfreeUse(boolean free) {
		freeUse = free;
		skill.setTextureRegion(free ? IMG_LGM02 : IMG_LGM01);
	}

	public void saveStar() {
		savedStar = starNum;
	}

	public void resetStar() {
		// Brings back the star count from the last saveStar.
		starNum = savedStar;
	}

	@Override
	public void exit() {
	}
}
