/*
 * Runs a single tower projectile from launch to impact. The static addBullet factories create it,
 * call init and add it to the shared Rank.bullet list. After that, move(delta) is called once per
 * frame and switches on atkType to a hit routine (run_*) and a movement routine (move_*), then
 * syncs the image, effect or line image with x, y and degrees. A target is an (aimType, aimIndex)
 * pair indexing Rank.enemy or Rank.deck, so those lists are shared state read on every frame.
 * Damage always goes through hurtEnemy or hurtEnemy_Jianshe, which then call addBuff; removeStage
 * detaches the visuals and drops the bullet from Rank.bullet.
 */
package com.sg.td;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.fennonix.GameConstant;
import com.sg.td.actor.Buff;
import com.sg.td.actor.Effect;
import com.sg.td.data.Mydata;
import com.sg.td.kill.Kill;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

import java.util.ArrayList;

public class Bullet implements GameConstant{
	/**
	 * atkType chooses the branch in move, the frame count in initAtkType, the visuals in
	 * initBullet and the effect cleanup in removeStage.
	 */
	int atkType;int buffType;int type;
	Tower tower;
	Effect bulletEffect;
	String hurtEffect;
	String aniName;
	String explodeAniName;
	String hitAniName;
	MyImage bulletImage,hurtImage,lineImage;
	int ImageID;
	int frameLen;//帧数
	float scaleX = 1f,scaleY = 1f;
	/**
	 * w and h default to 10 and form the box used for on-screen tests; for atkType 9 they take the
	 * line image's size. r is the orbit radius grown by createNewBullt.
	 */
	int initX,initY,x,y,w = 10,h = 10,r,power,aimIndex,aimType,towerIndex;
	int hitSoundId;
	float flyRange;
	float moveX,moveY;
	int moveTime;
	int JianSheRange = 100;
	int moveTimeMax = 20;
	int curIndex;//当前帧
	byte hitEffId = 0;//击中特效
	int speed,explodeSpeed;
	short hurtInterval;
	short hurtIndex;
	float pauseTime;
	/**
	 * Stays true except during an atkType 15 arc, where it is false from launch until the arc
	 * reaches its end point.
	 */
	boolean canRemove = true;
	/* 抛物线 */
	float t;
	/**
	 * aimX/aimY is the point currently flown to, or for the line attacks the far end of the line;
	 * tx/ty keep the launch point, and srcX/srcY are the arc's origin.
	 */
	int aimX,aimY,initAimX,initAimY,srcX,srcY;
	float vx,vy,vz;
	float g = 1.8f;
	float parabolaIndex;
	/*荧光光束*/
	float penHuoTime;
	/* 环形 */
	float circleDegree = 0;
	boolean circle = false;
	/* 回旋镖 */
	float backTime;
	boolean back = false;
	ArrayList<Integer> aimArray;
	ArrayList<Integer> deckArray;
	int initAimType;
    /**
     * Holds {angle, x, y}; every move routine rewrites entries 1 and 2 with the current position.
     */
    int degrees[];
    int lineDegree;
    int tx,ty;
    /**
     * Counts bounces in run_eject and run_rebound; bouncing stops once it reaches
     * tower.getLevel().
     */
    int setAimCount = 0;
    int totoalSetAimCount = 2;
	public Bullet(){}
	public Bullet(Tower tower){this.tower = tower;}
	
	/**
	 * Order matters: atkType must be read before initAtkType and initBullet, initXY sets tx/ty
	 * before initMoveData builds the move vector from the unshifted spawn, initAimArray takes the
	 * first target snapshot, and overridesXY shifts the start point last. A bonusPower of 0 means
	 * the tower's own power.
	 */
	void init(Tower tower,int aIndex,int bonusPower){
		this.tower = tower;
		towerIndex = tower.id;
		speed = tower.getBulletSpeed();
		// One and a half times the tower range, e.g. range 200 gives 300; move_comeback turns the
		// atkType 8 bullet back past this distance.
		flyRange = tower.getRange() + 0.5f * tower.getRange();
		if(bonusPower == 0)	power = tower.getPower();
		else power = bonusPower;
		
		aimIndex = aIndex;
		aimType = tower.aimType;
		x = tower.x;
		y = tower.y - tower.getModeOffsetY();
		initAimType = aimType;
		atkType = tower.getAttackType();
		buffType = tower.getBuffType();
		hurtEffect = tower.hurtEffect;
		hitSoundId = tower.hitSoundId;
		
		Sound.playSound(tower.hitComeSoundId);
		initAtkType();
		initBullet();
		initXY(x,y);
		initMoveData();
		initAimArray();
		init_parabola_follow();
		overridesXY();
		
		Rank.setConsumePower();
	}
	public int getJianSheRange(){return tower.getJiansheRange();}
	public int getExplodeRange(){return tower.getExplodeRange();}
	public int getRange(){return tower.getRange();}
	/**
	 * Pixels per frame: speed 600 at game speed 1 gives 10, and at game speed 2 gives 20.
	 */
	public float getSpeed(){return Rank.getGameSpeed() * speed / 60f;}

