/*
 * An enemy walks a shared static route of waypoints, set once by setPath. It starts hidden and
 * approaches the first waypoint, then appears with a grow-in effect and walks segment by segment
 * until it damages home. setMonsterData must be called before init, because init reads size,
 * money, animation and damage from the monster data. Each frame, run recomputes the step, picks
 * the segment direction, checks arrival, moves, and handles the delayed appearance through setShow
 * and runShow. hurt lowers hp, and on death it removes the actors, plays effects and sounds,
 * handles drops and pays money; the buff flags change the speed used by getSpeed.
 */
package com.sg.td;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.utils.Sort;
import com.ralmenix.Particle.GEffectGroup;
import com.ralmenix.Particle.GameParticle;
import com.sg.fennonix.GameConstant;
import com.sg.td.actor.Blood;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Honey;
import com.sg.td.actor.Money;
import com.sg.td.data.MonsterData;
import com.sg.renmeto.GameTime;
import com.sg.renmeto.MyImage;
import com.sg.renmeto.MySprite;
import com.sg.util.GameStage;

public class Enemy extends MySprite implements GameConstant {
	
	/**
	 * Shared by every enemy; each row is {x, y}. getNextDir only assigns dir when two consecutive
	 * points share an x or a y, so the route is expected to be horizontal and vertical segments.
	 */
	static int[][] path;
	public boolean visible = false;
	/**
	 * -1 means no appearance is pending. setShow sets it to 1 / gameSpeed, which is integer
	 * division: 1 at speed 1 and 0 at speed 2. runShow counts it down to 0, then reveals the enemy
	 * and sets it back to -1.
	 */
	int waitTime = -1;
	public int ADD_Y = 1;
	
	public int x, y, w, h;
	public int hitX, hitY,curStatus; 
	String name;
	/** 最大生命 */
	public  int hp,hpMax;
	public int speed, initSpeed;
	float time;
	public boolean boss;
	public boolean boss_enemy;
	int getMoney;
	String dropString;

	float step, nextStep;
	public int offRange;

	static Sort sort = Sort.instance();

	short stepNum;
	public int movePos;// 移动距离
	/**
	 * Distance already covered when the step last changed, so movePos can keep growing from it at
	 * the new step.
	 */
	public int tempMovePos;// 临时相对最大移动距离

	int dir, faceDir;
	int base;
	int money;
	String animName;
	int damage;

	boolean buffFire;
	boolean buffSlow;
	boolean buffStop;
	public int index;
	boolean hasBuff;
	int showHpTime;
	
	GEffectGroup gEffectGroup;
	GameParticle particle;
	MyImage yingziImage;

	boolean large;
	boolean small;
	boolean sizeNormal;
	public int box_x,box_y;
	boolean bossMode;
	/**
	 * Manhattan length of the whole route; for points (0,0), (0,100), (50,100) it is 100 + 50 =
	 * 150.
	 */
	static int totalDis;
	int moveDis;
	int lastDir;
	int lastX,lastY;
	MonsterData mdata;
	public int wave;
	public Enemy() {}
	public Enemy(String animationPack, String animationName) {
		super(animationPack, animationName);
		
	}
	
	Boss.BossSpine bossSpine;
	/**
	 * Boss variant: it starts at the first waypoint and draws through bossSpine, so movement,
	 * flipping and removal go to the spine instead of this sprite.
	 */
	public Enemy(boolean boss) {
		x = path[0][0];
		y = path[0][1];
		bossSpine = new Boss.BossSpine(x, y+25, SPINE_ZDBOSSQIANFAN);
		boss_enemy=true;
	}
	
	public void setMonsterData(MonsterData m){
		this.mdata=m;
	}

	public static void setPath(int[][] runPath) {
		path = runPath;
		totalDis=0;
		for (int i = 0; i < runPath.length - 1; i++) {
			int dis11=Math.abs(runPath[i + 1][0] - runPath[i][0]);
			int dis22=Math.abs(runPath[i + 1][1] - runPath[i][1]);
			totalDis+=dis11+dis22;
		}
	}
	

