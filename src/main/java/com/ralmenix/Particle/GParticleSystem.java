package com.ralmenix.Particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.tools.Tools;
import com.sg.fennonix.PAK_ASSETS;

/**
 * One particle effect file, dataPartical/<pxFileName> (libGDX ParticleEffect text format). Each
 * emitter image path is an image file name of the game's packs (e.g. "016bdj.png"). Effects are
 * pooled; every create starts a new one.
 */
public class GParticleSystem {
	ParticleEffect effect;
	ParticleEffectPool pool;

	public GParticleSystem(String pxFileName) {
		effect = new ParticleEffect();
		effect.loadEmitters(Gdx.files.internal(PAK_ASSETS.DATAPARTICAL_PATH + pxFileName));
		for (ParticleEmitter emitter : effect.getEmitters()) {
			Array<Sprite> sprites = new Array<Sprite>();
			for (String path : emitter.getImagePaths()) {
				// Both separators count: "fx\\016bdj.png" gives "016bdj.png".
				String name = path.substring(path.replace('\\', '/').lastIndexOf('/') + 1);
				TextureRegion region = Tools.getImage(Tools.getImageId(name));
				// back to y-up: GameParticle draws the effect mirrored on y
				region.flip(false, true);
				sprites.add(new Sprite(region));
			}
			emitter.setSprites(sprites);
		}
		// The pool starts with room for 1 effect and keeps at most 20 free effects; each one
		// obtained is a copy of effect.
		pool = new ParticleEffectPool(effect, 1, 20);
	}

	public GameParticle create(int x, int y) {
		return create(x, y, false);
	}

	/** Adds the particle to g, drawn with additive blending. */
	public GameParticle create(GEffectGroup g, int x, int y) {
		GameParticle particle = create(x, y, true);
		// The other create does not add the particle; the caller must add it to a group.
		g.addActor(particle);
		return particle;
	}

	GameParticle create(int x, int y, boolean additive) {
		ParticleEffectPool.PooledEffect pooled = pool.obtain();
		// a pooled effect may come back from the other kind of create
		for (int i = 0; i < effect.getEmitters().size; i++) {
			// Emitters match the template by index. Emitters marked additive in the file stay
			// additive either way.
			pooled.getEmitters().get(i).setAdditive(additive || effect.getEmitters().get(i).isAdditive());
		}
		GameParticle particle = new GameParticle(pooled);
		// The effect is drawn in the particle's transform, so it runs at the actor position.
		particle.setPosition(x, y);
		return particle;
	}
}
