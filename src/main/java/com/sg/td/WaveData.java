/*
 * Keeps the state at the start of a wave so the wave can be played again. save records wave
 * number, money, home blood, game time, counters and stars, and copies the live non-role towers,
 * the live decks and the fragments into arrays whose slots follow the list order, with null for
 * anything skipped; it also keeps the role's spot and the boss hp. reset tears down the running
 * objects, puts the copies back, restores role and boss, and then saves again.
 */
package com.sg.td;

import com.sg.fennonix.GameConstant;
import com.sg.td.actor.TowerFrag;
import com.sg.renmeto.GameTime;

public class WaveData implements GameConstant{

	int waveNum;
	int waveMoney;
	Tower[] waveTower;
	Deck[] waveDeck;
	int bossHp;
	
	int time_min;
	int time_sec;
	int eatNum_rank_save;
	int deckCleanNum_rank_save;
	int homeBlood;
	
	int roleX;
	int roleY;
	boolean roleBuild;
	TowerFrag[] waveFrag;
	protected void save(){
		waveNum=Rank.level.wave;
		
		waveMoney = Rank.money;
		
		homeBlood = Rank.home.curBlood;
		waveTower = new Tower[Rank.tower.size()];
		time_min=GameTime.getGameTime_min();
		time_sec=GameTime.getGameTime_sec();
		eatNum_rank_save=RankData.eatNum_rank;
		deckCleanNum_rank_save=RankData.deckCleanNum_rank;
		Rank.rankUI.saveStar();
		for (int i = 0; i < Rank.tower.size(); i++) {
			if (!Rank.tower.get(i).isDead()) {
				// The role is not copied; it stays in Rank.tower across reset, and its slot stays
				// null. A random tower is copied with its flag, so it is back after a reset.
				if (!Rank.tower.get(i).isRole) {// 战气 不去重置
					Tower tempTower = null;
					if (Rank.tower.get(i).isBox) {
						tempTower = new TowerBox(Rank.tower.get(i).animationPack, Rank.tower.get(i).animationName);
					} else {
						tempTower = new Tower(Rank.tower.get(i).animationPack,Rank.tower.get(i).getAnimaName_stop());
					}
					tempTower.init(Rank.tower.get(i).x, Rank.tower.get(i).y, Rank.tower.get(i).id,Rank.tower.get(i).name);
					tempTower.setLevel(Rank.tower.get(i).level);
					tempTower.initLevleData();
					tempTower.setXY();
					
					// Money towers carry over their DeletPrice, cooldown and money, other towers
					// their three eat timers; both are set after initLevleData has filled in the
					// level data.
					if (Rank.tower.get(i).isBox) {
						tempTower.setRange(Rank.tower.get(i).getRange());
						tempTower.setCD(Rank.tower.get(i).getCD());
						tempTower.setPower(Rank.tower.get(i).getPower());
					}else {
						tempTower.setEatCDTime(Rank.tower.get(i).getEatCDTime());
						tempTower.setEatPowerTime( Rank.tower.get(i).getEatPowerTime());
						tempTower.setEatRangeTime( Rank.tower.get(i).getEatRangeTime());
					}
					tempTower.setBlock(Rank.tower.get(i).isBlock());
					tempTower.isRandom = Rank.tower.get(i).isRandom;
					waveTower[i]=tempTower;
				}else {
					waveTower[i]=null;
				}
			}else {
				waveTower[i]=null;
			}
		}
		waveDeck = new Deck[Rank.deck.size()];
		// Deck.init counts the level's food and decks; the copies are no new decks of the level.
		int foodNum = RankData.foodNum_rank, deckNum = RankData.deckNum_rank;
		for (int i = 0; i < Rank.deck.size(); i++) {
			if (!Rank.deck.get(i).isDead()) {
				Deck tempDeck = new Deck();
				tempDeck.init(Rank.deck.get(i).x, Rank.deck.get(i).y, Rank.deck.get(i).type,
						Rank.deck.get(i).index, Rank.deck.get(i).blockIndex, Rank.deck.get(i).flip, 
						Rank.deck.get(i).dropTower, Rank.deck.get(i).dropString);
				tempDeck.setDropIndex(Rank.deck.get(i).dropIndex);
				tempDeck.hp=Rank.deck.get(i).hp;
				waveDeck[i] = tempDeck;
			}
		}
		RankData.foodNum_rank = foodNum;
		RankData.deckNum_rank = deckNum;
		
		waveFrag = new TowerFrag[Rank.frag.size()];
		for (int i = 0; i < Rank.frag.size(); i++) {
			// Fragments are rebuilt from their position alone.
			waveFrag[i]=new TowerFrag(Rank.frag.get(i).x,Rank.frag.get(i).y);
		}
		if (Rank.role!=null) {
			roleX = Rank.role.x;
			roleY = Rank.role.y;
			roleBuild=true;
		}else {
			roleBuild=false;
		}
		// Without a boss, bossHp keeps whatever it held before.
		if (Rank.boss!=null) {
			 bossHp = Rank.boss.hp;
		}
	};
	protected void reset(){
		Rank.clearFocus();
		Rank.level.wave=waveNum;
		Rank.money=waveMoney;
		Rank.home.curBlood=homeBlood;
		GameTime.resetTime(time_min, time_sec);
		RankData.eatNum_rank=eatNum_rank_save;
		RankData.deckCleanNum_rank=deckCleanNum_rank_save;
		Rank.rankUI.resetStar();

		
		Rank.clearFocus();
		for (int i = 0; i < Rank.buff.size(); i++) {
			Rank.buff.get(i).remove();
		}
		Rank.buff.removeAllElements();
		// removeStage 会把子弹移出列表，索引需回退
		for (int i = 0; i < Rank.bullet.size(); i++) {
			Rank.bullet.get(i).removeEffect();
			Rank.bullet.get(i).removeStage();
			i--;
		}
		Rank.bullet.clear() ;
		// Flying food is only taken off the stage in the loop and dropped from the list in one
		// step afterwards.
		for (int i = 0; i < Rank.flyFood.size(); i++) {
			Rank.flyFood.get(i).removeStage();
		}
		Rank.flyFood.removeAllElements();
		for (int i = 0; i < Rank.fruit.size(); i++) {
			Rank.fruit.get(i).removeStage();
			i--;
		}
		Rank.fruit.removeAllElements();
		for (int i = 0; i < Rank.enemy.size(); i++) {
			
			// Bosses stay in the list; every other enemy leaves the stage, frees its blood bar and
			// is removed, with the index stepping back to keep the next enemy.
			if (!Rank.enemy.get(i).boss) {
				Rank.enemy.get(i).removeStage_enemy();
				Rank.enemy.get(i).blood.free();
				Rank.enemy.remove(i);
				i--;
			}
		}
		Rank.level.initEnemy();
		// Only the role tower survives here, with its target cleared.
		for (int i = 0; i < Rank.tower.size(); i++) {
			if (!Rank.tower.get(i).isRole) {
				Rank.tower.get(i).removeStage();
				Rank.tower.remove(i);
				i--;
			}else {
				Rank.tower.get(i).clearTarget();
			}
		}
		// The stored towers are added to the stage directly; the snapshot is taken again at the
		// end, so a second reset of this wave starts from fresh copies.
		for (int i = 0; i < waveTower.length; i++) {
			if (waveTower[i]!=null) {
				waveTower[i].addStage();
				Rank.tower.add(waveTower[i]);
			}
		}
		// Every current deck, dead or alive, leaves the stage and frees its blood bar before the
		// copies go in.
		for (int i = 0; i < Rank.deck.size(); i++) {
			Rank.deck.get(i).removeStage();
			Rank.deck.get(i).blood.free();
		}
		Rank.deck.removeAllElements();
		for (int i = 0; i < waveDeck.length; i++) {
			if (waveDeck[i]!=null) {
				waveDeck[i].addDeck();
				Rank.deck.add(waveDeck[i]);
			}
		}
		// The grid is rebuilt only after both towers and decks are back in place.
		Rank.setGride();
		
		for (int i = 0; i < Rank.frag.size(); i++) {
			Rank.frag.get(i).removeStage();
		}
		Rank.frag.removeAllElements();
		for (int i = 0; i < waveFrag.length; i++) {
			if (waveFrag[i]!=null) {
				waveFrag[i].addToStage();;
				Rank.frag.add(waveFrag[i]);
			}
		}
		
		// A role that was not built at save time is removed from the stage, the tower list and
		// Rank.role, and the grid is rebuilt without it; a role that was built walks back to its
		// saved spot through setMove, while a missing one is left alone.
		if (!roleBuild) {
			if (Rank.role!=null) {
				Rank.role.roleRemoveStage();;
				Rank.tower.remove(Rank.role);
				Rank.role = null;
				Rank.setGride();
			}
		}else {
			if (Rank.role!=null) {
				Rank.role.setMove(roleX, roleY);
			}
		}
		
		if (Rank.boss!=null) {
			// The boss keeps its place in the enemy list but gets back its saved hp and position,
			// loses its effects, and has its blood bar hidden.
			Rank.boss.hp=bossHp;
			Rank.boss.removeGuaiEffect_all();
			Rank.boss.setPosition_boss();
			Rank.boss.blood.canNotSee(true);
			Rank.boss.setSee();
		}
		
		// removeBox is called on each non-null box and removeIce on each non-null ice entry of the
		// boss.
		if (Rank.boss!=null && Rank.boss.boxArray!=null) {
			for (int i = 0; i < Rank.boss.boxArray.size(); i++) {
				if (Rank.boss.boxArray.get(i)!=null) {
					Rank.boss.boxArray.get(i).removeBox();
				}
			}
		}
		if (Rank.boss!=null && Rank.boss.iceArray!=null) {
			for (int i = 0; i < Rank.boss.iceArray.size(); i++) {
				if (Rank.boss.iceArray.get(i)!=null) {
					Rank.boss.iceArray.get(i).removeIce();
				}
			}
		}
		// The restored towers and decks are in play now: a new snapshot keeps this wave's start
		// for the next reset. The bear is still walking back, so its saved spot stays.
		int x = roleX, y = roleY;
		// save reads the role's current, mid-walk position, so the saved spot is put back right
		// after.
		save();
		roleX = x;
		roleY = y;
	}
	
}
