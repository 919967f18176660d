/*
 * Shows the start-of-wave banner, or on the last wave outside endless mode a particle effect with
 * the role's voice line, and runs a three-second countdown at the boss home. init builds the
 * actors, puts them on stage layer 4 and places a direction arrow from the first path step. run
 * ticks the count by game-speed-scaled time and frees the group at zero, and exit clears the
 * system event, unpauses the enemies and removes the countdown.
 */
package com.sg.td.group;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.NumActor;
import com.sg.util.GameStage;

/**
 * 每波开始时显示波数（最后一波显示特效）以及出怪倒计时
 */
public class WaveBegin extends MyGroup implements GameConstant{
	static int[] sound_lastWave = {SOUND_LEIGUMANLASTWAVE, SOUND_KJKAWEILILASTWAAVE, SOUND_KJSUOLILASTWAVE, SOUND_LEIGUMANLASTWAVE};
	ActorImage cryImage;
	NumActor numActor;
	int number = 3;
	float gameTime;
	int x, y;
	
	public void init(){
		setTransform(true);
		number = 3;
		x = 320;
		y = 568;
		
		// Waves count from zero here, so the last wave is waveMax - 1; endless mode never gets the
		// last-wave effect.
		if((Rank.level.wave) == (Rank.level.waveMax - 1) && !Rank.ENDLESS_MODE){
			new Effect().addEffect(DATAPARTICAL_GAME_TIPS_LASTATTACK, x, y, 3);
			playSound_lastWave();
		} else {
			ActorImage wavebg = new ActorImage(IMG_ZHANDOU024, x, y, 1, this);
			NumActor waveNum = new NumActor();
			waveNum.setPosition(x - 45, y);
			waveNum.set(IMG_ZHANDOU026, Rank.level.showWave, -5, 4);
			
			addActor(wavebg);
			addActor(waveNum);
			addAction();
		}

		numActor = new NumActor();
		numActor.setPosition(Map.getBossHomeX(), Map.getBossHomeY() + 15);
		numActor.set(IMG_ZHANDOU036, number, -3, 4);
		
		GameStage.addActor(this, 4);
		GameStage.addActor(numActor, 4);
		
		Rank.boss.setAnimation_Angry();
		showStart();
	}
	
	void addAction(){
		setOrigin(x, y);
		setScale(0.1f);
		// Pops the banner from 0.1 to full size in 0.3 s, holds 1 s, slides 50 units in y, then
		// hides it by snapping the scale to 0; moveTo uses the position read when the action is
		// built.
		addAction(
			Actions.sequence(
				Actions.scaleTo(1f, 1f, 0.3f),
				Actions.delay(1f),
				Actions.moveTo(getX(), getY() - 50, 0.3f),
				Actions.scaleTo(0f, 0f)
			)
		);
	}
	
	public void run(float delta){
		if(Rank.isPause()){
			return;
		}
		
		if(number == 2 && Rank.rank == 1 && !Rank.isTeach()){
			RankData.teach.initBuildTeach();
		}
		if(number == 0){
			free();
			return;
		}
		
		// Time is scaled by game speed, so at speed 2 the count drops every 0.5 s; resetting to 0
		// discards any overshoot past one second.
		gameTime += delta*Rank.getGameSpeed();
		if(gameTime >= 1f){
			gameTime = 0f;
			number--;
			numActor.changeNum(number);
		}
	}
	
	public void exit(){
		Rank.clearSystemEvent();
		Rank.setEnemyPause(false);
		GameStage.removeActor(numActor);

		if(Rank.ENDLESS_MODE && !Rank.cry){	//进入无尽模式后，boss吼叫
			new BossCry();
			Rank.cry = true;
		}
	}
	
	/**
	 * 在出怪点展示箭头提示玩家怪物从哪出来
	 */
	void showStart(){
		int dir = DIR_UP;
		int aimX = Map.getBossHomeX();
		int aimY = Map.getBossHomeY();
		// Needs at least two path points; the axis of the first step picks the direction, and a
		// diagonal step keeps DIR_UP.
		int ox = Map.path[0][0];
		int oy = Map.path[0][1];
		int ox1 = Map.path[1][0];
		int oy1 = Map.path[1][1];
		
		if(ox == ox1){
			//向下
			if(oy1 > oy){
				dir = DIR_DOWN;
			} 
			//向上
			else {
				dir = DIR_UP;
			}
		} else if(oy == oy1){
			//向右
			if(ox1 > ox){
				dir = DIR_RIGHT;
			}
			//向左
			else {
				dir = DIR_LEFT;
			}
		}
		
		switch(dir){
			case DIR_UP:
				aimY -= Map.tileHight;
				break;
				
			case DIR_RIGHT:
				aimX += Map.tileWidth;
				break;
				
			case DIR_DOWN:
				aimY += Map.tileHight;
				break;
				
			case DIR_LEFT:
				aimX -= Map.tileWidth;
				break;
		}
		
		Effect effect = new Effect();
		effect.addEffect(DATAPARTICAL_GAME_USER_SHUAGUAI, aimX, aimY, 3);
		effect.setRotation(((dir*90)+180)%360+180);
	}
	
	/**
	 * 播放最后一波时角色对应的语音
	 */
	void playSound_lastWave(){
		// The role index picks one of four voices, so it must be 0 to 3.
		if(Rank.role != null){
			int roleIndex = Rank.role.getRoleIndex();
			Sound.playSound(sound_lastWave[roleIndex]);
		} else {
			Sound.playSound(sound_lastWave[RankData.getSelectRoleIndex()]);
		}
	}
	
}
