/*
 * Creates particle effects from RankData by index or by name. It keeps the last particle or
 * stacked group so later calls can move, scale, rotate or remove it. Plain effects go straight
 * onto a stage layer or a given group, while stacked effects are built inside a new GEffectGroup.
 * Each add overwrites the stored reference, so removal affects only the latest one.
 */
package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.Particle.GEffectGroup;
import com.ralmenix.Particle.GameParticle;
import com.sg.td.RankData;
import com.sg.util.GameStage;

/**
 * 粒子效果
 *
 */
public class Effect {
    GameParticle particle;
    GEffectGroup gEffectGroup;

    public void addEffect(int eftIndex, int x, int y, int layer) {
        particle = RankData.getPartical(eftIndex).create(x, y);
        GameStage.addActor(particle, layer);

    }
    public void addEffect(String eftName, int x, int y, int layer) {
    	int eftIndex = RankData.getParticalIndex(eftName);
        particle = RankData.getPartical(eftIndex).create(x, y);
        GameStage.addActor(particle, layer);
    }
    /**
     * The particle is returned without being put on stage; the caller adds it, as EatBuff does on
     * layer 6.
     */
    public GameParticle getEffect(int eftIndex, int x, int y) {
        particle = RankData.getPartical(eftIndex).create(x, y);
        return particle;
    }
    public GameParticle getEffect(String eftName, int x, int y) {
    	int eftIndex = RankData.getParticalIndex(eftName);
    	particle = RankData.getPartical(eftIndex).create(x, y);
    	return particle;
    }

    public void addEffect(int eftIndex, int x, int y, Group group) {
        particle = RankData.getPartical(eftIndex).create(x, y);
        group.addActor(particle);
    }

    public void setScale(float scale) {
        particle.setScale(scale, scale);
    }

    public void remove() {
        GameStage.removeActor(particle);
    }

    public void setPosition(int x, int y) {
        particle.setPosition(x, y);
    }

    public void setOrigin_center_bottom() {
        // The origin becomes the bottom middle of the particle, so scaling and rotation pivot
        // there.
        particle.setOrigin(particle.getWidth() / 2f, particle.getHeight());
    }

    public void setRotation(float degrees) {
        particle.setTransform(true);
        particle.setRotation(degrees);
    }

    public void addAction(Action action) {
        particle.addAction(action);
    }

    // 叠加粒子效果 ---------------------------------------------------------------------------------

    /**
     * 叠加粒子效果
     */
    public void addEffect_Diejia(int eftIndex, int x, int y, int layer) {
        gEffectGroup = new GEffectGroup();
        particle = RankData.getPartical(eftIndex).create(gEffectGroup, x, y);
        GameStage.addActor(gEffectGroup, layer);
    }

    public void addEffect_Diejia(int eftIndex, int x, int y, Group group) {
        gEffectGroup = new GEffectGroup();
        // The created particle goes into the caller's group, and the particle field is left
        // unchanged.
        group.addActor(RankData.getPartical(eftIndex).create(gEffectGroup, x, y));
    }

    public void remove_Diejia() {
        // This removes only the stored group; a plain particle needs remove.
        GameStage.removeActor(gEffectGroup);
    }
    public Actor getEffect_Diejia(int eftIndex, int x, int y) {
    	gEffectGroup = new GEffectGroup();
    	RankData.getPartical(eftIndex).create(gEffectGroup, x, y);
    	return gEffectGroup;
    }
}
