/*
 * Builds and runs the scrolling world-map screen where the player picks a rank. init plays the map
 * music and calls initbj. initbj clears any earlier groups and lays out the background tiles. It
 * then adds one touchable marker per MyBigMapPlace entry with its badges, stars, number and lock,
 * plus the gate clouds and a second layer group. Finally move puts everything on the stage,
 * scrolled to the role's current rank. Touching a marker either opens play for a reached rank or
 * applies the unlock rules, which can animate the role to a gate rank and dissolve its cloud; each
 * frame run keeps map1group at half of mapgroup's vertical offset, and the flags isRoleMoved and
 * isclicklock link the touch handler, the move animation and judgeIsEnoughPower.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.GClipGroup;
import com.ralmenix.Sound.GameSound;
import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.data.MyBigMapPlace;
import com.sg.td.message.GameUITools;
import com.sg.td.spine.CloudSpine;
import com.sg.td.spine.MapLayer1;
import com.sg.td.spine.MapLayer2;
import com.sg.td.spine.RoleSpineMap;
import com.sg.td.spine.UnlockSpine;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyImage;
import com.sg.util.GameScreen;
import com.sg.util.GameStage;

public class MyGameMap extends GameScreen implements GameConstant{
		
	/**
	 * Scrolled container for tiles, markers, badges, clouds and the role; move gives it its
	 * starting y from getroleY and places it inside mapClipgroup.
	 */
	public static Group mapgroup;
	/**
	 * Holds the four MapLayer2 actors; run sets its y to half of mapgroup's y, so it moves at half
	 * the rate of the markers.
	 */
	static Group map1group;
	
	static int roleMapId;
	
	/**
	 * Reassigned for each locked marker in initbj, so after the loop it refers only to the lock
	 * image created last, and that one image is what the touch handler hides.
	 */
	ActorImage clockImage;
	
	static int[] roleNumid1=//移动图片集编号
		{
			SPINE_RWLEIGUMAN,
			SPINE_RWKAWEILI,
			SPINE_RWSUOLI,
			SPINE_RWLEIGUMANKJ
			
		};
	static int[] roleNumid=//静止图片集编号
		{
			SPINE_ZDLEIGUMAN,
			SPINE_ZDKAWEILI,
			SPINE_ZDSUOLI,
			SPINE_ZDGULEIMAN_KAIJIA
			
		};
	
	GNumSprite rankNumImage;
	
	static boolean isInMap;
	
	/**
	 * Set when a gate rank is unlocked by touch; once set, judgeIsEnoughPower opens MyEquipment
	 * only after isclicklock is also true.
	 */
	boolean isRoleMoved;
	
	Effect point;
	
	Effect dipan;
	
	UnlockSpine mapLayerUnlock;
	RoleSpineMap mapLayerRole;
	
	
	GClipGroup mapClipgroup;
	GClipGroup cloudClipgroup;
	
	/**
	 * Becomes true when the role's move animation ends; while it is true, later gate unlocks skip
	 * roleMoveActions.
	 */
	boolean isclicklock;
	/**
	 * Starting y of mapgroup per role rank index, read by getroleY; 55 entries, so valid indices
	 * are 0 to 54, and indices 0 to 6 share -5312.
	 */
	private static float[] rankPlace=
	
	{
			-5312,-5312,-5312,-5312,-5312,-5312,-5312,
			-5152,
			-4992,
			-4855,
			-4691,
			-4660,
			-4526,
			-4556,-4461,-4416,-4256,-4256,
			-4073,
			-4014,
			-3851,-3851,
			-3724,
			-3654,
			-3355,
			-3272,
			-3190,
			-3054,-3054,
			-2933,-2933,
			-2847,
			-2808,
			-2742,
			-2647,
			-2468,
			-2401,
			-2246,-2246,
			-2124,
			-2028,
			-1929,
			-1766,
			-1647,
			-1584,
			-1438,-1438,
			-1303,-1303,
			-1172,-1172,
			-1024,-1024,-1024,-1024
			};
	/**
	 * One cloud per gate rank (7, 13, ..., 49); the fields keep their actors even after removal
	 * from the stage, so getCloudUnlock can still call them.
	 */
	CloudSpine cloud7;
	CloudSpine cloud13;
	CloudSpine cloud19;
	CloudSpine cloud25;
	CloudSpine cloud31;
	CloudSpine cloud37;
	CloudSpine cloud43;
	CloudSpine cloud49;
	MyMainTop top;
	
	@Override
	public void init() {
		GameSound.playMusic(MUSIC_DADITUBG);
		initbj();
		
	}

	/**
	 * Shared by all markers and overwritten on each loop iteration in initbj.
	 */
	int runkNum=0;

	void initbj()
	{
		// Tears down the groups from an earlier initbj call so re-entering the screen does not
		// stack a second map on the stage.
		if(mapClipgroup!=null)
		{
			mapClipgroup.remove();
			mapClipgroup.clear();
		}
		if(mapgroup!=null)
		{
		mapgroup.remove();
		mapgroup.clear();
		}
		if(map1group!=null)
		{
			map1group.remove();
			map1group.clear();
		}
		if(top!=null)
		{
			top.free();
		}
		mapgroup=new Group();
		map1group=new Group();
		// Data must be loaded before the marker loop reads bigMapPlaceData.
		MyBigMapPlace.laodData();
		
		int sy=0;
		roleMapId=Mymainmenu2.userChoseIndex;
		Group mapOne=new Group();
		// Four background tiles stacked 1614 units apart: y 0, 1614, 3228 and 4842.
		new ActorImage(IMG_MAP, 0, sy,12,mapOne);
		new ActorImage(IMG_MAP, 0, sy+1614,12,mapOne);
		new ActorImage(IMG_MAP, 0, sy+3228,12,mapOne);
		new ActorImage(IMG_MAP, 0, sy+4842,12,mapOne);
		
		mapgroup.addActor(mapOne);
		Group mapTwo=new Group();
		MapLayer1 mapLayer1 = new MapLayer1(320, 1136, SPINE_LAYER1);
		mapTwo.addActor(mapLayer1); 
		
		mapTwo.moveBy(0, 5317);
		mapgroup.addActor(mapTwo);
		for (int i = 0; i < MyBigMapPlace.bigMapPlaceData.size; i++) {
			// The offsets 8 and 178 shift the stored place; stars, badges, number, lock and tip
			// are all positioned relative to xx and yy.
			int xx=MyBigMapPlace.bigMapPlaceData.get(i).getX()+8;
			int yy=MyBigMapPlace.bigMapPlaceData.get(i).getY()+178;
			MyImage runk=new MyImage(MyBigMapPlace.bigMapPlaceData.get(i).getName(), xx, yy, 12);
			runk.setTouchable(Touchable.enabled);
			// Markers are numbered in reverse data order: with n entries, index 0 becomes rank n
			// and index n-1 becomes rank 1.
			runk.setName((MyBigMapPlace.bigMapPlaceData.size-i)+"");
			runkNum= Integer.parseInt(runk.getName());
		  runk.addListener(new InputListener()
		  	{
		  		@Override
		  		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
		  			
		  			// The rank is read from the touched actor's name because the shared field
		  			// holds whatever the last loop iteration wrote.
		  			runkNum=Integer.parseInt(event.getTarget().getName());
		  			Sound.playButtonPressed();
		  			// Ranks up to the role's rank index are playable: the choice goes into
		  			// Rank.rank and power is checked before equipment opens.
		  			if (runkNum<=RankData.getRoleRankIndex())
		  			{
		  				Rank.rank = runkNum;
						judgeIsEnoughPower();

		  			}else {
		  		
		  							// In hard mode a locked rank only shows the not-open sign,
		  							// whatever the stars.
		  							if (RankData.getMode() == MODE_HARD) {
										getOnOPenTip(xx,yy);
									} else if(RankData.reachOpenStar(runkNum))
		  					{
										// Gate ranks are 7, 13, 19, ... (rank mod 6 equals 1,
										// excluding 1); other locked ranks just show the sign.
										if(runkNum % 6 == 1 && runkNum != 1)
										{
											// Stars are enough but the next rank is not open, so
											// MyStarUnlock is shown with false; otherwise the gate
											// unlocks at once.
											if(!RankData.nextRankOpen(runkNum))
											{
												new MyStarUnlock(runkNum, false);

											}else {
												// Flags the move so that judgeIsEnoughPower waits
												// for isclicklock before opening MyEquipment.
												isRoleMoved=true;
												if (null != clockImage) {
													clockImage.setVisible(false);
												}
												if(!isclicklock)
												{
													// The animation moves mapLayerRole, which getRole
													// created at the role's marker during initbj.
													roleMoveActions(runk);
												}

												RankData.unlockRank();
												getCloudUnlock(runkNum);
											}

										}else {
											getOnOPenTip(xx,yy);
										}


									}else {
										// Stars are not yet enough: a gate rank shows MyStarUnlock
										// with true, and any other locked rank shows the sign.
										if(runkNum % 6 == 1 && runkNum != 1)
										{
											if(RankData.getMode()==MODE_HARD)
											{
												getOnOPenTip(xx,yy);
											}else{
												new  MyStarUnlock(runkNum,true);
											}
												
											
										}else 
										{
											getOnOPenTip(xx,yy);
										}
									}
		  			}
		  			
		  			return super.touchDown(event, x, y, pointer, button);
		  		}
		  		
		  		@Override
		  		public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
		  			super.touchUp(event, x, y, pointer, button);
		  		}
		  	});
		  
			mapgroup.addActor(runk);
			addStar(runk, mapgroup, runkNum, xx, yy);
			
			// Rank number drawn above the marker at 80% scale.
			rankNumImage=new GNumSprite(IMG_MAP10, runkNum+"", "", -2, 4);
			rankNumImage.setPosition(xx+50,yy+70);
			rankNumImage.setScale(0.8f,0.8f);
			mapgroup.addActor(rankNumImage);
			
			// The lock is hidden at the role's own rank, which is open but not yet cleared.
			if (RankData.drawLock(runkNum)) {
			
				clockImage=new ActorImage(IMG_MAP9, xx+50, yy, 1, mapgroup);
				
				if(RankData.getRoleRankIndex() == runkNum){//还没通过时， 解开
					clockImage.setVisible(false);
				}
			}
			
		}
		
		getLockCloud();
		
		// Four copies of the second spine layer, 2000 units apart (0, 2000, 4000, 6000).
		MapLayer2 mapLayer2 = new MapLayer2(320, 1136, SPINE_LAYER2);
		MapLayer2 mapLayer22 = new MapLayer2(320, 1136, SPINE_LAYER2);
		MapLayer2 mapLayer23 = new MapLayer2(320, 1136, SPINE_LAYER2);
		MapLayer2     mapLayer24 = new MapLayer2(320, 1136, SPINE_LAYER2);
		
		mapLayer2.setPosition(320, 0);
		mapLayer22.setPosition(320, 2000);
		mapLayer23.setPosition(320, 4000);
		mapLayer24.setPosition(320, 6000);
		
		
		map1group.addActor(mapLayer2);
		map1group.addActor(mapLayer22);
		map1group.addActor(mapLayer23);
		map1group.addActor(mapLayer24);
		
		top = new MyMainTop(true);
		move();
	}


	@Override
	public  void run(float delta) {
		// Parallax step: with mapgroup at y -4000, map1group is placed at -2000.
		map1group.setPosition(0,mapgroup.getY()*0.5f);
		
		RankData.teach.addGameBeginTeach();
		
		Rank.runTip(delta);
	}

	@Override
	public void dispose() {
		// Assumes initbj and move have run, since top, both groups and mapClipgroup are used
		// without null checks.
		top.free();
		mapgroup.remove();
		mapgroup.clear();
		
		map1group.remove();
		map1group.clear();

		mapClipgroup.remove();
		mapClipgroup.clear();
	}
	
	
	@Override
	public boolean gTouchDown(int x, int y, int pointer) {
		
		// Screen-level touches go only to the tutorial; returning true reports them handled.
		RankData.teach.touchDown_UI(x, y);
		
		return true;
	}

	@Override
	public boolean gTouchUp(int x, int y, int pointer, int button) {
		
		RankData.teach.touchUp_UI(x, y);
		
		return true;
	}
	
	 /**
	  * Plays the unlock spine on the gate marker, then after 1.3 s removes it and moves the role
	  * over one second to 50 right and 20 above the marker's position. Two moveTo actions to the
	  * same target run side by side, and only the second is followed by the step that sets
	  * isclicklock. Needs mapLayerRole, which exists only if some marker matched the role's rank.
	  */
	 void roleMoveActions(final MyImage runk) {
			// 起跳音效
		 Sound.playSound(SOUND_JIESUO);
		 mapLayerUnlock = new UnlockSpine((int)runk.getX()+50, (int)runk.getY(), SPINE_UNLOCK);
			mapLayerUnlock.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					
					mapLayerUnlock.remove();
					mapLayerUnlock.clear();
					Action ac =Actions.moveTo(runk.getX()+50, runk.getY()+20,1);
					Action ac1 = Actions.sequence(Actions.moveTo(runk.getX()+50, runk.getY()+20,1), Actions.run(new Runnable() {
					
					@Override
					public void run() {
						isclicklock=true;
					}
				}));
					
					mapLayerRole.addAction(ac);
					mapLayerRole.addAction(ac1);
					
					
				}
			})));
		
		mapgroup.addActor(mapLayerUnlock);
	}

	/**
	 * Insufficient power opens MySupply(2); with enough power, a rank reached through a role move
	 * waits until isclicklock is true, so a tap during the animation does nothing.
	 */
	void judgeIsEnoughPower() {
		if (RankData.powerEnough())
		{
			if(isRoleMoved)
			{
				if(isclicklock)
				{
					new MyEquipment();
					
				}
			}else {
				new MyEquipment();
			}
		} else {
			new MySupply(2);
		}
	}
	/**
	 * Each call adds a new group to mapgroup, so repeated taps create separate signs, each driven
	 * by its own action from MyGet.getCountActor.
	 */
	void getOnOPenTip( int xx, int yy){
		Group wenzi=new Group();
		ActorImage onOPen=new ActorImage(IMG_MAP8, xx+50, yy, 1, wenzi);
		mapgroup.addActor(wenzi); 
		
		wenzi.addAction(MyGet.getCountActor(2, wenzi, onOPen));
		
	}
	
	/**
	 * Adds a cloud at every gate, then removes each whose gate the role rank index has reached.
	 * Example: role rank 15 removes cloud7 and cloud13 and leaves 19 to 49 covered.
	 */
	void getLockCloud(){
		
		cloud7 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud7.setStatus(1);
		cloud7.setPosition(320, 5402);
		mapgroup.addActor(cloud7);
		
		if(RankData.getRoleRankIndex() >= 7)
		{
			if(null != cloud7){
				cloud7.remove();
				
				cloud7.clear();
			}
		}
		
		cloud13 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud13.setStatus(1);
		cloud13.setPosition(320, 4842);
		mapgroup.addActor(cloud13);
		if(RankData.getRoleRankIndex() >= 13)
		{
			if(null != cloud13){
				cloud13.remove();
				
				cloud13.clear();
			}
		}
		cloud19 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud19.setStatus(1);
		cloud19.setPosition(320, 4328);
		mapgroup.addActor(cloud19);
		if(RankData.getRoleRankIndex() >= 19)
		{
			if(null != cloud19){
				cloud19.remove();
				
				cloud19.clear();
			}
		}
		cloud25 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud25.setStatus(1);
		cloud25.setPosition(320, 3528);
		mapgroup.addActor(cloud25);
		if(RankData.getRoleRankIndex() >= 25)
		{
			if(null != cloud25){
				cloud25.remove();
				
				cloud25.clear();
			}
		}
		
		cloud31 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud31.setStatus(1);
		cloud31.setPosition(320, 3128);
		mapgroup.addActor(cloud31);
		if(RankData.getRoleRankIndex() >= 31)
		{
			if(null != cloud31){
				cloud31.remove();
				
				cloud31.clear();
			}
		}
		
		cloud37 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud37.setStatus(1);
		cloud37.setPosition(320, 2528);
		mapgroup.addActor(cloud37);
		if(RankData.getRoleRankIndex() >= 37)
		{
			if(null != cloud37){
				cloud37.remove();
				
				cloud37.clear();
			}
		}
		
		cloud43 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud43.setStatus(1);
		cloud43.setPosition(320, 1928);
		mapgroup.addActor(cloud43);
		if(RankData.getRoleRankIndex() >= 43)
		{
			if(null != cloud43){
				cloud43.remove();
				
				cloud43.clear();
			}
		}
		cloud49 = new CloudSpine(0, 1619,SPINE_LOCK);
		cloud49.setStatus(1);
		cloud49.setPosition(320, 1428);
		mapgroup.addActor(cloud49);
		if(RankData.getRoleRankIndex() >= 49)
		{
			if(null != cloud49){
				cloud49.remove();
				
				cloud49.clear();
			}
		}
		
	}
	
	
	 /**
	  * For a gate rank, switches its cloud to status 2 and removes it one second later; any other
	  * rank does nothing.
	  */
	 void getCloudUnlock(int rankNum)
	{

		if(rankNum == 7)
		{
			cloud7.setStatus(2);
			cloud7.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					if(null != cloud7){
						
					
					cloud7.remove();
					
					cloud7.clear();
					}
				}
			})));
			
		}
		else if(rankNum == 13)
		{
			cloud13.setStatus(2);
			cloud13.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					if(null != cloud13){
						
					
					cloud13.remove();
					
					cloud13.clear();
					}
				}
			})));
		}
		else if(rankNum == 19)
		{
			
			cloud19.setStatus(2);
			cloud19.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					if(null != cloud19){
						
					
					cloud19.remove();
					
					cloud19.clear();
					}
				}
			})));
			
		}
		else if(rankNum == 25)
		{
			cloud25.setStatus(2);
			cloud25.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					if(null != cloud25){
						
					
					cloud25.remove();
					
					cloud25.clear();
					}
				}
			})));
			
			
		}
		else if(rankNum == 31)
		{
			cloud31.setStatus(2);
			cloud31.setStatus(2);
			cloud31.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					if(null != cloud31){
						
					
					cloud31.remove();
					
					cloud31.clear();
					}
				}
			})));
			
			
		}
		else if(rankNum == 37)
		{
			cloud37.setStatus(2);
			cloud37.setStatus(2);
			cloud37.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					
					if(null != cloud37){
					
						cloud37.remove();
					
					cloud37.clear();
					}
				}
			})));
			
		}
		else if(rankNum == 43)
		{
			cloud43.setStatus(2);
			cloud43.setStatus(2);
			cloud43.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					
					if(null != cloud43){
					
						cloud43.remove();
					
					cloud43.clear();
					}
				}
			})));
			
		}
		else if(rankNum == 49)
		{
			cloud49.setStatus(2);
			cloud49.setStatus(2);
			cloud49.addAction(Actions.sequence(Actions.delay(1.0F),Actions.run(new Runnable() {
				
				@Override
				public void run() {
					if(null != cloud49){
						
					
					cloud49.remove();
					
					cloud49.clear();
					}
				}
			})));
			
		}
	}
	
	
	
	/**
	 * Places the role's still spine at a marker, using Mymainmenu2.userChoseIndex to index
	 * roleNumid; indices 0 to 3 match its four entries. Example: for a marker at y 500, index 1
	 * ends at y 488, index 2 at 498, and index 3 stays at 500 with scale 0.8.
	 */
	void getRole(int x, int y,Group group){
		
		System.out.println("mapMymainmenu2.userChoseIndex:"+Mymainmenu2.userChoseIndex);
		roleMapId=Mymainmenu2.userChoseIndex;
		System.out.println("roleMapId:"+roleMapId);
		
		switch (roleMapId) {
		
		case 0:
			// 休息
			mapLayerRole =new RoleSpineMap(x+50,y,roleNumid[roleMapId], 1f);
			break;
		case 1:
			// 休息
			mapLayerRole = new RoleSpineMap(x+50, y, roleNumid[roleMapId], 1f);
			mapLayerRole.setPosition(x+50, y-20+8);
			break;
		case 2:
			// 休息
			mapLayerRole = new RoleSpineMap(x+50, y, roleNumid[roleMapId], 1f);
			mapLayerRole.setPosition(x+50, y-20+18);
			break;
		case 3:
			// 休息
			mapLayerRole = new RoleSpineMap(x+50, y, roleNumid[roleMapId], 0.8f);
			mapLayerRole.setPosition(x+50, y-20+20);
			break;

		

		default:

			break;
		}
		group.addActor(mapLayerRole);
	}
	
	/**
	 * Cursor highlight: three images at the same x offsets as the three-star layout (-15, 30, 75)
	 * plus a particle effect that is added to mapgroup, not to the passed group.
	 */
	void getRoleEffect(int x, int y,Group group) {
		
		new ActorImage(IMG_MAO8,x-15,y+20,12,group);
		new ActorImage(IMG_MAO8,x+30,y+20,12,group);
		new ActorImage(IMG_MAO8,x+75,y+20,12,group);
		
		Effect e=new Effect();
		e.addEffect(DATAPARTICAL_UI_MAP_POINTTIPS, x+51,y+30, mapgroup);
	}
	/**
	 * Draws one marker's decorations from RankData queries: the cursor effect, each badge whose
	 * check holds, 0 to 3 stars, and the role when this is the role's rank.
	 */
	private void addStar(MyImage runkImage, Group group,int rankNum,int x,int y) {
		int rolerank = RankData.getRoleRankIndex();
		if (rankNum==RankData.getCursorRankIndex())	getRoleEffect(x, y, group);
		boolean isOpen = RankData.rankOpen(rankNum);
		
		int starNum = RankData.getRankStar(rankNum);
		boolean isdeck = RankData.cleanDeck(rankNum);
		boolean isfullBlook = RankData.fullBloodThrough(rankNum);
		boolean ischibang = RankData.cleanFood(rankNum);
		if(ischibang)
		{
			new ActorImage(IMG_MAP2, x-15+10, y-53+25, 12, group);
		}
		
		if (isOpen) {
			new ActorImage(IMG_MAP1, x + 15, y - 53, 12, group);

		}

		// Stars are spread around x+30: one at x+30, two at x+5 and x+50, three at x-15, x+30 and
		// x+75; counts above 3 draw none.
		switch (starNum) {
		case 0:

			// 无章
			break;
		case 1:
			// 1章
			ActorImage star1 = new ActorImage(IMG_MAP5, x + 30, y + 15, 12);
			group.addActor(star1);
			break;
		case 2:
			// 2章
			ActorImage star1_1 = new ActorImage(IMG_MAP5, x + 5, y + 15, 12);
			ActorImage star1_2 = new ActorImage(IMG_MAP5, x + 50, y + 15, 12);
			group.addActor(star1_1);
			group.addActor(star1_2);
			break;
		case 3:
			// 3章
			ActorImage star_1 = new ActorImage(IMG_MAP5, x - 15, y + 15, 12);
			ActorImage star_2 = new ActorImage(IMG_MAP5, x + 30, y + 15, 12);
			ActorImage star_3 = new ActorImage(IMG_MAP5, x + 75, y + 15, 12);
			group.addActor(star_1);
			group.addActor(star_2);
			group.addActor(star_3);
			break;
		
		

		default:

			break;
		}
		if (isdeck) {
			new ActorImage(IMG_MAP4, x + 25, y - 78, 12, group);
		}
		
		if (isfullBlook) {
			new ActorImage(IMG_MAP3, x + 16, y -23, 12, group);	
		
		}

		
		// Only the marker matching the role's rank index creates mapLayerRole.
		if (rolerank == rankNum) {
			getRole(x, y, group);
		}

	}

	

	



