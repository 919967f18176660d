/*
 * Draws a black rectangle: the no-argument form covers 640×1136 at 0.8 alpha, and the sized form
 * covers the given area at 0.5 alpha; removeMask ignores its lay argument.
 */
package com.sg.td.actor;

import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GShapeSprite;
import com.sg.util.GameStage;

public class Mask extends GShapeSprite implements GameConstant {

	public Mask() {
		createRectangle(true, 0, 0, 640, 1136);
		setColor(0, 0, 0, .8f);
		setPosition(0, 0);
	}
	public Mask(float x, float y,float w,float h) {
		createRectangle(true, x, y, w, h);
		setColor(0, 0, 0, .5f);
	}

	public void removeMask(int lay) {
		GameStage.removeActor(this);
	}
}
