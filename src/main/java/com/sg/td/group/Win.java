/*
 * Builds the victory panel and drives its reveal: init lays out the mask, background, best and
 * current clear times and money, then consumes props, saves progress and plays the win music and
 * voice. run, fed unscaled time, reveals one star per second, then counts the clear percentage up
 * in random steps until it reaches the saved value, which opens the award UI. Once RankData
 * reports the award display finished, buttons are added whose touches return to the main menu or
 * start the role upgrade event.
 */
package com.sg.td.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Sound.GameSound;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.Tools;
import com.sg.td.UI.Mymainmenu2;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.GameTime;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

public class Win extends MyGroup implements GameConstant{
	static int[] sound_win = {SOUND_LEIGUMANSHENGLI, SOUND_KJKAWEILISHENGLI, SOUND_KJSUOLISHENGLI, SOUND_LEIGUMANSHENGLI};
	
	/**
	 * One row per star in reveal order: x, y, particle effect id, star image id; there are three
	 * rows, so star must not exceed 3.
	 */
	int[][] loca = {{178, 440, DATAPARTICAL_UI_DEXING, IMG_JIESUAN004}, {320, 413, DATAPARTICAL_UI_DEXING, IMG_JIESUAN003}, {460, 440, DATAPARTICAL_UI_DEXING01, IMG_JIESUAN005}};
	int starId;
	/**
	 * Next whole-second mark of time; each time it is passed, one more star may appear.
	 */
	int second;
	int num = 0;
	boolean addButton;

	Mask mask;
	/**
	 * True while the percentage count runs; set in the frame that creates the counter, cleared
	 * when num reaches gamePercent.
	 */
	boolean change;
	boolean isNew;
	float time;	
	GNumSprite timeSprite;
	
	/**
	 * Set when the new-record badge appears, so run plays SOUND_NEW once after the third second.
	 */
	boolean playNew;
	
	int star;
	int gameMin;
	int gameSec;
	int gamePercent;
	
	public void init(){
		playNew = false;
		mask = new Mask();
		addActor(mask);
		
		ActorImage bg = new ActorImage(IMG_SHENGLI, 0, 0, 12, this);
		bg.setTouchable(Touchable.enabled);
		
		new Effect().addEffect(DATAPARTICAL_UI_SHENGLI, 320, 568, this);
		new ActorImage(IMG_JIESUAN002, 0, 0, 12, this);
		
		GameStage.addActor(this, 4);
		
		star = Rank.rankUI.starNum;
		System.out.println("胜利获得星星数目：" + star);
		
		gameMin = GameTime.getGameTime_min();
		gameSec = GameTime.getGameTime_sec();
		gamePercent = RankData.getPercent(gameMin, gameSec);
		
		RankData.consumeProp();
		// addScore runs before saveData, so RankData.isNewRecord is asked before saveStar is given
		// this clear time.
		addScore();
		saveData();
		addMoney(353, 730);
		
		GameSound.playMusicOnce(MUSIC_WIN);
		playSound_win();
	}

	public void exit(){
		
	}
	
	public void run(float delta){
		time += delta;
		
		// Example with star = 2: the first frame adds star 0 and sets second to 1, passing 1 s
		// adds star 1, and in that same frame starId equals star, so the counter appears; second
		// keeps advancing afterwards.
		if(time > second){
			if(starId < star){
				addStar(starId);
				starId++;
			}
			second++;
		}
		
		if(starId == star){
			change = true;
			addCompare();
			// Moving starId past star keeps addCompare from running again; with star = 0 the
			// counter appears on the first frame.
			starId++;
		}
		
		// runCompare runs every frame while the next mark is even, so with three stars the count
		// advances while time is between 3 and 4, pauses, then resumes between 5 and 6.
		if(second%2 == 0){
			runCompare();
		}
		
		if(RankData.showAwardEnd() && !addButton){
			addButton();
			addButton = true;
		}
		
		if(time > 3 && playNew){
			Sound.playSound(SOUND_NEW);
			playNew = false;
		}
	}

	/**
	 * 逐个出现星星
	 * @param id
	 */
	void addStar(int id){
		int imgId = loca[id][3];
		int eftId = loca[id][2];
		int x = loca[id][0];
		int y = loca[id][1];
		
		new ActorImage(imgId, x, y, 1, this);
		addActor(new Effect().getEffect_Diejia(eftId, x, y));
		if(id == 0){
			Sound.playSound(SOUND_STAR1);
		} else if(id == 1){
			Sound.playSound(SOUND_STAR2);
		} else if(id == 2){
			Sound.playSound(SOUND_STAR3);
		}
	}
	
	/**
	 * 从零到所得百分比的累加数字
	 */
	void addCompare(){
		timeSprite = new GNumSprite(IMG_JIESUAN006, num+"%", "%", -2, 4);
		int x = 367;
		int y = 709;
		
		timeSprite.setPosition(x, y);
		timeSprite.setOrigin(x, y);
		timeSprite.addAction(
			Actions.sequence(
				Actions.scaleTo(1.3f, 1.3f, 0.3f),
				Actions.delay(1f),
				Actions.scaleTo(1f, 1f, 0.3f)
			)
		);
		addActor(timeSprite);
	}
	
	void runCompare(){
		if(change){
			// Random step from Tools.nextInt(3, 6); overshoot is clamped to gamePercent, which
			// ends the count, opens the award UI and, for a new record, shows the badge.
			num += Tools.nextInt(3, 6);			
			if(num > gamePercent){
				num = gamePercent;
				change = false;
				RankData.showAwardUI();
				
				if(isNew){
					new ActorImage(IMG_XINJILU, 538, 634, 1, this);
					playNew = true;
				}
			}
			// timeSprite is already set here because change only becomes true in the frame that
			// calls addCompare.
			timeSprite.setNum(num + "%");
		}
	}
	
