/*
 * Runs a hero tower drawn by a Spine skeleton: when the tower enters its attack state, runTower
 * starts the skeleton's attack animation, and a "gongji" event from that animation sets complete,
 * which ends the attack with attackFrame set and a hit sound. Attack and damage come from bearData
 * at the role's level in RankData, so setBearData must run before getPower or getDamage. setMove
 * and move_line_follow walk the role toward a point, and setPosition keeps skeleton, up icon and
 * buffs together.
 */
package com.sg.td;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.ralmenix.spine.MySpine;
import com.sg.fennonix.GameConstant;
import com.sg.td.record.Bear;
import com.sg.td.record.LoadBear;
import com.sg.util.GameStage;

public class TowerRole extends Tower{

	static final int roleStatu_stop = 1;
	static final int roleStatu_attack = 4;
	static final int roleStatu_attack2 = 5;

	int level;
	public int roleIndex;//role index
	RoleSpine role;	
	float scale = 1.0f;
	int spindId;
	int damage;
	/** 强化   */
	public int damageAdd;

	boolean complete;

	float time;
	int step =80;
	
	boolean move;//自由移动
	int aimX,aimY;
	
	static int[] sound_hit = new int []{
		SOUND_LEIGUMANGONGJI,SOUND_KAWEILIGONGJI,SOUND_SUOLIGONGJI,SOUND_LEIGUMANGONGJI
	};
	static int[] sound_show = new int []{
		SOUND_LEIGUMANSHOW,SOUND_KJKAWEILISHOW,SOUND_KJSUOLISHOW,SOUND_LEIGUMANSHOW
	};
	
	Bear bearData;
	public TowerRole(int x, int y,int roleIndex) {
		this.roleIndex = roleIndex;
		spindId = RankData.getRoleSpineId(roleIndex);
		if (spindId == SPINE_ZDGULEIMAN_KAIJIA) {
			scale = 0.8f;
		}
		role = new RoleSpine(x,y,spindId,scale);
		isRole = true;
	}
	/** 获取英雄的spine 模型ID  */
	public int getSpineId(){
		return spindId;
	}
	/**  加载Bear数据  ---  角色等级  */
	public void setBearData(){
		bearData = LoadBear.bearData.get(name);
	}
	/** TowerRole 攻击力 外部调用 飞行子弹  */
	public int getDamage(int value){
		/** 角色等级 */
		level = Math.max(1, RankData.roleLevel[roleIndex]);//角色等级不能等于0,防止越界
		damageAdd = bearData.getCurDamage(level);//角色等级 升级  历史伤害加值
		
		// The bonus is a percentage read from Rank.role: damageAdd 20 on a value of 50 gives 50 *
		// 20 / 100 + 50 = 60, with integer division.
		damage = Rank.role.damageAdd*value/100 + value;
		return damage;
	}
	/** 基类 获取基础攻击  等级设置  */
	@Override
	public int getPower() {
		/** 角色等级 */
		level = Math.max(1, RankData.roleLevel[roleIndex]);//角色等级不能等于0,防止越界
		power = bearData.getCurAttack(level);
		return calcuPower(power);
	}
	
	void setRoleIndex(int roleIndex){
		this.roleIndex = roleIndex;
	}
	public int getRoleIndex(){
		return roleIndex;
	}
	@Override
	public void run(float f){
		super.run(f);
		setFaceDir();
		time+=f;
		runUpIcon();
	}
	/**  角色攻击时间，随游戏速度缩短 */
	float getAttackTime(){
		return 1f/Rank.getGameSpeed();
	}

	@Override
	void runTower(float delta){
		attackFrame = false;
		if (isVisible()) {
			switch (curStatus) {
			case ST_ATTACK:
				// An attack starts only when frameTime is zero and the skeleton is stopped;
				// complete is cleared so only this animation's event can end it, and frameTime
				// goes below zero so the next frame does not start it again.
				if (frameTime==0) {
					if (role.curStatus==roleStatu_stop) {
						role.setStatus(roleStatu_attack);
						complete = false;
						time=0;
						frameTime--;// 防止重复触发攻击
					}
				}
				// complete turns true only from the listener's gongji event in RoleSpine, so the
				// attack finishes in step with the animation.
				if (getAnimationComplete()) {
					finishAttack();
					playSound_hit();
				}
				break;

			case ST_SKILL:
				role.setStatus(roleStatu_attack2);
				break;
			default:
				break;
			}
		}
	}
	
	
	@Override
	void finishAttack(){
		attackFrame = true;
		this.setStatus(ST_STOP);
	}
	
