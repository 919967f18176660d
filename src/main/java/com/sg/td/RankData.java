package com.sg.td;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.tools.Tools;
import com.sg.fennonix.GameConstant;
import com.sg.td.UI.Mymainmenu2;
import com.sg.td.data.Mydata;
import com.sg.td.group.Teach;
import com.sg.td.record.LoadBear;
import com.sg.td.record.LoadGet;
import com.sg.td.record.LoadJiDi;
import com.sg.td.record.LoadStrength;
import com.sg.td.record.Strength;

/**
 * The player's data, all static: currencies, stamina, props, bears, tower strength, progress per
 * rank, tutorial, sign-in and online rewards, and the info of the rank about to be played. Changes
 * to what the player owns are saved at once through record; a win is saved by Win.
 */
public class RankData implements GameConstant {
	public static Teach teach;
	public static Record record = new Record();
	static GParticleSystem[] particals;

	static int cake, diamond, honey, heart, power;
	/** When the stamina point now regenerating began; only counts while power < LIFE_AUTO_MAX. */
	static long powerTime;
	/** Last day (days since 1970, local time) of unlimited stamina / replay. */
	static int endlessPowerDay, endlessReplayDay;
	static int[] props = new int[4];
	static boolean[] selectProp = new boolean[4];
	/** One-time gifts 0 and 1 bought (GMessage.getIsBuyed). */
	public static boolean[] isBuyed = new boolean[2];

	/** Bear levels, 0 = locked. */
	public static int[] roleLevel = new int[4];
	public static int selectRoleIndex, lastSelectRoleIndex;
	public static int[] towerLevel = new int[NUM_TOWERS];
	/** true = tower unlocked. */
	public static boolean[] towerClock = new boolean[NUM_TOWERS];
	public static int jidiLevel;

	/** Highest rank reached; ranks 7, 13, ... are reached only by unlockRank. */
	static int roleRankIndex;
	static int mode = MODE_EASY;
	static int[] rankStar = new int[NUM_RANKS];
	/** Best time in seconds and its percent, valid once the rank has a star. */
	static int[] rankTime = new int[NUM_RANKS], rankPercent = new int[NUM_RANKS];
	static boolean[] cleanDecks = new boolean[NUM_RANKS], cleanFoods = new boolean[NUM_RANKS],
			fullBloods = new boolean[NUM_RANKS];
	static boolean rankReturnMain, awardShown;

	// info of the rank about to be played (data/Level<n>.json "info")
	public static String questIntro;
	public static String[] rankTowerIcons, hideTowerIcons, towerNames;
	public static int time2, time3;
	public static int historyMinute, historySecond, historyPercent;
	static int recommendLevel;

	// counters of the rank being played
	public static int rankMoney, eatNum_rank, deckCleanNum_rank;
	static int foodNum_rank, deckNum_rank;

	// achievement counters
	static int eatNum, pickNum, dropNum, eatAll, deckAll, winNum, oneBloodNum;
	static HashMap<String, Integer> towerEatNum = new HashMap<String, Integer>(),
			towerHurtNum = new HashMap<String, Integer>();

	/** Day of the last sign-in check; the sign-in day itself is Mymainmenu2.continuousDay. */
	static int lastDay;
	/** Online time of today before onlineStart, in ms. */
	static long onlineTime, onlineStart;
	static boolean[] onlineTaken = new boolean[4];
	/** Online minutes that open each of the four online awards. */
	static final int[] ONLINE_MINUTE = { 5, 10, 15, 20 };
	/** Spine of each bear in a level (ZDleiguman, ZDkaweili, ZDsuoli, ZDguleiman_kaijia). */
	static final int[] ROLE_SPINE = { SPINE_ZDLEIGUMAN, SPINE_ZDKAWEILI, SPINE_ZDSUOLI, SPINE_ZDGULEIMAN_KAIJIA };

	/** Loads the data tables and particles, reads the save and makes the tutorial. */
	public static void initGameData() {
		Mydata.loadData();
		LoadBear.loadData();
		LoadGet.loadData();
		LoadStrength.loadData();
		LoadJiDi.loadData();
		// One system per entry of DATAPARTICAL_NAME, at the same index, as getPartical expects.
		particals = new GParticleSystem[DATAPARTICAL_NAME.length];
		for (int i = 0; i < particals.length; i++) {
			particals[i] = new GParticleSystem(DATAPARTICAL_NAME[i]);
		}
		record.readRecord(1);
		teach = new Teach();
	}

