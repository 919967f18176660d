/*
 * Builds the main menu screen: a background, a clipped area holding one hero spine that can be
 * dragged, flung or stepped with arrow images, an information panel for that hero, and menu
 * buttons that open other screens or popups. The static selectIndex (0..3) is shared by the
 * gesture listener, the arrow handlers, the panel's per-frame level refresh and the start button.
 * init creates beginGroup first, and every later builder adds into it. One listener on beginGroup
 * handles most buttons by parsing the touched actor's name as an integer code. The two gift areas
 * have their own listeners.
 */
package com.sg.td.UI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorSprite;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.GClipGroup;
import com.ralmenix.Actors.SimpleButton;
import com.ralmenix.Sound.GameSound;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.message.GMessage;
import com.sg.td.message.GameSpecial;
import com.sg.td.message.GameUITools;
import com.sg.td.record.Bear;
import com.sg.td.record.LoadBear;
import com.sg.td.spine.RWkaweili;
import com.sg.renmeto.GNumSprite;
import com.sg.util.GameScreen;
import com.sg.util.GameStage;

public class Mymainmenu2 extends GameScreen implements GameConstant
{   static  final int  Role_NUM=7;
	/**
	 * Static so that a later init can remove and clear the group left on stage by an earlier
	 * instance.
	 */
	static Group beginGroup;
	Group  anniu,infgroup,selectGroup,allGroup;
	ActorImage   hasAward,bj;
	SimpleButton zhaohuan,chakan,shengji;
	MyMainTop top;
	ActorImage shop, mission,achievement,title,more;
	int roleID;
	private GClipGroup clipGroup;
	private int isRight=0;
	ActorSprite role;
	
	public static RWkaweili czhb;
	GNumSprite levelNum;
	public  static   int continuousDay=0;
	public static  boolean isAward;
	public static  boolean isZhuToUp;//主菜单到升级界面
	public  static RWkaweili xshb;
	static int selectIndex;
	static int  userChoseIndex;
	/**
	 * Spine ids indexed by selectIndex; getRole reads roleNumid[id], so id must stay in 0..3.
	 */
	static int[] roleNumid={SPINE_RWLEIGUMAN,SPINE_RWKAWEILI,SPINE_RWSUOLI,SPINE_RWLEIGUMANKJ};
	static int[] upNum={1100,1000};
	Group groupxshb,groupbshb;
	RWkaweili hero;
	String rolename="Bear1";
	/**
	 * flayX1 keeps the last pan deltaX; touchUp treats a nonzero value as "a drag happened" and
	 * rebuilds the hero and panel.
	 */
	boolean  isPan=false;
	float flayX1=0;
	@Override
	public void init() {
		GameSound.playMusic(MUSIC_DADITUBG);
		//初始化音乐
       if(beginGroup!=null)
        {
        	// Without this the previous menu's actors would stay on stage under the new ones,
        	// because beginGroup outlives each screen instance.
        	beginGroup.remove();
        	beginGroup.clear();
    
        }
        if(allGroup!=null)
        {
        	allGroup.remove();
        	allGroup.clear();
        }
    	beginGroup=new Group();
		initbg();          //主场景背景类
		// Coming from the cover or back from a level, the hero shown is the one stored in
		// RankData; otherwise selectIndex keeps its last static value, 0 on first use.
		if(MyCover.isCover||RankData.isRankReturnMain())
		{
			MyCover.isCover=false;
				selectIndex=RankData.getReturnRoleIndex();
		}
		//选择角色
		System.out.println("selectIndex::"+selectIndex);
	    // Both the hero and its panel are built from the same selectIndex, so they match on entry.
	    initRole();
		judge(selectIndex);
		//menu按钮初始化
		initbutton();
		grouplistener();
		GameStage.addActor(beginGroup, 3);
		top=new MyMainTop( false);
		beginGroup.addActor(top);
		//检测日期
		boolean isSameday=RankData.isSameDay();
		// A date different from the stored one opens the daily reward popup and queues the sign-in
		// tutorial step.
		if(!isSameday){
			new EveryDayGet();
			RankData.addSignTeach();
		}
		if(GameSpecial.atuoPop&&RankData.rankTowOver())
		  new  MyGift(0);
	}
	
	

//初始化英雄信息
	public void      judge(int roleID)
	{    
       // Maps hero index 0..3 to a bear record key, so 2 gives "Bear3"; any other value falls back
       // to "Bear1". The panel itself reads levels through selectIndex, not roleID.
       switch (roleID) {
		case 0:
			rolename="Bear1";
			break;
		case 1:
			rolename="Bear2";
			break;
		case 2:
			rolename="Bear3";
			break;	
		case 3:
			rolename="Bear4";
			break;
		default:
			rolename="Bear1";
			break;
		}
       
		Bear bear=LoadBear.bearData.get(rolename);
	    // The old panel must go first, or each switch would stack another panel into beginGroup.
	    disposeinf();           //销毁黑熊信息面板
		initInformation(bear);       //重新初始化面板信息
		
		

	}
	