	/** 步长修正 */
	public float getStepScale() {
		// For example, game speed 2 gives 140 / 120 ≈ 1.17.
		return 140f / (60f * Rank.getGameSpeed());
	}

	/**
	 * Stop takes priority over slow, so a stopped and slowed enemy has speed 0.
	 */
	protected int getSpeed() {
		int tempSpeed = speed;
		if (hasBuffStop()) {
			tempSpeed = 0;
		} else if (hasBuffSlow()) {
			tempSpeed = slowSpeed;
		}
		return tempSpeed;
	}

	public int getInitSpeed() {
		return initSpeed;
	}

	public String getDrop() {
		return dropString;
	}

	public int getOffRange() {
		return offRange;
	}

	public boolean isBossEnemy() {
		return boss_enemy;
	}

	public int slowSpeed;

	public int getMoveDis(){
		return moveDis;
	}

	/**
	 * Resets the enemy to the first waypoint in the hidden, moving state. Outside easy mode hp is
	 * raised by addHp; for example, hp 100 with addHp 0.5 gives 150. getNextDir runs before
	 * initBase because base depends on dir.
	 */
	public void init(String name, int index, int hp, int speed, float time,
			float nextTime, String drop, int wave) {
		this.name = name;
		this.index = index;
		this.wave=wave;
		// 难度调整
		 this.hpMax=this.hp = (int) (Rank.isEasyMode() ? hp : hp+(hp * Rank.addHp));
		 initSpeed= this.speed =speed;
		this.time = time;
		dropString = drop;

		visible=false;
		sizeNormal=false;
		boss=false;
		
		x = lastX=path[0][0];
		y = lastY=path[0][1];
		curStatus = ST_MOVE;
		// 血条
		blood = new Blood();

		w = mdata.getCollideWidth();
		h = mdata.getCollideHeight();
		setHitXY();
		
		// Used as the hit tolerance in inAttackArea when the collision box is square.
		offRange = w / 2;

		money = mdata.getMoney();
		animName = mdata.getAnimName();
		// 根据移动速度设置移动步长
		damage = mdata.getDamage();
		// Damage 2 or more counts as large, for a wider health bar and big-monster sounds. Damage
		// 1 counts as small; other values play no sound.
		large = damage >= 2;
		small = damage == 1;
		// Setting both to the same value keeps the first move() from treating this as a step
		// change.
		step = nextStep = getStep();
		getNextDir();
		
		initBase();
		
		bossMode=false;

		yingziImage = new MyImage(IMG_YINGZI, x, y,4);
		yingziImage.setOrigin(yingziImage.getWidth() / 2,yingziImage.getHeight()/2);
		// Bosses get a larger shadow. comeOn scales the shadow back to these same values after
		// addComeOnEffect has set it to 0.
		if (name.indexOf("Boss") != -1) {
			yingziImage.setScale(0.8f,0.7f);
		} else {
			yingziImage.setScale(0.6f,0.5f);
		}
	}
	
	/**
	 * The hit point sits half a tile above the position and is used for effects and range checks.
	 */
	void setHitXY(){
		hitX=x;
		hitY=y-Map.tileHight/2;
	}
	
	/** 重设坐标 */
	void resetXY(int x,int y,int curPoint){
		this.x=x;
		this.y=y;
		this.curPoint=curPoint;
		this.box_x=x;
		this.box_y=y;
		bossMode=true;
		getNextDir();
	}
	
	/**
	 * base is the starting coordinate on the moving axis. The hidden phase of move() measures
	 * movement from base toward path[curPoint].
	 */
	void initBase(){
		switch(dir){
		case DIR_DOWN:
		case DIR_UP:
			base=y;
			break;
		case DIR_LEFT:
		case DIR_RIGHT:
			base=x;
			break;
		}
	}

	protected float getStep() {
		// Pixels per frame; for example, gameSpeed 2 and speed 120 give 4.
		return Rank.gameSpeed * getSpeed() / 60f;
	}
	
	public int curPoint; // 当前路径坐标点
	
