/*
 * Runs a boss that waits at the map's boss home until init, then flies back and forth across the
 * 640-wide screen. It turns once it passes SPACE pixels beyond either edge. At each turn getAimXY
 * chooses where the next skill lands and marks that spot with an effect, and putObject drops an
 * ice block or box when x comes within 10 pixels of that aim. After the last entry in skillType,
 * setTargetXY points home and setStop halts the boss there.
 */
package com.sg.td;

import com.ralmenix.MapData.MapTileLayer;
import com.ralmenix.spine.MySpine;
import com.sg.fennonix.GameConstant;
import com.sg.td.actor.Blood;
import com.sg.td.actor.Box;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Ice;
import com.sg.td.data.MonsterData;
import com.sg.util.GameStage;

import java.util.ArrayList;
import java.util.Vector;

public class Boss extends Enemy implements GameConstant{
	int moveX,moveY,targetX,targetY,aimX,aimY,dir;
	int SPACE=50;//添加怪物的范围
	int skillIndex;//当前的技能索引
	int[] skillType;
	boolean putSkill=false;//若为true，表示已经释放技能了的
	ArrayList<Box> boxArray=new ArrayList<Box>();
	ArrayList<Ice> iceArray=new ArrayList<Ice>();
	ArrayList<Effect> effectArray=new ArrayList<Effect>();
	int initX,initY;//Boss的起始位置
	public BossSpine bossSpine;
	String type;
	int towerIndex;//要冰封的炮塔的索引
	boolean sound;
	/**
	 * The boss starts in ST_STOP, so move() only steps dropped objects until init switches it to
	 * ST_FLY. offRange works out to 85/2=42 by integer division.
	 */
	public Boss() {
		ADD_Y=25;
		x=initX=Map.getBossHomeX();
		y=initY=Map.getBossHomeY();
		bossSpine=new BossSpine(x, y+ADD_Y, SPINE_ZDBOSSQIANFAN);
		GameStage.addActor(bossSpine,LAYER2_SPRITE);
		curStatus=ST_STOP;
		blood= new Blood();
		hp=hpMax=Rank.FortHP;
		boss=true;
		large=true;
		visible=true;
		sizeNormal=true;
		w=85;h=120;
		setHitXY();
		offRange=w/2;
	}
	/**
	 * The first aim, x=-100, lies beyond the left turn point at -50, so nothing drops on the
	 * opening rightward pass; the first real aim is picked at the right edge.
	 */
	public void init(int[] skillType,int hp,int speed,MonsterData data){
		this.skillType=skillType;
		initSpeed=speed;
		this.speed=speed;
		curStatus=ST_FLY;
		putSkill=false;
		index=0;
		skillIndex=0;
		dir=DIR_RIGHT;
		aimX=-100;aimY=568;
		setTargetXY();
		Rank.clearFocus();
		sound=false;
	}
	@Override
	void setHitXY() {
		hitX=x;hitY=y-Map.tileHight/3;
	}
	@Override
	public void move() {
		// Dropped boxes and ice blocks keep moving on every call, even after the boss has stopped.
		for(int i=0;i<boxArray.size();i++){
			if(boxArray.get(i)!=null)
			boxArray.get(i).move();
		}
		for(int i=0;i<iceArray.size();i++){
			if(iceArray.get(i)!=null)
				iceArray.get(i).move();
		}
		if(curStatus==ST_FLY){//飞时才移动
			// On the turning call the boss does not move: it picks the next aim, reverses
			// direction and retargets.
			if((dir==DIR_RIGHT&&x>=640+SPACE)||(dir==DIR_LEFT&&x<=-SPACE)){
				getAimXY();
				if(dir==DIR_RIGHT)
					dir=DIR_LEFT;
				else
					dir=DIR_RIGHT;
				setTargetXY();
			}else{
				move_line_follow();
				putObject();
				setStop();
				setFaceDir();
			}
			
		}
		
	}
	
	/**
	 * Advances getStep() pixels toward the target, truncating each component. For example, with a
	 * step of 10, dX=90 and dY=20, dis≈92.2 gives moveX=9 and moveY=2.
	 */
	private void move_line_follow() {
		int dX=targetX-x;
		int dY=targetY-y;
		float dis=(float)Math.sqrt(dX*dX+dY*dY);
		if(dX!=0)
			moveX=(int)(dX*getStep()/dis);
		if(dY!=0)
			moveY=(int)(dY*getStep()/dis);
			
		// Snaps exactly onto the target when both remaining distances fit within one step, because
		// setStop tests for exact equality with home.
		if(Math.abs(dX)<=Math.abs(moveX)&&Math.abs(dY)<=Math.abs(moveY)){
			x=targetX;
			y=targetY;
		}else{
			x+=moveX;
			y+=moveY;
		}
		bossSpine.setPosition(x, y+ADD_Y);
		if(!sound){
			Sound.playSound(SOUND_QIANFANFLY);
			sound=true;
		}
		setHitXY();
	}
	

