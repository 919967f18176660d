package com.ralmenix.Particle;

import com.badlogic.gdx.scenes.scene2d.Group;

/** Holder of stacked (additive) effects: GParticleSystem.create(GEffectGroup,x,y) makes them additive. */
public class GEffectGroup extends Group {
}