	public static GParticleSystem getPartical(int index) {
		return particals[index];
	}

	public static int getParticalIndex(String name) {
		// -1 when the name is not in DATAPARTICAL_NAME.
		return Arrays.asList(DATAPARTICAL_NAME).indexOf(name);
	}

	static long now() {
		return System.currentTimeMillis();
	}

	static int today() {
		long t = now();
		// Day number in local time, so a new day starts at local midnight, not UTC midnight. With
		// an offset of +8 h, 20:00 UTC already counts as the next day.
		return (int) ((t + TimeZone.getDefault().getOffset(t)) / 86400000L);
	}

	static void save() {
		record.writeRecord(1);
	}

	// ---------------------------------------------------------------- currencies

	public static int getCakeNum() {
		return cake;
	}

	public static void addCakeNum(int n) {
		cake += n;
		save();
	}

	/** Takes n cake only if there is enough. */
	public static boolean spendCake(int n) {
		if (n > cake) {
			return false;
		}
		cake -= n;
		save();
		return true;
	}

	public static int getDiamondNum() {
		return diamond;
	}

	public static void addDiamondNum(int n) {
		diamond += n;
		save();
	}

	public static boolean spendDiamond(int n) {
		if (n > diamond) {
			return false;
		}
		diamond -= n;
		save();
		return true;
	}

	public static int getHoneyNum() {
		return honey;
	}

	public static void addHoneyNum(int n) {
		honey += n;
		save();
	}

	/** For the bear's skill in a level. */
	public static boolean spendHoney(int n) {
		if (n > honey) {
			return false;
		}
		honey -= n;
		save();
		return true;
	}

	public static int getHeartNum() {
		return heart;
	}

	public static void addHeartNum(int n) {
		heart += n;
		save();
	}

	/** For a revive in a level. */
	public static boolean spendHeart(int n) {
		if (n > heart) {
			return false;
		}
		heart -= n;
		save();
		return true;
	}

	/** Stamina, after the points regenerated since the last call (one per LIFE_AUTO_TIME). */
	public static int getPowerNum() {
		if (power < LIFE_AUTO_MAX) {
			// Whole regeneration periods since powerTime. Nothing is added while power is at or
			// above LIFE_AUTO_MAX, and powerTime is left unchanged then.
			long n = (now() - powerTime) / LIFE_AUTO_TIME;
			if (n > 0) {
				power = (int) Math.min(LIFE_AUTO_MAX, power + n);
				// powerTime moves on by whole periods rather than to now(), so the part of a
				// period already waited is kept for the next point.
				powerTime += n * LIFE_AUTO_TIME;
			}
		}
		return power;
	}

	/** Seconds until the next stamina point, 0 when not regenerating. */
	public static int getPowerTime() {
		if (getPowerNum() >= LIFE_AUTO_MAX) {
			return 0;
		}
		// Rounds up to whole seconds. With 1500 ms left this shows 2, and it only reaches 0 when
		// the point is due.
		return (int) ((LIFE_AUTO_TIME - (now() - powerTime) + 999) / 1000);
	}

	public static void addPowerNum(int n) {
		// Regeneration is applied first. The sum may go past LIFE_AUTO_MAX, and regeneration then
		// pauses until stamina falls below it again.
		power = getPowerNum() + n;
		save();
	}

	public static boolean powerEnough() {
		return getEndlessPowerDays() > 0 || getPowerNum() > 0;
	}

	/** One stamina point for playing a level; free while unlimited stamina lasts. */
	public static void consumePower() {
		// This also does nothing at 0 stamina, so callers check powerEnough first. getPowerNum
		// here applies regeneration before the decrement.
		if (getEndlessPowerDays() > 0 || getPowerNum() == 0) {
			return;
		}
		// Regeneration starts counting from the moment stamina drops below the maximum.
		if (power >= LIFE_AUTO_MAX) {
			powerTime = now();
		}
		power--;
		save();
	}

	public static int getEndlessPowerDays() {
		return Math.max(0, endlessPowerDay - today());
	}

