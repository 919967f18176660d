/*
 * Cloud spine animation that starts in status 1 and joins stage layer 2 when built. Every position
 * is offset in y by half a tile height less 10. Each act frame advances the animation through
 * updata and increments index.
 */
package com.sg.td.spine;

import com.ralmenix.spine.MySpine;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.util.GameStage;

public class CloudSpine extends MySpine implements GameConstant {
	MySpine roleSpine;
	public CloudSpine(int x, int y, int spineID) {
		init(SPINE_NAME);
		createSpineRole(spineID, 1);
		setMix(0.5f);
		initMotion(motion_Cloud);
		setStatus(1);
		setPosition(x, y);
		setId();
		setAniSpeed(1f);
		GameStage.addActor(this, 2);
	}
	@Override
	public void setPosition(float x, float y) {
		// Because of this override, the constructor's setPosition call also gets the tile offset.
		super.setPosition(x, y + (Map.tileHight / 2 - 10));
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
