/*
 * Builds the hero upgrade screen for one of four heroes (ids 0 to 3) and charges currency for a
 * one-level or a full upgrade. The constructor opens MyUpgradeNoOPen instead when the hero's level
 * is 0 or already full. Otherwise it builds everything under upGroup in a fixed order: the
 * background, then the hero animation and arrow buttons, then the level-dependent data panel, then
 * the action buttons, then one touch listener. The listener parses the touched actor's name to
 * pick an action. After a paid upgrade, only datagroup is torn down and rebuilt from fresh Bear
 * data. The static stat fields are shared by every instance and are overwritten on each rebuild.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorSprite;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.SimpleButton;
import com.ralmenix.Particle.GameParticle;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.message.MySwitch;
import com.sg.td.record.Bear;
import com.sg.td.record.LoadBear;
import com.sg.td.spine.RWkaweili;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/***
 * 
 *         功能描述：升级的群组建立
 * 
 */

public class MyUpgrade extends MyGroup 
{   
	
	static int[] role=new int[]{PAK_ASSETS.IMG_ZHU025,PAK_ASSETS.IMG_ZHU027,PAK_ASSETS.IMG_ZHU028,PAK_ASSETS.IMG_ZHU026};
	/**
	 * Spine asset for each roleId, indexed 0 to 3; initSelectRolegruop indexes it directly, so an
	 * id outside that range throws.
	 */
	static int[] roleplay=new int[]{PAK_ASSETS.SPINE_RWLEIGUMAN,PAK_ASSETS.SPINE_RWKAWEILI,PAK_ASSETS.SPINE_RWSUOLI,PAK_ASSETS.SPINE_RWLEIGUMANKJ};
	/**
	 * Root container that init creates and puts on stage layer 4; every widget of this screen
	 * hangs off it, so exit and free can drop the screen in one step.
	 */
	Group upGroup;
	
	int roleId=0;
	
	String rolename="";
	
    /**
     * These four are static, so the values from the most recently built panel are visible to all
     * instances.
     */
    static int atkNum;//攻击力数值
    static int skillNum;//特殊技能数值
    static int atkNumNext;
    static int skillNumNext;
    
    /**
     * Current attack divided by full-level attack, used as the fill fraction of the attack bar.
     */
    float curretatk=0;
        
    GameParticle	libaop;
    
	ActorImage attack;
	ActorClipImage bar;
	/**
	 * Clip width of the bar; timeparAction recomputes it, and initData resets it to 0 afterwards.
	 */
	private float timeparLength = 120.0f;
	/**
	 * Full pixel width of the bar's background image, which is the width of a 100% fill.
	 */
	private float timeparLength1;
	Effect anniu;
	int state;//状态标识：1，元宝不够消耗（成功会跳转充值界面）；2，该英雄已满级；3，消耗成功，可以升级成功；
	int levelNum;//显示的英雄等级
	int consume1Num;//消耗金币数量
	/**
	 * Raw coin price for the next level; getStateone pays with diamonds only when this is 0.
	 */
	int consume3Num;
	int moneyone;//消耗单升金币数量
	int moneyall;//消耗一键升级到满级的钻石数量
	/**
	 * Recomputed by every initData call, so after an upgrade it reflects the new level.
	 */
	boolean isfull;
	/**
	 * Holds only the widgets that depend on level, so an upgrade can replace them without
	 * rebuilding the background or the hero.
	 */
	Group datagroup;
	/**
	 * Recreated on every upgrade attempt but attached to upGroup only when the charge succeeds.
	 */
	Group effectgroup;
	ActorSprite consume1;
	Actor effect1;
	Actor effect2;
	Actor effect3;
	Actor effect4;
	Actor effect5;
	Actor effect6;
	Actor effect7;

	float speed=0.1f;
	
	@Override
	public void run(float delta)
	{
		super.run(delta);

		
	}
	
	
	/**
	 * A hero at level 0 gets the locked view (flag false) and a hero at full level gets the full
	 * view (flag true). In either case getbear's panel is never built. The build order in the last
	 * branch sets the drawing order: datagroup sits above the hero, and the buttons sit above
	 * datagroup.
	 */
	public MyUpgrade(int id) {

		int level=RankData.roleLevel[id];
		if(level==0){
			this.free();
			new MyUpgradeNoOPen(id,false,0,level);
		}else{
			Bear bearid=getbear(id);
			int judgelevelNum=RankData.roleLevel[id];
			boolean isjudgefull=bearid.isFullLevel(judgelevelNum);
			System.out.println("isjudgefull是否满级:"+isjudgefull);
			if(isjudgefull){
				this.free();
				new MyUpgradeNoOPen(id,true,0,level);
			}else {
				roleId=id;
				this.initbj(bearid);
				this.initSelectRolegruop();
				this.initData(bearid,roleId);
				this.initbutton();
				this.initlistener();
				}
			}
		}

