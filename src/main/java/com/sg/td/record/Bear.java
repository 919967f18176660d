/*
 * Holds one bear's description, prices and per-level stats, with the levels kept as a 1-based
 * sequence of Levels rows. The getters that take a level read the row for that level. isFullLevel
 * compares a level with BEAR_FULL_LEVEL from GameConstant.
 */
package com.sg.td.record;

import com.sg.fennonix.GameConstant;

import java.util.Arrays;

public class Bear implements GameConstant {
	String name;
	String intro;
	String skill;
	int star;
	int fullAttack;
	int fullDamage;
	int bullet;
	String range;
	String buff;
	int diamond;
	/**
	 * Row i holds the stats for level i+1, and the level getters below depend on this order.
	 */
	Levels[] levels;
	/**
	 * Only printed by toString; isFullLevel does not read it.
	 */
	boolean fullLevel;
	int buyDiamond;
	int buyRMB;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getFullAttack() {
		return fullAttack;
	}

	public void setFullAttack(int fullAttack) {
		this.fullAttack = fullAttack;
	}

	public int getFullDamage() {
		return fullDamage;
	}

	public void setFullDamage(int fullDamage) {
		this.fullDamage = fullDamage;
	}

	public int getBullet() {
		return bullet;
	}

	public void setBullet(int bullet) {
		this.bullet = bullet;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getBuff() {
		return buff;
	}

	public void setBuff(String buff) {
		this.buff = buff;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	/**
	 * Stats for a single level: current and next attack and damage, plus the money and diamond
	 * prices for that level.
	 */
	static class Levels {
		public int getLevel() {
			return level;
		}

		@Override
		public String toString() {
			return "Levels [level=" + level + ", attack=" + attack + ", nextAttack=" + nextAttack + ", damage=" + damage
					+ ", nextDamage=" + nextDamage + ", money=" + money + ", diamond=" + diamond + "]";
		}

		public void setLevel(int level) {
			this.level = level;
		}

		public int getAttack() {
			return attack;
		}

		public void setAttack(int attack) {
			this.attack = attack;
		}

		public int getNextAttack() {
			return nextAttack;
		}

		public void setNextAttack(int nextAttack) {
			this.nextAttack = nextAttack;
		}

		public int getDamage() {
			return damage;
		}

		public void setDamage(int damage) {
			this.damage = damage;
		}

		public int getNextDamage() {
			return nextDamage;
		}

		public void setNextDamage(int nextDamage) {
			this.nextDamage = nextDamage;
		}

		public int getMoney() {
			return money;
		}

		public void setMoney(int money) {
			this.money = money;
		}

		public int getDiamond() {
			return diamond;
		}

		public void setDiamond(int diamond) {
			this.diamond = diamond;
		}

		int level;
		int attack;
		int nextAttack;
		int damage;
		int nextDamage;
		int money;
		int diamond;
	}

	/**
	 * Checks the level passed in, not the stored fullLevel field, against BEAR_FULL_LEVEL.
	 */
	public boolean isFullLevel(int level) {
		return level == BEAR_FULL_LEVEL;
	}

	/**
	 * Levels are 1-based, so level 1 reads levels[0]. Level 0, or a level past the array length,
	 * throws ArrayIndexOutOfBoundsException, and a null levels array throws NullPointerException.
	 */
	public int getCurAttack(int level) {
		return levels[level - 1].getAttack();
	}

	/**
	 * Same 1-based lookup as getCurAttack; returns the attack listed for the next level.
	 */
	public int getNextAttack(int level) {
		return levels[level - 1].getNextAttack();
	}

	/**
	 * Same 1-based lookup; returns the damage at this level.
	 */
	public int getCurDamage(int level) {
		return levels[level - 1].getDamage();
	}

	public int getNextDamage(int level) {
		return levels[level - 1].getNextDamage();
	}

	/**
	 * Per-level money price from the same 1-based row, separate from the bear-wide price fields.
	 */
	public int getMoney(int level) {
		return levels[level - 1].getMoney();
	}

	/**
	 * Overloads getDiamond(): this one returns the per-level price, while the no-argument one
	 * returns the bear's own diamond field.
	 */
	public int getDiamond(int level) {
		return levels[level - 1].getDiamond();
	}

	public Levels[] getLevels() {
		return levels;
	}

	public void setLevels(Levels[] levels) {
		this.levels = levels;
	}

	public int getBuyDiamond() {
		return buyDiamond;
	}

	public void setBuyDiamond(int buyDiamond) {
		this.buyDiamond = buyDiamond;
	}

	public int getBuyRMB() {
		return buyRMB;
	}

	public void setBuyRMB(int buyRMB) {
		this.buyRMB = buyRMB;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each row through Levels.toString, or "null" when levels is unset.
		return "Bear [name=" + name + ", intro=" + intro + ", skill=" + skill + ", star=" + star + ", fullAttack="
				+ fullAttack + ", fullDamage=" + fullDamage + ", bullet=" + bullet + ", range=" + range + ", buff="
				+ buff + ", diamond=" + diamond + ", levels=" + Arrays.toString(levels) + ", fullLevel=" + fullLevel
				+ ", buyDiamond=" + buyDiamond + ", buyRMB=" + buyRMB + "]";
	}



}
