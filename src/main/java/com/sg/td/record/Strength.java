/*
 * Describes one tower's upgrade: text, icon, sprite, power and upgrade cost. Level and lock state
 * come from the global RankData arrays at index rather than from this object's own fields, so
 * power and cost follow the current saved level. strength hands the upgrade itself to
 * RankData.updateTower.
 */
package com.sg.td.record;

import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;
import com.sg.td.data.Mydata;
import com.sg.renmeto.MySprite;

public class Strength implements GameConstant {
	int index;
	boolean clock;
	boolean streng;
	int strengTimes;
	/**
	 * Starts at 1, but getLevel reads RankData.towerLevel and does not use this field.
	 */
	int level =1;
	String animName;
	String descp;
	String buff;
	int power0;
	int nowPower;
	int nextPower;
	int money;
	float strengthValue;
	int strengthLvUpCost;
	int lvUpCostAdd;
	String towerName;
	MySprite sprite;

	/**
	 * Picks getTubiaoName when notLock() is true and getHuitubiaoName otherwise, both taken from
	 * the towerData entry for towerName.
	 */
	public String getIcon() {
		return notLock() ? Mydata.towerData.get(towerName).getTubiaoName() : Mydata.towerData.get(towerName).getHuitubiaoName();
	}

	public boolean canStrength() {
		return RankData.canStrength(index);
	}

	public boolean notLock() {
		return RankData.towerClock[index];
	}

	public MySprite getSprite() {
		// Builds a new MySprite on each call and keeps the latest one in sprite; the frame name is
		// towerName + "_stand1".
		return sprite = new MySprite(ANIMATION_NAME[ANIMATION_PAOTA] + ".json", towerName + "_" + "stand" + 1);
	}

	public int getLevel() {
		return RankData.towerLevel[index];
	}

	public String getDescp() {
		return descp;
	}

	public String getBuff() {
		return buff;
	}

	/**
	 * Compounds strengthValue once for each level above 1: power0 × (1 + strengthValue)^(level −
	 * 1), truncated. For example, with power0 100, strengthValue 0.1 and level 3, power goes 100 →
	 * 110 → 121, and the method returns 121.
	 */
	public int getNowPower() {
		float power = getPower0();
		for (int i = 1; i < getLevel(); i++) {
			power += getStrengthValue() * power;
		}
		return (int) power;
	}

	/**
	 * One more compounding step than getNowPower. With the same numbers, 121 → 133.1, and the
	 * method returns 133.
	 */
	public int getNextPower() {
		float power = getPower0();
		for (int i = 1; i <= getLevel(); i++) {
			power += getStrengthValue() * power;
		}
		return (int) power;
	}

	/**
	 * Linear cost: strengthLvUpCost plus lvUpCostAdd for each level above 1. For example, 50 + (3
	 * − 1) × 20 = 90.
	 */
	public int getMoney() {
		return getStrengthLvUpCost() + (getLevel() - 1) * getLvUpCostAdd();
	}

	public int getStrengTimes() {
		return strengTimes;
	}

	public String getNamePath() {
		return towerName.toLowerCase() + "_" + "shuoming.png";
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setDescp(String descp) {
		this.descp = descp;
	}

	public void setBuff(String buff) {
		this.buff = buff;
	}

	/**
	 * Only toString prints these stored values; getNowPower, getNextPower and getMoney compute
	 * their own results and ignore them.
	 */
	public void setNowPower(int nowPower) {
		this.nowPower = nowPower;
	}

	public void setNextPower(int nextPower) {
		this.nextPower = nextPower;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setStrengthValue(float strengthValue) {
		this.strengthValue = strengthValue;
	}

	public void setStrengthLvUpCost(int strengthLvUpCost) {
		this.strengthLvUpCost = strengthLvUpCost;
	}

	public void setLvUpCostAdd(int lvUpCostAdd) {
		this.lvUpCostAdd = lvUpCostAdd;
	}

	public int getStrengthLvUpCost() {
		return strengthLvUpCost;
	}

	public float getStrengthValue() {
		return strengthValue;
	}

	public int getLvUpCostAdd() {
		return lvUpCostAdd;
	}

	public int getPower0() {
		return power0;
	}

	public void setPower0(int power0) {
		this.power0 = power0;
	}

	public String getTowerName() {
		return towerName;
	}

	public void setTowerName(String towerName) {
		this.towerName = towerName;
	}

	@Override
	public String toString() {
		return "Strength [ clock=" + clock + ", streng=" + streng + ", strengTimes=" + strengTimes + ", level=" + level
				+ ", animName=" + animName + ", descp=" + descp + ", buff=" + buff + ", power0=" + power0
				+ ", nowPower=" + nowPower + ", nextPower=" + nextPower + ", money=" + money + ", strengthValue="
				+ strengthValue + ", strengthLvUpCost=" + strengthLvUpCost + ", lvUpCostAdd=" + lvUpCostAdd + "]";
	}

	public void setClock(boolean clock) {
		this.clock = clock;
	}

	public boolean isStreng() {
		// Returns false for the MoneyBox tower; a null towerName throws NullPointerException here.
		return towerName.equals("MoneyBox")? false:	RankData.canStrength(index);
	}

	public void setStreng(boolean streng){
		this.streng = streng;
	}
	
	public void setStrengTimes(int times){
		strengTimes = times;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getAnimName() {
		return animName;
	}

	public void setAnimName(String animName) {
		this.animName = animName;
	}

	public void strength(){
		RankData.updateTower(index);
	}
	

}