	/**
	 * Returns -1 at the last waypoint without changing dir. faceDir is 1 or 2 on horizontal
	 * segments; on vertical segments it looks ahead to the point after next. For example, moving
	 * down with the next turn to the right gives 1.
	 */
	int getNextDir() {
		if (curPoint >= path.length - 1) {
			return -1;
		}

		int curX = path[curPoint][0];
		int curY = path[curPoint][1];
		int nextX = path[curPoint + 1][0];
		int nextY = path[curPoint + 1][1];

		// On the final segment there is no point after next, so this falls back to nextX and the
		// vertical cases give 2 or 3.
		int nextX_ = curPoint + 2 > path.length - 1 ? path[curPoint + 1][0]
				: path[curPoint + 2][0];

		if (curX == nextX) {
			dir = nextY > curY ? DIR_DOWN : DIR_UP;
		} else if (curY == nextY) {
			dir = nextX > curX ? DIR_RIGHT : DIR_LEFT;
		}

		if (curY == nextY) {
			faceDir = nextX > curX ? 1 : 2;
		} else if (curX == nextX) {
			if (nextY > curY) {
				faceDir = nextX_ > nextX ? 1 : 2;
			} else {
				faceDir = nextX_ > nextX ? 0 : 3;
			}
		}

		// On each change of dir the sprite is drawn unflipped for up and left (0, 3) and flipped for
		// right and down (1, 2).
		if (lastDir != dir) {
			if(dir ==DIR_LEFT || dir ==DIR_UP){
				if(bossSpine!=null){
					bossSpine.setFilpX(false);
				}else{
					flip(false, false);
				}
			}else{
				if(bossSpine!=null){
					bossSpine.setFilpX(true);
				}else{
					flip(true, false);
				}
			}
			lastDir = dir;
		}
		return dir;
	}

	/**
	 * A boss-flagged enemy skips movement but still updates its health bar. hurtHome runs before
	 * move, so arrival is caught on the frame after setWheel reaches the last waypoint.
	 */
	public void run(float delta) {
		if(!boss){
			nextStep = getStep();
			getNextDir();
			hurtHome();
			if (curStatus == ST_MOVE) {
				move();
				resetXY();
			} 
			runShow();
			runComeOnEffect(x, y);
		}
		addHpLine();
	}
		
	
	public void move() {
		if (curPoint + 1 > path.length - 1) {
			return;
		}
		// When the step changes, the distance covered so far is kept and counting restarts. For
		// example, movePos 40 with the step going from 4 to 2 gives 42 on the next frame.
		if (step != nextStep) {
			tempMovePos = movePos;
			stepNum = 0;
			step = nextStep;
		}
		stepNum++;
		movePos = (int) (tempMovePos + stepNum * step);
		switch (dir) {
		case DIR_UP:
			// Hidden phase: the enemy moves from base toward path[curPoint], snaps to it if it
			// would pass it, and asks setShow to schedule its appearance.
			if (!visible && waitTime<0) {
				if (base - movePos <= path[curPoint][1]) {
					y = path[curPoint][1];
					setShow();
				} else {
					y = base - movePos;
				}
			} else {
				// Visible phase: distance is measured from the current waypoint. Overshooting
				// snaps to the next waypoint, and setWheel resets the counters, so the leftover
				// distance is dropped.
				if (path[curPoint][1] - movePos < path[curPoint + 1][1]) {
					y = path[curPoint + 1][1];
					setWheel();
				} else {
					y = path[curPoint][1] - movePos;
				}
			}
			break;
		case DIR_DOWN:
			if (!visible && waitTime<0) {
				if ((base + movePos >= path[curPoint][1])) {
					y = path[curPoint][1];
					setShow();
				} else {
					y = base + movePos;
				}
			} else {
				if (path[curPoint][1] + movePos > path[curPoint + 1][1]) {
					y = path[curPoint + 1][1];
					setWheel();
				} else {
					y = path[curPoint][1] + movePos;
				}
			}
			break;
		case DIR_LEFT:
			if (!visible && waitTime<0) {
				if (base - movePos <= path[curPoint][0]) {
					x = path[curPoint][0];
					setShow();
				} else {
					x = base - movePos;
				}
			} else {
				if (path[curPoint][0] - movePos < path[curPoint + 1][0]) {
					x = path[curPoint + 1][0];
					setWheel();
				} else {
					x = path[curPoint][0] - movePos;
				}
			}
			break;
		case DIR_RIGHT:
			if (!visible && waitTime<0) {
				if (base + movePos >= path[curPoint][0]) {
					x = path[curPoint][0];
					setShow();
				} else {
					x = base + movePos;
				}
			} else {
				if (path[curPoint][0] + movePos > path[curPoint + 1][0]) {
					x = path[curPoint + 1][0];
					setWheel();
				} else {
					x = path[curPoint][0] + movePos;
				}
			}
			break;
		}
		if(bossSpine!=null){
			bossSpine.setPosition(x, y);
			yingziImage.setPosition(x,y + 4);
		}else{
			setPosition(x, y);
			yingziImage.setPosition(x, y + 4);
		}
		addMoveDistance(x,y);
		setHitXY();
	}
	
