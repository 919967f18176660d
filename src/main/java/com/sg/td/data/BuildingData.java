package com.sg.td.data;

import com.badlogic.gdx.utils.JsonValue;

/**
 * One deck (obstacle, food bubble, bomb...) type from data/Building.json. The type name itself
 * carries the behaviour (see Deck.initAttribute).
 */
public class BuildingData {
	int imageWidth, imageHeight, collideWidth, collideHeight, modeOffsetY, hpBarY, money, hp;
	float scale;
	String icon;

	/**
	 * Missing fields read as 0 and a missing icon as the text "null", so a partial record still
	 * loads.
	 */
	BuildingData(JsonValue v) {
		imageWidth = v.getInt("imageWidth", 0);
		imageHeight = v.getInt("imageHeight", 0);
		collideWidth = v.getInt("collideWidth", 0);
		collideHeight = v.getInt("collideHeight", 0);
		modeOffsetY = v.getInt("modeOffsetY", 0);
		hpBarY = v.getInt("hpBarY", 0);
		money = v.getInt("money", 0);
		hp = v.getInt("hp", 0);
		// 0 when absent, which getScale treats as unscaled.
		scale = v.getFloat("scale", 0);
		icon = v.getString("icon", "null");
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public int getCollideWidth() {
		return collideWidth;
	}

	public int getCollideHeight() {
		return collideHeight;
	}

	public int getModeOffsetY() {
		return modeOffsetY;
	}

	public int getHpBarY() {
		return hpBarY;
	}

	public int getMoney() {
		return money;
	}

	public int getHp() {
		return hp;
	}

	/** 0 means unscaled. */
	public float getScale() {
		return scale;
	}

	/** Image name of the deck and of the food it drops. */
	public String getIcon() {
		return icon;
	}
}