/**
 * Wraps mapgroup in a 640 by 9000 clip group at the y from getroleY. Adding mapgroup to the stage
 * and then to mapClipgroup leaves it only inside the clip group, because a scene2d actor added to
 * a group leaves its previous parent.
 */
void move() {
	
	mapClipgroup=new GClipGroup();
	mapClipgroup.setClipArea(0, 0, 640, 9000);

	mapgroup.setPosition(0, getroleY(RankData.getRoleRankIndex()));
	
	// Reads entry 49, so bigMapPlaceData must hold at least 50 entries or get throws.
	System.out.println("MyBigMapPlace.bigMapPlaceData.get(54-1).getY()+178::"+(MyBigMapPlace.bigMapPlaceData.get(49).getY()+178));
	mapgroup.setWidth(640);
	mapgroup.setHeight(9000);
	
	GameStage.addActor(mapgroup, 1);
	mapClipgroup.addActor(mapgroup);
	GameStage.addActor(map1group, 2);
	GameStage.addActor(mapClipgroup, 1);

	mapgroup
			.addListener(GameUITools.getMapMoveListener(mapgroup, 6926,
					1614, 5, false));
	
	
}

/**
 * The parameter only picks the branch; the lookup reads RankData.getRoleRankIndex again. Ranks
 * below 6 use -5312; otherwise the value comes from rankPlace and is replaced by getStopY's value
 * if that is lower. Example: rank 10 gives rankPlace[10] = -4691, and the band stop -4516 is
 * higher, so -4691 is used.
 */