	void initAtkType(){
		// curIndex wraps modulo frameLen; atkType 3 and 10 end when it reaches frameLen-1, so 6
		// frames make those attacks last twice as long.
		frameLen = 3;
		if(atkType ==10||atkType ==13)
		     frameLen = 6;
	}
	void initBullet(){
		aniName = Mydata.towerData.get(tower.name).getAnimName();
		// The literal text "null" in the tower data means the names are looked up per tower level
		// instead.
		if(aniName.equals("null")){
			aniName = Mydata.towerData.get(tower.name).getAnimName(tower.level-1);
			hitAniName = Mydata.towerData.get(tower.name).getHitAnimName(tower.level-1);
		}
		if(Mydata.towerData.get(tower.name).getExplodeBullet() != null){
			explodeAniName = Mydata.towerData.get(tower.name).getExplodeAnimName(tower.level-1);
		    explodeSpeed = Mydata.towerData.get(tower.name).getExplodeSpeed(tower.level-1);
		}
		// Names containing ".px" become an Effect; any other name becomes a MyImage. For atkType 3
		// the effect sits on the tower and scales by range/200, so range 300 gives 1.5.
		if(aniName.indexOf(".px") != -1){
			bulletEffect = new Effect();
			int layer = 6;
			if(atkType==10)layer = 1;
			if(atkType == 3){
				bulletEffect.addEffect(aniName,tower.x, tower.y, layer);
				bulletEffect.setScale(tower.getRange() / 200f);
			}else
				bulletEffect.addEffect(aniName,x, y, layer);
		}else{
			// The line image pivots at its bottom centre, so rotating and stretching it in move
			// keeps one end fixed.
			if(atkType == 9){//画线攻击
				lineImage = new MyImage(IMG_ZD_LIUXINGCHUI1,x,y-8,6);
				lineImage.setOrigin(lineImage.getWidth()/2, 0);
				GameStage.addActor(lineImage,3);
				w = (int) lineImage.getWidth();
				h = (int) lineImage.getHeight();
			}
			bulletImage = new MyImage(aniName,x,y,4);
			bulletImage.setOrigin(bulletImage.getWidth()/2,bulletImage.getHeight()/2);
			// Types 8 and 2 spin endlessly, one full turn every 0.3 seconds.
			if(atkType == 8 || atkType == 2)
				bulletImage.addAction(Actions.repeat(-1, Actions.rotateBy(360,0.3f)));
			GameStage.addActor(bulletImage,3);
		}
	}
	private void initXY(int x,int y){
		this.x = x;
		tx = x;
		this.y = y;
		ty = y;
	}
	private void initMoveData(){
		// For 10 and 13 the aim is replaced by a far line end; otherwise the vector to the target
		// is scaled to getSpeed and truncated. Example: offset (30,40), distance 50, speed 10
		// gives moveX 6, moveY 8. A zero component leaves the previous move value in place.
		aimX = initAimX = getAimX();
		aimY = initAimY = getAimY();	
		int distanceX = aimX - x;
		int distanceY = aimY - y;
		float space = (float) Math.sqrt(distanceX * distanceX + distanceY *distanceY);
		switch(atkType){
		case 10:
		case 13:
			degrees = new int[] {Tools.getDegrees(x, y, aimX, aimY,space),x,y};
			move_line_through_degrees();
			break;
		default:
			degrees = new int[] {Tools.getDegrees(x, y, aimX, aimY,space),x,y};
			if(distanceX != 0) moveX = (int)(distanceX * getSpeed() / space);
			if(distanceY != 0) moveY = (int)(distanceY * getSpeed() / space);
			break;
		}
	}
	/**
	 * If the enemy index has fallen past the end of Rank.enemy, the last aimX is kept, so the
	 * bullet finishes its flight to the last known point. Any other aimType yields 0.
	 */
	public int getAimX(){
		int aimx = 0;
		switch(aimType){
		case AT_ENEMY:
			aimx = aimIndex >= Rank.enemy.size()? aimX:Rank.enemy.get(aimIndex).hitX;
			break;
		case AT_DECK:
			aimx = Rank.deck.get(aimIndex).hitX;
			break;
		}
		return aimx;
	}
	public int getAimY(){
		int aimy = 0;
		switch(aimType){
		case AT_ENEMY:
			aimy = aimIndex >= Rank.enemy.size()? aimY:Rank.enemy.get(aimIndex).hitY;
			break;
		case AT_DECK:
			aimy = Rank.deck.get(aimIndex).hitY;
			break;
		}
		return aimy;
	}
	/**
	 * Prefers the angle of the tower at towerIndex when it exists and has degrees, else the
	 * bullet's own angle, and applies it to the effect with a bottom-centre origin.
	 */
	private void setDegree(){
		int degree = 0;
		if(towerIndex<Rank.tower.size() && Rank.tower.get(towerIndex)!=null){
			if(Rank.tower.get(towerIndex).degrees!=null){
				degree = tower.degrees[0];
			}
		}else{if(degrees!=null)
			degree = degrees[0];}
		if(bulletEffect!=null){
			bulletEffect.setOrigin_center_bottom();
			bulletEffect.setRotation(degree);
		    bulletEffect.setPosition(x, y);
		}
	}
	/**
	 * A nonzero tower.space moves the start point off tx/ty by the offset
	 * Tools.getDegreesXYOfSpace gives for the angle. The effect is then re-aimed from the shifted
	 * point, while tx/ty still hold the unshifted launch point.
	 */
	private void overridesXY(){
		if(tower.space == 0)setDegree();
		else{
			int degree = 0;
			if(towerIndex<Rank.tower.size() && Rank.tower.get(towerIndex)!=null){
				if(Rank.tower.get(towerIndex).degrees!=null){
					degree = tower.degrees[0];
				}
			}else{if(degrees!=null)
				degree = degrees[0];}
			int[] d = Tools.getDegreesXYOfSpace(degree, tower.space);
			x = tx+d[0];
			y = ty+d[1];
			if(degrees!=null){
				degrees[1] = x;
				degrees[2] = y;	
			}
			if(bulletEffect!=null){
				int distanceX = aimX - x;
				int distanceY = aimY - y;
				float space = (float) Math.sqrt(distanceX * distanceX + distanceY *distanceY);
				degree = Tools.getDegrees(x, y, aimX, aimY,space);
				bulletEffect.setOrigin_center_bottom();
				bulletEffect.setRotation(degree);
			    bulletEffect.setPosition(x, y);
			}
		}
	}
	/**
	 * Snapshots the indices of live, visible enemies and live, non-null deck entries. Pass-through
	 * routines remove each index after hurting it, so every target is hit at most once per
	 * snapshot. Calling this again lets the same targets be hit again.
	 */
	private void initAimArray(){
		aimArray = new ArrayList<Integer>();
		deckArray = new ArrayList<Integer>();
		if(Rank.enemy != null){
			for(int i=0;i<Rank.enemy.size();i++){
				if(!(Rank.enemy.get(i).isDead()) && Rank.enemy.get(i).getVisible()){
					aimArray.add(i);
				}
			}
		}
		if(Rank.deck != null){
			for(int i=0;i<Rank.deck.size();i++){
				if(Rank.deck.get(i)!=null && !(Rank.deck.get(i).isDead())){
				    deckArray.add(i);
				}
			}
		}
	}
	