	/**
	 * Frees any existing upGroup before making a new one. The Mask is added first, so every widget
	 * added later draws above it.
	 */
	@Override
	public void init() 
	{
		if(upGroup!=null)
		{
			this.free();
		}
		upGroup = new Group() {};
		upGroup.setPosition(0f, 0f);
		GameStage.addActor(upGroup, 4);
		Mask mask=new Mask();
		upGroup.addActor(mask);
	}

	/**
	 * Maps id to a bear key, so 2 becomes "Bear3". For any other id, rolename keeps its previous
	 * value (initially ""), and that key is looked up instead.
	 */
	public Bear getbear(int id){
		switch (id) {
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
			break;
		}
		return LoadBear.bearData.get(rolename);
	}
	    //设定界面显示位置以及赋予信息
	    void initbj(Bear bear){
	    	String name=bear.getName();
	    	System.out.println("name:" + name);
	    	int bgX=320;
	    	int bgY=168;
	    	GameUITools.GetbackgroundImage(bgX, bgY, 9, upGroup, false, false);
	    	new ActorImage(PAK_ASSETS.IMG_PUBLIC008, bgX, 138, 1, upGroup);
	    	new ActorImage(name, bgX, 108, 1, upGroup);
		    }
	    
		/**
		 * Hero 0 is drawn at scale 0.5 and the others at 0.4. The left and right buttons are
		 * created only outside ranking mode, so listener cases 1 and 2 cannot fire there.
		 */
		void initSelectRolegruop() {
			float Scale=0.4f;
			if(roleId==0)Scale=0.5f;
			RWkaweili hero = new RWkaweili(140, 298,roleplay[roleId],Scale);
			upGroup.addActor(hero);
			new ActorImage(PAK_ASSETS.IMG_UP003, 310, 318, 1, upGroup);
			
			new ActorImage(PAK_ASSETS.IMG_UP004, 180, 688, 1, upGroup);
			new ActorImage(PAK_ASSETS.IMG_UP008, 120, 618, 1, upGroup);
			
			
			new ActorImage(PAK_ASSETS.IMG_UP004, 460, 688, 1, upGroup);
			new ActorImage(PAK_ASSETS.IMG_UP008, 400, 618, 1, upGroup);
			if(!Rank.isRanking()){//排行榜不让切换角色
				ActorButton left = new ActorButton(PAK_ASSETS.IMG_ZHU008, "1", -5, 600/2, 12, upGroup);
				ActorButton right = new ActorButton(PAK_ASSETS.IMG_ZHU009, "2", 1166/2, 600/2, 12, upGroup);
				left.setScale(0.6f, 0.6f); 
				right.setScale(0.6f, 0.6f);
			}
		}
	    