	void putObject(){
		// putSkill allows one drop per aim; getAimXY clears it only when it sets a new aim.
		if(skillIndex<skillType.length){//技能释放完了就不能再放了
			if(Math.abs(x-aimX)<=10){
				if(skillType[skillIndex]==1&&!putSkill){
					// effectArray.size()-1 is the index of this aim's marker, the form
					// removeGuaiEffect takes.
					Ice ice=new Ice(IMG_ICE, x, y, towerIndex,effectArray.size()-1);
					ice.init(aimX, aimY, getStep());
					iceArray.add(ice);
					putSkill=true;
					skillIndex++;
					System.out.println("put ice....");
					Sound.playSound(SOUND_QIANFANJINENG);
				}else if(skillType[skillIndex]==2&&!putSkill){
					Box box=new Box(IMG_MEN, x, y,skillIndex,effectArray.size()-1);
					box.init(aimX, aimY, getStep());
					boxArray.add(box);
					putSkill=true;
					skillIndex++;
					System.out.println("put box....");
					Sound.playSound(SOUND_QIANFANJINENG);
				}
			}
		}
	}
	void getAimXY(){
		if(skillIndex<skillType.length){
			if(skillType[skillIndex]==1){//冰块技能
				towerIndex=Rank.building.getRandomTowerIndex();
				// With no tower available the ice skill is skipped, and the check below can then
				// aim a box in the same call.
				if(towerIndex!=-1){
					aimX=Rank.tower.get(towerIndex).x;
					aimY=Rank.tower.get(towerIndex).y;
					addChuGuaiEffect();
					putSkill=false;
				}else{
					skillIndex++;
				}
			}
			if(skillIndex<skillType.length){
				if(skillType[skillIndex]==2){//怪物箱子技能
					Vector<int[]> xy=Map.getMonsterXY();
					int index=Tools.nextInt(xy.size());
					aimX=xy.get(index)[0]+MapTileLayer.tileWidth/2+40;
					aimY=xy.get(index)[1]+MapTileLayer.tileHight/2+183;
					addChuGuaiEffect();
					putSkill=false;
					
				}
			}
			
		}
	}
	void addChuGuaiEffect(){
		Effect e=new Effect();
		e.addEffect_Diejia(DATAPARTICAL_GAME_TIPS_GATE, aimX, aimY, 3);
		effectArray.add(e);
	}
	public void removeGuaiEffect(int index){
		if(effectArray.get(index)!=null){
			effectArray.get(index).remove_Diejia();
		}
	}
	public void removeGuaiEffect_all(){
		for(int i=0;i<effectArray.size();i++){
			if(effectArray.get(i)!=null){
				effectArray.get(i).remove_Diejia();
			}
		}
	}
	void setTargetXY(){
		// After the last skill the target is home. Otherwise the vertical spread centres on the
		// current y when heading right, or on aimY when heading left.
		if(skillIndex==skillType.length){
			targetX=initX;
			targetY=initY;
		}else{
			if(dir==DIR_RIGHT){
				targetX=640+SPACE;
				targetY=y+Tools.nextInt(-SPACE, SPACE);
			}else{
				targetX=-SPACE;
				targetY=aimY+Tools.nextInt(-SPACE, SPACE);
			}
		}
	}
	
	void setStop(){//是否停止飞行
		if(skillIndex>=skillType.length){
			if(x==initX&&y==initY){
				curStatus=ST_STOP;
				flip(false, false);
			}
		}
	}
	public boolean isStop(){
		return curStatus==ST_STOP;
	}
	public boolean isFly(){
		return curStatus==ST_FLY;
	}
	public void setAnimation_Stop(){
		bossSpine.setStatus(STATUS_STOP);
	}
	public void setAnimation_PutEnemy(){
		bossSpine.setStatus(STATUS_ATTACK);
		Sound.playSound(SOUND_QIANFANXIAO);
	}
	public void setAnimation_Happy(){
		bossSpine.setStatus(STATUS_HAPPY);
		Sound.playSound(SOUND_QIANFANXIAO);
	}
	public void setAnimation_Angry(){
		bossSpine.setStatus(STATUS_ANGRY);
	}
	public void setNotSee(){
		bossSpine.setVisible(false);
	}
	public void setSee(){
		bossSpine.setVisible(true);
	}
	/**
	 * DIR_DOWN shares the unflipped branch with the left-facing directions.
	 */
	void setFaceDir() {
		switch (dir) {
		case DIR_LEFT_UP:
		case DIR_LEFT:
		case DIR_LEFT_DOWN:
		case DIR_DOWN:
			bossSpine.setFilpX(false);
			break;
		case DIR_RIGHT_UP:
		case DIR_RIGHT:
		case DIR_RIGHT_DOWN:
			bossSpine.setFilpX(true);
			break;
		}
	}
	/**
	 * Also moves initX and initY, so the boss later returns to the new home.
	 */
	public void setPosition_boss(){
		x=initX=Map.getBossHomeX();
		y=initY=Map.getBossHomeY();
		bossSpine.setPosition(x, y+ADD_Y);
	}
	
	public static class BossSpine extends MySpine implements GameConstant{
		public BossSpine(int x,int y,int num){
			init(SPINE_NAME);
			createSpineRole(num, 1f);
			this.setMix(0.3f);
			initMotion(motion_boss);
		setStatus(STATUS_STOP);
		setPosition(x,y);
		setId();
		setAniSpeed(1f);
		}
		@Override
		public void act(float delta) {
			super.act(delta);
			run(delta);
		}
		public void run(float delta) {
			updata();
			index++;
		}		
	}
	
	/**
	 * Only the spine actor is removed, and only once hp is at or below zero.
	 */
	void removeBoss(){
		if(hp<=0){
			GameStage.removeActor(bossSpine);
		}
	}
	
}