	/**
	 * Distance only accumulates once the enemy is visible or about to appear. Hidden movement just
	 * updates the last position, so the approach is not counted.
	 */
	void addMoveDistance(int x,int y){
		if (visible || waitTime>=0) {
			moveDis+=Math.abs(lastX - x) + Math.abs(lastY - y);
			lastX = x;
			lastY = y;
		} else {
			lastX = x;
			lastY = y;
		}
	}
	
	

	/**
	 * After move() has placed the actor, two animations are drawn shifted left when heading right
	 * or down. Only the drawn position changes, not x.
	 */
	void resetXY() {
		if (dir == DIR_RIGHT || dir == DIR_DOWN) {
			if (animName.equals("moster_Fast2")) {
				setPosition(x - 22, y);
			} else if (animName.equals("moster_Slow4")) {
				setPosition(x - 15, y);
			}
		}
	}

	/**
	 * Does nothing unless the remaining time limit is 0. In that case move() snaps to the waypoint
	 * again on later frames and retries. Otherwise it resets the counters so the visible phase
	 * starts from path[curPoint].
	 */
	void setShow() {
		if (GameTime.getGameReMainTimeLimit() == 0) {
			GameTime.initGameReMainTimeLimit(time);
			waitTime = 1 / Rank.getGameSpeed();
			stepNum = 0;
			movePos = 0;
			tempMovePos = 0;
		}
	}

	/**
	 * Reveals the enemy once the countdown reaches 0, adding the shadow at layer 1 and the sprite
	 * (or boss spine) at layer 2.
	 */
	void runShow() {
		if(waitTime>0){
			waitTime--;
		}else if (waitTime==0 && !visible) {
			 if(bossMode){
				 if(dir==DIR_UP && y <=box_y || dir ==DIR_DOWN && y >=box_y || dir==DIR_LEFT && x<=box_x || dir==DIR_RIGHT && x>=box_x){
					 waitTime=-1;
					 visible = true;
					 GameStage.addActor(yingziImage, 1);
					 GameStage.addActor(this, 2);
					 addComeOnEffect(x, y);
					 if(bossSpine!=null){
						 Rank.boss.setNotSee();
						 GameStage.addActor(bossSpine, 2);
					 }
				 }
			 }else{
				 waitTime=-1;
				 visible = true;
				 GameStage.addActor(yingziImage, 1);
				 GameStage.addActor(this, 2);
				 addComeOnEffect(x, y);
				 if(bossSpine!=null){
					 Rank.boss.setNotSee();
					 GameStage.addActor(bossSpine, 2);
				 }
			 }
		}
	}

	/**
	 * Moves to the next segment with zero distance covered.
	 */
	void setWheel() {
		curPoint++;
		stepNum = 0;
		movePos=0;
		tempMovePos=0;
	}

	protected Blood blood;

