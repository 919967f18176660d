package com.sg.td.group;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * The boss's roar when the level goes into endless mode: it rages at its home, the screen shakes,
 * and the group leaves after a moment.
 */
public class BossCry extends MyGroup implements GameConstant {

	@Override
	public void init() {
		Rank.boss.setAnimation_Angry();
		new Effect().addEffect(DATAPARTICAL_GAME_TIPS_GATE, Map.getBossHomeX(), Map.getBossHomeY(), this);
		Sound.playSound(SOUND_QIANFANKAISHI);
		Map.shakeScreen(10, 8, 8);
		// The roar lasts 1.5 seconds, and then the group frees itself. Nothing else has to remove
		// it.
		addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				free();
			}
		})));
		GameStage.addActor(this, 4);
	}

	@Override
	public void exit() {
		Rank.boss.setAnimation_Stop();
	}
}
