package com.sg.fennonix;

/**
 * Layer numbers for GameStage.addActor. Home adds itself on layer 2.
 */
public interface GameState {
	/** The stage layer of towers, enemies and their spines. */
	int LAYER2_SPRITE = 2;
}