	void initbg(){
			int bgX =320;
			int bgY =568;
			bj=new ActorImage(IMG_ZHU029, bgX, bgY, 1, beginGroup);
	}
	
	void  initRoleBg()
	{
	    // allGroup holds only the clip group and is placed on stage by initRole.
	    allGroup=new Group();

	    if(clipGroup !=null)
	    	clipGroup.remove();
		clipGroup =  new GClipGroup();
	    // Hero drawing is limited to the strip x 0..640, y 180..690.
	    clipGroup.setClipArea(0, 180, 640, 510);
		selectGroup=new Group();          //可移动Group
		selectGroup.setPosition(105,260);
		selectGroup.setSize(435, 445);
		// selectGroup must exist before this call because getRole resets its position.
		getRole(selectIndex,clipGroup);//取得角色
		clipGroup.addActor(selectGroup);
		clipGroup.setTouchable(Touchable.enabled);
		clipGroup.addListener(new ActorGestureListener(){
			 public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                   
                   // A drag moves the hero only while the touch x is strictly between 30 and 430.
                   // The last deltaX is still recorded, so touchUp can see that a pan happened.
                   if(x>30&&x<430){
                	   float  offetX=hero.getX()+deltaX;
                	   hero.setX(offetX);
                   }
                   flayX1=deltaX;
                   isPan=true;
               }     
            // A rightward fling (positive velocityX) steps the index down and a leftward one steps
            // it up. The hero is only rebuilt later, in touchUp.
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {
                if (velocityX > 0) {
               getSelectIndex(true);
               
                } else{
                	getSelectIndex(false);

                	
                }
            }
			// After a drag, the hero is rebuilt for the current selectIndex. It is either the new
			// one from a fling or the same one, which snaps the dragged hero back to x 320. The
			// clip group is reset and the panel is rebuilt.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				isPan=false;		
			    if(flayX1!=0){
			    	getRole( selectIndex, clipGroup);
					clipGroup.setPosition(0,0);
					judge(selectIndex);
			    }  
			    flayX1=0;
			}
		});
		allGroup.addActor(clipGroup);
	}
	
		/**
		 * Replaces the current hero with a fresh spine for roleNumid[id] at (320, 518) inside the
		 * given group; an id outside 0..3 throws ArrayIndexOutOfBoundsException.
		 */
		public  void  getRole(int id,Group group)
		{
			int pw=0;
			
			if(hero!=null){
				
				 hero.remove();
				 hero.clear();
			}
			hero=new RWkaweili(pw,70,roleNumid[id],1);
		    hero.setPosition(320, 518);
		    // The new hero stands at its place, whatever a pan moved the old one; the select group,
		    // where a pan is caught, stays in its place.
		    selectGroup.setPosition(105,260);
		    group.addActor(hero);
		}
	//切换英雄索引并播放对应音效
		public static  int    getSelectIndex(boolean isLeft)
		{
			if(isLeft)
			{
				selectIndex--;
				if(selectIndex==-1)
				{
					selectIndex=3;
				}
				
				
			}
			else{
				selectIndex++;
				if(selectIndex==4)
				{
					selectIndex=0;
				}
			}
			
			switch (selectIndex)
			{
			case 0:

				Sound.playSound(SOUND_LEIGUMANSHOW);
			break;
			case 1:

				Sound.playSound(SOUND_KJKAWEILISHOW);
			break;
			case 2:

				Sound.playSound(SOUND_KJSUOLISHOW);
			break;
			case 3:

				Sound.playSound(SOUND_LEIGUMANSHOW);
			
			break;
			
			
		}
			return selectIndex;
		}
		
		private void initRole()
		{
			initRoleBg();
			// The hero area goes to stage layer 4, while beginGroup is added to layer 3 later in
			// init.
			GameStage.addActor(allGroup, 4);
			ActorImage   left=new ActorImage(IMG_ZHU008, 3,550, 12, beginGroup);
			ActorImage   right=new ActorImage(IMG_ZHU009, 574, 550, 12, beginGroup);
			left.setTouchable(Touchable.enabled);
			right.setTouchable(Touchable.enabled);
			// The names "2" and "3" are the codes the beginGroup listener maps to step-left and
			// step-right.
			left.setName("2");
			right.setName("3");
		
		}
	   
	   
		private void initInformation(final Bear bear) {

			infgroup = new Group(){
				 // Refreshes the level digits every frame from RankData, so a level changed in a
				 // popup shows without rebuilding the panel.
				 public void act(float delta) {
					            super.act(delta); 
						        int levell=RankData.roleLevel[selectIndex];
						        //跟新英雄等级
						        levelNum.setNum(levell);
						       
				 }
			   };
            //得到相应的英雄信息
            String  inf=bear.getIntro();
			String  name=bear.getName();
			int    level=RankData.roleLevel[selectIndex];
			int    star=bear.getStar();
			String  Effectsinf=bear.getSkill();
			//背景板
			GameUITools.GetbackgroundImage(320, 720, 1, infgroup, true, false);  
			new ActorImage(IMG_ZHU021,320, 732, 1, infgroup);
			new ActorImage(name,36 ,700, 12, infgroup);
			new ActorImage(IMG_UP023, 333,732, 1, infgroup);
			levelNum =new GNumSprite(IMG_UP024, ""+level, "",-2,4);
			levelNum.setPosition(372,732);           
		    infgroup.addActor(levelNum);
		    	
		    // One star image per star, 40 px apart from x 443; three stars sit at 443, 483 and
		    // 523.
		    for(int i=0;i<star;i++)
		    {
		    	new ActorImage(IMG_ZHU014 ,i*40+443,  735, 1, infgroup);
		    }
		    new ActorImage(IMG_ZHU020,80 ,830, 1, infgroup);
		    	//添加换行符
		    	StringBuffer sfBuffer=new StringBuffer(inf);
		    	// insert at offset 24 throws StringIndexOutOfBoundsException when the intro is
		    	// shorter than 24 characters; the later inserts are guarded by length checks.
		    	sfBuffer.insert(24, "\n");
		    	if(sfBuffer.length()>48)sfBuffer.insert(48, "\n");
		    	if(sfBuffer.length()>72)sfBuffer.insert(72, "\n");
		    	sfBuffer.toString();
		    	ActorText interformat=new ActorText(inf,138,772,12,infgroup);
		        interformat.setWidth(450);
		        interformat.setFontScaleXY(1.1f);
		        
		        ActorText Effects=new ActorText(Effectsinf,138,857,12,infgroup);
		        Effects.setColor(Color.YELLOW);
		        Effects.setWidth(450);
		        Effects.setFontScaleXY(1.2f);
		        
			    int level1=RankData.roleLevel[selectIndex];   
			    
			    // Level 0 means the hero is locked and gets a summon button, BEAR_FULL_LEVEL gets
			    // a view button, and any other level gets an upgrade button. All of them are named
			    // "1", so the same handler opens the upgrade popup.
			    if(level1==0){		    	
				    zhaohuan=new SimpleButton(225, 885, 1, new int[]{IMG_ZHU034,IMG_ZHU035});
					zhaohuan.setName("1");
					infgroup.addActor(zhaohuan);
				}
				else if(level1==BEAR_FULL_LEVEL){
					//满级
					chakan=new SimpleButton(225, 885, 1, new int[]{IMG_ZHU037,IMG_ZHU038});
					chakan.setName("1");
					infgroup.addActor(chakan);
				}
				else{
				shengji=new SimpleButton(225, 885, 1,new int[]{IMG_ZHU015,IMG_ZHU016});
				shengji.setName("1");
				infgroup.addActor(shengji);
				}
				getRoleUpNum(bear,selectIndex);//取得角色升级次数
			beginGroup.addActor(infgroup);
		}
			
	
		void    getRoleUpNum(Bear bear,int id)
		{
			// The upgrade-count badge appears only when the stored count for this hero is nonzero.
			if(RankData.getRoleUpdateTimes(id)!=0){
			new ActorImage(IMG_DAOJUXUANZE011, 405, 888, 1, infgroup);
			 GNumSprite Num1 =new GNumSprite(IMG_PUBLIC013, ""+RankData.getRoleUpdateTimes(id), "X",-2,4);
			 Num1.setPosition(405, 888);
		     infgroup.addActor(Num1);
			}
		}
		void  disposeinf(){
			if(infgroup!=null){
				infgroup.remove();
				infgroup.clear();
			}
		}
		 
		//菜单按钮
		void    initbutton() {
			
				anniu=new Group();
				int bgX = 320;
				int bgY = 1060;
			    int    sb4[]={IMG_ZHU022,IMG_ZHU023,IMG_ZHU022};
				// Named "0", the start code in grouplistener.
				SimpleButton beginbutton = new SimpleButton(bgX, bgY, 1, sb4);
				beginbutton.setName("0");
				beginbutton.setPosition(143,990);
				beginGroup.addActor(beginbutton);
				// The two gift spines share one spot, and exactly one stays visible, depending on
				// whether item 1 has been bought.
				czhb=new RWkaweili(65,1050,SPINE_CZLB,1);
				xshb=new RWkaweili(65,1050,SPINE_XSHB,1);
				RWkaweili bshb=new RWkaweili(555,1050,SPINE_BSBX,1);
				if(GMessage.getIsBuyed(1))xshb.setVisible(false);
				else    czhb.setVisible(false);
				

				
				// These are invisible 130x110 touch areas on stage layer 4 over the two gift
				// spines. Touches on them go to their own listeners, not the beginGroup
				// dispatcher.
				groupxshb=new Group();
				groupxshb.setPosition(10, 1005);
				groupxshb.setSize(130,110);
				
				 groupbshb=new Group();
				groupbshb.setPosition(500, 1005);
				groupbshb.setSize(130,110);
				groupxshb.addListener(new InputListener() {
					// Returning true claims the touch so that touchUp is delivered.
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return true;
					}

					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						

						
						// A bought item 1 opens gift popup 2; otherwise popup 1.
						if(GMessage.getIsBuyed(1))
							{
							new MyGift(2);
							
						}
						else {
							new MyGift(1);
						}
						
						// On a confirmed purchase the spines swap, hiding xshb and showing czhb.
						GMessage.setMfContonl(new GMessage.MianGiftContonl() {
							
							@Override
							public void Yes() {
								
								if(GMessage.getIsBuyed(1))
								{
									xshb.setVisible(false);
									czhb.setVisible(true);
								}
								else  czhb.setVisible(false);
								
							}
							
							@Override
							public void No() {
		
							}
						
						});
					}
				});	

				groupbshb.addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return true;
					}

					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						Sound.playButtonPressed();
						new MyGift(4);
				
					}
				});
				GameStage.addActor(groupxshb, 4);
				GameStage.addActor(groupbshb, 4);
			    beginGroup.addActor(czhb);
			    beginGroup.addActor(xshb);
			    beginGroup.addActor(bshb);
			    
				 // The names "4", "5", "7" and, only when the tower-strengthen button is enabled,
				 // "6" are the codes dispatched by grouplistener.
				 new ActorButton(IMG_ZHU031, "4",0, 208, 12, anniu);
				 new ActorButton(IMG_ZHU033,"5",0, 348, 12, anniu);
				 new ActorButton(IMG_ZHU030, "7", 540, 348, 12, anniu);

				 if(RankData.showTowerStrengButton()){
					 new ActorButton(IMG_ZHU032, "6", 540, 208, 12, anniu);
					 Effect  effect=new Effect();
					effect.addEffect(DATAPARTICAL_UI_BUTTON_TIPSB, 590, 248, anniu);
				}
				 
				 
				 //代表有提示
				 hasAward=new ActorImage(IMG_JIESUAN015, 600, 328,12,anniu);
				 hasAward.setScale(0.8f, 0.8f);
				 // repeat(-1) bounces forever, 15 px down and back up, one second per cycle; run
				 // toggles its visibility each frame.
				 hasAward.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -15,0.5f), Actions.moveBy(0, 15,0.5f))));
				
				 beginGroup.addActor(anniu);
		}


		/**********************************************************************************************
		 *                                       menu监听显示                                                                       *
		 **********************************************************************************************/
		void    grouplistener()
		{

			beginGroup.addListener(new InputListener() {
				// 按钮按下事件
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					
					return true;
				}

				//按钮抬起事件
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					// Only the first pointer triggers buttons, so a second finger cannot fire a
					// second action.
					if(event.getPointer()!=0)return;
					Actor actor=event.getTarget();
					String buttonName=actor.getName();
					// Every actor under beginGroup that can be the touch target must carry a
					// numeric name; a null or non-numeric name makes parseInt throw.
					int codeName = Integer.parseInt(buttonName);
					switch (codeName) {
					case 0:
						Sound.playButtonPressed();
						System.out.println("kaishi");
						// An unlocked hero (level not 0) saves the choice and switches to the map,
						// then this screen disposes itself. A locked hero opens the upgrade popup
						// to unlock it.
						if(isOpenRole())
						{
						//进入关卡选择
						MyGameMap.isInMap=true;
						userChoseIndex=selectIndex;	
						RankData.setLastSelectRoleIndex(userChoseIndex);
					    GameMain.toScreen(new MyGameMap());
						dispose();
					
						}
						else
						{
							//该角色未开启，点击开启：
							isZhuToUp=true;//升级内角色面板对应
							new MyUpgrade(selectIndex);
						}
						
						break;
					case 1:
						Sound.playButtonPressed();
						isZhuToUp=true;//升级内角色面板对应
						new MyUpgrade(selectIndex);
						break;
					case 2:       //左按钮界面
						Sound.playSound(SOUND_JIAN);
						// getSelectIndex updates the static index before getRole and judge read
						// it.
						getRole(getSelectIndex(true),clipGroup);
						judge(selectIndex);
						System.out.println("left");
				    break;
					case 3:       
						Sound.playSound(SOUND_JIAN);
						getRole(getSelectIndex(false),clipGroup);
						judge(selectIndex);
						break;
						
					case 4:   //转盘事件
						Sound.playButtonPressed();
						new MyLuckyRoller();
						break;
					case 5:
						Sound.playButtonPressed();
					   new MyJiDi();
						break;
					case 6:
						Sound.playButtonPressed();
				    new MyTowerUP();
					break;
					case 7:
						Sound.playButtonPressed();
						new MyOnlineAward();
						break;
					default:
						break;
                   
					}
				    
				}
			});

		}
	
		
		public boolean   isOpenRole(){
			// A hero counts as opened when its stored level is nonzero.
			int level=RankData.roleLevel[selectIndex];
			if(level!=0)return true;
			else  return false;
		}

		@Override
		public void run(float delta) {
			// Runs every frame, driving tutorial and tip checks and showing the bouncing award
			// mark only while an online reward tip is due.
			RankData.teach.addRoleUpTeach();
			Rank.runTip(delta);
			if(RankData.showOnlineTip()){
				if(hasAward!=null)
					hasAward.setVisible(true);
			}else
			{
				if(hasAward!=null)
					hasAward.setVisible(false);
			}
			
		}
		@Override
		public void dispose() {
			// Frees the top bar and removes and clears each group built by this screen, including
			// the two stage-level touch areas.
			top.free();
			anniu.remove();
			anniu.clear();
			clipGroup.remove();
			clipGroup.clear();
			beginGroup.remove();
			beginGroup.clear();
			groupxshb.remove();
			groupxshb.clear();
			groupbshb.remove();
			groupbshb.clear();
		}

		@Override
		public boolean  gTouchDown(int screenX, int screenY,
				int pointer) {
			// Raw touches are forwarded to the tutorial layer, and true is returned in both
			// handlers.
			RankData.teach.touchDown_UI(screenX, screenY);
			return true;
		}

		@Override
		public boolean gTouchUp(int screenX, int screenY,
				int pointer, int button) {
			RankData.teach.touchUp_UI(screenX, screenY);
			return true;
		}
}
