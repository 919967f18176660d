package com.sg.td;

import com.sg.fennonix.GameConstant;
import com.sg.td.actor.Effect;

/**
 * Builds, upgrades and sells the towers of a level (Rank.building), places and moves the bear,
 * and puts decks on the map.
 */
public class Building implements GameConstant {
	/** the bear the build menu offers */
	int roleIndex;

	Building() {
		roleIndex = RankData.getSelectRoleIndex();
	}

	/**
	 * From the build menu the price is already paid; a tower dropped by a deck is free and cannot
	 * be upgraded. "Bear<n>" places the bear.
	 */
	public void buildTower(int x, int y, String towerName, boolean fromMenu) {
		if (towerName.startsWith("Bear")) {
			// "Bear1" gives index 0. The fifth character must be the bear's number.
			roleIndex = towerName.charAt(4) - '1';
			Rank.role = new TowerRole(x, y, roleIndex);
			// The index is the list size before the add, which becomes the bear's position in
			// Rank.tower.
			Rank.role.init(x, y, Rank.tower.size(), towerName);
			Rank.role.setBearData();
			Rank.role.setRoleAniSpeed();
			Rank.tower.add(Rank.role);
			TowerRole.playSound_show(roleIndex);
		} else {
			String pack = ANIMATION_NAME[ANIMATION_PAOTA] + ".json";
			Tower t = "MoneyBox".equals(towerName) ? new TowerBox(pack, towerName + ANIMA_STOP1)
					: new Tower(pack, towerName + ANIMA_STOP1);
			t.init(x, y, Rank.tower.size(), towerName);
			// Towers not bought from the menu are flagged isRandom.
			t.isRandom = !fromMenu;
			t.addStage();
			t.addBuildEffect();
			Rank.tower.add(t);
			Sound.playSound(SOUND_PAOTABUILD);
		}
		// The grid is redrawn after the tile has been taken.
		Rank.setGride();
	}

	public void addDeck(int x, int y, String type, int blockIndex, boolean flip, java.util.Map<String, String> dropTower,
			String dropString) {
		Deck d = new Deck();
		d.init(x, y, type, Rank.deck.size(), blockIndex, flip, dropTower, dropString);
		d.addDeck();
		Rank.deck.add(d);
	}

	/** A live tower for the boss's ice, not yet frozen; -1 when there is none. */
	public int getRandomTowerIndex() {
		java.util.Vector<Integer> free = new java.util.Vector<Integer>();
		for (int i = 0; i < Rank.tower.size(); i++) {
			// Indices refer to Rank.tower, whose dead entries stay until the next wave. Blocked
			// towers and the bear are left out.
			if (!Rank.tower.get(i).isDead() && !Rank.tower.get(i).isBlock() && !Rank.tower.get(i).isRole) {
				free.add(i);
			}
		}
		return free.isEmpty() ? -1 : free.get(Tools.nextInt(free.size()));
	}

	/** A try-out bear takes the place of the bear on the map, or is the one the menu offers. */
	public void changeRole(int roleIndex) {
		this.roleIndex = roleIndex;
		TowerRole old = Rank.role;
		// With no bear on the map, only the bear the menu offers changes.
		if (old != null) {
			old.roleRemoveStage();
			// The old bear is marked dead rather than removed, so the tower indices stay. The new
			// one is appended at the same tile.
			old.dead = true;
			buildTower(old.x, old.y, ROLE_NAME[roleIndex], false);
		}
	}

	Tower getSelectTower() {
		return Rank.tower.get(Rank.selectTowerIndex);
	}

	public void updateTower() {
		Tower t = getSelectTower();
		int price = t.getUpdatePrice();
		// Money is taken only when the upgrade goes ahead. The Select popup closes either way.
		if (t.canUp() && Rank.money >= price) {
			Rank.money -= price;
			t.update();
			new Effect().addEffect(DATAPARTICAL_GAME_TURRET_SHENGJI, t.x, t.y, 3);
			Sound.playSound(SOUND_TOWERLEVERUP);
		}
		Rank.closeSelect();
	}

	/** Upgrades the bear in its upgrade popup over the level. */
	public void updateRole() {
		Rank.closeSelect();
		Rank.setRoleUpEvent();
	}

	/** The next tap on a free tile moves the bear there. */
	public void moveSlectRole() {
		Rank.closeSelect();
		Rank.moveRole = true;
		Rank.setGride();
	}

	void moveRoleTo(int x, int y) {
		boolean free = RankData.useShose();
		// Costs ROLE_MOVE_MONEY unless the move is free. On a taken tile or with too little money
		// nothing moves, but move mode still ends.
		if (Rank.isFreeTile(x, y) && (free || Rank.money >= ROLE_MOVE_MONEY)) {
			if (!free) {
				Rank.money -= ROLE_MOVE_MONEY;
			}
			Rank.role.setMove(x, y);
		}
		Rank.moveRole = false;
		Rank.setGride();
	}

	/** Sells the selected tower for its delete price; the bear is not sold. */
	public void removeSlectTower() {
		Tower t = getSelectTower();
		if (!t.isRole) {
			Rank.money += t.getDeletPrice();
			// die() leaves the entry in the list, so the other towers keep their indices.
			t.die();
			Sound.playSound(SOUND_SELLTOWER);
			Rank.setGride();
		}
		Rank.closeSelect();
	}
}
