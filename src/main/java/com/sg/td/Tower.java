/*
 * A tower sprite that finds a target each frame, turns toward it, fires bullets when its attack
 * animation ends, and can be upgraded or fed food items that stack stat bonuses. run drives one
 * frame: drop a dead target, pick a focused or first in-range enemy, rotate, let the cooldown move
 * it to ST_ATTACK, fire, then animate and refresh the upgrade icon. A target is an index into
 * Rank.enemy or Rank.deck plus aimType, with -1 meaning none. Level-dependent stats come from the
 * TowerData table through initLevleData, which init and update both call after setting level.
 */
package com.sg.td;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Sort;
import com.sg.fennonix.GameConstant;
import com.sg.td.actor.EatBuff;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Up;
import com.sg.td.data.Mydata;
import com.sg.td.data.TowerData;
import com.sg.td.record.LoadStrength;
import com.sg.renmeto.MySprite;
import com.sg.util.GameLayer;
import com.sg.util.GameStage;

import java.util.Comparator;

public class Tower extends MySprite implements GameConstant{
	TowerBase base;
	public String name;
	TowerData tData;
	int level;
	public boolean isRole;
	public boolean isBox;
	public boolean isRandom;
	int id;
	byte aimType;
	/**
	 * -1 means no target; any other value indexes Rank.enemy or Rank.deck, depending on aimType.
	 */
	int aimIndex=-1; 
	int attackFrequency;
	int attackSpeed=1;
	public int x,y;
	public int w,h;
	public boolean attackFrame;
	int curStatus;
	boolean block;
	boolean dead;
	int power; //攻击力
	int attackType;//攻击方式
	int range; //攻击范围
	float runTime;
	float CD; //攻击间隔
	float rotateSpeed; //塔转向的速度 
	String hurtEffect; //攻击效果的特效的名字
	String animationPack,animationName;
	int modeOffsetY; //塔炮台的原点和塔原点的y轴偏移量
	int bulletCount;
	int bulletSpeed,bulletAspeed;  //子弹的速度
	float bulletLife;  //子弹的拖尾时间 
	int buffType;//塔附带技能的效果类型  
	float buffRate;  //触发概率
	float buffValue; //技能的效果常量
	float buffLife;  //技能的持续时间
	int jiansheRange;
	int jianshePower;
	int explodeRange;
	byte flashMode;
	int eatPowerTime; //吃了肉后，塔的攻击力会提升
	int eatRangeTime;//吃了冰激凌，塔的攻击范围会提升
	int eatCDTime;//吃了橙子或鸭梨，塔的攻击间隔会加快
	public int upPrice,delPrice;//升级价格，卖出价格
	Up upIcon; //升级按钮动画
	EatBuff eatBuff; //角色动画吃东西后的附加的光效 
	byte enemyType;//目标为boss时为2
	float frequencyTime;
	/**
	 * True in any of the three attacking states; targetFocus uses it to drop back to ST_STOP when
	 * the target changes mid-attack.
	 */
	boolean isAttack() {
		return curStatus==ST_ATTACK||
				curStatus==ST_CHALLENGING||
				curStatus==ST_SKILL;
	}
	/**
	 * While challenging, the tower keeps its target: clearDeadTarget, targetEnemyFoucs and
	 * targetDeckFocus all skip their work.
	 */
	boolean isChallenging() {
		return curStatus==ST_CHALLENGING||
				curStatus==ST_SKILL;
	}
	/**
	 * Adds the fruit range bonus once per ice cream eaten, then 10% more with glasses, truncated
	 * back to int. Example: range 100, bonus 20, two eaten gives 140, and glasses give 154.
	 */
	public int getRange() {
		int nowRange=range;
		for(int i=0;i<eatRangeTime;i++){
			nowRange+=tData.getFruitadd().getRange();
		}
		if(RankData.useGLasses()){
			nowRange+=nowRange*0.1f;
		}
		return nowRange;
	}
	int getJiansheRange(){
		return jiansheRange;
	}
	int getExplodeRange(){
		return explodeRange;
	}
	void setJiansheRange(int jiansheRange) {
		this.jiansheRange = jiansheRange;
	}
	int getJianshePower() {
		return jianshePower;
	}
	void setJianshePower(int jianshePower) {
		this.jianshePower = jianshePower;
	}
	int getBuffType() {
		return buffType;
	}
	float getBuffRate() {
		return buffRate;
	}
	float getBuffValue() {
		return buffValue;
	}
	float getBuffLife() {
		return buffLife;
	}
	public Tower() {
	}
	public Tower(String packName,String frameName) {
		super(packName, frameName);
		this.animationPack=packName;
		this.animationName=frameName;
		isRole=false;
	}
	int getAttackType() {
		return attackType;
	}
	public void setAttackType(int attackType) {
		this.attackType = attackType;
	}
	/**
	 * Tables are indexed by level-1 because level starts at 1.
	 */
	int getFlyRange() {
		return tData.getFlyRange(level-1);
	}
	void setRange(int range) {
		this.range = range;
	}
	/**
	 * Each eaten orange or pear removes speed/10 of the remaining interval, so the effect
	 * compounds. Example: CD 1.0 with speed 2 becomes 0.8 after one fruit and 0.64 after two.
	 */
	float getCD() { 
		float nowCD=CD;
		for(int i=0;i<this.eatCDTime;i++){
			nowCD-=tData.getFruitadd().getSpeed()*nowCD/10f;
		}
		return nowCD;
	}
	void setCD(float cD) {
		CD = cD;
	}
	public int getPower() {
		return calcuPower(power);
	}
	/**
	 * Each meat raises power by attack/10 of its current value, truncated to int at every step;
	 * the watch then adds 20%. Example: base 100, attack 1, two meats give 110 then 121, and the
	 * watch gives 145.
	 */
	public int calcuPower(int basePower) {
		int nowPower=basePower;
		for(int i=0;i<this.eatPowerTime;i++){
			nowPower+=nowPower*tData.getFruitadd().getAttack()/10.0f;
		}
		if(RankData.useWatch()){
			nowPower+=nowPower*0.2;
		}
		return nowPower;
	}
	void setPower(int power) {
		this.power = power;
	}
	int getModeOffsetY() {
		return modeOffsetY;
	}
	float getBulletLife(){
		return bulletLife;
	}
	int getBulletSpeed(){
		return this.bulletSpeed;
	}
	int getBulletAspeed(){
		return this.bulletAspeed;
	}
	void setBulletLife(float bulletLife){
		this.bulletLife=bulletLife;
	}
	void setBulletCount(int bulletCount) {
		this.bulletCount = bulletCount;
	}
	float getRunTime() {
		return runTime;
	}
	void setModeOffsetY(int modeOffsetY) {
		this.modeOffsetY = modeOffsetY;
	}
	/**塔的升级需要消费的钱*/
	public int getUpdatePrice(){	
		return upPrice;
	}
	/**塔的出售价格*/
	public int getDeletPrice(){	
		return delPrice;
	}
	public void setDeletPrice(int delPrice) {
		this.delPrice = delPrice;
	}
	/**
	 * Converts rotateSpeed from radians to degrees, then multiplies by delta (dividing by 1/delta)
	 * to give this frame's turn. Example: rotateSpeed 3.14 and delta 0.5 give 90 degrees.
	 */
	public float getRotateSpeed(float delta) {
		return 180.0f * rotateSpeed / 3.14f / (1 / delta);
	}
	/**
	 * Must run before run or update, since it sets level 1, loads tData and creates upIcon, which
	 * runUpIcon uses without a null check.
	 */
	public void init(int tx,int ty,int numID,String tName){
		x=tx;
		y=ty;
		level=1;tData=Mydata.towerData.get(tName);
		id=numID;
		this.name=tName;
		this.w=Map.tileWidth;
		this.h=Map.tileHight;
		// Runs before setXY and setFlashMode because they read modeOffsetY and attackType, which
		// it loads.
		initLevleData();
		attackFrequency=0;
		setStatus(ST_STOP);
		hurtEffect=tData.getHurteffect();
		hitSoundId=tData.getHitSoundId();
		hitSoundTowId=tData.getHitSoundTowId();
		hitComeSoundId=tData.getHitSoundComeId();
		hitBackSoundId=tData.getHitSoundComeId();
		addUpIcon();
		setXY();
		setFlashMode();
	}
	/**
	 * Role towers get the icon a full tile above their position, other towers half a tile.
	 */
	void addUpIcon() { 
		if(this instanceof TowerRole){
			upIcon=new Up(x, y-h);
		}else{
			upIcon=new Up(x, y-h/2);
		}
	}
	/**
	 * degrees holds the turret angle in [0] and the rotation centre in [1] and [2]; the angle
	 * starts at 0, and the sprite is drawn modeOffsetY above the logical y.
	 */
	void setXY() { //设置塔的位置
		int[] degreeArray=new int[3];
		degreeArray[1]=x;degreeArray[2]=y;
		degrees=degreeArray;
		setPosition(x, y-getModeOffsetY());
	}
	/**
	 * The base goes on layer 1 and the tower on layer 2.
	 */
	void addStage(){
		base=new TowerBase();
		base.addDiZuo(name, x, y);	
		GameStage.addActor(this, 2);
	}
	void addBuildEffect(){
		new Effect().addEffect(DATAPARTICAL_GAME_TURRET_JIANZAO, x, y, 1);
	}
	public void setLevel(int level) { 
		this.level = level;
	}
	public int getLevel() { 
		return level;
	}
	/**
	 * With flashMode 1 the turret rotates toward its target in setAttackFace, and degreesToAim
	 * holds fire until it lines up; with 0 only faceDir changes.
	 */
	void setFlashMode() { //根据不同塔的攻击方式，确定塔的旋转方式
		switch (attackType) {
		case 1:
		case 4:
		case 5:
		case 10:
		case 11:
		case 12:
		case 13:
		case 16:
			flashMode=1;
			break;
		default:
			flashMode=0;
			break;
		}
	}
	/**
	 * Loads every level-dependent stat from tData at index level-1. TowerRole instances skip
	 * setTowerPower and take only bullet speed, from getBullet2.
	 */
	void initLevleData() {
		range=tData.getRange(level-1); //攻击范围
		CD=tData.getCD(level-1);//CD 塔攻击间隔
		if(!(this instanceof TowerRole)){
			setTowerPower();
		}
		rotateSpeed=tData.getRotateSpeed(level-1);
		buffType=tData.getBuff(level-1).getType();
		buffRate=tData.getBuff(level-1).getRate();
		buffValue=tData.getBuff(level-1).getValue();
		buffLife=tData.getBuff(level-1).getLife();
		attackType=tData.getAttackType(level-1);//该塔的攻击类型
		modeOffsetY=tData.getModeOffsetY(level-1);//该塔要显示的图片和算法位置相比的y轴偏移
		jiansheRange=tData.getJianSheRange(level-1);
		explodeRange=tData.getExplodeRange(level-1);
		jianshePower=tData.getJianShePower(level-1);
		bulletCount=tData.getBulletCount(level-1); //子弹个数
		if(tData.getBullet()!=null){
			if(this instanceof TowerRole){
				bulletSpeed=tData.getBullet2().getSpeed();
			}else{
				bulletSpeed=tData.getBullet()[level-1].getSpeed(); //塔子弹的速度
				bulletAspeed=tData.getBullet()[level-1].getAspeed();
				bulletLife=tData.getBullet()[level-1].getLife(); //子弹拖尾的时间
				space=tData.getBullet()[level-1].getSpace();
			}
		}
		// upPrice is the cost of the next level; -1 marks level 3, which cannot be upgraded.
		if(level<3){ //升级价格
			upPrice=tData.getMoney(level);
		}else{
			upPrice=-1;
		}
		delPrice=getSellPrice();
	} 
	/**
	 * Sums the money entries at indexes 0 to level-1 and returns 80%. Example: entries 100 and 180
	 * at level 2 give 280, so 224.
	 */
	int getSellPrice() {	
		int delPrice=0;
		for(int i=0;i<level;i++){
			delPrice+=tData.getMoney(i);
		}
		return (int) (delPrice*0.8);
	}
	void setTowerPower() {
		// Without strength data the power stays as it was. Above level 1 the table's increase over
		// level 1 is added on top of the strengthened level-1 power.
		if (LoadStrength.strengthData.get(name)!=null) {
			int nowPower=LoadStrength.strengthData.get(name).getNowPower();
			if(level==1){
				power=nowPower;
			}else{
				int addPower=tData.getPower(level-1)-tData.getPower(0);
				power=nowPower+addPower;
			}
		}
	}
	public void setStatus(int status) {
		curStatus=status;
	}
	/**
	 * attackEnemy checks attackFrame as set by the previous frame's runTower before runTower
	 * clears it, so a bullet fires once, one frame after the attack animation ends.
	 */
	public void run(float delta) {
		clearDeadTarget();
		getAim();
		setFace(delta);
		runAttackFrequency(delta);
		if(attackFrame){
			attackEnemy();
		}
		runTower(delta);
		runUpIcon();
	} 
	/**
	 * One Sort instance is shared by all towers.
	 */
	static Sort sort=Sort.instance();
	/**
	 * Orders the sprite layer's children by y ascending.
	 */
	void sort() {
		SnapshotArray<Actor> arr=GameStage.getLayer(GameLayer.sprite).getChildren();
		sort.sort(arr, new Comparator<Actor>() {
			@Override
			public int compare(Actor o1, Actor o2) {
				return Float.compare(o1.getY(), o2.getY());
			}
		});
	}
	/**检查塔的目标是否已死亡*/
	void clearDeadTarget() {
		// The size check guards against an index left over after Rank.enemy shrank.
		if(!isChallenging()&&aimIsEnemy()&&aimIndex<Rank.enemy.size()){
			if(Rank.enemy.get(aimIndex).isDead()){
				clearTarget();
			}
		}
	}
	/**清除塔的目标*/
	public void clearTarget() { 
		setStatus(ST_STOP);
		aimIndex=-1;
		enemyType=-1;
	}
	boolean aimIsEnemy(){ 
		return aimType==AT_ENEMY&&aimIndex!=-1;
	}
	/**
	 * A deck target counts only while it is still Rank.focus, so it is lost when the focus moves.
	 */
	boolean aimIsDeck() {
		return aimType==AT_DECK&&aimIndex!=-1&&aimIndex==Rank.focus;
	}
	boolean aimIsBoss(){
		return enemyType==AT_BOSS&&aimIndex!=-1;
	}
	/**获取攻击目标*/
	void getAim() {
		/**判断攻击目标是否是关注的目标*/
		if(!canTargetFoucs()){
			// A new normal target is searched only when stopped, so the current enemy is kept
			// through the attack animation; showing the tower again undoes the hiding done by
			// attack type 9.
			if(curStatus==ST_STOP){
				boolean hasAmin=setNormalAim();
				if(!hasAmin){ 
					aimIndex=-1;
					setVisible(true);
				}
			}
		}
	}
	boolean canTargetFoucs(){
		return targetEnemyFoucs()||targetDeckFocus();
	}
	/**如果有需要关注的敌人，判断塔是否
	 * 可以攻击该目标*/
	boolean targetEnemyFoucs() { 
		if(isChallenging()){
			return false;
		}else if(!Rank.isEnemyFocus()){
			return false;
		}else if(Rank.enemy.get(Rank.focus).canAttack() == false){
			Rank.clearFocus();
			return false;
		}else if(!Rank.enemy.get(Rank.focus).inAttackArea(x, y, getRange())){
			return false;
		}
		targetFocus(AT_ENEMY);
		return true;
	}
	/**没有需要关注的敌人，那么判断有没有
	 * 需要关注的卡牌
	 */
	private boolean targetDeckFocus() { 
		if(isChallenging()){
			return false;
		}else if(!Rank.isDeckFocus()){
			return false;
		}else if(Rank.deck.get(Rank.focus).canAttack() == false){
			Rank.clearFocus();
			return false;
		}else if(!Rank.deck.get(Rank.focus).inAttackArea(x, y, getRange())){
			return false;
		}
		targetFocus(AT_DECK);
		return true;
	}
	/**
	 * Only a change of target resets aim; an attack already in progress is cut back to ST_STOP.
	 */
	private void targetFocus(byte type){ 
		if (aimIndex!=Rank.focus||aimType!=type) {
			setAimIndex(type, Rank.focus);
			if(isAttack()){
				setStatus(ST_STOP);
			}
		}
	}
	/**#以下为判断攻击目标的顺序和优先级 */
	boolean setNormalAim() { 
		if(Rank.level.enemySort!=null){
			for(int i=0;i<Rank.level.enemySort.length;i++){
				int index=Rank.level.enemySort[i];
				if(!Rank.enemy.get(index).isFocus()){
					if(Rank.enemy.get(index).boss){
						if(((Boss)Rank.enemy.get(index)).isStop()||Rank.isEnemyPause()){ continue;}
					}else{
						if(Rank.enemy.get(index).canAttack() == false){continue;}
					}
					if(Rank.enemy.get(index).inAttackArea(x, y, getRange())){
						setAimIndex(AT_ENEMY, index);
						return true;
					}
				}
			}
			return false;
		}else{
			return false;
		}
	}
	/**
	 * enemyType becomes AT_BOSS for a boss enemy and otherwise equals aimType, which aimIsBoss
	 * relies on.
	 */
	void setAimIndex(byte aimType,int aimIndex){
		this.aimType=aimType;
		this.aimIndex=aimIndex;
		if(aimType==AT_ENEMY&&Rank.enemy.get(this.aimIndex).boss){
			this.enemyType=AT_BOSS;
		}else{
			this.enemyType=aimType;
		}
	}
	/**根据目标位置来设定动画*/
	void setFace(float delta) {
		// No turning without a target, for types 10 and 13 while attacking, or ever for type 15.
		if(aimIndex==-1||((attackType==13||attackType==10)&&curStatus!=ST_STOP)||
				attackType==15){
			return;
		}
		if(aimIsDeck()){
			int dx=Rank.deck.get(Rank.focus).hitX;
			int dy=Rank.deck.get(Rank.focus).hitY;
			setAttackFace(dx, dy,delta);
		}
		if(aimIsEnemy()&&aimIndex<Rank.enemy.size()){
			int ex=Rank.enemy.get(aimIndex).hitX;
			int ey=Rank.enemy.get(aimIndex).hitY;
			setAttackFace(ex, ey,delta);
		}
	}
	void setAttackFace(int ex,int ey,float delta){
		switch (flashMode) {
		case 1: 
		case 4:
			int[] nextDegrees=new int[3];
			nextDegrees[0]=Tools.getDegrees(x,y-getModeOffsetY(),ex,ey);
			nextDegrees[1]=x;
			nextDegrees[2]=y-getModeOffsetY();
			setDegrees(nextDegrees,delta);
			break;
		}
		faceDir=getFaceDir(x,y-getModeOffsetY(),ex,ey);
	}
	/**
	 * When the vertical distance is at least the horizontal one, a diagonal up or down direction
	 * is chosen, otherwise plain left or right. Example: from (0,0) to (3,-5), 3 <= 5, y is
	 * smaller and x is not, so DIR_RIGHT_UP.
	 */
	int getFaceDir(int x1,int y1,int x2,int y2){
		int offX=Math.abs(x2 - x1);
		int offY=Math.abs(y2 - y1);
		return offX<=offY?(y2<y1?(x2<x1?DIR_LEFT_UP:DIR_RIGHT_UP):(x2<x1?DIR_LEFT_DOWN:DIR_RIGHT_DOWN)):(x2<x1?DIR_LEFT:DIR_RIGHT);
	}
	/**
	 * Turns degrees[0] one step toward the target the short way round and snaps to the target when
	 * within one step in either direction. Example: at 350 aiming at 10 with step 5, off is -340,
	 * so it goes 355, 0, 5, then snaps to 10.
	 */
	private void setDegrees(int[] nextDegrees,float delta) {
		this.nextDegrees=nextDegrees[0];
		degrees[1]=nextDegrees[1];
		degrees[2]=nextDegrees[2];
		int off=nextDegrees[0]-degrees[0];	
		int degreesSpeed=(int) getRotateSpeed(delta);
		if(Math.abs(off)>degreesSpeed&&Math.abs(off)<360-degreesSpeed){
			if(off<0){
				if(off<=-180){
					degrees[0]+=degreesSpeed;
				}else{
					degrees[0]-=degreesSpeed;
				}
			}else if(off>0){
				if(off>180){
					degrees[0]-=degreesSpeed;
				}else{
					degrees[0]+=degreesSpeed;
				}
			}
		}else{
			degrees[0]=nextDegrees[0];
		}
		// Wraps the angle back into 0..359 after stepping past 0 or 360.
		degrees[0]=(degrees[0]+360) % 360;
		addAction(Actions.rotateTo(degrees[0]));
	}
	/**
	 * Target angle from the last setAttackFace, compared with degrees[0] in degreesToAim.
	 */
	int nextDegrees;
	/**判断攻击间隔到了之后，就把状态变为攻击状态*/
	void runAttackFrequency(float delta) {
		// The countdown runs every frame, even mid-attack; once it reaches zero, the attack waits
		// for a target, an aligned turret and a non-attacking state, then restarts it from getCD.
		frequencyTime-=delta;
		if(frequencyTime>0f){
			return ;
		}
		if(aimIndex!=-1&&degreesToAim()&&!isAttack()){
			setStatus(ST_ATTACK);
			// frameTime 0 makes runTower start the attack animation on its next call.
			frameTime=0;
			frequencyTime=getFrequencyTime(); 
		}
	}
	float getFrequencyTime() {
		return getCD();
	}
	boolean degreesToAim(){
		boolean result=true;
		switch(flashMode) {
			case 1:
			case 4:
				if(this.degrees[0]!=nextDegrees){
					result=false;
				}
				break;
		}
		return result;
	}
	int[] degrees;
	/**
	 * space is overwritten from the bullet data for non-role towers.
	 */
	int space=20; int faceDir=DIR_LEFT;
	int frameTime=0;
	void runTower(float delta) {
		// Cleared every frame so attackFrame is true for only one call of attackEnemy.
		attackFrame=false;
		if (!isVisible()) {//塔不可见时不处理
			return;
		}
		switch (curStatus) {
		case ST_STOP:
			changeAnimation(getAnimationPack(),  //设置默认的站立动画
					getAnimaName(), //取得动画的名字如Bear1_stand1
					(byte)2, false);
			break;
		case ST_ATTACK:
			// frameTime is 0 only on the first attacking frame, so the animation is set once and
			// not restarted.
			if(frameTime==0){
				changeAnimation(getAnimationPack(), //播放一次攻击动画
						getAnimaName(), //取得动画的名字如Bear1_attack1
						(byte)0, false);
			}
			frameTime--;
			if (getAnimationComplete()) { 
				finishAttack();
			}
			break; 
		case ST_CHALLENGING:
			runTower_CHALLENGING( delta);
			break;
		}
	} 
	void finishAttack() {
		// Types 10 and 13 enter ST_CHALLENGING and stay there until bulletLife has elapsed. Type 9
		// hides the tower after each attack until getAim finds no target.
		attackFrame=true;
		switch(attackType){
		case 9:
			setStatus(ST_STOP);
			setVisible(false);
			break;
		case 10:
			setStatus(ST_CHALLENGING);
			runTime=0;
			break;
		case 13:
			changeAnimation(getAnimationPack(),
					getAnimaName(),
					(byte)2, false);
			runTime=0;
			setStatus(ST_CHALLENGING);
			break; 
		default:
			setStatus(ST_STOP);
			break;
		}
	}
	/**
	 * Returns to ST_STOP once bulletLife seconds have passed since finishAttack reset runTime.
	 */
	void runTower_CHALLENGING(float delta) {
		runTime+=delta;
		if(runTime>=getBulletLife()){
			setStatus(ST_STOP);
		}
	}
	/**
	 * Uses the same test as runTower_CHALLENGING, for callers outside the tower.
	 */
	public boolean challengOver() {
		if(runTime>=getBulletLife()){
			return true;
		}
		return false;
	}
	/**
	 * Bear2 and Bear4 fire even with no target: a single bullet at a boss, otherwise 2 or 3
	 * bullets among the non-boss enemies from getAimRange. LengGuang passes a third argument of
	 * 25, 20 or 15 for levels 1 to 3.
	 */
	void attackEnemy() {
		if("Bear2".equals(name)){
			if(aimIsBoss()){
				Bullet.addBullet(this);
			}else{
				Bullet.addBullet_num_range(this,2,getAimRange());
			}
		}else if("Bear4".equals(name)){
			if(aimIsBoss()){
				Bullet.addBullet(this);
			}else{
				Bullet.addBullet_num_range(this,3,getAimRange());
			}
		}else if(aimIndex!=-1){ //有目标时才攻击
			if("LengGuang".equals(this.name)){
				if(bulletCount>0){
					Bullet.addBullet(this,bulletCount,30-level*5);
				}
			}else{
				Bullet.addBullet(this);
			}
		}
	}
	/**
	 * Only aimType is set here; the target index and power come from the caller.
	 */
	public void attackEnemy_Bear3(int aim,int pow) {
		aimType=AT_ENEMY;
		Bullet.addBullet_aim(this,aim,pow);
	}
	 