	public static void addEndlessPowerDays(int days) {
		// Expired days are not added to. With today 100 and an old end of 90, adding 7 gives 107.
		// With an active end of 103, it gives 110.
		endlessPowerDay = Math.max(endlessPowerDay, today()) + days;
		save();
	}

	public static int getEndlessReplayDays() {
		return Math.max(0, endlessReplayDay - today());
	}

	public static void addEndlessReplayDays(int days) {
		endlessReplayDay = Math.max(endlessReplayDay, today()) + days;
		save();
	}

	/** Tutorial 15: enough cake for Bear1's next level. */
	public static void giveMoney() {
		int need = LoadBear.bearData.get(ROLE_NAME[0]).getMoney(roleLevel[0]);
		if (cake < need) {
			addCakeNum(need - cake);
		}
	}

	/** The win's cake: rankMoney (earned in the level) plus a reward by rank, doubled by the piggy bank. */
	public static void awardMoney() {
		// This adds to rankMoney itself, so calling it twice in one win pays the reward twice. On
		// rank 5 with 40 earned, it pays 40 + 150 = 190, or 380 with PROP_BLANK selected.
		rankMoney += 100 + Rank.rank * 10;
		if (isSelectUseProp(PROP_BLANK)) {
			rankMoney *= 2;
		}
		addCakeNum(rankMoney);
	}

	// ---------------------------------------------------------------- props

	public static int getPropsNum(int id) {
		return props[id];
	}

	public static int getPropNum(int id) {
		return props[id];
	}

	public static void addProps(int id, int n) {
		props[id] += n;
		save();
	}

	public static boolean buyProp(int id, int price) {
		if (!spendCake(price)) {
			return false;
		}
		addProps(id, 1);
		return true;
	}

	/** Toggles the prop for the next level; only an owned prop can be selected. */
	public static void selectUseProp(int id) {
		// Deselecting always works. Selecting a prop whose count is 0 leaves it unselected.
		selectProp[id] = !selectProp[id] && props[id] > 0;
	}

	public static boolean isSelectUseProp(int id) {
		return selectProp[id];
	}

	public static void initProp(int rank) {
		Arrays.fill(selectProp, false);
	}

	/** On a win each selected prop is used up; the selection stays until the next loadout. */
	public static void consumeProp() {
		for (int i = 0; i < props.length; i++) {
			// The count check keeps props from going below 0 if a selected prop ran out meanwhile.
			if (selectProp[i] && props[i] > 0) {
				props[i]--;
			}
		}
		save();
	}

	public static boolean useWatch() {
		return selectProp[PROP_WATCH];
	}

	public static boolean useGLasses() {
		return selectProp[PROP_GLASSES];
	}

	public static boolean useShose() {
		return selectProp[PROP_SHOSE];
	}

	// ---------------------------------------------------------------- bears

	public static int getRoleSpineId(int role) {
		return ROLE_SPINE[role];
	}

	public static boolean isRoleOpen(int role) {
		return roleLevel[role] > 0;
	}

	public static boolean roleFullLevel(int role) {
		return roleLevel[role] >= BEAR_FULL_LEVEL;
	}

	public static void bearUpdate(int role) {
		if (isRoleOpen(role) && !roleFullLevel(role)) {
			roleLevel[role]++;
			save();
		}
	}

	public static void oneKeyFullLevel(int role) {
		roleLevel[role] = BEAR_FULL_LEVEL;
		save();
	}

	public static void bearOpen(int role) {
		if (roleLevel[role] == 0) {
			roleLevel[role] = 1;
			save();
		}
	}

	/** How many levels in a row the bear could take now with cake. */
	public static int getRoleUpdateTimes(int role) {
		int lv = roleLevel[role];
		int left = cake;
		int times = 0;
		while (lv > 0 && lv < BEAR_FULL_LEVEL) {
			int money = LoadBear.bearData.get(ROLE_NAME[role]).getMoney(lv);
			// A cost of 0 is taken as no further level data and ends the count.
			if (money == 0 || money > left) {
				break;
			}
			left -= money;
			lv++;
			times++;
		}
		return times;
	}

	public static int getRoleNum() {
		int n = 0;
		for (int lv : roleLevel) {
			if (lv > 0) {
				n++;
			}
		}
		return n;
	}

