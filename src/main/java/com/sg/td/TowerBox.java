/*
 * Makes a tower that pays money instead of shooting: whenever its cooldown runs out, run spawns a
 * Money actor one tile above it, worth the current money, which getPower returns. Upgrades add a
 * per-level increment, power buffs add base money times the fruit attack factor, range buffs raise
 * the DeletPrice value that getRange and setRange map to, and death leaves a fragment listed in
 * Rank.frag.
 */
package com.sg.td;

import com.sg.td.actor.Effect;
import com.sg.td.actor.Money;
import com.sg.td.actor.TowerFrag;

public class TowerBox extends Tower {
	
	
	/**  建筑物 普通攻击  等级1 2 3  起始 or 增幅  */
	int levelBaseMoney[]={10,20,40};
	int levelAddBaseMoney[]={0,10,20};//起始  增幅
	/** 实际  */
	int levelMoney;
	
	int money;

	public TowerBox(String packName,String animaName) {
		super(packName,animaName);
		money = levelBaseMoney[0];
		isBox = true;
	}
	
	
	@Override
	public void run(float delta) {
		frequencyTime+=delta;
		if (frequencyTime>=getFrequencyTime()) {
			Money m= new Money();
			int centerX = x;
			int centerY = y-Map.tileHight;
			m.init(centerX,centerY, getPower(), true);
			frequencyTime = 0;
		}
		
	}

	void addMoney(){
		// Levels 1 to 3 pick the array entry; at level 2 with an attack factor of 2, money grows
		// by 20 * 2 = 40.
		this.levelMoney = this.levelBaseMoney[getLevel()-1];
		this.money+=this.levelMoney*tData.getFruitadd().getAttack();//升级增幅  基础*倍率
	}
	void updateMoney(){
		this.money+=this.levelAddBaseMoney[getLevel()-1];
	}
	
	@Override
	public boolean update(){
		if (super.update()) {
			updateMoney();
			return true;
		}else {
			return false;
		}
		
	}
	/**   攻速  cd 时间 减少  */
	@Override
	public void addCD() {
		float oldCD =  getCD();
		// Speed counts in tenths of the cooldown: speed 2 turns a cooldown of 1.0 into 0.8.
		this.setCD(oldCD-oldCD*tData.getFruitadd().getSpeed()/10);
		new Effect().addEffect(DATAPARTICAL_GAME_BUFF_SUDU, x ,y ,3);
	}
	/**   攻击力 强化集   */
	@Override
	public void addPower() {
		 addMoney();
		 new Effect().addEffect(DATAPARTICAL_GAME_BUFF_JINBI, x ,y ,3);
	}
	
	@Override
	public int getPower() {
		return this.money;
	}
	@Override
	void setPower(int power){
		this.money=power;;
	}
	
	@Override
	public void addRange(){
		int oldrange =   getDeletPrice();
		this.setDeletPrice(oldrange+tData.getFruitadd().getRange());
		new Effect().addEffect(DATAPARTICAL_GAME_BUFF_CHAICHU, x ,y ,3);
	}
	@Override
	void setRange(int range){
		this.setDeletPrice(range);
	};
	@Override
	public int getRange(){
		return this.getDeletPrice();
	};
	
	@Override
	void die(){
		super.die();
		createFrag();
	}
	
	void createFrag(){
		TowerFrag f = new TowerFrag(x,y);
		f.addToStage();
		Rank.frag.add(f);
	}

}
