package com.sg.td.data;

import com.badlogic.gdx.utils.JsonValue;

/**
 * One monster type from data/Monster.json. damage is what it takes from the base: 1 marks a small
 * monster, 2 or more a large one.
 */
public class MonsterData {
	int collideWidth, collideHeight, money, damage;
	String animName;

	/**
	 * Missing numbers read as 0, so a monster without damage takes nothing from the base. A
	 * missing animName reads as "null".
	 */
	MonsterData(JsonValue v) {
		collideWidth = v.getInt("collideWidth", 0);
		collideHeight = v.getInt("collideHeight", 0);
		money = v.getInt("money", 0);
		damage = v.getInt("damage", 0);
		animName = v.getString("animName", "null");
	}

	public int getCollideWidth() {
		return collideWidth;
	}

	public int getCollideHeight() {
		return collideHeight;
	}

	public int getMoney() {
		return money;
	}

	/** Animation in animation/monster.json. */
	public String getAnimName() {
		return animName;
	}

	public int getDamage() {
		return damage;
	}
}