		/**
		 * Reads every displayed stat for the hero's current level from the Bear record and puts it
		 * into a new datagroup, which is attached to upGroup at the end.
		 */
		void initData(Bear bear,int id) {
			datagroup=new Group();
			consume1=new ActorSprite(70,727,4,new int[]{PAK_ASSETS.IMG_UP011,PAK_ASSETS.IMG_UP010});
			datagroup.addActor(consume1);
			new ActorImage(PAK_ASSETS.IMG_UP010,355,727,12, datagroup);
			//各数据的纯文字显示
			//各种技能数据
			
	        levelNum=RankData.roleLevel[id];
	        int bulletNum=bear.getBullet();
	        String rangeNum=bear.getRange();
	        String abilityNum=bear.getBuff();
	        String stuntNum=bear.getSkill();
	        atkNum=bear.getCurAttack(levelNum);//攻击力
	        skillNum=bear.getCurDamage(levelNum);//特殊技能
	        atkNumNext=bear.getNextAttack(levelNum);
	        skillNumNext=bear.getNextDamage(levelNum);
	        consume1Num = bear.getMoney(levelNum);
	        
	        // Keeps the raw coin price even after consume1Num switches to diamonds below. For
	        // example, getMoney 0 and getDiamond 30 give consume1Num 30 and consume3Num 0, so
	        // getStateone calls spendDiamond(30).
	        consume3Num = bear.getMoney(levelNum);
	        if(consume1Num==0){
	        	consume1Num = bear.getDiamond(levelNum);
	        	// Frame 1 of consume1 is the second texture in its array, which is the diamond
	        	// icon shown when the price is in diamonds.
	        	consume1.setTexture(1);
	        }
	        int atkNumfull = bear.getFullAttack();
	        int skillNumfull = bear.getFullDamage();
	        // The no-argument getDiamond supplies the price of the full upgrade, which
	        // getStateone(1) always charges in diamonds.
	        int consume2Num= bear.getDiamond();//满级并且使用钻石可以升级
	        moneyone=consume1Num;
	        moneyall=consume2Num;
	        isfull=bear.isFullLevel(levelNum);
	        
	        
	//纯文字
	new ActorImage(PAK_ASSETS.IMG_UP023, 340, 193,12, datagroup);
	GNumSprite level= new GNumSprite(PAK_ASSETS.IMG_UP024, ""+levelNum,"",-2,4);
	level.setPosition(400, 208);
	datagroup.addActor(level);
	//动作条
	 ActorImage attack= new ActorImage(PAK_ASSETS.IMG_UP005, 330, 230, 12, datagroup);
	 bar= new ActorClipImage(PAK_ASSETS.IMG_UP006, 330, 230, 12, datagroup);
	 bar.setVisible(false);
	// Both values are converted to float before dividing: attack 60 of a full 200 gives 0.3. A
	// full attack of 0 yields Infinity or NaN rather than an exception.
	curretatk=(float)atkNum/atkNumfull;
    timeparLength1 = attack.getWidth();
	timeparAction();
	timeparLength=0f;
	
	//增加的数值与信息
	new ActorText(atkNum+"/"+atkNumfull,412, 240,12, datagroup);
	new ActorText(""+bulletNum,340, 290,12, datagroup);
	new ActorText(rangeNum,340, 334,12, datagroup);
	new ActorText(abilityNum,390, 375,12, datagroup);
	new ActorText(stuntNum,340, 415,12, datagroup);
	// The current values appear in both columns; the arrows lead to the next-level values on the
	// left and the full-level values on the right.
	new ActorText(""+atkNum,115, 579,1, datagroup);
	new ActorText(skillNum+"%",115, 662,1, datagroup);
	new ActorText(""+atkNum,392, 579,1, datagroup);
	new ActorText(skillNum+"%",392, 662,1, datagroup);
	//箭头图
	new ActorImage(PAK_ASSETS.IMG_UP009, 320/2, 1130/2,12, datagroup);
	new ActorImage(PAK_ASSETS.IMG_UP009, 320/2, 1300/2,12, datagroup);
	new ActorImage(PAK_ASSETS.IMG_UP009, 878/2, 1130/2,12, datagroup);
	new ActorImage(PAK_ASSETS.IMG_UP009, 878/2, 1300/2,12, datagroup);
	//加强后的攻击力
	new ActorText(""+atkNumNext,247, 579,1, datagroup);
	new ActorText(skillNumNext+"%",247, 662,1, datagroup);
	new ActorText(""+atkNumfull,525, 579,1, datagroup);
	new ActorText(skillNumfull+"%",525, 662,1, datagroup);

	System.out.println("consume1Num:" + consume1Num);
	//动画币
	GNumSprite nextmoney= new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+consume1Num,"X",-2,4);
	nextmoney.setPosition(181,756);
	datagroup.addActor(nextmoney);
				
