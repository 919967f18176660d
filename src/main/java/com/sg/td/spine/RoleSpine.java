/*
 * Role spine animation at scale 1 and speed 1.2 that starts in status 1 and joins stage layer 2
 * when built. Each act frame advances it through updata and increments index.
 */
package com.sg.td.spine;

import com.ralmenix.spine.MySpine;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.util.GameStage;

public class RoleSpine extends MySpine implements GameConstant {
	MySpine roleSpine;

	public RoleSpine(int x, int y, int spineID) {
		init(SPINE_NAME);
		createSpineRole(spineID, 1);
		setMix(0.5f);
		initMotion(motion_leiguman);
		setStatus(1);
		setPosition(x, y);
		setId();
		setAniSpeed(1.2f);
		GameStage.addActor(this, 2);
	}

	@Override
	public void setPosition(float x, float y) {
		// Every position, including the constructor's, is raised in y by half a tile height less
		// 10.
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