	/**
	 * The switch can call removeStage, yet the sync code after it still runs on that frame for the
	 * removed bullet.
	 */
	public void move(float delta){
		switch(atkType){
		case 1:
			run_line();
			move_line_follow();
			break;
        case 2:
        	// After its first splash hit, run_line_range sets circle, and the bullet then orbits
        	// the impact point.
        	if(circle==false){
        		run_line_range();
				move_line_follow();
        	}else{
        		createNewBullt();
        		moveCircle();
        	}	
			break;
		case 3:
			run_self();
			break;
		case 4:
			run_line_more();
			move_line_more();
			break;
		case 5:
			run_eject();
			move_line_follow();
			break;
		case 8:
			run_through();
			if(!back){
				move_line_speedUp();
				move_comeback(delta);
			}
			if(back)
				move_huixuanbiao_line_back_speedUp();
			break;
		case 9:
			run_muchui();
			if(!back)move_muchui_line_follow();
			else move_muchui_line_back();
			run_muchui_degree();
			break;
		// Only on the third call does curIndex equal 2, which is when the line hurts targets; with
		// frameLen 6 the bullet is removed on the sixth call.
		case 10:
			if(curIndex==2)
				run_line_through_degrees();
			if(curIndex>=frameLen-1)
				removeStage();
			break;
		case 11:
			run_line();
			move_line_follow();
			break;
		case 12:
			run_line_range2();
			move_line_follow();
			break;
		case 13:
			// Every 0.3 seconds the target snapshot is refreshed, so anything on the line takes
			// damage again. This repeats until tower.challengOver() ends it.
			penHuoTime += delta;
			if(penHuoTime>0.3f){
				initAimArray();
				penHuoTime = 0;
			}
			run_line_through_degrees();
			if(tower.challengOver())
				removeStage();
			break;
		case 14:
			run_rebound();
			move_line_follow();
			break;
		case 15:
			run_line_range2();
			move_parabola_follow();
			break;
		case 16:
			run_line();
			move_line_follow();
			break;
		}
		runCurIndex();
		// The image turns with the angle only for tower flashMode 1 or 4, or for atkType 14.
		if(bulletImage!=null && degrees!=null){
			bulletImage.setPosition(x, y);
			switch(tower.flashMode){
			case 1:
			case 4:bulletImage.setRotation(degrees[0]);break;
			}
			if(atkType == 14){
				bulletImage.setRotation(degrees[0]);
			}
		}if(atkType==11)
			bulletEffect.setPosition(x, y);
		if(atkType ==12 || atkType ==15){
			bulletEffect.setPosition(x, y);
			bulletEffect.setRotation(degrees[0]);
		}
		// move_huixuanbiao_line_back_speedUp zeroes both move values when it reaches tx/ty, and
		// that is the condition that ends the returned atkType 8 bullet here.
		if(atkType==8&& moveX==0 && moveY==0 && back)
			removeStage();
		if(lineImage!=null){
			lineImage.setRotation(lineDegree);
			lineImage.setScale(scaleX, scaleY);
		}
	}
	private void move_line_more(){
		x += moveX;
		y += moveY;
		if(degrees!=null){
			degrees[1] = x;
			degrees[2] = y;
		}
	}
	private void run_line_more(){	
		touch();
		if(!Tools.isDraw(x, y, w, h, (byte)2))removeStage();
	}
	