	public static int getSelectRoleIndex() {
		return selectRoleIndex;
	}

	public static void setLastSelectRoleIndex(int role) {
		lastSelectRoleIndex = role;
		save();
	}

	public static int getReturnRoleIndex() {
		return lastSelectRoleIndex;
	}

	/** The bear-upgrade tutorial starts once rank 2 is passed while Bear1 is still at level 1. */
	public static boolean intoRoleUpTeach() {
		// A highest rank of 3 or more means rank 2 has been won.
		return roleRankIndex >= 3 && roleLevel[0] == 1;
	}

	// ---------------------------------------------------------------- towers

	public static boolean canStrength(int index) {
		return towerClock[index] && towerLevel[index] < TOWER_FULL_LEVEL;
	}

	public static void updateTower(int index) {
		if (canStrength(index)) {
			towerLevel[index]++;
			save();
		}
	}

	/** The tower can be strengthened and is below the current rank's recommended level. */
	public static boolean towerCanStrength(String towerName) {
		Strength s = LoadStrength.strengthData.get(towerName);
		return s != null && s.isStreng() && towerLevel[s.getIndex()] < recommendLevel;
	}

	/** The current rank's towers that are below the recommended level. */
	public static ArrayList<Strength> getNeedStrengthTowers() {
		ArrayList<Strength> list = new ArrayList<Strength>();
		for (String name : towerNames) {
			if (towerCanStrength(name)) {
				list.add(LoadStrength.strengthData.get(name));
			}
		}
		return list;
	}

	/** Strengthening is taught on rank 4, so the menu shows its button from there. */
	public static boolean showTowerStrengButton() {
		return roleRankIndex >= 4;
	}

	public static int getRecommendLevel() {
		return recommendLevel;
	}

	// ---------------------------------------------------------------- progress

	static boolean passed(int rank) {
		// Ranks are 1-based; rankStar is 0-based.
		return rankStar[rank - 1] > 0;
	}

	public static int getRoleRankIndex() {
		return roleRankIndex;
	}

	/** After a win on the highest rank the next one opens, unless it starts a new section of six. */
	public static void setRoleRankIndex() {
		int next = Rank.rank + 1;
		// Only a win on the highest rank opens the next. Ranks 7, 13, 19, ... (next % 6 == 1) are
		// left for unlockRank. Winning rank 6 keeps the highest at 6.
		if (Rank.rank == roleRankIndex && next <= NUM_RANKS && next % 6 != 1) {
			roleRankIndex = next;
		}
	}

	/** The rank to play next: the highest one, or the section gate after it once it is passed. */
	public static int getCursorRankIndex() {
		// Once the highest rank is passed, the next one is shown even before it is opened. This
		// can only happen at a section gate, since a win otherwise opens the next rank.
		if (roleRankIndex < NUM_RANKS && passed(roleRankIndex)) {
			return roleRankIndex + 1;
		}
		return roleRankIndex;
	}

	public static boolean rankOpen(int rank) {
		return rank <= roleRankIndex;
	}

	public static boolean drawLock(int rank) {
		return !passed(rank);
	}

	public static boolean drawRankInfo(int rank) {
		return passed(rank);
	}

	/** Stars needed to open the section that starts at rank: one and a half for each rank before it. */
	public static int getOpenStarNum(int rank) {
		// Integer division. Rank 7 needs 6 * 3 / 2 = 9 stars, and rank 13 needs 18.
		return (rank - 1) * 3 / 2;
	}

	public static boolean reachOpenStar(int rank) {
		return getStarNum() >= getOpenStarNum(rank);
	}

	/** The rank before the section gate is passed. */
	public static boolean nextRankOpen(int rank) {
		return passed(rank - 1);
	}

	/** Opens the section gate after the highest rank. */
	public static void unlockRank() {
		if (roleRankIndex < NUM_RANKS) {
			roleRankIndex++;
			save();
		}
	}

	public static int getRankStar(int rank) {
		return rankStar[rank - 1];
	}

	public static int getStarNum() {
		int n = 0;
		for (int s : rankStar) {
			n += s;
		}
		return n;
	}

	public static int getTotalStarNum() {
		return NUM_RANKS * LEVEL_MAX;
	}

	public static int getMode() {
		return mode;
	}