	/**
	 * Parallel to enemySort, holding each index, or -1 for enemies that cannot be attacked,
	 * bosses, or enemies out of range; null when there is no sort order.
	 */
	int[] getAimRange(){
		final int[] aim;
		if(Rank.level.enemySort==null){
			aim=null;
		}else{
			aim=new int[Rank.level.enemySort.length];
			for(int i=0;i<Rank.level.enemySort.length;i++){
				int aimIndex=Rank.level.enemySort[i];
				if(Rank.enemy.get(aimIndex).canAttack() == false){aim[i]=-1;continue;}
				else{
					if(Rank.enemy.get(aimIndex).boss){
						aim[i]=-1;
					}else{
						if(Rank.enemy.get(aimIndex).inAttackArea(x, y, getRange())){
							aim[i]=aimIndex;
						}else{
							aim[i]=-1;
						}
					}
				}
			}
		}
		return aim;
	}
	/**
	 * Matches by substring, so any name containing Orange or Pear counts as a speed fruit. Names
	 * that match nothing still get the glow and count as eaten.
	 */
	public void addBuff(String curEatName) { 
		if(curEatName.indexOf("Orange")!=-1||curEatName.indexOf("Pear")!=-1){
			addCD();
		}else if(curEatName.indexOf("Meat")!=-1){
			addPower();
		}else if(curEatName.indexOf("IceCream")!=-1){
			addRange();
		}
		addBuff();
		RankData.addTowerEatNum(name);
	}
	public void addCD() { //攻击间隔
		eatCDTime++;
		new Effect().addEffect(DATAPARTICAL_GAME_BUFF_GONGSU, this.x, this.y, 3);
	}
	public void addPower() { //攻击力
		eatPowerTime++;
		new Effect().addEffect(DATAPARTICAL_GAME_BUFF_GONGJI, this.x, this.y, 3);
	}
	public void addRange() { //攻击范围
		eatRangeTime++;
		new Effect().addEffect(DATAPARTICAL_GAME_BUFF_FANWEI, this.x, this.y, 3);
	}  
	/**
	 * One glow per tower, created on first use and later moved by moveBuff.
	 */
	void addBuff() {
		if(eatBuff==null){
			eatBuff=new EatBuff(x, y-modeOffsetY); 
		}
	}
	void moveBuff(int newX,int newY) {
		if(eatBuff!=null){
			eatBuff.setPosition(newX, newY);
		}
	}
	/**
	 * The dead flag makes canUp refuse any further upgrade.
	 */
	void die() {  
		System.out.println("tower die...");
		removeStage();
		dead=true;  
		new Effect().addEffect(DATAPARTICAL_GAME_TURRET_JINZHU, this.x, this.y, 3);
	}
	@Override
	public void removeStage() {
		GameStage.removeActor(this);
		if(base!=null){
			base.remove();
		}
		if(upIcon!=null){
			upIcon.removeStage();	
		}
		if(eatBuff!=null){
			eatBuff.remove();
		}
	}
	public boolean isDead() {
		return dead;
	}
	public boolean isBlock() {
		return block;
	}
	public void setBlock(boolean block) {
		this.block = block;
	}
	public void relieveBlock() {
		this.block=false;
	}
	/**
	 * Raises level, then reloads stats, animation, position, base scale and glow position. It
	 * needs addStage to have run first, because base is used unchecked, and it does not charge
	 * Rank.money itself.
	 */
	public boolean update() {
		boolean result=false;
		if(canUp()) {
			setLevel(++level);
			initLevleData();
			changeAnimation(getAnimationPack(),getAnimaName(),(byte)2,false);
			setXY();
			base.setDizuoScale(level);
			moveBuff(x, y-modeOffsetY);
			result=true;
		}
		return result;
	}
	/**判断塔是否可以升级*/
	public boolean canUp(){ 
		// Random towers, dead towers and towers at level 3 cannot upgrade.
		return (!isRandom && !isDead() && level<3);
	}
	/**
	 * Builds the name from name, state and level, for example Bear1 at level 2 attacking gives
	 * Bear1_attack2, and also stores it in animationName.
	 */
	public String getAnimaName() {
		String animName;
		if(curStatus==ST_ATTACK){
			animName=name+"_attack"+level;
		}else{
			animName=name+"_stand"+level;
		}
		animationName=animName;
		return animName;
	}
	public String getAnimaName_stop(){
		return name+"_stand"+level;
	}
	/**
	 * The icon shows only for an unblocked, non-random tower below level 3 whose upgrade price is
	 * within Rank.money.
	 */
	void runUpIcon() {
		if(isBlock()){
			upIcon.canNotSee();
		}else if(isRandom){
			upIcon.canNotSee();
		}else if(level==3){
			upIcon.canNotSee();
		}else if(getUpdatePrice()>Rank.money){
			upIcon.canNotSee();
		}else{
			upIcon.canSee();
		}
	}
	public int getEatCDTime() {
		return eatCDTime;
	}
	public void setEatCDTime(int eatCDTime) {
		this.eatCDTime = eatCDTime;
	}
	public int getEatPowerTime() {
		return eatPowerTime;
	}
	public void setEatPowerTime(int eatPowerTime) {
		this.eatPowerTime = eatPowerTime;
	}
	public int getEatRangeTime() {
		return eatRangeTime;
	}
	public void setEatRangeTime(int eatRangeTime) {
		this.eatRangeTime = eatRangeTime;
	}
	/**
	 * -1 until init copies the sound ids from tData.
	 */
	int hitSoundId=-1,hitSoundTowId=-1,hitComeSoundId=-1,hitBackSoundId=-1;
}