	GNumSprite fullmoney= new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+consume2Num,"X",-2,4);
	fullmoney.setPosition(466,756);
	datagroup.addActor(fullmoney);
	//星级
	  int starNum = bear.getStar();
	  // Stars sit 40 px apart starting at x=80, so three stars land at 80, 120 and 160.
	  for (int i = 1; i <= starNum; i++) {
		  	new ActorImage(PAK_ASSETS.IMG_ZHU014, i*40+40, 468,1,datagroup);
	       }   
	
	  upGroup.addActor(datagroup);
		}

		private void initbutton() {
			//加一个退出按钮
			new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 1180/2, 240/2, 12, upGroup);
			// The names set below, "3" and "4", are parsed by the listener to choose a single
			// upgrade or a full upgrade.
			SimpleButton upone=new SimpleButton(75,790,1,new int[]{PAK_ASSETS.IMG_UP014, PAK_ASSETS.IMG_UP015,PAK_ASSETS.IMG_UP014});
			SimpleButton upall=new SimpleButton(354,790,1,new int[]{PAK_ASSETS.IMG_UP012, PAK_ASSETS.IMG_UP013, PAK_ASSETS.IMG_UP012});
			effect6 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJIDJ, 176, 838);
			effect7 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJIDJ, 456, 838);
			upone.setName("3");
			upall.setName("4");
			upGroup.addActor(upone);
			upGroup.addActor(upall);
			upGroup.addActor(effect6);
			upGroup.addActor(effect7);
		}
	
		   /**
		    * Charges first through getStateone(0). Only a result of 3 plays the sounds, raises the
		    * level through RankData.bearUpdate and rebuilds the panel. If the rebuilt panel shows
		    * full level, the screen switches to the full view after 1.5 s so the effects can play.
		    */
		   void UpOne(final int id){
			int stateone=getStateone(0);
			effectgroup=new Group();
			effectgroup.setPosition(0, 0);
			effectgroup.setSize(0, 400);
			if(stateone==3){//消耗成功时才能参与以下代码
				    Sound.playSound(PAK_ASSETS.SOUND_SHENGJICHENGGONG);
				    switch(id){
				    case 0:
				    case 3:
				    	Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHENGJI);
				    	break;
				    case 1:	
				    	Sound.playSound(PAK_ASSETS.SOUND_KJKAWEILISHENGJI);
				    	break;
				    case 2:
				    	Sound.playSound(PAK_ASSETS.SOUND_KJSUOLISHENGJI);
				    	break;
				    default:
				    	break;
				    }
				    RankData.bearUpdate(id);//升级实现
				    // The old panel is detached and emptied before initData builds its
				    // replacement, so two panels never overlap.
				    if(datagroup!=null){
				    	datagroup.remove();
				    	datagroup.clear();
				    }
				    initData(getbear(id), id);
				    effect1=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJI, 140, 268);
				    effect2=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_JINDUTIAO, 470, 253);
				    effect3=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 155, 584);
				    effect4=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 155, 659);
				    new Effect().addEffect(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_TIPS01, 315, 468, effectgroup);
				    effectgroup.addActor(effect1);
				    effectgroup.addActor(effect2);
				    effectgroup.addActor(effect3);
				    effectgroup.addActor(effect4);
				    if(isfull){//升级后满级及时刷新界面
				    	effectgroup.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable() {
							public void run() {
							 MyUpgrade.this.free();
							 new MyUpgradeNoOPen(id,true,0,RankData.roleLevel[id]);	
							}
						})));
					}	
				    upGroup.addActor(effectgroup);
			
			}
		}

		/**
		 * Charges moneyall diamonds through getStateone(1). On success it raises the hero to full
		 * level and always switches to the full view after 0.5 s, without checking isfull.
		 */
		void UpAll(final int id){
		int stateAll=getStateone(1);
		effectgroup=new Group();
		effectgroup.setPosition(0, 0);
		effectgroup.setSize(0, 400);
		if(stateAll==3){//消耗成功时才能参与以下代码
			switch(id){
		    case 0:
		    case 3:
		    	Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHENGJI);
		    	break;
		    case 1:	
		    	Sound.playSound(PAK_ASSETS.SOUND_KJKAWEILISHENGJI);
		    	break;
		    case 2:
		    	Sound.playSound(PAK_ASSETS.SOUND_KJSUOLISHENGJI);
		    	break;
		    default:
		    	break;
		    }
		    RankData.oneKeyFullLevel(id);
		    if(datagroup!=null){
		    	datagroup.remove();
		    	datagroup.clear();
		    }
		    initData(getbear(id), id);
		    effect1=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJIMAX, 160, 268);
		    effect2=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_JINDUTIAO, 470, 253);
		    effect3=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 445, 584);
		    effect4=new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 445, 659);
		    new Effect().addEffect(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_TIPS02, 315, 468, effectgroup);
		    effectgroup.addActor(effect1);
		    effectgroup.addActor(effect2);
		    effectgroup.addActor(effect3);
		    effectgroup.addActor(effect4);
		    upGroup.addActor(effectgroup);
		    effectgroup.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
				public void run() {
				 MyUpgrade.this.free();
				 new MyUpgradeNoOPen(id,true,0,RankData.roleLevel[id]);	
				}
			})));
		}		
	}
	
	/**
	 * Returns 2 for a full-level hero without charging anything, 3 when payment succeeds, and 1
	 * when it fails; the result is also kept in state. When i is 0, a zero coin price selects
	 * diamonds, otherwise cakes. On failure, MySwitch.isCaseA 0 shows a tip (flag true for cakes),
	 * and any other value opens MyGift 7 for diamonds or 10 for cakes.
	 */
	int getStateone(int i){
		if(isfull){
			state=2;
		}else if(i==0){
			System.out.println("------------consume1Num:"+consume1Num);
			if(consume3Num==0){
			    if(RankData.spendDiamond(moneyone)){
					System.out.println("消耗钻石");
					state=3;
				}else {
					state=1;
					if(MySwitch.isCaseA==0){
						MyTip.Notenought(false);
					}else{
						new MyGift(7);
					}
	            }
			}else {
				if(RankData.spendCake(moneyone)){
					System.out.println("消耗恐龙币");
					state=3;
				}else {
					state=1;
	                if(MySwitch.isCaseA==0){
	                	MyTip.Notenought(true);
					}else{
						new MyGift(10);
					}
	            }
				} 
		}else{
			if(RankData.spendDiamond(moneyall)){
				state=3;
			}else {
				state=1;
                if(MySwitch.isCaseA==0){
                	MyTip.Notenought(false);
				}else{
					new MyGift(7);
				}
            }
		}
		return state;
	}
	
	
	/**
	 * touchDown returns true so the group receives the matching touchUp. Only pointer 0 acts. A
	 * target with no name maps to 9, which no case handles, and names must be numeric or parseInt
	 * throws.
	 */
	void initlistener() {
		upGroup.addListener(new InputListener() {
	        public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					if(event.getPointer() != 0)
					return;

	                Actor actor = event.getTarget();
					String buttonName = actor.getName();
					System.out.println("buttonName:"+buttonName);
					int codeName;
					if(buttonName!=null){
					codeName =Integer.parseInt(buttonName) ;
					System.out.println("codeName:"+codeName);
					}else {
						  codeName=9;
					}
					switch(codeName){
					// Closes the screen. If the flag says the screen was opened from the main
					// menu, the flag is cleared and that menu is reopened with this hero selected.
					case 0:
						Sound.playButtonClosed();
						Rank.clearRoleUpEvent();
						free();
					    if(Mymainmenu2.isZhuToUp){
					    	Mymainmenu2.isZhuToUp=false;
					    	 Mymainmenu2.selectIndex=roleId;
					         GameMain.toScreen(new Mymainmenu2());	
					         }
					    break;
					// free runs before the neighbouring hero's screen is built, so the two screens
					// never share the stage.
					case 1:
						Sound.playSound(PAK_ASSETS.SOUND_JIAN);
						free();
					    roleId=Mymainmenu2.getSelectIndex(true);
						new MyUpgrade(roleId);
						break;
				    case 2:
				    	Sound.playSound(PAK_ASSETS.SOUND_JIAN);
				    	free();
					    roleId=Mymainmenu2.getSelectIndex(false);
						new MyUpgrade(roleId);

						break;
					case 3:
						 UpOne(roleId);
					    break;
					case 4:
						 UpAll(roleId);
						break;
					}

				}

			});
	}

    /**
     * Clips the bar to the attack fraction: 0.3 of a 200 px track leaves 60 px. The bar stays
     * hidden until its clip is set.
     */
    private void timeparAction() {
		//按当前攻击力占满级攻击力的比例裁剪进度条
		timeparLength = curretatk * timeparLength1;
		
		System.out.println("dd:" + timeparLength);
	
		bar.setClip(0, 0, timeparLength,
				bar.getHeight());
		bar.setVisible(true);
	}
	
	/**
	 * Detaches the screen's root group from the stage and drops all of its children.
	 */
	@Override
	public void exit() {
		upGroup.remove();
		upGroup.clear();
	}
	


}
