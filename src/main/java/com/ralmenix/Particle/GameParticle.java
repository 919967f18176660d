package com.ralmenix.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A running particle effect at the actor position, with the actor's scale and rotation. The
 * effect is y-up, so it is drawn mirrored on y. Once complete it goes back to its pool and the
 * particle takes itself off its parent.
 */
public class GameParticle extends Group {
	ParticleEffectPool.PooledEffect effect;
	boolean complete;

	GameParticle(ParticleEffectPool.PooledEffect effect) {
		this.effect = effect;
	}

	public boolean isComplete() {
		return complete;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (complete) {
			return;
		}
		// Advanced in act, so an actor that is not acting freezes its effect.
		effect.update(delta);
		if (effect.isComplete()) {
			complete = true;
			// Freed only once; the complete flag keeps act and draw off the effect after it is
			// back in the pool.
			effect.free();
			remove();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (complete) {
			return;
		}
		// Mirrors y about the actor position, with the actor's scale and rotation applied.
		applyTransform(batch, computeTransform().scale(1, -1, 1));
		effect.draw(batch);
		resetTransform(batch);
	}
}
