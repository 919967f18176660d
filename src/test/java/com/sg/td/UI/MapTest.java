package com.sg.td.UI;

import static com.sg.td.UI.UiDriver.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.Actors.ActorSprite;
import com.sg.GameEntry.GameMain;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.util.GameLayer;
import com.sg.util.GameStage;

/** Jobs 16-19 of shared/JOBS.md: the level map, the section unlock and the loadout. */
public class MapTest {

	/**
	 * Popups sit on the ui layer, so its child count shows whether one opened or closed.
	 */
	static Group popups() {
		return GameStage.getLayer(GameLayer.ui);
	}

	/**
	 * save takes key and value pairs for the record the menu starts from.
	 */
	static void toMap(Object... save) {
		startToMenu(save);
		tap("0");
		assertTrue(GameMain.getScreen() instanceof MyGameMap);
	}

	@Test
	public void pickALevelNeedsStaminaElseSupply() {
		// The tests drive the level map and loadout through UiDriver: toMap starts at the menu
		// with the given record values, taps the actor named "0" and requires the MyGameMap
		// screen. From there they tap named actors and check RankData and the current screen.
		toMap("power", 0, "powerTime", System.currentTimeMillis(), "diamond", 1000);
		assertTrue(holds(MyMainTop.class));
		tap("1");
		// With no stamina the first tap on level 1 opens no loadout.
		assertNull(MyEquipment.equipgruop == null ? null : MyEquipment.equipgruop.getStage());
		tap("1");
		// The second tap, with 1000 diamonds held, leaves one point of stamina.
		assertEquals(1, RankData.getPowerNum());
		// A tap on the root at (320,600) comes first, and only then does "1" open the loadout for
		// level 1.
		tap(GameStage.getStage().getRoot(), 320, 600);
		tap("1");
		assertEquals(1, Rank.rank);
		assertNotNull(MyEquipment.equipgruop.getStage());
	}

	@Test
	public void sectionOpensWithStarsOnceTheRankBeforeIsPassed() {
		toMap("roleRankIndex", 6, "rankStar", "1,1,1,1,1");
		int open = popups().getChildren().size;
		// Rank 6 passed but with one star each: "7" opens a popup without unlocking, and "0"
		// closes it.
		tap("7");
		assertEquals(6, RankData.getRoleRankIndex());
		assertEquals(open + 1, popups().getChildren().size);
		tap("0");
		assertEquals(open, popups().getChildren().size);
		// With three stars on each of six ranks the same tap unlocks rank 7 at once.
		toMap("roleRankIndex", 6, "rankStar", "3,3,3,3,3,3");
		tap("7");
		assertEquals(7, RankData.getRoleRankIndex());
	}

	@Test
	public void loadoutBuysAPropAndGoesIntoTheLevel() {
		toMap();
		tap("1");
		// the first prop slot, tapped where it is drawn: none owned, so it is bought for 400 cake
		// and selected
		Actor slot = null;
		for (Actor a : MyEquipment.equipgruop.getChildren()) {
			if (a instanceof Group) {
				for (Actor b : ((Group) a).getChildren()) {
					if (slot == null && b instanceof ActorSprite) {
						slot = b;
					}
				}
			}
		}
		tap(slot, slot.getWidth() / 2, slot.getHeight() / 2);
		// 1000 cake at the start, less the 400 the prop costs.
		assertEquals(600, RankData.getCakeNum());
		assertTrue(RankData.isSelectUseProp(0));
		tap("3");
		assertTrue(GameMain.getScreen() instanceof Rank);
	}

	@Test
	public void aBearChangedInTheLoadoutIsTheMenusAfterPause() {
		toMap("roleLevel", "1,1,0,0");
		// a new start of the program has not come back from a level yet
		RankData.setRankReturnMain(false);
		tap("1");
		tap("5");
		tap("2");
		tap("5");
		tap("3");
		// (533,50) is the level's pause button, sent straight to the screen; "3" then leaves the
		// level.
		GameMain.getScreen().gTouchDown(533, 50, 0);
		GameMain.getScreen().gTouchUp(533, 50, 0, 0);
		tap("3");
		assertTrue(GameMain.getScreen() instanceof Mymainmenu2 && !Rank.isRanking());
		// The bear picked in the loadout is now the menu's selection.
		assertEquals(1, Mymainmenu2.selectIndex);
	}

	@Test
	public void recommendedTowersStrengthenThenGo() {
		toMap("roleRankIndex", 4, "rankStar", "3,3,3");
		tap("4");
		tap("3");
		// a finger that leaves the button buys nothing
		Actor up = find(GameStage.getStage().getRoot(), "2");
		Vector2 p = up.localToStageCoordinates(new Vector2(up.getWidth() / 2, up.getHeight() / 2));
		// The finger lifts 200 px below the button, outside it, so the press is not a click.
		drag(p.x, p.y, p.x, p.y + 200);
		assertEquals(1, RankData.towerLevel[0]);
		assertEquals(1000, RankData.getCakeNum());
		tap("2");
		assertEquals(2, RankData.towerLevel[0]);
		// Strengthening from level 1 to 2 costs 200 cake: 1000 down to 800.
		assertEquals(800, RankData.getCakeNum());
		assertTrue(holds(MyGetTowerUpInMapEffect.class));
		// A tap on the root at (320,900) closes the strengthen effect.
		tap(GameStage.getStage().getRoot(), 320, 900);
		assertFalse(holds(MyGetTowerUpInMapEffect.class));
		tap("1");
		assertTrue(GameMain.getScreen() instanceof Rank);
	}
}