	/**
	 * The isDead guard makes home take damage only once, because setDead marks the enemy dead.
	 */
	void hurtHome() {
		if (curPoint >= path.length - 1 && !isDead()) {
			Rank.home.hurtHome(damage);
			setDead(null);
			playHurtSound();
		}
	}

	void playHurtSound() {
		if (large) Sound.playSound(SOUND_BIGMONSTERBORN);
		if (small) Sound.playSound(SOUND_SMALLBORN);
	}

	void playDeadSound() {
		if (large) Sound.playSound(SOUND_BIGMONSTERDIE);
		if (small) Sound.playSound(SOUND_SMALLDIE);
	}

	/**
	 * A tower name, when given, credits that tower in RankData; arrival at home passes null.
	 */
	void setDead(String towerName) {
		clearSelectedEnemy(index);
		curStatus = ST_DEAD;
		hp = 0;
		blood.free();
		removeStage_enemy();
		if(towerName!=null)RankData.addTowerHurtNum(towerName);
	}

	/**
	 * Some drop strings open a tutorial step, with a 140×140 area centred on the enemy.
	 */
	void drop() {
		
		int teachId=-1;
		if (animName!=null && animName.equals("monster_money")&&dropString.equals("null")) {
			new Honey(x, y);
			RankData.pickDrop(Rank.getRank());
		}
		if(dropString != null){
			if (dropString.equals("HoneyOnce,1")) {
				teachId=7;
			} else if (dropString.equals("Bear3TryOut,1")) {
				teachId=8;
			} else if (dropString.equals("Bear4TryOut,1")) {
				teachId=9;
			} else if (dropString.equals("Bear2TryOut,1")) {
				teachId=10;
			}
			if(teachId!=-1){
				RankData.teach.teachArea[teachId] = new int[] { x - 70, y - 70, 140, 140 };
				RankData.teach.initTeach(teachId);
			}
		}
	}

	public void removeStage_enemy() {
		if(bossSpine!=null){
			GameStage.removeActor(bossSpine);
		}else{
			GameStage.removeActor(this);
		}
		if(yingziImage!=null) GameStage.removeActor(yingziImage);
	}

	public boolean isDead() {
		return curStatus == ST_DEAD && hp <= 0;
	}

	void clearSelectedEnemy(int index) {
		if (isFocus()) {
			Rank.clearFocus();
		}
	}

	public boolean isFocus() {
		return Rank.focusType == 1 && Rank.focus == index;
	}

	/**
	 * Hits only count while visible. Each hit shows the health bar for 240 units, which addHpLine
	 * counts down.
	 */
	public void hurt(int value, String eftType, int hitSound,String towerName) {
		if (visible) {
			hp -= value;
			showHpTime=240;
			// The isDead check keeps the death rewards from running twice.
			if (hp <= 0 && !isDead()) {
				setDead(towerName);
				addDieEffect();
				playDeadSound();
				drop();
				new Money().init(x, y - h, money, false);
			}
			if (eftType != null && !eftType.equals("null")) {
				new Effect().addEffect(eftType, hitX,hitY,3);
			}
			Sound.playSound(hitSound);

		}
	}
	
	void addDieEffect(){
		 new Effect().addEffect_Diejia(DATAPARTICAL_GAME_DIREN_DEATH, hitX,hitY,3);
	}

	/**
	 * sizeNormal becomes true only when comeOn's grow animation ends, so towers ignore enemies
	 * that are still appearing.
	 */
	public boolean canAttack() {
		return !isDead() && visible && sizeNormal;
	}

	/**
	 * At game speed 2, the 240 from hurt lasts 120 frames. The green width is proportional to hp;
	 * for example, 50 of 100 hp on a normal enemy gives 30 of 60 pixels.
	 */
	void addHpLine() {
		if (!isDead()){
			showHpTime-=Rank.getGameSpeed();
			if(showHpTime<=0){
				blood.canNotSee(large);
			}else{
				if (visible && hp>0 && hp<hpMax) {
					if (large || boss) {
						blood.draw(Color.BLACK,x - 35,y - h,70f,large);
						blood.draw(Color.GREEN,x - 35,y - h,hp * 70 / hpMax,large);
					}else{
						blood.draw(Color.BLACK,x - 30,y - h,60f,large);
						blood.draw(Color.GREEN,x - 30,y - h,hp * 60 / hpMax,large);
					}
				}
			}
		} 
	}
	
	
	public boolean getVisible() {
		return visible;
	}

