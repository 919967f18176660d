package com.sg.td.data;

import com.badlogic.gdx.utils.JsonValue;

/**
 * One tower type from data/Tower.json. Per-level values are arrays indexed by level-1; a missing
 * array reads as zeros and a missing text as "null", as in the other data readers.
 */
public class TowerData {
	/**
	 * Level arrays default to three zeros, so three levels are assumed when a field is absent.
	 */
	int[] range, power, attackType, modeOffsetY, jianSheRange, explodeRange, jianShePower, bulletCount, flyRange,
			AOERange, money;
	float[] CD, rotateSpeed;
	Buff[] buff;
	Bullet[] bullet;
	Bullet2 bullet2;
	ExplodeBullet explodeBullet;
	String animName;
	String[] levelAnimName, hitAnimName;
	Fruitadd fruitadd;
	String hurteffect, tubiaoName, huitubiaoName;
	int hitSoundId, hitSoundTowId, hitSoundComeId;

	TowerData(JsonValue v) {
		range = ints(v, "range");
		power = ints(v, "power");
		attackType = ints(v, "attackType");
		modeOffsetY = ints(v, "modeOffsetY");
		jianSheRange = ints(v, "jianSheRange");
		explodeRange = ints(v, "explodeRange");
		jianShePower = ints(v, "jianShePower");
		bulletCount = ints(v, "bulletCount");
		flyRange = ints(v, "flyRange");
		AOERange = ints(v, "AOERange");
		money = ints(v, "money");
		// Like ints(): a missing CD or rotateSpeed gives three zeros.
		CD = v.has("CD") ? v.get("CD").asFloatArray() : new float[3];
		rotateSpeed = v.has("rotateSpeed") ? v.get("rotateSpeed").asFloatArray() : new float[3];
		// Always three Buffs: a missing buff array, or a shorter one, leaves those levels with
		// type 0 and zeros.
		buff = new Buff[3];
		for (int i = 0; i < buff.length; i++) {
			buff[i] = new Buff(v.has("buff") ? v.get("buff").get(i) : null);
		}
		if (v.has("bullet")) {
			JsonValue b = v.get("bullet");
			// Only as long as the file's list; null when "bullet" is absent.
			bullet = new Bullet[b.size];
			for (int i = 0; i < b.size; i++) {
				bullet[i] = new Bullet(b.get(i));
			}
		}
		if (v.has("bullet2")) {
			// "speed" has no default here, so a bullet2 entry must give it.
			bullet2 = new Bullet2(v.get("bullet2").getInt("speed"));
		}
		if (v.has("explodeBullet")) {
			explodeBullet = new ExplodeBullet(v.get("explodeBullet"));
		}
		animName = v.getString("animName", "null");
		// Null when absent; getAnimName(lv) and getHitAnimName(lv) need these arrays present.
		levelAnimName = v.has("levelAnimName") ? v.get("levelAnimName").asStringArray() : null;
		hitAnimName = v.has("hitAnimName") ? v.get("hitAnimName").asStringArray() : null;
		// A missing fruitadd reaches Fruitadd as null and leaves all three bonuses at 0.
		fruitadd = new Fruitadd(v.get("fruitadd"));
		hurteffect = v.getString("hurteffect", "null");
		// -1 when a sound id is absent.
		hitSoundId = v.getInt("hitSoundId", -1);
		hitSoundTowId = v.getInt("hitSoundTowId", -1);
		hitSoundComeId = v.getInt("hitSoundComeId", -1);
		tubiaoName = v.getString("tubiao", "null");
		huitubiaoName = v.getString("huitubiao", "null");
	}

	static int[] ints(JsonValue v, String name) {
		return v.has(name) ? v.get(name).asIntArray() : new int[3];
	}

	/**
	 * lv is zero-based: level 1 reads index 0.
	 */
	public int getRange(int lv) {
		return range[lv];
	}

	public float getCD(int lv) {
		return CD[lv];
	}

	public int getPower(int lv) {
		return power[lv];
	}

	public float getRotateSpeed(int lv) {
		return rotateSpeed[lv];
	}

	public int getAttackType(int lv) {
		return attackType[lv];
	}

	public int getModeOffsetY(int lv) {
		return modeOffsetY[lv];
	}

