/*
 * Runs the game's step-by-step tutorial as an overlay group. Each step index has a rectangle in
 * teachArea and a done flag in the static hasTeach array. initTeach builds one step's overlay and
 * puts the group on stage layer 4. The overlay is a set of masks that dim everything except a
 * 220-pixel square around the rectangle's center, plus a tap or swipe hint and usually a text
 * bubble. Game-state polling in run(), the timer in run(float) and the touch handlers then finish
 * a step, either ending the overlay with free() or chaining into the next step (0 to 1, 2 to 3, 15
 * to 16, 17 to 18, 19 to 20).
 */
package com.sg.td.group;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.tools.CHBezierToAction;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.Tools;
import com.sg.td.TowerRole;
import com.sg.td.UI.MyEquipment;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Honey;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameSpecial;
import com.sg.td.spine.RoleSpine;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.MyImage;
import com.sg.renmeto.MySprite;
import com.sg.util.GameStage;

public class Teach extends MyGroup implements GameConstant{
	/**
	 * Done flags, one per step index, shared by every Teach instance because the array is static.
	 * initTeach returns at once for a flagged step, so a finished step is not shown again until
	 * resetTeachOne clears it.
	 */
	public static boolean[] hasTeach=new boolean[25];
	/**
	 * Index of the step on screen. It stays -1 until the first initTeach, and hitArea rejects -1,
	 * so touches before any step do nothing.
	 */
	int id=-1;
	/**
	 * Each row is {x, y, width, height} for one step. initTeach aims the overlay at (x+width/2,
	 * y+height/2), and hitArea tests touches against the same row. Example: step 2's
	 * {320,603,70,70} gives center (355,638).
	 */
	public int[][] teachArea={
			{342,975,99,54},    //0  游戏开始教学
			{178, 926, 280, 116},//1 装备菜单			
			{320,603,70,70},  //2 建造
			{320,533,70,70},   //3 确定
			{320, 603,70,70},  //4 向上滑动升级
			{320, 463,70,70}, //5 点击攻击气泡
			{527,1023,112,112},				//6 释放斗龙技
			new int[0],  // 7元素
			new int[0],   //8宝箱
			new int[0],   //9宝箱
			new int[0],   //10宝箱
			{570, 10, 75, 80},			//11重玩本关
			{527,1023,112,112},				//12 免费释放斗龙技
			{421, 10, 75, 80},   //13 加速
			{250, 603, 70, 140}, //14 千帆
			{230,885,200,78},//15 宝贝龙升级
			{69,796,218,94},//16
			{366,792,70,70},//17 点击进行炮塔强化
			{44, 542, 130, 50},//18
			{46, 253, 129, 129},//19 点击使用斗龙装备
			{201,926,236,85},//20
			new int[0], //21 飞行食物落下
			{378,931,280,106},// 22
			{195,865,280,114},//23
		};
	//拾取图片，下标为教学编号
	int[] imageIndex={-1,-1,-1,-1,-1,-1,-1,IMG_JIAOXUE009,IMG_JIAOXUE012,IMG_JIAOXUE011,IMG_JIAOXUE010,-1};
	/**
	 * Set once the free-trial panel of steps 8 to 10 is shown, so neither the timer nor a second
	 * tap opens it again; reset when one of those steps starts.
	 */
	boolean addUseFree;
	/**
	 * True from initTeach until exit(). The three add*Teach entry points start nothing while it is
	 * set.
	 */
	boolean teaching;
	/**
	 * Seconds since step 8, 9 or 10 began, summed in run(float); past 2 the step completes itself.
	 */
	float time;
	public void addGameBeginTeach(){
		if(!teaching){
			initTeach(0);
		}
	}
	/**
	 * Grants one watch prop on each call made on rank 5 while step 19 is not yet done.
	 */
	public void giveWatchProp(){
		if(Rank.rank==5 && !hasTeach[19]){
			RankData.addProps(PROP_WATCH, 1);
		}		
	}
	/**
	 * Rank 4 gets step 17 only when some tower needs strengthening, and rank 5 gets step 19;
	 * touchUp_UI then chains each into its follow-up step.
	 */
	public void addEquipTeach(){
		if(!teaching){
			if(Rank.rank==4 && RankData.getNeedStrengthTowers().size()!=0){
				initTeach(17);
			}else if(Rank.rank==5){
				initTeach(19);
			}
			
		}
	}
	public void addRoleUpTeach(){
		if(!teaching){
			if(RankData.intoRoleUpTeach()){
				initTeach(15);
			}
		}
		
	}
	@Override
	public void init(){
	}	
	//四周加遮罩，只留出教学区域
	void addBg(int x,int y){
		// These four masks cover the 640x1136 screen except a 220x220 hole centered on (x,y): one
		// above, one below, then left and right strips of the hole's height. Example: center
		// (355,638) leaves x 245 to 465 and y 528 to 748 open.
		addActor(new Mask(0, 0, 640, y-110));
		addActor(new Mask(0, y+110, 640, 1136-y));
		addActor(new Mask(0, y-110, x-110, 220));
		addActor(new Mask(x+110, y-110, 640-x-110, 220));		
		// The ring starts touchable; several steps in initTeach turn this off so the ring does not
		// catch touches in the hole.
		quanActorImage=new ActorImage(IMG_QUAN,x,y,1,this);
		quanActorImage.setTouchable(Touchable.enabled);	
	}
	ActorImage quanActorImage;
	boolean pickHoney;
	ActorImage pickImage;
	/**
	 * Rebuilds the whole overlay for a step centered on (x,y). The bubble goes at (tx,ty) with the
	 * text at (tx+175, ty-130), a null content shows neither, and an imageIndex of -1 shows no
	 * pick-up image.
	 */
	public void add(int x,int y,int tx,int ty,String content,int imageIndex){
		// Dropping the previous children first keeps masks from stacking when one step chains into
		// the next.
		clear();
		addBg(x, y);
		if(imageIndex!=-1){
			pickImage=new ActorImage(imageIndex,x,y,1,this);
			pickImage.setScale(0);
			// Pops the image in from scale 0, overshooting to 1.3 in 0.2 s, then settling at 1 in
			// 0.1 s.
			pickImage.addAction(Actions.sequence(Actions.scaleTo(1.3f, 1.3f, 0.2f),
					Actions.scaleTo(1, 1, 0.1f)));
			addActor(pickImage);
		}
		new Effect().addEffect_Diejia(DATAPARTICAL_UI_TEACHTIPS, x, y, this);
		String anniName="dianji";
		// This reads the id field, so initTeach must set id before calling add. Step 4 gets the
		// swipe animation, every other step the tap one.
		if(id==4){
			anniName="huadong";
		}
		MySprite sprite=new MySprite(ANIMATION_NAME[ANIMATION_JIAOXUE]+".json",anniName);
		sprite.setPosition(x, y);
		sprite.setTouchable(Touchable.disabled);
		addActor(sprite);
		if(content!=null){
			new ActorImage(IMG_JIAOXUE008, tx, ty, 10, this);
			new ActorText(content, 
					 tx+175, ty-130, 1, this);
		}
		
		GameStage.addActor(this,4);
	}
	/**
	 * Returns at once for a done step. Otherwise it sets id and teaching, reads the step's
	 * rectangle and builds the step's overlay. Most in-game steps also set SYS_TEACH on Rank,
	 * which the run() triggers check before starting a step.
	 */
	public void initTeach(int teachIndex){
		if(hasTeach[teachIndex])return;
		System.out.println("initTeach teachIndex:"+teachIndex);
		id=teachIndex;
		String redColor="[RED]";
		String midColor="[WHITE]";
		String endColor="[WHITE]！";
		teaching = true;
		int tx=teachArea[id][0];
		int ty=teachArea[id][1];
		int tw=teachArea[id][2];
		int th=teachArea[id][3];				
		switch (id) {	
			case 0:
				// A bubble x of center-175 puts the text, drawn at bubble x+175, on the center's
				// x. Example: step 0 center x is 342+99/2 = 391, so the bubble sits at 216 and the
				// text at 391.
				add(tx+tw/2,ty+th/2,tx+tw/2-175, ty-65,"点击进入游戏",-1);
				quanActorImage.setTouchable(Touchable.enabled);	
				Sound.playSound(SOUND_JIAOXUEZHELI);
				break;
			case 1:
				add(tx+tw/2,ty+th/2,0, 0,null,-1);
				quanActorImage.setTouchable(Touchable.disabled);
				break;
			case 2:
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2,ty+th/2,tx+tw/2-175, ty,"点击建造"+redColor+"炎火巨剑"+endColor,-1);
				Sound.playSound(SOUND_JIAOXUEZHELI);
				break;	
			case 3:
				add(tx+tw/2,ty+th/2,0, 0,null,-1);
				break;
			case 4:
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2,ty+th/2,tx+tw/2-175, ty-70,"向上滑动"+redColor+"升级"+endColor,-1);	
				Sound.playSound(SOUND_JIAOXUEHUADONG);
				break;
			case 5:
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2,ty+th/2,tx+tw/2-175, ty,"点击攻击"+redColor+"气泡"+endColor,-1);
				Sound.playSound(SOUND_JIAOXUEZHELI);
				break;
			case 6:
				Rank.setSystemEvent(SYS_TEACH);

				// The bubble is pinned at x 290; center-175 would give 408 here, since the center
				// x is 583.
				add(tx+tw/2,ty+th/2,290, ty,"点击"+redColor+"释放斗龙技"+endColor,-1);
				// Adds one honey through giveSKill before the step waits for the skill tap.
				giveSKill();
				Sound.playSound(SOUND_JIAOXUEDIANYIXIA);
				break;
			case 7:
				Rank.setSystemEvent(SYS_TEACH);
				// Clamps the bubble x to 0..290. A center x of 100 gives -75, raised to 0; a
				// center x of 600 gives 425, lowered to 290.
				add(tx+tw/2,ty+th/2,Math.min(Math.max(0, tx+tw/2-175),290), ty,"点击拾取"+redColor+"元素之力"+endColor,imageIndex[id]);
				Sound.playSound(SOUND_JIAOXUESHIQU);
				break;
			case 8:
			case 9:
			case 10:
				Rank.setSystemEvent(SYS_TEACH);
				// Restarting the timer and the panel flag makes run(float) count its 2 seconds
				// from this step's start.
				time=0;
				addUseFree=false;
				add(tx+tw/2,ty+th/2,Math.min(Math.max(0, tx+tw/2-175),290), ty,"点击拾取"+redColor+"试玩宝箱"+endColor,imageIndex[id]);
				Sound.playSound(SOUND_JIAOXUESHIQU);
				break;
			case 11:
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2,ty+th/2, 290, ty+th+260,"点击"+redColor+"重玩"+midColor+"这一波"+endColor, -1);
				quanActorImage.setTouchable(Touchable.enabled);	
				Sound.playSound(SOUND_JIAOXUEDIANYIXIA);
				break;
			case 12:
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2,ty+th/2, 290, ty,"点击免费释放"+redColor+"斗龙技"+endColor, -1);
				Sound.playSound(SOUND_JIAOXUEDIANYIXIA);
				break;
			case 13:
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2,ty+th/2, 290, ty+th+260,"点击"+redColor+"加速游戏"+endColor, -1);

				quanActorImage.setTouchable(Touchable.disabled);	
				Sound.playSound(SOUND_JIAOXUEZHELI);
				break;
			case 14:
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2,ty+th/2,tx+tw/2-175, ty,redColor+"点击千帆，火力全开"+endColor,-1);
				quanActorImage.setTouchable(Touchable.disabled);	
				Sound.playSound(SOUND_JIAOXUEQIANFAN);
				break;
			case 15:
				RankData.giveMoney();
				add(tx+tw/2 ,ty+th/2, -20, 1156,"点击进行"+redColor+"宝贝龙升级"+endColor,-1);
				quanActorImage.setTouchable(Touchable.disabled);
				Sound.playSound(SOUND_JIAOXUEZHELI);
				break;
			case 16:
				add(tx+tw/2 ,ty+th/2, 0,0,null,-1);
				quanActorImage.setTouchable(Touchable.disabled);
				break;			
			case 17://点击进行炮塔强化
				add(tx+tw/2, ty+th/2,tx+tw/2-175, ty,"点击进行"+redColor+"炮塔强化"+endColor, -1);
				quanActorImage.setTouchable(Touchable.disabled);
				Sound.playSound(SOUND_JIAOXUEZHELI);
				break;
			case 18:
				add(tx+tw/2, ty+th/2, 0,0,null, -1);
				quanActorImage.setTouchable(Touchable.disabled);
				break;
			case 19://点击使用斗龙装备
				add(tx+tw/2, ty+th/2, 0,ty,"点击使用"+redColor+"斗龙装备"+endColor, -1);
				quanActorImage.setTouchable(Touchable.disabled);
				Sound.playSound(SOUND_JIAOXUESHIYONG);
				break;
			case 20:
				add(tx+tw/2, ty+th/2, 0,0,null, -1);
				quanActorImage.setTouchable(Touchable.disabled);
				break;
			case 21://点击让飞行食物落下
				Rank.setSystemEvent(SYS_TEACH);
				add(tx+tw/2 ,ty+th/2, tx+tw/2-175, ty,"点击让"+redColor+"飞行食物"+midColor+"落下"+endColor,-1);
				quanActorImage.setTouchable(Touchable.disabled);
				Sound.playSound(SOUND_JIAOXUEDIANYIXIA);
				break;
			case 22:
				// Step 22 shows only a tap hint, with no masks or text. It marks itself done and
				// clears teaching at once, so it blocks nothing and needs no tap.
				teaching = false;
				addHand(tx+tw/2, ty+th/2);
				hasTeach[id]=true;
				GameStage.addActor(this,4);
				break;
			case 23:
				// Step 23 clears and detaches the group, then re-adds it with only a tap hint.
				// Unlike step 22, it stays undone until touchUp_UI sees a tap in its rectangle.
				clear();
				remove();				
				addHand(tx+tw/2, ty+th/2);
				GameStage.addActor(this,4);
				Sound.playSound(SOUND_JIAOXUEZHELI);
				break;
		}
	}
	/**
	 * Clears any pending system event, then starts build step 2, which sets SYS_TEACH itself; does
	 * nothing once step 2 is done.
	 */
	public void initBuildTeach(){
		if(!hasTeach[2]){
			Rank.clearSystemEvent();
			initTeach(2);
		}
	}
	/**
	 * Polls the running level and starts steps by rank and wave. Rank 1 starts 4, 5 and 6 in waves
	 * 1 to 3; rank 2 starts 12 and 13; rank 4 starts 14 at wave 0; any rank starts 11 once home is
	 * hurt. Every trigger waits for no system event, and repeat calls for a done step stop at
	 * initTeach's flag check.
	 */
	public void run(){
		if(Rank.isRanking()){
			if(Rank.rank==1){				
				if(Rank.level.wave==1 && !Rank.isSystemEvent() 
					&& Rank.isTowerArea(teachArea[4][0]+Map.tileWidth/2, teachArea[4][1]+Map.tileHight/2))
				{					
					initTeach(4);					
				}				
				if(Rank.level.wave==2 && !Rank.isSystemEvent() 
						&& Rank.isDeckArea(teachArea[5][0]+35, teachArea[5][1]+35))
				{					
					initTeach(5);					
				}
				//释放斗龙技
				if(Rank.level.wave==3 && Rank.level.isPassPath_1() && !Rank.isSystemEvent()){
					initTeach(6);
				}
			}
			if(Rank.rank==2){
				if(Rank.level.wave==2 && Rank.level.isPassPath_1() && !Rank.isSystemEvent()){
					initTeach(12);				
				}
				if(Rank.level.wave==3 && !Rank.isSystemEvent() ){
					initTeach(13);				
				}
			}
			if(Rank.rank==4 && Rank.level.wave==0 && !Rank.isSystemEvent()){
				initTeach(14);
			}
			if(Rank.home.isHurt() && !Rank.isSystemEvent()){
				initTeach(11);
			}
		}
		
		
	}
    @Override
    public void run(float delta){
    	// Steps 7 to 10 complete themselves after 2 seconds without a tap. Step 7 never sets
    	// addUseFree, so pickHoney runs every frame after that but returns early through its own
    	// flag; steps 8 to 10 open their panel once.
    	if(id==7 || id==8 ||id==9 ||id==10){
    		time+=delta;
    		if(time>2 && !addUseFree){
    			switch (id) {
				case 7:
					pickHoney();
					break;
				case 8:
					addUseFree(IMG_SHIYONG002, 3);
					break;
				case 9:
					addUseFree(IMG_SHIYONG001, 2);
					break;
				case 10:
					addUseFree(IMG_SHIYONG003, 1);
					break;
				}
    			
    		}
    	}    
    	
    }
	void giveSKill(){
		RankData.addHoneyNum(1);	
	}

	/**
	 * Handles a game-area press only in tutorial mode and inside the current step's rectangle. Raw
	 * x,y go to hitArea, while Rank calls get dx,dy from Map.getScreenX/Y.
	 */
	public void touchDown(int x, int y) {
		if(Rank.isTeach() && hitArea(id, x, y)){
			int dx=Map.getScreenX(x);
			int dy=Map.getScreenY(y);
			switch (id) {	
				case 0:
					hasTeach[id]=true;
					free();
					break;			
				case 2:
					// Removes any icon on show before selecting. Only a successful empty-floor
					// selection finishes step 2 and chains to confirm step 3.
					if(!Rank.icon.isEmpty()){
						Rank.removeIcon();
						
					}
					if(Rank.selectEmptyFloor(dx, dy)){
						hasTeach[id]=true;
						initTeach(3);
					}			
					break;
				case 3:	
					Rank.buildTower(dx, dy);
					free();
					break;
				case 4:
					if(Rank.selectTower(dx, dy)){
						// Records where the press happened; touchUp does the upgrade when the
						// finger lifts.
						selectTowerPressed=true;
						selectTowerPressedY=y;
					}					
					break;
				case 7:
					pickHoney();
					break;	
				case 11:
					System.out.println("teach重玩本关");
					hasTeach[id]=true;
					free();					
					// After closing the overlay, hands Rank the SYS_RETRY event.
					Rank.setSystemEvent(SYS_RETRY);
					break;
				case 13:
					System.out.println("teach加速");
					hasTeach[id]=true;
					free();
					break;	
				case 14:
					hasTeach[id]=true;
					free();
					break;
				case 21:
					hasTeach[id]=true;
					free();					
					break;
				
			}
		}

	}
    /**
     * Set when step 4's press lands on a tower; touchUp pairs it with selectTowerPressedY to
     * detect the swipe.
     */
    boolean selectTowerPressed;
    int selectTowerPressedY;
	/**
	 * Flies the pick-up image toward (516,1018) while shrinking it to 0.2 over 0.7 s. It then
	 * marks the step done, adds one honey, records the drop, shakes the rank UI and ends the
	 * overlay. The pickHoney flag is set before the flight ends, so the tap path and the timer
	 * start only one flight.
	 */
	void pickHoney(){
		if(pickHoney) return;
		System.out.println("拾取元素之力");
		Action run=Actions.run(new Runnable() {
			
			@Override
			public void run() {
				// Uses whatever the id field holds when the flight ends.
				hasTeach[id]=true;
				giveSKill();
				RankData.pickDrop(Rank.getRank());
				Rank.rankUI.addShake();
				free();
			}
		});
		
		float vx;
		// The start x is step 7's x plus 200, capped at 578 when that would pass 640. Example: x
		// 500 gives 700, so 578; x 300 gives 500.
		if(teachArea[7][0]+200>640){
			vx=578;
		}else{
			vx=teachArea[7][0]+200;
		}
		Vector2 v1 = new Vector2(vx, teachArea[7][1]-200);
		Vector2 v2 =new Vector2(516,1018);
		// A Bezier with two points is a straight line from v1 to v2.
		Bezier<Vector2> bezierParam = new Bezier<Vector2>(new Vector2[]{v1, v2});
		pickImage.addAction(Actions.sequence(Actions.parallel(CHBezierToAction.obtain(bezierParam, 0.7f),
				Actions.scaleTo(0.2f, 0.2f,0.7f)) , run ));
		pickHoney=true;	
		Honey.playSound_pick();
	}
	/**
	 * Replaces the overlay with a full-screen mask, the trial image and a use button. roleIndex is
	 * 3, 2 or 1 for steps 8, 9 and 10.
	 */
	void addUseFree(int imageIndex,final int roleIndex){
		clear();  
		addActor(new Mask());
		new ActorImage(imageIndex, 0, 226, 12, this);
		final MyImage use=new MyImage(IMG_SHIYONG004, 175, 674, 0); 
		// getRightCorner moves the button from x 175 to 305, and the hand from x 320 to 450.
		if(GameSpecial.getRightCorner){
			use.setPosition(305, 674);
		}
		addActor(use);
		use.setTouchable(Touchable.enabled);
		use.setName("use");
		int x=320;
		int y=730;
		if(GameSpecial.getRightCorner){
			addHand(450, y);
		}else{
			addHand(x, y);
		}
		
		addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if("use".equals(event.getTarget().getName())){
					use.setTextureRegion(IMG_SHIYONG005);
				}
				// Returning true claims the press, so this listener also receives the matching
				// touchUp.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if("use".equals(event.getTarget().getName())){
					use.setTextureRegion(IMG_SHIYONG004);
					// x,y are in the group's space, so subtracting the button's position gives its
					// local point. A null hit means the finger slid off before release, and
					// nothing happens.
					if(use.hit(x-use.getX(), y-use.getY(), true)==null)return;
					showGetRole(roleIndex);
					Rank.rankUI.setfreeUse(true);
				}
			}
		});		
		addUseFree=true;
		Sound.playSound(SOUND_JIAOXUEBAOBEILONG);
	}	
	/**
	 * Uses the same particle and tap animation as add(), without masks, ring or text.
	 */
	void addHand(int x,int y){
		new Effect().addEffect_Diejia(DATAPARTICAL_UI_TEACHTIPS, x, y, this);
		MySprite sprite=new MySprite(ANIMATION_NAME[ANIMATION_JIAOXUE]+".json","dianji");
		sprite.setPosition(x, y);
		sprite.setTouchable(Touchable.disabled);
		addActor(sprite);
	}
	/**
	 * Shows the won role over a mask at screen center (320,568) for 1.5 s, then switches the
	 * building's role, plays its sound and ends the overlay. roleIndex indexes text, so it must be
	 * 0 to 3.
	 */
	void showGetRole(final int roleIndex){
		clear();
		addActor(new Mask());
		int x=320;
		int y=568;
		Effect effect=new Effect();
		effect.addEffect_Diejia(DATAPARTICAL_UI_BG_FAGUANG, x, y, this);
		RoleSpine role=new RoleSpine(x, y, RankData.getRoleSpineId(roleIndex));
		role.setScale(1.2f);
		addActor(role);
		RunnableAction run=Actions.run(new Runnable() {
			
			@Override
			public void run() {
				Rank.building.changeRole(roleIndex);
				TowerRole.playSound_show(roleIndex);
				free();
			}
		});
		role.addAction(Actions.sequence(Actions.delay(1.5f),run));
		String[] text={
			"获得宝贝龙雷古曼",
			"获得铠甲卡维利",
			"  获得铠甲索里",
			"获得铠甲雷古曼"
		};
		ActorText actorText=new ActorText(text[roleIndex], 220, 658, 12, this);
		actorText.setWidth(200);
		actorText.setFontScaleXY(1.3f);
		Sound.playSound(SOUND_ITEMGET);
	}
	/**
	 * Handles a game-area release. The step 4 swipe check runs apart from hitArea, so the finger
	 * may lift anywhere. Example: a press at y 640 released at y 620 gives 20 > 10, which upgrades
	 * the tower and finishes the step.
	 */
	public void touchUp(int x, int y) {
		if(Rank.isTeach()){
			System.out.println("touchUp id:"+id);
			int dx=Map.getScreenX(x);
			int dy=Map.getScreenY(y);
			if(id==4 && selectTowerPressed 
					&& selectTowerPressedY-y>10){
				selectTowerPressed=false;				
				Rank.building.updateTower();
				hasTeach[id]=true;
				free();
			}
			if(hitArea(id, x, y)){
				System.out.println("touchUp hitArea id:"+id);
				switch (id) {
					case 5:	
						Rank.selectFocus(dx, dy);
						hasTeach[id]=true;
						free();
						break;
					case 6:
						hasTeach[id]=true;
						free();
						// Closes the overlay before Rank releases the skill; step 12 does the same
						// for the free release, then turns free use off.
						Rank.putSkill(false);
						break;
					case 8:
						// The panel opens once, whether from this tap or from the timer in
						// run(float).
						if(!addUseFree){
							addUseFree(IMG_SHIYONG002, 3);
						}
						break;
					case 9:
						if(!addUseFree){
							addUseFree(IMG_SHIYONG001, 2);
						}
						break;
					case 10:
						if(!addUseFree){
							addUseFree(IMG_SHIYONG003, 1);
						}
						break;						
					case 12:
						hasTeach[id]=true;
						free();
						Rank.putSkill_free();
						Rank.rankUI.setfreeUse(false);
						System.out.println("12教学 释放斗龙技");
						break;
					
				}
			}
		}
	}
	public void touchDown_UI(int x,int y){
		if(hitArea(id, x, y)){
		}
	}
	/**
	 * Handles taps on UI screens against the same rectangles. Steps 0, 15, 17 and 19 flag
	 * themselves done and open their follow-up step, and step 0 also opens the equipment screen.
	 * Steps 1, 16, 18, 20 and 23 flag themselves done and end the overlay.
	 */
	public void touchUp_UI(int x,int y){
		if(hitArea(id, x, y)){
			switch (id) {	
				
				case 0:
					hasTeach[id]=true;
					new MyEquipment();
					initTeach(1);
					break;
				case 1:
					hasTeach[id]=true;
					free();
					break;
				case 15:
					hasTeach[id]=true;
					initTeach(16);
					break;
				case 16:
					hasTeach[id]=true;
					free();
					break;
				case 17:	
					hasTeach[id]=true;
					initTeach(18);
					break;
				case 18:
					hasTeach[id]=true;
					free();
					break;	
				case 19:
					hasTeach[id]=true;
					initTeach(20);
					break;
				case 20:
					hasTeach[id]=true;
					free();
					break;	
				case 23:	
					hasTeach[id]=true;
					free();
					break;	
			}
		}
		
	}
	
	
	/**
	 * Rejects an id outside teachArea, including the starting -1, before Tools.inArea compares the
	 * point with the step's row.
	 */
	boolean hitArea(int id,int x,int y){
		if(id<0 || id>=teachArea.length){
			return false;
		}
		return Tools.inArea(teachArea[id], new int[]{x,y});
	}
	
	/**
	 * Clears the system event and teaching, letting the add*Teach entry points start a step again,
	 * then writes record 1 through RankData.
	 */
	@Override
	public void exit() {
		Rank.clearSystemEvent();
		teaching = false;
		RankData.record.writeRecord(1);
	}
	/**
	 * Clears the done flags for steps 0 to 6, which include rank 1's steps 4, 5 and 6 started from
	 * run().
	 */
	public void resetTeachOne(){
		for(int i=0;i<=6;i++){
			hasTeach[i]=false;
		}
	}
}