	/**
	 * The spawn particle is tracked by runComeOnEffect. The sprite and shadow start at scale 0 so
	 * that comeOn can grow them.
	 */
	void addComeOnEffect(int x, int y) {
		gEffectGroup = new GEffectGroup();
		particle = new Effect().getEffect(DATAPARTICAL_GAME_DIREN_SHUAGUAI, x, y);
		gEffectGroup.addActor(particle);
		GameStage.addActor(gEffectGroup, 4);
		this.setScale(0);
		yingziImage.setScale(0);
		// The first enemy of the level (index 1 in endless mode) triggers the boss's placing
		// animation.
		if((!Rank.ENDLESS_MODE && index==0)||(Rank.ENDLESS_MODE && index==1)){
			Rank.boss.setAnimation_PutEnemy();
		}
		comeOn();
	}

	/**
	 * Keeps the spawn particle on the enemy and removes its group once it finishes.
	 */
	void runComeOnEffect(int x, int y) {
		if (particle != null) {
			if (particle.isComplete()) {
				GameStage.removeActor(gEffectGroup);
				particle = null;
			} else {
				particle.setPosition(x, y);
			}
		}
	}

	/**
	 * For example, game speed 2 gives 0.15 seconds.
	 */
	float getScaleSpeed() {
		return (0.3f / Rank.getGameSpeed());
	}

	float getDelaySpeed() {
		return (0.3f / Rank.getGameSpeed());
	}

	void comeOn() {
		RunnableAction end = Actions.run(new Runnable() {
			@Override
			public void run() {
				sizeNormal=true;
			}
		});
		addAction(Actions.sequence(Actions.delay(getDelaySpeed()),Actions.scaleTo(1, 1,getScaleSpeed()),end));
		if (name.indexOf("Boss") != -1) {
			yingziImage.addAction(Actions.sequence(Actions.delay(getDelaySpeed()),Actions.scaleTo(0.8f,0.7f,getScaleSpeed())));
		} else {
			yingziImage.addAction(Actions.sequence(Actions.delay(getDelaySpeed()),Actions.scaleTo(0.6f,0.5f,getScaleSpeed())));
		}
		// The last enemy in the list stops the boss animation.
		if(index==(Rank.enemy.size()-1)){
			Rank.boss.setAnimation_Stop();
		}
	}

	void visiable() {
		visible = true;
	}

	/**
	 * Returns the maximum hp, not the current hp.
	 */
	public int getHp() {
		return hpMax;
	}
	

	/**
	 * Square boxes use a radius test with offRange as tolerance; other shapes use a
	 * circle-rectangle test on the box centred on the hit point.
	 */
	public boolean inAttackArea(int cx, int cy, int r) {
		return w==h ? Tools.inAttackRange(hitX, hitY, cx, cy, r, getOffRange())
				: Tools.circleAndRect(cx, cy, r, hitX - (w / 2), hitY - (h / 2),
						w, h);
	}

	public void addBuffFire() {
		buffFire = true;
	}

	public void removeBuffFire() {
		buffFire = false;
	}

	public boolean hasBuffFire() {
		return buffFire;
	}

	/**
	 * For example, initSpeed 100 and slow -0.5 give 50. This takes effect through getSpeed when
	 * run recomputes the step.
	 */
	public void addBuffSlow(float slow) {
		buffSlow = true;
		slowSpeed = (int) (initSpeed + (initSpeed * slow));
	}

	public void removeBuffSlow() {
		buffSlow = false;
	}

	public boolean hasBuffSlow() {
		return buffSlow;
	}

	public void addBuffStop() {
		buffStop = true;
	}

	public void removeBuffStop() {
		buffStop = false;
	}

	public boolean hasBuffStop() {
		return buffStop;
	}
	
}
