/*
 * Shows a build-grid marker image at a position; the three-argument form uses the second grid
 * image and pulses its alpha from 1 to 0.3 and back, 0.3 s each way, forever, ignoring the type
 * value.
 */
package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;

public class Gride extends ActorImage implements GameConstant{

	public Gride(int x, int y) {
		super(IMG_BUILD_GRID,x,y,1,1);
	}
	
	public Gride(int x, int y,int type) {
		super(IMG_BUILD_GRID2, x, y, 1, 1);

		addAction(Actions.repeat(-1, Actions.sequence(Actions.alpha(0.3f,.3f),Actions.alpha(1f,.3f))));
	}
}