	/**
	 * touchEnemy removes the bullet on a hit; the contains check then skips the deck test, so one
	 * bullet damages at most one target.
	 */
	private void touch(){
		touchEnemy();
		if(Rank.bullet.contains(this))touchDeck();
		if(!Tools.isDraw(x, y, w, h, (byte)2))removeStage();
	}
	private void touchEnemy(){
		if(Rank.enemy != null)
			for(int i=0;i<Rank.enemy.size();i++){
				if(Rank.enemy.get(i).isDead())continue;
				if(hit(AT_ENEMY,i,Rank.enemy.get(i).hitX,Rank.enemy.get(i).hitY)){
					hurtEnemy(AT_ENEMY,i,hitEffId);
					removeStage();
					return;
				}
			}
	}
	private void touchDeck(){
		if(Rank.deck != null)
			for(int i=0;i<Rank.deck.size();i++){
				if(Rank.deck.get(i) == null || Rank.deck.get(i).isDead())continue;
				if(hit(AT_DECK,i,Rank.deck.get(i).hitX,Rank.deck.get(i).hitY)){
					hurtEnemy(AT_DECK,i,hitEffId);
					removeStage();
					return;
				}
			}
	}
	/**
	 * The axis with the longer distance moves at getSpeed per step, t is the number of steps, and
	 * the other axis moves at whatever rate arrives in t steps. vz = -g·t/2 makes the height
	 * offset zero at steps 0 and t. Example: deltaX -100, deltaY -20, speed 10 gives vx 10, t 10,
	 * vy 2, vz -9. At step 5, dz is -45 + 22.5 = -22.5, which is the peak of the arc.
	 */
	private void init_parabola_follow(){
		if(atkType == 15){
			srcX = x;
			srcY = y;
			aimX = getAimX();
			aimY = getAimY();
			int deltaX = x-aimX;
			int deltaY = y-aimY;
			//根据远近判断贴近远的一端
			if(Math.abs(deltaX) >Math.abs(deltaY)){
				vx = deltaX > 0 ? -getSpeed():getSpeed();
				t = Math.abs(deltaX)/Math.abs(vx);
				vy = -deltaY / t;
			}
			else {	
				vy = deltaY > 0 ? -getSpeed():getSpeed();
				t = Math.abs(deltaY)/Math.abs(vy);
				vx = -deltaX / t;
			}
			vz = -g* t / 2;
			parabolaIndex = 0;
			canRemove = false;
		}
	}
	/**
	 * The end point is fixed at launch and never re-read. Once parabolaIndex reaches t, the bullet
	 * snaps onto the aim and allows removal.
	 */
	private void move_parabola_follow(){
		float dz = vz*parabolaIndex + g*parabolaIndex*parabolaIndex / 2;
		x = (int) (srcX + vx*parabolaIndex);
		y = (int) (srcY + vy*parabolaIndex + dz);
	    if((parabolaIndex+=1) >= t){
	    	x = aimX;
	    	y = aimY;
	    	canRemove = true;
	    }
	}
	public boolean canRemove(){return canRemove;}
	/**
	 * The aimed target is hurt first. Then every non-boss enemy and every live deck entry within
	 * getJianSheRange takes splash damage, and this can include the aimed target.
	 */
	private void run_line_range2(){//抛物线溅射
		if(followHit(aimX,aimY)){
			hurtEnemy(aimType,aimIndex,hitEffId);
			hurtRange(-1);
			removeStage();
			if(atkType == 15)
				Kill.shakeStage();
		}
	}
	/**
	 * Splash reaches only the list of the current aimType. The first arrival, with circleDegree 0,
	 * switches to orbiting; a later arrival removes the bullet.
	 */
	private void run_line_range(){//溅射
		if(followHit(aimX,aimY)){
			hurtEnemy(aimType,aimIndex,hitEffId);
			hurtRange_aim(-1,aimType);
			if(circleDegree==0){
				circle = true;
				hitSoundId = tower.hitSoundTowId;
			}else
			   removeStage();
		}
	}
	/**
	 * The bullet orbits the last aim point. The radius grows 8 per frame from 0 up to 80, reaching
	 * the cap in 10 frames, and the angle grows by 8 times the game speed.
	 */
	void createNewBullt(){
		float radian = 0.017444445f * circleDegree;
		x = (int) (aimX + Math.cos(radian) * r);
		y = (int) (aimY + Math.sin(radian) * r);
		r = (Math.min(80, r + 8));
		circleDegree += 8 * Rank.getGameSpeed();
		
		bulletImage.setTextureRegion(explodeAniName);
	}
	/**
	 * At game speed 1, 300 degrees takes 38 frames. After that, each frame looks for an enemy
	 * within the explode range or a focused deck. Finding one ends the orbit at explodeSpeed, and
	 * run_line_range then removes the bullet on arrival because circleDegree is now nonzero.
	 * Finding none keeps the bullet orbiting.
	 */
	void moveCircle(){
		if(circleDegree>=300){
			boolean aim = setNormalAim(-1, getExplodeRange());
			targetDeckFocus();
			if(aim || aimType == AT_DECK){
				circle = false;
				speed = explodeSpeed;
			}
		}
	}
	/**
	 * While an enemy focus is set, this returns true without changing the aim. Otherwise it takes
	 * the first enemy in enemySort order that is not the excluded index, not focused, attackable
	 * and inside range.
	 */
	boolean setNormalAim(int aimIndex,int range){
		if(!Rank.isEnemyFocus()){
			for(int i =0;i<Rank.level.enemySort.length;i++){
				int index = Rank.level.enemySort[i];
				if(index != aimIndex  && !Rank.enemy.get(index).isFocus()){
					if(Rank.enemy.get(index).canAttack() && 
							Rank.enemy.get(index).inAttackArea(x, y, range)){
					setAimIndex(AT_ENEMY,index);
					return true;
					}
				}
			}
		}else {return true;}
	    return false;
	}
	/**
	 * Prunes dead or excluded deck indices, removes the bullet when none are left, and otherwise
	 * aims at a random survivor.
	 */
	boolean setDeckAim(int aimIndex){
		boolean b = false;
		for(int i =0;i<deckArray.size();i++){
			int index = deckArray.get(i);
			if(Rank.deck.get(index).isDead() || index == aimIndex ){
				deckArray.remove(i);
				i--;
			}
		}
		if(deckArray.size()==0){removeStage();return b;}
		int index = Tools.nextInt(deckArray.size());
		setAimIndex(AT_DECK, deckArray.get(index));
		b = true;
		return b;
	}
	/**
	 * If the focused deck can no longer be attacked, the focus is cleared and the aim is left
	 * unchanged.
	 */
	private boolean targetDeckFocus(){
		boolean b = false;
		if(Rank.isDeckFocus()==false)return b;
		if(!Rank.deck.get(Rank.focus).canAttack()){Rank.clearFocus();return b;}
		if(!Rank.deck.get(Rank.focus).inAttackArea(x, y, getRange()))return b;
		setAimIndex(AT_DECK,Rank.focus);
		b = true;
		return b;
	}
	void setAimIndex(byte type,int aIndex){
		aimType = type;
		aimIndex = aIndex;
	}
	void hurtRange_aim(int pe,int aType){
		hurtRange_aim(x,y,pe,aType);
	}
	void hurtRange_aim(int x,int y,int pe,int aType){
		if(aType == AT_ENEMY){hurtRangeEnemy(x,y,pe);}
		if(aType == AT_DECK){hurtRangeDeck(x,y,pe);}
	}
	void hurtRange(int pe){hurtRange(x,y,pe);}
	void hurtRange(int x,int y,int pe){
		hurtRangeEnemy(x,y,pe);
		hurtRangeDeck(x,y,pe);
	}
	private void hurtRangeEnemy(int x,int y,int pe){
		if(Rank.enemy != null)
			for(int i=0;i<Rank.enemy.size();i++){
				if(Rank.enemy.get(i).isDead() || Rank.enemy.get(i).boss)continue;
				if(Rank.enemy.get(i).inAttackArea(x, y, getJianSheRange()))
					hurtEnemy_Jianshe(AT_ENEMY,i,pe);
			}
	}
	private void hurtRangeDeck(int x,int y,int pe){
		if(Rank.deck != null)
			for(int i=0;i<Rank.deck.size();i++){
				if(Rank.deck.get(i) == null || Rank.deck.get(i).isDead())continue;
				if(Rank.deck.get(i).inAttackArea(x, y, getJianSheRange()))
					hurtEnemy_Jianshe(AT_DECK,i,pe);
			}
	}
	/**
	 * An expanding ring: the radius is range·(curIndex+1)/frameLen, so range 120 with 3 frames
	 * gives 40, 80, then 120, and the bullet is removed on the third call.
	 */
	private void run_self(){
		int aimIdx;
		for(int i=0;i<aimArray.size();i++){
			aimIdx = aimArray.get(i);
			if(Rank.enemy.get(aimIdx).isDead()){aimArray.remove(i);i--;}
			else if(Rank.enemy.get(aimIdx).inAttackArea(tower.x, tower.y, getRange()*(curIndex+1)/frameLen)){
				hurtEnemy(AT_ENEMY,aimIdx,hitEffId);
				aimArray.remove(i);
				i--;
			}
		}
		for(int i=0;i<deckArray.size();i++){
			 aimIdx = deckArray.get(i);
			 if(Rank.deck.get(aimIdx).isDead()){deckArray.remove(i);i--;}
			 else if(Rank.deck.get(aimIdx).inAttackArea(tower.x, tower.y, getRange()*(curIndex+1)/frameLen)){
				 hurtEnemy(AT_DECK,aimIdx,hitEffId);
				 deckArray.remove(i);
				 i--;
			 }
		}
		if(curIndex>=frameLen-1)
			removeStage();
	}
	/**
	 * aspeedTime grows by 1 each frame, so the step is move·n/10: with moveX 10 the bullet moves
	 * 1, 2, 3… pixels. initX/initY record the position after the first step.
	 */
	private void move_line_speedUp(){
		aspeedTime+=1;
		x += moveX*aspeedTime/10f;
		y += moveY*aspeedTime/10f;
		if(degrees!=null){
			degrees[1] = x;
			degrees[2] = y;
		}
		if(initX==0&&initY ==0){initX=x;initY=y;}
	}
	float aspeedTime;
	/**
	 * Beyond flyRange from initX/initY the bullet stops. After 0.15 seconds of pause it turns back
	 * and refreshes its targets, so everything can be hit again on the way home.
	 */
	private void move_comeback(float delta){
		int distanceX = initX - x;
		int distanceY = initY - y;
		float space = (float) Math.sqrt(distanceX * distanceX + distanceY *distanceY);
		if(space>flyRange && !back) {
			moveX = 0; moveY = 0;
			pauseTime+=delta;
			if(pauseTime>0.15f){
				back = true;
				initAimArray();
			}
		}
	}
	//回旋镖
	private void run_through(){
		// Hurts every target in the snapshot that the bullet point touches, once each, and the
		// bullet keeps flying.
		int aimIdx;
		for(int i=0;i<aimArray.size();i++){
			 aimIdx = aimArray.get(i);
			if(Rank.enemy.get(aimIdx).isDead()){aimArray.remove(i);i--;}
			else if(hit(AT_ENEMY,aimIdx,Rank.enemy.get(aimIdx).hitX,Rank.enemy.get(aimIdx).hitY)){
				hurtEnemy(AT_ENEMY,aimIdx,hitEffId);
				aimArray.remove(i);
				i--;
			}
		}
		for(int i=0;i<deckArray.size();i++){
			 aimIdx = deckArray.get(i);
			 if(Rank.deck.get(aimIdx).isDead()){deckArray.remove(i);i--;}
			 else if(hit(AT_DECK,aimIdx,Rank.deck.get(aimIdx).hitX,Rank.deck.get(aimIdx).hitY)){
				 hurtEnemy(AT_DECK,aimIdx,hitEffId);
				 deckArray.remove(i);
				 i--;
			 }
		}
	}
	/**
	 * Enemies are tested with inAttackArea at range 1 around the bullet point; deck entries use
	 * their own inBulletArea_hit.
	 */
	boolean hit(int aimType,int index,int hitX,int hitY){
		boolean hit = false;
		switch(aimType){
		case AT_ENEMY:hit = Rank.enemy.get(index).inAttackArea(x, y, 1);break;
		case AT_DECK:hit = Rank.deck.get(index).inBulletArea_hit(x, y);break;
		}
		return hit;
	}
	//画线
	private void run_line_through_degrees(){
		// A target counts as hit when its distance to the segment from the bullet to the far end
		// is below its offRange. Enemies must also pass canAttack; deck entries have no such
		// check.
		int aimIdx;
		for(int i=0;i<aimArray.size();i++){
			 aimIdx = aimArray.get(i);
			if(Rank.enemy.get(aimIdx).isDead()){aimArray.remove(i);i--;}
			else if(Tools.pointToSegment(x, y, aimX, aimY, Rank.enemy.get(aimIdx).hitX, Rank.enemy.get(aimIdx).hitY)<
					Rank.enemy.get(aimIdx).getOffRange()
					&& Rank.enemy.get(aimIdx).canAttack()){
				hurtEnemy(AT_ENEMY,aimIdx,0);
				aimArray.remove(i);
				i--;
			}
		}
		for(int i=0;i<deckArray.size();i++){
			 aimIdx = deckArray.get(i);
			 if(Rank.deck.get(aimIdx).isDead()){deckArray.remove(i);i--;}
			 else if(Tools.pointToSegment(x, y, aimX, aimY, Rank.deck.get(aimIdx).hitX, Rank.deck.get(aimIdx).hitY)<
					 Rank.deck.get(aimIdx).offRange){
				 hurtEnemy(AT_DECK,aimIdx,0);
				 deckArray.remove(i);
				 i--;
			 }
		}
	}
	/**
	 * The line end is 640 pixels along the angle. For quadrant codes 1 to 4 the angle is taken mod
	 * 90 and scaled by 0.017 into the radians used; codes 5 to 8 are straight axis directions.
	 * Example: code 1 at 30 degrees gives radians 0.51, end offset (558, 312).
	 */
	private void move_line_through_degrees(){
		float radians = (degrees[0] % 90)*0.017f;
		byte qd = Tools.getExactQD(degrees[0]);
		int speed = 640;int moveX=0,moveY=0;
		switch (qd) {
		case 1:moveX = (int) (speed * Math.cos(radians));
			   moveY = (int) (speed * Math.sin(radians));break;
		case 2:moveX = (int) (-speed * Math.sin(radians));
			   moveY = (int) (speed * Math.cos(radians));break;
		case 3:moveX = (int) (-speed * Math.cos(radians));
			   moveY = (int) (-speed * Math.sin(radians));break;
		case 4:moveX = (int) (speed * Math.sin(radians));
			   moveY = (int) (-speed * Math.cos(radians));break;
		case 5:moveX = 0;moveY = -speed;break;
		case 6:moveX = speed;moveY = 0;break;
		case 7:moveX = 0;moveY = speed;break;
		case 8:moveX = -speed;moveY = 0;break;
		}
		aimX = x+moveX;
		aimY = y+moveY;
	}
	