	public static boolean rankTowOver() {
		return passed(2);
	}

	public static boolean isRankReturnMain() {
		return rankReturnMain;
	}

	public static void setRankReturnMain(boolean b) {
		rankReturnMain = b;
	}

	/** Progress starts over (the one-time gifts stay bought). */
	public static void resetRankData() {
		// Copied before clearing, because readRecord resets isBuyed to false.
		boolean[] bought = isBuyed.clone();
		// Clearing first makes readRecord fall back to first-start values for everything,
		// including tutorials, sign-in and online awards.
		record.prefs(1).clear();
		record.readRecord(1);
		isBuyed = bought;
		// Writes the restored gifts along with the fresh defaults.
		save();
	}

	// ---------------------------------------------------------------- rank info

	/** Reads the info of data/Level<rank>.json, unlocks its towers and clears the level counters. */
	public static void initRankData(int rank) {
		JsonValue info = new JsonReader().parse(Gdx.files.internal(DATA_PATH + LEVEL + rank + ".json")).get("info");
		questIntro = info.getString("questIntro");
		time2 = info.getInt("time2");
		time3 = info.getInt("time3");
		recommendLevel = info.getInt("recommendLevel");
		String[] towers = info.get("towers").asStringArray();
		String[] hide = info.get("hideTowers").asStringArray();
		// the rank's towers, then its hidden ones, as MyEquipment lays out their icons
		towerNames = new String[towers.length + hide.length];
		rankTowerIcons = new String[towers.length];
		for (int i = 0; i < towers.length; i++) {
			towerNames[i] = towers[i];
			// Every tower and hidden tower named in the level file must be in Mydata.towerData.
			rankTowerIcons[i] = Mydata.towerData.get(towers[i]).getTubiaoName();
			Strength s = LoadStrength.strengthData.get(towers[i]);
			if (s != null) {
				// The unlock is not saved here; it is written by the next save().
				towerClock[s.getIndex()] = true;
			}
		}
		hideTowerIcons = new String[hide.length];
		for (int i = 0; i < hide.length; i++) {
			towerNames[towers.length + i] = hide[i];
			hideTowerIcons[i] = Mydata.towerData.get(hide[i]).getHuitubiaoName();
		}
		// The best time is stored in seconds, so 125 shows as 2:05.
		historyMinute = rankTime[rank - 1] / 60;
		historySecond = rankTime[rank - 1] % 60;
		historyPercent = rankPercent[rank - 1];
		rankMoney = 0;
		eatNum_rank = 0;
		deckCleanNum_rank = 0;
		foodNum_rank = 0;
		deckNum_rank = 0;
		awardShown = false;
	}

	// ---------------------------------------------------------------- win and score

	/** Finishing at the 3-star time scores 100%, slower proportionally less. */
	public static int getPercent(int min, int sec) {
		// The floor of 1 s avoids a division by zero at 0:00.
		int t = Math.max(1, min * 60 + sec);
		// time3 is in minutes. With a time3 of 2, finishing in 3:00 scores 120 * 100 / 180 = 66,
		// and anything at 2:00 or faster scores 100.
		return Math.min(100, time3 * 60 * 100 / t);
	}

	public static boolean isNewRecord(int min, int sec) {
		// The first win is always a record. After that, only a strictly faster time counts.
		return !passed(Rank.rank) || min * 60 + sec < rankTime[Rank.rank - 1];
	}

	/** {min, sec} of the best time, null before the first win. */
	public static int[] getHistoryMaxScore() {
		if (!passed(Rank.rank)) {
			return null;
		}
		int t = rankTime[Rank.rank - 1];
		return new int[] { t / 60, t % 60 };
	}

	/** A won rank keeps at least one star; the clean-deck badge is decided here too. */
	public static void saveStar(int star, int min, int sec, int percent) {
		int i = Rank.rank - 1;
		// This must run before rankStar is updated. isNewRecord reads passed(), and a star set
		// first would compare the first win against a stored time of 0.
		if (isNewRecord(min, sec)) {
			rankTime[i] = min * 60 + sec;
			rankPercent[i] = percent;
		}
		// Stars never go down, and a win with 0 stars still stores 1.
		rankStar[i] = Math.max(rankStar[i], Math.max(1, star));
		// A rank with no decks never earns the badge. Nothing is saved here.
		if (deckNum_rank > 0 && deckCleanNum_rank >= deckNum_rank) {
			cleanDecks[i] = true;
		}
	}