	/**
	 * 展示历史最高分以及这次通关时间
	 */
	void addScore(){
		int[] score = RankData.getHistoryMaxScore();
		GNumSprite timeSprite1, timeSprite2;
		
		//还没有历史最好成绩
		if(score == null){
			new ActorImage(IMG_JIESUAN016, 294, 610, 12, this);
		} else {			
			// score[0] and score[1] are drawn in the same columns as the current minutes and
			// seconds below.
			timeSprite1 = new GNumSprite(IMG_JIESUAN006, score[0]+"", "%", -2, 4);
			timeSprite2 = new GNumSprite(IMG_JIESUAN006, score[1]+"", "%", -2, 4);
			timeSprite1.setPosition(318, 618);
			timeSprite2.setPosition(410, 618);
			
			addActor(timeSprite1);
			addActor(timeSprite2);
		}
				
		timeSprite1 = new GNumSprite(IMG_JIESUAN006, gameMin+"", "%", -2, 4);
		timeSprite2 = new GNumSprite(IMG_JIESUAN006, gameSec+"", "%", -2, 4);
		timeSprite1.setPosition(318, 651);
		timeSprite2.setPosition(410, 651);

		addActor(timeSprite1);
		addActor(timeSprite2);
		
		if(RankData.isNewRecord(gameMin, gameSec) && !isNew){
			addActor(new Effect().getEffect_Diejia(DATAPARTICAL_UI_JIESUAN_XINJILU, 538, 634));
			isNew = true;
		}
	}
	
	/**
	 * 最底部为本次胜利所获得的金钱
	 * @param x
	 * @param y
	 */
	void addMoney(int x, int y){
		GNumSprite timeSprite = new GNumSprite(IMG_JIESUAN007, "X"+RankData.rankMoney, "X", -2, 0);
		timeSprite.setPosition(x, y);
		
		addActor(timeSprite);
	}
	
	void addButton(){
		ActorImage close = new ActorImage(IMG_PUBLIC005, 587, 59, 1, this);
		close.setName("close");
		close.setTouchable(Touchable.enabled);
		
		final MyImage promote = new MyImage(IMG_JIESUAN008, 38, 929, 0);
		promote.setName("promote");
		promote.setTouchable(Touchable.enabled);
		addActor(promote);
		
		final MyImage next = new MyImage(IMG_JIESUAN010, 358, 929, 0);
		next.setName("next");
		next.setTouchable(Touchable.enabled);
		addActor(next);
		
		ActorImage tip = new ActorImage(IMG_JIESUAN015, 241, 886, 12, this);
		// A repeat count of -1 makes the tip bob 15 units up and back forever.
		tip.addAction(
			Actions.repeat(
				-1, 
				Actions.sequence(
					Actions.moveBy(0, -15, 0.5f),
					Actions.moveBy(0, 15, 0.5f)
				)
			)
		);
		
		if(!Teach.hasTeach[22]){
			RankData.teach.initTeach(22);
		}
		
		// One listener on the group serves all buttons by the name of the touched actor, so the
		// names set above must match these strings.
		addListener(
			new ClickListener(){
				/**
				 * 按下时切换按钮图片并播放音效
				 */
				public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
					Actor actor = event.getTarget();
					String targetName = actor.getName();
					if("close".equals(targetName)){
						// Pressed look: close shrinks, the others swap to their pressed texture;
						// touchUp restores the textures of promote and next, while close leaves
						// the screen.
						actor.setScale(0.7f);
						Sound.playButtonClosed();
					} else if("promote".equals(targetName)){
						promote.setTextureRegion(IMG_JIESUAN009);
						Sound.playButtonPressed();
					} else if("next".equals(targetName)){
						next.setTextureRegion(IMG_JIESUAN011);
						Sound.playButtonPressed();
					}
					return super.touchDown(event, x, y, pointer, button);
				};
				public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					Actor actor = event.getTarget();
					String targetName = actor.getName();
					if("close".equals(targetName)){
						
						GameStage.clearAllLayers();
												
						Rank.exitRank();
						RankData.setRankReturnMain(true);
						GameMain.toScreen(new Mymainmenu2());
						
					} else if("promote".equals(targetName)) {
						promote.setTextureRegion(IMG_JIESUAN008);
						
						Rank.setRoleUpEvent();
						
					} else if("next".equals(targetName)){	//回到主菜单
						next.setTextureRegion(IMG_JIESUAN010);
						// next frees this group before clearing the layers; otherwise it does the
						// same as close.
						free();	//先释放自己再说			
						GameStage.clearAllLayers();
						
						Rank.exitRank();
						RankData.setRankReturnMain(true);
						GameMain.toScreen(new Mymainmenu2());
					}
				}
			}					
		);
	}
	
	void saveData(){
		RankData.awardMoney();
		RankData.saveStar(star, gameMin, gameSec, gamePercent);
		RankData.oneBloodThrough();
		RankData.addFullBloodThrough();
		RankData.addEatAll();
		RankData.cheakRankAchieve();
		RankData.cheakFoodAchieve();
		RankData.cheakBattleAchieve();
		RankData.setRoleRankIndex();
		// writeRecord is the last step, after every RankData update above.
		RankData.record.writeRecord(1);		
	}
	
	/**
	 * 胜利时，播放角色对应的语音音效
	 */
	void playSound_win(){
		if(Rank.role != null){
			// Four voices, so the role index must be 0 to 3.
			int roleIndex = Rank.role.getRoleIndex();
			Sound.playSound(sound_win[roleIndex]);
		} else {
			Sound.playSound(sound_win[RankData.getSelectRoleIndex()]);
		}
	}
	
}