	/**
	 * Keeps curIndex within 0..frameLen-1.
	 */
	void runCurIndex(){
		curIndex ++;
		curIndex = curIndex%frameLen;
	}
	/**
	 * After the hit, move switches to move_muchui_line_back, which removes the bullet at tx/ty and
	 * shows the tower again.
	 */
	private void run_muchui(){
		if(followHit(aimX,aimY)){
			hurtEnemy(aimType,aimIndex,0);
			back = true;
			Sound.playSound(tower.hitBackSoundId);
		}
	}
	
	private void run_line(){
		if(followHit(aimX,aimY)){		
			hurtEnemy(aimType,aimIndex,0);
			removeStage();
		}
	}
	private void run_eject(){
		if(followHit(aimX,aimY)){
			hurtEnemy(aimType,aimIndex,0);
			// Splash follows only hits on enemies.
			if(aimType == AT_ENEMY)
			   hurtRange_aim(-1,aimType);
			// A bounce goes on to another enemy up to tower.getLevel() times, and ends when there is
			// none to go to. After each bounce it uses explodeSpeed.
			if(initAimType == AT_DECK || setAimCount >= tower.getLevel()){removeStage();return;}
			int lastAim = aimIndex;
			// Because the previous target is excluded from the search, an unchanged aimIndex can
			// only mean setNormalAim returned true under enemy focus without picking a target, and
			// that case ends the chain.
			if(!setNormalAim(aimIndex, getExplodeRange()) || aimIndex == lastAim){removeStage();return;}
			setAimCount++;
			initMoveData();
			speed = explodeSpeed;
		}
	}
	/**
	 * Follows the same bounce rule as run_eject but has no splash and keeps its speed. The texture
	 * shows hitAniName on the hit frame and aniName otherwise.
	 */
	private void run_rebound(){
		if(followHit(aimX,aimY)){
			hurtEnemy(aimType,aimIndex,0);
			bulletImage.setTextureRegion(hitAniName);
			if(initAimType == AT_DECK || setAimCount >= tower.getLevel()){removeStage();return;}
			int lastAim = aimIndex;
			if(!setNormalAim(aimIndex, getExplodeRange()) || aimIndex == lastAim){removeStage();return;}
			setAimCount++;
			initMoveData();
		}else {bulletImage.setTextureRegion(aniName);}
	}
	
