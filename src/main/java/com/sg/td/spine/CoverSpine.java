/*
 * Cover spine animation that starts in status 2, with y offset by half a tile height less 10. It
 * is not added to the stage here. Each act frame advances the animation, and the isEnd field tells
 * callers the cover has finished.
 */
package com.sg.td.spine;

import com.ralmenix.spine.MySpine;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;

public class CoverSpine extends MySpine implements GameConstant {
	MySpine roleSpine;
	public boolean isEnd;
	public CoverSpine(int x, int y, int spineID) {
		init(SPINE_NAME);
		createSpineRole(spineID, 1);
		setMix(0.5f);
		initMotion(motion_Cover);
		setStatus(2);
		setPosition(x, y);
		setId();
		setAniSpeed(1f);
	}

	@Override
	public void setPosition(float x, float y) {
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
		// once the cover animation has finished, fall back to status 1 and flag the end
		if (isEnd()) {
			// The status check makes the switch run once; after it, status 1 no longer matches.
			if (curStatus==2) {
				setStatus(1);
				isEnd = true;
			}
		}

	}
}