	/**
	 * Right-facing directions mirror the skeleton, down and left-facing ones show it unmirrored,
	 * and any other direction leaves the mirroring as it was.
	 */
	void setFaceDir(){
		switch (faceDir) {
		case DIR_RIGHT:
		case DIR_RIGHT_DOWN:
		case DIR_RIGHT_UP:
			role.setFilpX(true);
			break;
		case DIR_DOWN:
		case DIR_LEFT:
		case DIR_LEFT_DOWN:
		case DIR_LEFT_UP:
			role.setFilpX(false);
			break;
		} 
	}
	
	@Override
	public boolean getAnimationComplete(){
		return complete;
	}
	void setMove(int x,int y){
		this.aimX=x;
		this.aimY=y;
		this.move=true;
	}
	protected void move_line_follow(){// 直线移动 
		if (move) {
			int xLen = aimX-x;
			int YLen = aimY-y;
			
			// Each call moves at most step (80) units along the line: a target 300 right and 400
			// down gives len 500 and steps of 48 and 64.
			float len_f=(float)(Math.sqrt( xLen*xLen +  YLen*YLen));
			int step_x=0;
			int step_y=0;
			if (xLen!=0) {
				step_x=(int) (step*xLen/len_f);
			}
			if (YLen!=0) {
				step_y=(int) (step*YLen/len_f);
			}
			// The role snaps to the target only when both remaining distances fit in one step; an
			// axis with no distance has a step of 0 and always passes, and arrival refreshes the
			// grid through Rank.setGride.
			if (Math.abs(xLen)<=Math.abs(step_x) && Math.abs(YLen)<=Math.abs(step_y)) {
				x=aimX;
				y=aimY;
				move=false;
				Rank.setGride();
				
			}else {
				x+=step_x;
				y+=step_y;
			}
			
			
			setPosition(x, y);
		}
	}
	/**  设置role 停止    */
	void setRoleStop(){
		role.setStatus(roleStatu_stop);
	}
	void roleRemoveStage(){
		GameStage.removeActor(role);
		/** remove super */
		this.removeStage();
	}
	@Override
	void runUpIcon() {
		if (!canUp()) {//已满级 不在刷新
			upIcon.removeStage();
		} else {
			upIcon.canSee();
		}
	}
	
	
	class RoleSpine extends MySpine implements GameConstant{
		
		public RoleSpine(int x, int y,int spineID,float scale) {
			init(SPINE_NAME);
			createSpineRole(spineID, scale);
			initMotion(motion_leiguman);
			setStatus(roleStatu_stop);
			setPosition(x, y);
			setId();
			/**  角色速度     */
			setAniSpeed(1);
			GameStage.addActor(this,2);
			addListener(listener);
		}
		@Override
		public void setPosition(float x,
				float y){
			super.setPosition(x, y+(Map.tileHight/2-13));
		}
		public void run(float f){
			updata();
			index++;
		}
		
		@Override
		public void act(float delta){
			super.act(delta);
			run(delta);
		
			// Returning to stop when an attack animation ends is what lets runTower start the next
			// attack.
			if (isEnd()) {
				switch (curStatus) {
				case roleStatu_attack:
				case roleStatu_attack2:
					setStatus(roleStatu_stop);
					break;
				default:
					break;
				}
			}
		}
		private AnimationState.AnimationStateAdapter listener = new AnimationState.AnimationStateAdapter() {
			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				EventData eventData = event.getData();
				String eventString = eventData.getName();
				// Only the first attack status counts; the event is ignored during the skill
				// animation.
				if (RoleSpine.this.curStatus==roleStatu_attack){
					if("gongji".equals(eventString)){
						complete=true;
					}
				}
			};
		};
		
	}
	
	public void setPosition(int x,int y){
		role.setPosition(x, y);
		upIcon.setPosition(x,y-70);
		moveBuff(x, y-15);
	}
	
	/** 满级  技能升级  */
	public boolean isFull(){
		return RankData.roleFullLevel(roleIndex) ;
	}
	
	@Override
	public boolean canUp() {
		// A role at full level or not yet open cannot be upgraded, and runUpIcon then removes the
		// up icon.
		return !isFull() && RankData.isRoleOpen(roleIndex);
	}
	
	/** role Skeletion anim speed  */
	public void setRoleAniSpeed(){
		role.setAniSpeed(Rank.getGameSpeed());
	}
	void playSound_hit(){
		
		Sound.playSound(sound_hit[roleIndex]);
	}
	public  static  void playSound_show(int roleIndex){
		Sound.playSound(sound_show[roleIndex]);
	}
	

}