	public int getJianSheRange(int lv) {
		return jianSheRange[lv];
	}

	public int getExplodeRange(int lv) {
		return explodeRange[lv];
	}

	public int getJianShePower(int lv) {
		return jianShePower[lv];
	}

	public int getBulletCount(int lv) {
		return bulletCount[lv];
	}

	public int getFlyRange(int lv) {
		return flyRange[lv];
	}

	public int getAOERange(int lv) {
		return AOERange[lv];
	}

	/** Price of level i+1: getMoney(0) builds the tower, getMoney(level) upgrades it. */
	public int getMoney(int i) {
		return money[i];
	}

	public Buff getBuff(int lv) {
		return buff[lv];
	}

	/** Per level, or null for a tower that fires nothing. */
	public Bullet[] getBullet() {
		return bullet;
	}

	/** The bullet of a bear. */
	public Bullet2 getBullet2() {
		return bullet2;
	}

	/** Null when the bullet has no second stage. */
	public ExplodeBullet getExplodeBullet() {
		return explodeBullet;
	}

	public String getExplodeAnimName(int lv) {
		// These two need explodeBullet, which is null for a tower without it.
		return explodeBullet.animName[lv];
	}

	public int getExplodeSpeed(int lv) {
		return explodeBullet.speed[lv];
	}

	/** A .px effect or an image name; "null" means the look changes with the level. */
	public String getAnimName() {
		return animName;
	}

	public String getAnimName(int lv) {
		return levelAnimName[lv];
	}

	public String getHitAnimName(int lv) {
		return hitAnimName[lv];
	}

	public Fruitadd getFruitadd() {
		return fruitadd;
	}

	public String getHurteffect() {
		return hurteffect;
	}

	public int getHitSoundId() {
		return hitSoundId;
	}

	public int getHitSoundTowId() {
		return hitSoundTowId;
	}

	public int getHitSoundComeId() {
		return hitSoundComeId;
	}

	public String getTubiaoName() {
		return tubiaoName;
	}

	public String getHuitubiaoName() {
		return huitubiaoName;
	}

	/** Effect a hit leaves on the target: type 0 none, 1 slow, 2 stop, 3 fire, 5/6 bear skills. */
	public static class Buff {
		int type;
		float rate, value, life;

		Buff(JsonValue v) {
			if (v != null) {
				type = v.getInt("type", 0);
				rate = v.getFloat("rate", 0);
				value = v.getFloat("value", 0);
				life = v.getFloat("life", 0);
			}
		}

		public int getType() {
			return type;
		}

		public float getRate() {
			return rate;
		}

		public float getValue() {
			return value;
		}

		public float getLife() {
			return life;
		}
	}

	/** speed in pixels per second, life in seconds, space = start offset from the tower. */
	public static class Bullet {
		int speed, aspeed, space;
		float life;

		Bullet(JsonValue v) {
			speed = v.getInt("speed", 0);
			aspeed = v.getInt("aspeed", 0);
			life = v.getFloat("life", 0);
			space = v.getInt("space", 0);
		}

		public int getSpeed() {
			return speed;
		}

		public int getAspeed() {
			return aspeed;
		}

		public float getLife() {
			return life;
		}

		public int getSpace() {
			return space;
		}
	}

	public static class Bullet2 {
		int speed;

		Bullet2(int speed) {
			this.speed = speed;
		}

		public int getSpeed() {
			return speed;
		}
	}

	public static class ExplodeBullet {
		String[] animName;
		int[] speed;

		ExplodeBullet(JsonValue v) {
			// Both arrays are required; levels index them from 0.
			animName = v.get("animName").asStringArray();
			speed = v.get("speed").asIntArray();
		}
	}

	/** What one eaten fruit adds: attack and speed in tenths, range in pixels. */
	public static class Fruitadd {
		int attack, speed, range;

		Fruitadd(JsonValue v) {
			if (v != null) {
				attack = v.getInt("attack", 0);
				speed = v.getInt("speed", 0);
				range = v.getInt("range", 0);
			}
		}

		public int getAttack() {
			return attack;
		}

		public int getSpeed() {
			return speed;
		}

		public int getRange() {
			return range;
		}
	}
}
