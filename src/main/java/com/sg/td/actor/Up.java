package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

/**
 * The mark over a tower that can be upgraded now. Made hidden and off the stage; canSee puts it
 * on.
 */
public class Up extends MyImage {

	public Up(int x, int y) {
		super(PAK_ASSETS.IMG_PAO003, x, y, 4);
		// Bobs 8 pixels up and back forever, 0.6 seconds a cycle.
		addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -8, 0.3f), Actions.moveBy(0, 8, 0.3f))));
	}

	public void canSee() {
		// Added only on the first call; later calls just show it again.
		if (getParent() == null) {
			GameStage.addActor(this, 3);
		}
		setVisible(true);
	}

	public void canNotSee() {
		// Stays on the stage while hidden; removeStage takes it off.
		setVisible(false);
	}

	public void setPosition(int x, int y) {
		super.setPosition(x, y);
	}

	public void removeStage() {
		GameStage.removeActor(this);
	}
}
