/*
 * Spine animation built at a caller-given scale in status 1. It is not added to the stage here.
 * Each act frame advances it.
 */
package com.sg.td.spine;

import com.ralmenix.spine.MySpine;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;

public class RWkaweili extends MySpine implements GameConstant {

	public RWkaweili(int x, int y, int spineID, float ScaleXY) {
		init(SPINE_NAME);
		// y is offset before setPosition and before the log, so the printed y already includes
		// half a tile height less 10.
		y += Map.tileHight / 2 - 10;
		createSpineRole(spineID, ScaleXY);

		setMix(0.3f);
		initMotion(motion_RWkaweili);
		setStatus(1);
		setPosition(x, y);
		setId();
		setAniSpeed(1f);
		System.out.println("new role x:" + x + "  y:" + y);

	}

	public void run(float delta) {
		updata();
		index++;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		run(delta);
	}
}
