package com.sg.td.actor;

import com.sg.fennonix.PAK_ASSETS;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

/**
 * The wreck a money box leaves on its tile (Rank.frag); nothing can be built there. Made off the
 * stage, so a wave's snapshot can keep copies.
 */
public class TowerFrag extends MyImage {
	public int x, y;

	public TowerFrag(int x, int y) {
		// Built off the stage; addToStage puts it on layer 1.
		super(PAK_ASSETS.IMG_DZ_MONEYBOX, x, y, 4);
		this.x = x;
		this.y = y;
		// Drawn at 40 % brightness to show it as a wreck.
		setColor(0.4f, 0.4f, 0.4f, 1);
	}

	public void addToStage() {
		GameStage.addActor(this, 1);
	}

	public void removeStage() {
		GameStage.removeActor(this);
	}
}