public float getroleY(int rolerank) {
	float result; 
	if ( rolerank>= 6) {
		
		result = rankPlace[RankData.getRoleRankIndex()];
		
		if (getStopY() < result) {
			result = getStopY();
		}
	} else {
		result = -5312;
	}

	return result;
}

/**
 * Bands of six ranks map to a fixed y: 1-6 gives -5067, 7-12 gives -4516, and so on up to 43-48 at
 * -1164; rank 0 and ranks of 49 or more fall through to 0. Example: rank 20 lies in 19-24 and
 * gives -3281.
 */
public static float getStopY() {
	
	int rolerank = RankData.getRoleRankIndex();
	float yy = 0;

	if (rolerank > 0 && rolerank < 7) {
		yy = -5067;
	} else if (6 < rolerank && rolerank < 13) {
		yy = -4516;
	} else if (12 < rolerank && rolerank < 19) {
		yy = -4054;
	} else if (18 < rolerank && rolerank < 25) {
		yy = -3281;
	} else if (24 < rolerank && rolerank < 31) {
		yy = -2818;
	} else if (30 < rolerank && rolerank < 37) {
		yy = -2235;
	} else if (36 < rolerank && rolerank < 43) {
		yy = -1639;
	} else if (42 < rolerank && rolerank < 49) {
		yy = -1164;
	}
	return yy;
}



}
