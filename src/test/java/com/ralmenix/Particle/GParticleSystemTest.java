/*
 * Every named particle effect must load. Two particles are then made: one added to a plain group,
 * and one created straight into a GEffectGroup. Their emitters differ in additive blending. After
 * ten steps of 0.1 seconds the plain one is complete and has removed itself from its group.
 */
package com.ralmenix.Particle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.util.HeadlessGdx;

public class GParticleSystemTest {

	@Test
	public void everyEffectLoadsAndACreatedParticleCompletesAndLeaves() {
		HeadlessGdx.start();
		GParticleSystem[] systems = new GParticleSystem[PAK_ASSETS.DATAPARTICAL_NAME.length];
		for (int i = 0; i < systems.length; i++) {
			systems[i] = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_NAME[i]);
		}
		Group layer = new Group();
		// Created without a parent; the test adds it to a group.
		GameParticle particle = systems[23].create(100, 200);
		layer.addActor(particle);
		GEffectGroup stacked = new GEffectGroup();
		// This overload puts the particle into the given group itself.
		GameParticle additive = systems[37].create(stacked, 50, 60);
		assertSame(stacked, additive.getParent());
		assertTrue(additive.effect.getEmitters().first().isAdditive());
		assertFalse(particle.effect.getEmitters().first().isAdditive());

		// One second of updates in all, enough for effect 23 to finish.
		for (int i = 0; i < 10; i++) {
			layer.act(0.1f);
		}
		assertTrue(particle.isComplete());
		assertNull(particle.getParent());
	}
}