	void addHurtImage(int x,int y){
		hurtImage = new MyImage(hitAniName,x,y,4);
		hurtImage.addAction(Actions.sequence(Actions.delay(0.3f),Actions.removeActor()));
		GameStage.addActor(hurtImage,2);
	}
	/**
	 * Re-reads the target every frame. When both remaining distances fit within one step, the
	 * bullet snaps onto the aim so that followHit fires; e.g. offset (4,3) at speed 10 gives steps
	 * (8,6) and snaps.
	 */
	private void move_line_follow(){
		aimX = getAimX();
		aimY = getAimY();
		int distanceX = aimX - x;
		int distanceY = aimY - y;
		float space = (float) Math.sqrt(distanceX * distanceX + distanceY *distanceY);
		if(distanceX != 0) moveX =  (int) (distanceX * getSpeed() / space);
		if(distanceY != 0) moveY =  (int) (distanceY * getSpeed() / space);
		if(Math.abs(distanceX)<=Math.abs(moveX) && Math.abs(distanceY)<=Math.abs(moveY)){
			x = aimX;
			y = aimY;
		}else{
		    x += moveX;
			y += moveY;
		}
		if(degrees!=null){
			degrees[1] = x;
			degrees[2] = y;
		}
    }
	/**
	 * On reaching tx/ty the bullet is removed and the tower made visible again.
	 */
	private void move_muchui_line_back(){
		int distanceX = tx - x;
		int distanceY = ty - y;
		float space = (float) Math.sqrt(distanceX * distanceX + distanceY *distanceY);
		if(distanceX != 0) moveX =  (int) (distanceX * getSpeed() / space);
		if(distanceY != 0) moveY =  (int) (distanceY * getSpeed() / space);
		if(Math.abs(distanceX)<=Math.abs(moveX) && Math.abs(distanceY)<=Math.abs(moveY)){
			x = tx;
			y = ty;
		}else{
		    x += moveX;
			y += moveY;
		}
		if(degrees!=null){
			degrees[1] = x;
			degrees[2] = y;
		}
		if(tx==x && ty == y){
			moveX = 0;moveY = 0;
			removeStage();
			tower.setVisible(true);
		}
	}
	/**
	 * backTime scales the homeward step by n/10 each frame, so the return speeds up like the
	 * outward flight.
	 */
	private void move_huixuanbiao_line_back_speedUp(){
		int distanceX = tx - x;
		int distanceY = ty - y;
		float space = (float) Math.sqrt(distanceX * distanceX + distanceY *distanceY);
		if(distanceX != 0) moveX =  (int) (distanceX * getSpeed() / space);
		if(distanceY != 0) moveY =  (int) (distanceY * getSpeed() / space);
		backTime += 1;
		moveX = moveX*backTime/10;
		moveY = moveY*backTime/10;
		if(Math.abs(distanceX)<=Math.abs(moveX) && Math.abs(distanceY)<=Math.abs(moveY)){
			x = tx;
			y = ty;
		}else{
		    x += moveX;
			y += moveY;
		}
		if(degrees!=null){
			degrees[1] = x;
			degrees[2] = y;
		}
		if(tx==x && ty == y){
			moveX = 0;moveY = 0;
		}
	}
	private void move_muchui_line_follow(){
		aimX = getAimX();
		aimY = getAimY();
		int distanceX = aimX - x;
		int distanceY = aimY - y;
		float space = (float) Math.sqrt(distanceX * distanceX + distanceY *distanceY);
		if(distanceX != 0) moveX =  (int) (distanceX * getSpeed() / space);
		if(distanceY != 0) moveY =  (int) (distanceY * getSpeed() / space);
		if(Math.abs(distanceX)<=Math.abs(moveX) && Math.abs(distanceY)<=Math.abs(moveY)){
			x = aimX;
			y = aimY;
		}else{
		    x += moveX;
			y += moveY;
		}
		if(degrees!=null){
			degrees[1] = x;
			degrees[2] = y;
		}
	}
	/**
	 * Stretches the line image to span from the bullet back to tx/ty: distance 200 with h 40 gives
	 * scaleY 5.
	 */
	void run_muchui_degree(){
		float space = Tools.getSpace(tx,ty,x,y);
		lineDegree = Tools.getDegrees(x, y, tx, ty, space);
		scaleY = space / h;
	}
	/**
	 * Effects are removed here only for atkType 11, 12, 13 and 15; for other types they stay until
	 * removeEffect.
	 */
	public void removeStage(){
		GameStage.removeActor(bulletImage);
		Rank.bullet.remove(this);
		if(lineImage!=null)GameStage.removeActor(lineImage);

		if((atkType==11||atkType==12||atkType==15) && bulletEffect!=null)
			bulletEffect.remove();
		if(atkType==13 && bulletEffect!=null)
			bulletEffect.remove();
	}
	public void removeEffect(){
		if(bulletEffect!=null)
			bulletEffect.remove();
	}
	