	public static void showAwardUI() {
		awardShown = true;
	}

	public static boolean showAwardEnd() {
		return awardShown;
	}

	// ---------------------------------------------------------------- level counters, badges

	public static void addFoodNum_rank(int n) {
		foodNum_rank += n;
	}

	public static void addDeckNum_rank(int n) {
		deckNum_rank += n;
	}

	public static void addDeckNum() {
		deckCleanNum_rank++;
	}

	/** A food eaten, counted once per food. */
	public static void pickAllFood() {
		eatNum_rank++;
	}

	public static void addEatNum() {
		eatNum++;
	}

	public static void addPickNum() {
		pickNum++;
	}

	public static void pickDrop(int rank) {
		dropNum++;
	}

	public static void addTowerEatNum(String tower) {
		Integer n = towerEatNum.get(tower);
		towerEatNum.put(tower, n == null ? 1 : n + 1);
	}

	public static void addTowerHurtNum(String tower) {
		Integer n = towerHurtNum.get(tower);
		towerHurtNum.put(tower, n == null ? 1 : n + 1);
	}

	/** Clean-food badge: every food of the rank eaten. */
	public static void addEatAll() {
		// As with decks, a rank with no food never earns the badge.
		if (foodNum_rank > 0 && eatNum_rank >= foodNum_rank) {
			cleanFoods[Rank.rank - 1] = true;
		}
	}

	public static void oneBloodThrough() {
		if (Rank.home.curBlood == 1) {
			oneBloodNum++;
		}
	}

	/** Full-blood badge: the home was never hurt. */
	public static void addFullBloodThrough() {
		if (!Rank.home.isHurt()) {
			fullBloods[Rank.rank - 1] = true;
		}
	}

	public static boolean cleanDeck(int rank) {
		return cleanDecks[rank - 1];
	}

	public static boolean cleanFood(int rank) {
		return cleanFoods[rank - 1];
	}

	public static boolean fullBloodThrough(int rank) {
		return fullBloods[rank - 1];
	}

	static int count(boolean[] a) {
		int n = 0;
		for (boolean b : a) {
			if (b) {
				n++;
			}
		}
		return n;
	}

	public static int getFullBloodThroughs() {
		return count(fullBloods);
	}

	public static int getCleanDeckThroughs() {
		return count(cleanDecks);
	}

	public static int getcleanFoodThroughs() {
		return count(cleanFoods);
	}

	public static void cheakRankAchieve() {
		winNum++;
	}

	public static void cheakFoodAchieve() {
		eatAll += eatNum_rank;
	}

	public static void cheakBattleAchieve() {
		deckAll += deckCleanNum_rank;
	}

	// ---------------------------------------------------------------- daily sign-in, online awards

	/**
	 * False once on the first check of a new day, which starts that day: the sign-in day moves on
	 * after yesterday's claimed award, stays after an unclaimed one, and starts over after a gap;
	 * the online awards start again.
	 */
	public static boolean isSameDay() {
		int day = today();
		if (day == lastDay) {
			return true;
		}
		// Any gap other than exactly one day restarts the sign-in, including a clock set back
		// (negative difference).
		if (day - lastDay != 1) {
			Mymainmenu2.continuousDay = 0;
		} else if (Mymainmenu2.isAward) {
			// Wraps to 0 after COUNT_EVERYDAY_GET days. With 7, day 6 moves on to 0.
			Mymainmenu2.continuousDay = (Mymainmenu2.continuousDay + 1) % COUNT_EVERYDAY_GET;
		}
		Mymainmenu2.isAward = false;
		lastDay = day;
		onlineTime = 0;
		// Today's online time starts from this moment; time before the check is not counted.
		onlineStart = now();
		Arrays.fill(onlineTaken, false);
		save();
		return false;
	}

	public static void addSignTeach() {
		teach.initTeach(23);
	}

	static long getOnlineTime() {
		return onlineTime + now() - onlineStart;
	}

	public static boolean canReceive(int i) {
		return !onlineTaken[i] && getOnlineTime() >= ONLINE_MINUTE[i] * 60000L;
	}

