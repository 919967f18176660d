/*
 * Loads the tower, bear, reward, strength and base tables once, then checks them against what the
 * upgrade screens and popups read. The checks cover a price for every bear level step, attack
 * previews that match the next level, known image names, and one strength record per tower.
 */
package com.sg.td.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.data.Mydata;
import com.sg.util.HeadlessGdx;

public class RecordTablesTest {
	static final List<String> IMAGES = Arrays.asList(PAK_ASSETS.imageNameStr);

	@BeforeClass
	public static void load() {
		HeadlessGdx.start();
		Mydata.loadData();
		LoadBear.loadData();
		LoadGet.loadData();
		LoadStrength.loadData();
		LoadJiDi.loadData();
	}

	@Test
	public void bearsAnswerTheUpgradeScreens() {
		for (String name : new String[] { "Bear1", "Bear2", "Bear3", "Bear4" }) {
			Bear bear = LoadBear.bearData.get(name);
			assertTrue(IMAGES.contains(bear.getName()));
			for (int lv = 1; lv < 10; lv++) {
				// A coin price of 0 means the step is paid in diamonds.
				assertTrue(name + lv, bear.getMoney(lv) > 0 || bear.getDiamond(lv) > 0);
				// Each preview at level lv must equal the current value at lv + 1, so levels 1 to
				// 9 are checked against levels 2 to 10.
				assertEquals(bear.getCurAttack(lv + 1), bear.getNextAttack(lv));
			}
			assertTrue(bear.isFullLevel(10));
			assertEquals(bear.getFullAttack(), bear.getCurAttack(10));
			assertEquals(bear.getFullDamage(), bear.getNextDamage(10));
		}
	}

	@Test
	public void rewardListsForThePopups() {
		for (Get get : LoadGet.getData.values()) {
			for (int i = 0; i < get.names.length; i++) {
				assertTrue(get.getCurrentName(i), IMAGES.contains(get.getCurrentName(i)));
			}
		}
	}

	@Test
	public void baseLevelsAndTowerStrength() {
		assertEquals(LoadJiDi.jidiData[1].getLife(), LoadJiDi.jidiData[0].getNextLife());
		// One strength record per tower, indexed 0..11, starting from the tower's level-1 power.
		assertEquals(12, LoadStrength.strengthData.size());
		Set<Integer> indexes = new HashSet<Integer>();
		for (Strength s : LoadStrength.strengthData.values()) {
			indexes.add(s.getIndex());
			assertEquals(Mydata.towerData.get(s.getTowerName()).getPower(0), s.getPower0());
		}
		// Twelve records with twelve distinct indexes means no index repeats.
		assertEquals(12, indexes.size());
	}
}
