/*
 * Holds the base's level, life values and money, plus one description text shared by every
 * instance.
 */
package com.sg.td.record;

import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;

public class JiDi implements GameConstant {
	int level;
	int life;
	int nextLife;
	int money;
	/**
	 * Static, so it is the same for every instance, and toString prints it in each one.
	 */
	static String descp = "阿莱达基地是斗龙宝贝的出生地，存放着各时代的恐龙资料，千帆想偷取龙印改造邪恶恐龙去改变人类世界。";
	boolean fullLevel;
	public int getLevel() {
		return level;
	}

	/**
	 * Computed as level + 1, with no upper limit applied here.
	 */
	public int getNextLevel(){
		return getLevel()+1;
	}

	public int getLife() {
		return life;
	}

	public int getNextLife() {
		return nextLife;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setLife(int life) {
		this.life = life;
	}

	public void setNextLife(int nextLife) {
		this.nextLife = nextLife;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public String getDescp() {
		return descp;
	}

	@Override
	public String toString() {
		return "JiDi [level=" + level + ", life=" + life + ", nextLife=" + nextLife + ", money=" + money + ", descp="
				+ descp + "]";
	}

	/**
	 * Reads the global RankData.jidiLevel, not this object's level field, so the result can
	 * disagree with getLevel.
	 */
	public boolean isFullLevel() {
		return RankData.jidiLevel >= JIDI_FULL_LEVEL;
	}
	
}
