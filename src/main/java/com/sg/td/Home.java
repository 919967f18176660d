package com.sg.td;

import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MySprite;
import com.sg.renmeto.NumActor;
import com.sg.td.record.LoadJiDi;
import com.sg.util.GameStage;

/**
 * The player's home at the end of the path (Rank.home): its blood comes from the home's level,
 * the look from home_1 (whole) to home_4 (nearly lost) follows it.
 */
public class Home extends MySprite implements GameConstant {
	public int curBlood;
	int maxBlood;
	boolean hurt;
	NumActor bloodNum;

	Home() {
		super(ANIMATION_NAME[ANIMATION_JIDI] + ".json", homeState[0]);
		// jidiLevel counts from 1.
		maxBlood = curBlood = LoadJiDi.jidiData[RankData.jidiLevel - 1].getLife();
		setPosition(Map.getMyHomeX(), Map.getMyHomeY());
		GameStage.addActor(this, 2);
		bloodNum = new NumActor();
		bloodNum.set(IMG_ZHANDOU036, curBlood, -3, 4);
		bloodNum.setPosition(Map.getMyHomeX(), Map.getMyHomeY() + Map.tileHight / 2);
		GameStage.addActor(bloodNum, 3);
	}

	public void hurtHome(int damage) {
		// Clamped at 0 so lose() runs on the hit that empties it. Later hits call it again, and
		// Rank.lose ignores them once failed or won.
		curBlood = Math.max(0, curBlood - damage);
		hurt = true;
		Map.shakeScreen(2, 6, 0);
		Rank.boss.setAnimation_Happy();
		if (curBlood == 0) {
			Rank.lose();
		}
	}

	public boolean isHurt() {
		return hurt;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		bloodNum.changeNum(curBlood);
		// The share lost times 4, capped at 3. With max 10 and 3 left: 7*4/10 = 2, so home_3. At 0
		// it gives 4, so home_4.
		changeAnimation(getAnimationPack(), homeState[Math.min(3, (maxBlood - curBlood) * 4 / maxBlood)]);
	}
}
