package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.renmeto.GameTime;
import com.sg.renmeto.NumActor;
import com.sg.util.GameStage;

/**
 * A deck's clock drop: takes seconds off the level's time (which the stars are counted by) and
 * shows them rising from the deck.
 */
public class SubTime {

	public SubTime(int x, int y, int seconds) {
		// Takes seconds off the level's remaining time, never below zero: 1:10 minus 15 leaves 55,
		// set as 0:55.
		int left = Math.max(0, GameTime.getGameTime_min() * 60 + GameTime.getGameTime_sec() - seconds);
		GameTime.resetTime(left / 60, left % 60);
		Group group = new Group();
		new ActorImage(PAK_ASSETS.IMG_PARTICLE_TIME, x - 20, y, 1, group);
		NumActor num = new NumActor();
		num.set(PAK_ASSETS.IMG_ZHANDOU036, seconds, -3, 4);
		num.setPosition(x + 20, y);
		group.addActor(num);
		// Rises 60 pixels over one second, then removes itself.
		group.addAction(Actions.sequence(Actions.moveBy(0, -60, 1f), Actions.removeActor()));
		GameStage.addActor(group, 3);
	}
}