	/**
	 * Uses the tower's splash power. An index past the end of the list returns early, with no
	 * buff.
	 */
	void hurtEnemy_Jianshe(int aimType,int index,int pe){
		switch(aimType){
		case AT_ENEMY:if(index<Rank.enemy.size())Rank.enemy.get(index).hurt(tower.getJianshePower(), tower.hurtEffect,hitSoundId,tower.name);else return;break;
		case AT_DECK:if(index<Rank.deck.size())Rank.deck.get(index).hurt(tower.getJianshePower(), tower.hurtEffect,hitSoundId);else return;break;
		}
		addBuff(aimType,index);
	}
	void hurtEnemy(int aimType,int index,int pe){
		     switch(aimType){
		     case AT_ENEMY:if(index<Rank.enemy.size())Rank.enemy.get(index).hurt(power, tower.hurtEffect,hitSoundId, tower.name);else return;break;
		     case AT_DECK:if(index<Rank.deck.size())Rank.deck.get(index).hurt(power, tower.hurtEffect,hitSoundId);else return;break;
		     }
		    addBuff(aimType,index);
	}
	/**
	 * A buff is added only if the tower has a buff type above 0. An enemy must also be alive,
	 * attackable and not a boss, and a deck entry must be alive.
	 */
	void addBuff(int aimType,int index){
		if(tower.getBuffType()>0 && (aimType != AT_ENEMY||(!(Rank.enemy.get(index).isDead())
				&&Rank.enemy.get(index).canAttack()&&!(Rank.enemy.get(index).boss)))
				&& (aimType != AT_DECK||!(Rank.deck.get(index).isDead())) ){
			Buff buff = new Buff();
			buff.init(aimType, index, tower.getBuffType(), tower.getBuffRate(),tower.getBuffValue(), tower.getBuffLife(),tower.name);
		}
	}
	/**
	 * Both boxes are 10×10, but the aim's box starts 10 above aimY while the bullet's starts 5
	 * above y.
	 */
	boolean followHit(int aimX,int aimY){
		return Tools.hit(x-5, y-5, 10, 10, aimX-5,aimY-10, 10, 10);
	}
	/**
	 * Counts as off screen only once a 140-pixel box around the bullet is no longer drawable.
	 */
	public boolean outScreen(){return !Tools.isDraw(x-70, y-70,  140, 140, (byte)1);}
	
