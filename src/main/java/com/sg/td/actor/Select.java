/*
 * Builds the popup for the tower at Rank.selectTowerIndex: a range circle plus either role buttons
 * (upgrade, move) or tower buttons (upgrade, sell) with prices. Each button has a name, and the
 * group listener passes taps to Rank.building by the name of the touched actor. init adds the
 * group to the stage. run refreshes the tower upgrade button as money changes.
 */
package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Tower;
import com.sg.td.TowerRole;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.MyImage;
import com.sg.renmeto.NumActor;
import com.sg.util.GameStage;

public class Select extends MyGroup implements GameConstant{

	MyImage    scope;
	MyImage    up,del,money1,money2,roleUp,roleMove;
	Tower tower;
	int x,y,r;
	
	@Override
	public void init() {
		
		tower= Rank.tower.get(Rank.selectTowerIndex);
		x=tower.x;
		y=tower.y;
		// This local r shadows the field r, which is never assigned.
		int r=tower.getRange();
		// A range of 235 shows the circle image at full size, and a range of 117.5 shows it at
		// half size.
		float scale=r/235f;
		scope=new MyImage(IMG_ZHANDOU030, x, y, 4);
		scope.setOrigin(scope.getWidth()/2, scope.getHeight()/2);
		scope.setScale(scale);
		addActor(scope);// 攻击范围
		if (tower instanceof TowerRole) addRoleSelect();// 人物
		else addTowerSelect();	
	}
	
	// 人物升级，移动
	void addRoleSelect(){
		int index=Rank.role.getRoleIndex();
		if (RankData.isRoleOpen(index)) {// 人物可以升级
			// At full level, the button shows image 031 and is not set touchable here; otherwise
			// it shows 033 and is enabled.
			if (RankData.roleFullLevel(Rank.role.getRoleIndex())) 
				roleUp=new MyImage(IMG_ZHANDOU031,  x-34, y-80-40, 0);
			else{
				roleUp=new MyImage(IMG_ZHANDOU033, x-34, y-80-40, 0);
				roleUp.setTouchable(Touchable.enabled);
			}
			roleUp.setName("roleUp");
			addActor(roleUp);
		}
		
			// Move is greyed out and disabled when money is below ROLE_MOVE_MONEY and no shoes are
			// owned. With shoes it is always enabled and no price is shown.
			if(Rank.money<ROLE_MOVE_MONEY && !RankData.useShose()){
				roleMove=new MyImage(IMG_ZHANDOU052,  x-35, y+20, 0);
				roleMove.setTouchable(Touchable.disabled);
			}else{
				roleMove=new MyImage(IMG_ZHANDOU035,  x-35, y+20, 0);
				roleMove.setTouchable(Touchable.enabled);
			}
			roleMove.setName("roleMove");
			addActor(roleMove);
			if (!RankData.useShose()) {//有了鞋子免费移动
				money2=new MyImage(IMG_ZHANDOU027, x-10, y+87, 4);
				addActor(money2);
				NumActor moneyActor2=new NumActor();
				moneyActor2.set(IMG_ZHANDOU036,ROLE_MOVE_MONEY,-3, 4);
				moneyActor2.setPosition(x, y+87);
				addActor(moneyActor2);
			}
		GameStage.addActor(this,3);
		addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) { 	
				// Role buttons act on touchDown, while tower buttons act on touchUp.
				if ("roleUp".equals(event.getTarget().getName())) {
					Rank.building.updateRole();
				}else if ("roleMove".equals(event.getTarget().getName())) {
					Rank.building.moveSlectRole();
				}
				return true;
			}	
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			}
		});
	}
	

	// 炮塔升级，出售
	void addTowerSelect(){
		// A price of 0 or less marks a full-level tower, which gets image 031 and no price label.
		if (tower.getUpdatePrice()>0) {//是否是满级
			if (Rank.money>=tower.getUpdatePrice()) {
				up=new MyImage(IMG_ZHANDOU033, x-34, y-80-40, 0);	
				up.setTouchable(Touchable.enabled);
			}else 	up=new MyImage(IMG_ZHANDOU032, x-34, y-80-40, 0);	
			up.setName("up");
			addActor(up);
			money1=new MyImage(IMG_ZHANDOU027, x-10, y-60, 4);
			addActor(money1);
			NumActor moneyActor=new NumActor();
			moneyActor.set(IMG_ZHANDOU036,tower.getUpdatePrice(),-3,4);
			moneyActor.setPosition(x, y-60);
			addActor(moneyActor);
		}else{
			up=new MyImage(IMG_ZHANDOU031,  x-34, y-80-40, 0);
			addActor(up);
		}
		del=new MyImage(IMG_ZHANDOU034,  x-35, y+30, 0);
		del.setTouchable(Touchable.enabled);
		del.setName("del");
		addActor(del);
		
		money2=new MyImage(IMG_ZHANDOU027, x-10, y+97, 4);
		addActor(money2);
		NumActor moneyActor2=new NumActor();
		moneyActor2.set(IMG_ZHANDOU036,tower.getDeletPrice(),-3,4);
		moneyActor2.setPosition(x, y+97);
		addActor(moneyActor2);
		
		GameStage.addActor(this,3);
		addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) { 	
				return true;
			}	
			// touchDown returning true above is what lets this touchUp receive the tap.
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) { 	
				if ("del".equals(event.getTarget().getName())) {
					Rank.building.removeSlectTower();
				}else if ("up".equals(event.getTarget().getName())) {
					Rank.building.updateTower();
				}
			}
		});
	}
	public void run() {
		// up is only created in addTowerSelect, so role towers and full-level towers are skipped.
		if (!(tower instanceof TowerRole) && tower.getUpdatePrice()>0) {//是否是满级
			if (Rank.money>=tower.getUpdatePrice()) {
				up.setTextureRegion(IMG_ZHANDOU033);
				up.setTouchable(Touchable.enabled);
			}else{
				up.setTextureRegion(IMG_ZHANDOU032);
				up.setTouchable(Touchable.disabled);
			}			
		}
	}
	
	public void exit() {
	}
}
