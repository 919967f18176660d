/*
 * Shows the eating-status particle on stage layer 6, lets the caller move it, and takes it off the
 * stage on remove.
 */
package com.sg.td.actor;

import com.ralmenix.Particle.GameParticle;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameStage;

/**
 * 吃零食的状态特效
 */
public class EatBuff implements GameConstant {
	GameParticle particle;

	public EatBuff(int x, int y) {
		particle = new Effect().getEffect(DATAPARTICAL_GAME_BUFF_DAIJI, x, y);
		GameStage.addActor(particle, 6);
	}

	public void setPosition(int x, int y) {
		particle.setPosition(x, y);
	}

	public void remove() {
		GameStage.removeActor(particle);
	}
}
