/*
 * Models an ice projectile fired by the boss. It follows its line path each move call until it
 * reaches its aim point, then freezes the tower at targetIndex, places a Net deck there, drops the
 * boss's tip effect and removes itself.
 */
package com.sg.td.actor;

import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.util.GameStage;

public class Ice extends Box {
	int blockIndex;
	boolean block;
	public Ice(int imgName, int x, int y, int targetIndex,int bossEffectIndex) {
		super(imgName, x, y, 0,bossEffectIndex);
		
		blockIndex=targetIndex;
		block=false;
	}

	public void move(){
		if (!remove()) {
			super.move_line_follow();//特定路线移动
			blockTower();// 冻住塔
			if (block) {
				removeIce();
			}
		}
		
	}
	
	// 冻住塔
	void blockTower(){
		// Arrival needs exact equality with the aim point, and the block flag limits freezing to
		// one time.
		if (!block && x==aimX && y==aimY) {
			Rank.tower.get(blockIndex).setBlock(true);
			block=true;
			// The Net is placed half a tile left of and above the ice's point.
			Rank.building.addDeck(x- Map.tileWidth/2, y-Map.tileHight/2, "Net", blockIndex, false, null, null);
			Rank.boss.removeGuaiEffect(tipEffectIndex);
		}
	}
	

	public void removeIce(){
		GameStage.removeActor(image);
		remove=true;
	}
}
