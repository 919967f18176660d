package com.sg.util;

/**
 * Layers of the GameStage, bottom to top; the ordinal is the int layer that GameStage.addActor takes.
 */
public enum GameLayer {
	/**
	 * The order matters. GameStage adds the groups in this order, so later layers draw on top.
	 */
	map, tile, sprite, effect, ui, top, max
}