	/**
	 * Returns the new bullet's index in Rank.bullet.
	 */
	static int addBullet(Tower tower){
		Bullet b = new Bullet();
		b.init(tower,tower.aimIndex,0);
		Rank.bullet.add(b);
		return (Rank.bullet.size()-1);
	}
	static void addBullet(Tower tower,int num,int offDegrees){
		// Fans the bullets around the base angle: 3 bullets at 15 degrees give -15, 0, +15.
		// Integer division makes 2 bullets give -7 and +8. Each move vector is rebuilt from its
		// new angle.
		int start = -offDegrees*(num-1)/2;
		for(int j=0;j<num;j++){
			Bullet b = new Bullet();
			b.init(tower,tower.aimIndex,0);
			b.setDegrees(offDegrees*j+start+b.getDegrees());
			int[] off = Tools.resetMove(b.getDegrees(), b.getSpeed());
			b.moveX = off[0];
			b.moveY = off[1];
			Rank.bullet.add(b);
		}
	}
	
	/**
	 * 给予(能攻击到的)可攻击范围内怪物的放出num颗子弹
	 * */
	public static void addBullet_num(Tower tower,int num){
		// A deck target gets a single bullet; otherwise up to num bullets go to attackable enemies
		// in enemySort order.
		if(tower.aimIsDeck()){addBullet(tower);return;}
		int[] aim = getAllAim();
		int j=0;int aimIndex;
		for(int i=0;i<aim.length;i++){
			aimIndex = aim[i];
			if(aimIndex != -1 && j<num){
				Bullet b = new Bullet();
				b.init(tower, aimIndex,0);
			Rank.bullet.add(b);
			j++;
			}
		}
	}
	/**
	 * 能攻击到的怪物的放出num颗子弹
	 * @param aims 有可能被攻击到的
	 * */
	public static void addBullet_num_range(Tower tower,int num,int[] aims){
		// Same selection as addBullet_num, but over the caller's aims array, where -1 marks an
		// entry to skip.
		if(tower.aimIsDeck()){addBullet(tower);return;}
		int j=0;int aimIndex;
		for(int i=0;i<aims.length;i++){
			aimIndex = aims[i];
			if(aimIndex != -1 && j<num){
				Bullet b = new Bullet();
				b.init(tower, aimIndex,0);
			Rank.bullet.add(b);
			j++;
			}
		}
	}
	static void addBullet_aim(Tower tower,int aimIndex,int bonusPower){
		Bullet b = new Bullet();
		b.init(tower, aimIndex, bonusPower);
	    Rank.bullet.add(b);
	}
	/**
	 * Parallel to enemySort, with -1 for enemies that cannot be attacked; it is null when
	 * enemySort is null.
	 */
	static int[] getAllAim(){
		int[] aims;
		if(Rank.level.enemySort == null){aims = null;}
		else{
			aims = new int[Rank.level.enemySort.length];
			for(int i =0;i<aims.length;i++){
				int aimIndex = Rank.level.enemySort[i];
				if(!Rank.enemy.get(aimIndex).canAttack())
					aims[i] = -1;
				else{
					aims[i] = aimIndex;
				}
			}
		}
		return aims;
	}
	
	  public int getDegrees(){
	        return degrees!=null ? degrees[0] : 0;
	    }
	    
	    /**
	     * Normalises the angle into 0..359 for inputs from -360 upward, e.g. -15 becomes 345, and
	     * creates the array from the current x/y if it is missing.
	     */
	    public void setDegrees(int degrees) {
	    	int curDegrees = (degrees+360)%360;
	    	if(this.degrees == null){
	            this.degrees = new int[] {curDegrees,x,y};
	    	}else this.degrees[0] = curDegrees;
	    }
}
