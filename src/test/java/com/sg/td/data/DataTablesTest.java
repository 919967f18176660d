package com.sg.td.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sg.fennonix.PAK_ASSETS;
import com.sg.util.HeadlessGdx;

public class DataTablesTest {
	static final String[] TOWERS = { "HuoChai", "YuSan", "LengGuang", "YanHua", "HuoGuo", "PingGuoZhaDan", "MuChui",
			"HuiXuanBiao", "LengDong", "PenSheQi", "ZuQiu", "MoneyBox", "Bear1", "Bear2", "Bear3", "Bear4" };
	/**
	 * The names of the packed images; every icon and animation named in the tables must be one of
	 * these.
	 */
	static final List<String> IMAGES = Arrays.asList(PAK_ASSETS.imageNameStr);
	static final List<String> EFFECTS = Arrays.asList(PAK_ASSETS.DATAPARTICAL_NAME);

	@BeforeClass
	public static void load() {
		HeadlessGdx.start();
		Mydata.loadData();
		MyBigMapPlace.laodData();
	}

	@Test
	public void missingFieldsReadAsTheNoneValues() {
		// Missing texts read "null" and missing sounds -1, the "none" values the callers test for.
		assertEquals("null", Mydata.towerData.get("Bomb").getHurteffect());
		assertEquals(-1, Mydata.towerData.get("HuoChai").getHitSoundId());
		assertNull(Mydata.towerData.get("MoneyBox").getBullet());
		// A buff that is not set reads as type 0.
		assertEquals(0, Mydata.towerData.get("MoneyBox").getBuff(2).getType());
	}

	@Test
	public void everyTowerCanShowAndFire() {
		for (String name : TOWERS) {
			TowerData t = Mydata.towerData.get(name);
			assertTrue(name, IMAGES.contains(t.getTubiaoName()) && IMAGES.contains(t.getHuitubiaoName()));
			for (int lv = 0; lv < 3; lv++) {
				int type = t.getAttackType(lv);
				// Turning towers only fire once the barrel reaches the aim: at 60 fps a turn step
				// below one degree (1.05 rad/s) never gets there.
				if (Arrays.asList(1, 4, 5, 10, 11, 12, 13, 16).contains(type)) {
					// The speed is in rad/s, turned into degrees per frame using 3.14, not PI. For
					// example, 1.05 rad/s gives 1.05 * 180 / 3.14 / 60, about 1.003, which just
					// passes.
					assertTrue(name, t.getRotateSpeed(lv) * 180 / 3.14f / 60 >= 1);
				}
				if (type == 0) {
					// Type 0 does not attack, so no animation or bullet is checked for it.
					continue;
				}
				// "null" is the none value: the tower then names its animation per level.
				String anim = t.getAnimName().equals("null") ? t.getAnimName(lv) : t.getAnimName();
				assertTrue(name + " " + anim, anim.endsWith(".px") ? EFFECTS.contains(anim) : IMAGES.contains(anim));
				// Bullet moves an effect along only for types 11 and 12; other flying bullets are
				// images (and 2 and 14 swap their image on a hit).
				boolean flies = Arrays.asList(1, 2, 4, 5, 8, 9, 11, 12, 14, 16).contains(type);
				if (flies) {
					assertEquals(name, type == 11 || type == 12, anim.endsWith(".px"));
					// Bears use a single getBullet2; the other towers have one bullet per level.
					int speed = name.startsWith("Bear") ? t.getBullet2().getSpeed() : t.getBullet()[lv].getSpeed();
					assertTrue(name, speed >= 300);
				}
				if (type == 2 || type == 5) {
					assertTrue(name, t.getExplodeSpeed(lv) > 0 && IMAGES.contains(t.getExplodeAnimName(lv)));
				}
				if (type == 14) {
					assertTrue(name, IMAGES.contains(t.getHitAnimName(lv)));
				}
			}
		}
	}

	@Test
	public void deckTypesFollowTheDeckGrammar() {
		// Random decks pick Orange, IceCream or Meat with their own size suffix.
		for (String food : new String[] { "Orange", "IceCream", "Meat" }) {
			assertNotNull(Mydata.deckData.get(food + "_11"));
			assertNotNull(Mydata.deckData.get(food + "_22"));
		}
		assertNotNull(Mydata.deckData.get("Net"));
		for (BuildingData d : Mydata.deckData.values()) {
			// Every deck type is checked, not only the ones named above.
			assertTrue(d.getIcon(), IMAGES.contains(d.getIcon()) && d.getHp() > 0);
		}
	}

	@Test
	public void mapPlacesListTheHighestRankFirst() {
		assertEquals(54, MyBigMapPlace.bigMapPlaceData.size);
		// Loading a second time must replace the entries, not add to them; the size is still 54.
		MyBigMapPlace.laodData();
		assertEquals(54, MyBigMapPlace.bigMapPlaceData.size);
		// Entry i is rank 54-i; higher ranks sit further up the map.
		for (int i = 0; i + 1 < 54; i++) {
			// y must strictly increase from each entry to the next.
			assertTrue(MyBigMapPlace.bigMapPlaceData.get(i).getY() < MyBigMapPlace.bigMapPlaceData.get(i + 1).getY());
		}
		// The last entry, rank 1, must name a packed image.
		assertTrue(IMAGES.contains(MyBigMapPlace.bigMapPlaceData.get(53).getName()));
	}
}
