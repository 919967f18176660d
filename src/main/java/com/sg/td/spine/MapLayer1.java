/*
 * Map layer spine animation that loops in status 1 with mix 0.3. Each act frame advances it
 * through updata.
 */
package com.sg.td.spine;

import com.ralmenix.spine.MySpine;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;

public class MapLayer1 extends MySpine implements GameConstant {

	public MapLayer1(int x, int y, int spineID) {
		init(SPINE_NAME);
		createSpineRole(spineID, 1);
		setMix(0.3f);
		initMotion(motion_maplayer1);
		setStatus(1);
		// The tile offset is applied only here, because this class does not override setPosition.
		y += Map.tileHight / 2 - 10;
		setPosition(x, y);
		setId();
		setAniSpeed(1f);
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