	public static boolean haveTaken(int i) {
		return onlineTaken[i];
	}

	public static void receiveAward(int i) {
		onlineTaken[i] = true;
		save();
	}

	/** Minutes until the next online award, 0 once all are open. */
	public static int getWaitTime() {
		long t = getOnlineTime();
		for (int m : ONLINE_MINUTE) {
			if (t < m * 60000L) {
				// Rounds up to whole minutes. At 4.5 minutes online, 30 s remain until 5 minutes,
				// which shows as 1.
				return (int) ((m * 60000L - t + 59999) / 60000);
			}
		}
		return 0;
	}

	/** Width of the online time bar (image 511), full at the last award. */
	public static float getClipTimeLength() {
		// A fraction of the last award's 20 minutes: 10 minutes online gives half the width.
		float part = Math.min(1f, getOnlineTime() / (ONLINE_MINUTE[3] * 60000f));
		return Tools.getImage(IMG_ONLINE004).getRegionWidth() * part;
	}

	public static boolean showOnlineTip() {
		for (int i = 0; i < onlineTaken.length; i++) {
			if (canReceive(i)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The save: one libGDX Preferences file per slot. Arrays are stored as text, numbers
	 * comma-separated and flags as 0/1 characters. Missing keys read as a first start.
	 */
	public static class Record {
		static final String name = "td_record";

		Preferences prefs(int slot) {
			// Slot 1 uses the preferences named "td_record1".
			return Gdx.app.getPreferences(name + slot);
		}

		public void writeRecord(int slot) {
			Preferences p = prefs(slot);
			p.putInteger("cake", cake);
			p.putInteger("diamond", diamond);
			p.putInteger("honey", honey);
			p.putInteger("heart", heart);
			p.putInteger("power", power);
			p.putLong("powerTime", powerTime);
			p.putInteger("endlessPowerDay", endlessPowerDay);
			p.putInteger("endlessReplayDay", endlessReplayDay);
			p.putString("props", join(props));
			p.putString("isBuyed", join(isBuyed));
			p.putString("roleLevel", join(roleLevel));
			p.putInteger("lastSelectRoleIndex", lastSelectRoleIndex);
			p.putString("towerLevel", join(towerLevel));
			p.putString("towerClock", join(towerClock));
			p.putInteger("jidiLevel", jidiLevel);
			p.putInteger("roleRankIndex", roleRankIndex);
			p.putString("rankStar", join(rankStar));
			p.putString("rankTime", join(rankTime));
			p.putString("rankPercent", join(rankPercent));
			p.putString("cleanDecks", join(cleanDecks));
			p.putString("cleanFoods", join(cleanFoods));
			p.putString("fullBloods", join(fullBloods));
			p.putString("counts", join(new int[] { eatNum, pickNum, dropNum, eatAll, deckAll, winNum, oneBloodNum }));
			p.putString("towerEatNum", join(towerEatNum));
			p.putString("towerHurtNum", join(towerHurtNum));
			p.putString("hasTeach", join(Teach.hasTeach));
			p.putInteger("lastDay", lastDay);
			p.putInteger("continuousDay", Mymainmenu2.continuousDay);
			p.putBoolean("isAward", Mymainmenu2.isAward);
			// The in-memory onlineTime and onlineStart stay as they were, so repeated saves in one
			// session do not count the same time twice.
			p.putLong("onlineTime", getOnlineTime());
			p.putString("onlineTaken", join(onlineTaken));
			p.flush();
		}

		public void readRecord(int slot) {
			Preferences p = prefs(slot);
			// Defaults here are the values of a first start.
			cake = p.getInteger("cake", 1000);
			diamond = p.getInteger("diamond", 50);
			honey = p.getInteger("honey", 3);
			heart = p.getInteger("heart", 1);
			power = p.getInteger("power", LIFE_AUTO_MAX);
			powerTime = p.getLong("powerTime", now());
			endlessPowerDay = p.getInteger("endlessPowerDay", 0);
			endlessReplayDay = p.getInteger("endlessReplayDay", 0);
			Arrays.fill(props, 0);
			split(p.getString("props", ""), props);
			Arrays.fill(isBuyed, false);
			split(p.getString("isBuyed", ""), isBuyed);
			// Bear1 is owned from the start.
			roleLevel = new int[] { 1, 0, 0, 0 };
			split(p.getString("roleLevel", ""), roleLevel);
			lastSelectRoleIndex = p.getInteger("lastSelectRoleIndex", 0);
			// Towers start at level 1.
			Arrays.fill(towerLevel, 1);
			split(p.getString("towerLevel", ""), towerLevel);
			Arrays.fill(towerClock, false);
			split(p.getString("towerClock", ""), towerClock);
			jidiLevel = p.getInteger("jidiLevel", 1);
			roleRankIndex = p.getInteger("roleRankIndex", 1);
			Arrays.fill(rankStar, 0);
			split(p.getString("rankStar", ""), rankStar);
			Arrays.fill(rankTime, 0);
			split(p.getString("rankTime", ""), rankTime);
			Arrays.fill(rankPercent, 0);
			split(p.getString("rankPercent", ""), rankPercent);
			Arrays.fill(cleanDecks, false);
			split(p.getString("cleanDecks", ""), cleanDecks);
			Arrays.fill(cleanFoods, false);
			split(p.getString("cleanFoods", ""), cleanFoods);
			Arrays.fill(fullBloods, false);
			split(p.getString("fullBloods", ""), fullBloods);
			// The order must match the "counts" list in writeRecord. Missing entries stay 0.
			int[] c = new int[7];
			split(p.getString("counts", ""), c);
			eatNum = c[0];
			pickNum = c[1];
			dropNum = c[2];
			eatAll = c[3];
			deckAll = c[4];
			winNum = c[5];
			oneBloodNum = c[6];
			split(p.getString("towerEatNum", ""), towerEatNum);
			split(p.getString("towerHurtNum", ""), towerHurtNum);
			Arrays.fill(Teach.hasTeach, false);
			split(p.getString("hasTeach", ""), Teach.hasTeach);
			lastDay = p.getInteger("lastDay", 0);
			Mymainmenu2.continuousDay = p.getInteger("continuousDay", 0);
			Mymainmenu2.isAward = p.getBoolean("isAward", false);
			onlineTime = p.getLong("onlineTime", 0);
			// Time while the game was closed does not count toward online awards.
			onlineStart = now();
			Arrays.fill(onlineTaken, false);
			split(p.getString("onlineTaken", ""), onlineTaken);
		}

		static String join(int[] a) {
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < a.length; i++) {
				b.append(i == 0 ? "" : ",").append(a[i]);
			}
			return b.toString();
		}

		static void split(String s, int[] a) {
			// An empty string keeps the defaults; splitting it would give one empty value and
			// parseInt would throw.
			if (s.length() == 0) {
				return;
			}
			String[] v = s.split(",");
			// Extra saved values are ignored and missing ones keep the array's defaults, so arrays
			// can grow without breaking old saves.
			for (int i = 0; i < a.length && i < v.length; i++) {
				a[i] = Integer.parseInt(v[i]);
			}
		}

		static String join(boolean[] a) {
			char[] c = new char[a.length];
			for (int i = 0; i < a.length; i++) {
				c[i] = a[i] ? '1' : '0';
			}
			return new String(c);
		}

		static void split(String s, boolean[] a) {
			// Same rule as for numbers: a shorter string leaves the remaining flags as they were.
			for (int i = 0; i < a.length && i < s.length(); i++) {
				a[i] = s.charAt(i) == '1';
			}
		}

		/** name:count pairs, comma-separated. */
		static String join(HashMap<String, Integer> m) {
			StringBuilder b = new StringBuilder();
			for (String k : m.keySet()) {
				// The map's order is not fixed. A key containing ',' or ':' would not read back as
				// it was written.
				b.append(b.length() == 0 ? "" : ",").append(k).append(':').append(m.get(k));
			}
			return b.toString();
		}

		static void split(String s, HashMap<String, Integer> m) {
			// Clears first, so the map holds only what is saved and nothing from before.
			m.clear();
			if (s.length() == 0) {
				return;
			}
			for (String e : s.split(",")) {
				int i = e.indexOf(':');
				// Splits at the first ':', so the value is everything after it.
				m.put(e.substring(0, i), Integer.parseInt(e.substring(i + 1)));
			}
		}
	}
}
