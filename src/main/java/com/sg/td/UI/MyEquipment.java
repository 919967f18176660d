/*
 * Builds the pre-level equipment screen. A static root group holds four prop slots that can be
 * bought or selected, a cake counter refreshed every frame, and a swappable panel. That panel
 * shows either level info (towers, stars, best time, chosen role) or a help image. init assembles
 * everything in a fixed order. Taps on the slot hit areas go through judgeImageStateH and isTouch,
 * which flip a per-slot state kept in static fields and redraw the counts. A listener on the root
 * dispatches named buttons by parsing their names as integers, leading to the map, the upgrade
 * screen, the shop or a new Rank screen.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorShapeSprite;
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
import com.sg.td.message.MyUIGetFont;
import com.sg.td.spine.RoleSpineInEquip;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.NumActor;
import com.sg.util.GameStage;

/**
 * Slot states use three codes throughout: -1 means selected, 0 means none owned (a tap tries to
 * buy one), and 1 means owned but not selected.
 */
public class MyEquipment extends MyGroup {

	/**
	 * Static, so a new init finds the group left by an earlier instance and tears it down before
	 * building its own.
	 */
	static Group equipgruop;
	/**
	 * Set true by every slot tap before calling isTouch, which then flips the stored state between
	 * 1 and -1.
	 */
	boolean isTouch1 = false;
	//*********数据*******************
	GNumSprite Num1;
	GNumSprite Num2;
	GNumSprite Num3;
	GNumSprite Num4;
	int Num_1;
	int Num_2;
	int Num_3;
	int Num_4;

	ActorImage title_1;
	ActorImage title_2;
	ActorImage frame_1;
	ActorImage frame_2;
	ActorImage frame_3;
	ActorImage frame_4;
	ActorImage frame_5;

	ActorButton shuoming_1;
	ActorButton buchong;

	GameParticle libaop;
    
	ActorSprite dImage1;
	ActorSprite dImage2;
	ActorSprite dImage3;
	ActorSprite dImage4;

	ActorShapeSprite gShapeSprite;
	GNumSprite bearcion;/**蛋糕*/

	/**
	 * Clipped horizontally in timeparActionlength to show star progress; its full width is the
	 * three-star length.
	 */
	ActorClipImage timebar;
	ActorButton close;
	SimpleButton go;

	float speed = 0.01f;
	
	Effect daoju;
	Effect effectGet;//go

	/**
	 * Raised once per tower upgrade badge drawn in initframeData; while positive, go() and tower
	 * taps open MyForceHitOut instead of starting the level.
	 */
	int upNum;/*升级数*/
	Group yuan;
	
	RoleSpineInEquip mapLayerRole;/**地图的人物*/
	Group role;
	
	/**时间长度*/
	private float timeparLength;
	/**时间所能到达最长*/
	private float timeparLengthall;
	
	/**
	 * True while the help panel is shown; getgroup builds the other panel and flips it.
	 */
	boolean isFlag;
	/**
	 * Holds the swappable panel; it is replaced wholesale each time either panel is built,
	 * together with the role, stars and up/go buttons inside it.
	 */
	Group datagroup;

	ActorImage HideTowerUP_image;

	@Override
	public void init() {
		RankData.teach.giveWatchProp();
		new Mask();

		// Only one equipment group stays on the stage: the previous instance's group is detached
		// and emptied first.
		if (equipgruop != null) {
			equipgruop.remove();
			equipgruop.clear();
		}
		equipgruop = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
				// The cake count is read on every frame so purchases show at once; values above
				// 99999 display as 99999, e.g. 123456 shows 99999.
				int bearcionNum = RankData.getCakeNum();
				if (bearcionNum > 99999) {
					bearcionNum = 99999;
				}
				bearcion.setNum(bearcionNum);
			}
		};

		RankData.initProp(Rank.rank);
		GameStage.addActor(equipgruop, 4);
		//****************************mask*******************************
		Mask mask = new Mask();
		// Added as the first child so it is drawn beneath every other part of the screen.
		equipgruop.addActor(mask);
		
		// Rank data is loaded before the panels are built, because initframeData and initData read
		// its fields such as questIntro, towerNames and the history values.
		RankData.initRankData(Rank.rank);
		// Build order matters: initframe1 creates daoju and bearcion, and initframeData creates
		// timebar before drawStar clips it, then creates effectGet, which the help panel and close
		// handler later remove.
		initbj();
		initframe1();
		initframeData();
		initbutton();
		getlistener();
		grouplistener();
		RankData.teach.addEquipTeach();
	}

	public Group getgroup(boolean isflag) {
		System.out.println("isflag:"+isflag);
		// Called with the current isFlag. False, the starting value, builds the help page and sets
		// isFlag true; true rebuilds level info and sets it false. The new datagroup is returned.
		if(isflag){
			initframeData();
			isFlag = false;
		}else{
			initframeShuoming();
			isFlag = true;
		}
		return datagroup;
	}

	void initbj() {
		int bgX = 320;
		GameUITools.GetbackgroundImage(bgX, 148, 12,
				equipgruop, false, false);
		title_1 = new ActorImage(PAK_ASSETS.IMG_PUBLIC008, bgX, 118, 1,
				equipgruop);
		title_2 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE001, bgX, 88, 1,
				equipgruop);
	}

	void initframe1() {
		int bgX = 320;
		frame_1 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE010, bgX, 274, 1,
				equipgruop);
		daoju = new Effect();
		daoju.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_DAOJUXUANZE_FLASH, bgX, 587, 4);
		// Named "1", which grouplistener ignores; the panel toggle is handled by the transparent
		// groupwhy area set up next.
		shuoming_1 = new ActorButton(PAK_ASSETS.IMG_DAOJUXUANZE004, "1", 557, 685 - 600 + 85, 12,
				equipgruop);
		
		// Invisible 80x69 hit area at (542, 160); a tap toggles between level info and help via
		// getgroup.
		Group groupwhy = new Group();
		groupwhy.setPosition(542, 160);
		groupwhy.setSize(80, 69);
		equipgruop.addActor(groupwhy);
		groupwhy.setTouchable(Touchable.enabled);
		groupwhy.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Sound.playButtonPressed();
				getgroup(isFlag);
			}
		});

		// Named "2", so grouplistener opens MyShop(2) when it is tapped.
		buchong = new ActorButton(PAK_ASSETS.IMG_DAOJUXUANZE015, "2", 206 - 11, 685 - 600 + 85, 12, equipgruop);

		//******************装备数据*****************
		initbeardata();
		//***********************显示数量
		dawNum();
	}
	String[] condition_1 = {"123",""};
	
	/**装备box*/
	void dawNum() {
		
		// The four slots are rebuilt inside a fresh yuan group, dropping any earlier one.
		if(yuan != null){
			yuan.remove();
			yuan.clear();
		}
		int isHave1 = RankData.getPropsNum(0);
		int isHave2 = RankData.getPropsNum(1);
		int isHave3 = RankData.getPropsNum(2);
		int isHave4 = RankData.getPropsNum(3);
		System.out.println("-----1是否选中："+RankData.isSelectUseProp(0));
		// A selected prop is shown as one fewer, since one unit is set aside for the level: 3
		// owned and selected shows X2.
		if(RankData.isSelectUseProp(0)){
			isHave1 -= 1;
		}
		if(RankData.isSelectUseProp(1)){
			isHave2 -= 1;
		}
		if(RankData.isSelectUseProp(2)){
			isHave3 -= 1;
		}
		if(RankData.isSelectUseProp(3)){
			isHave4 -= 1;
		}
		yuan = new Group();
		int Num_1 = isHave1;
		frame_2 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE011, 48, 649 - 377, 1, yuan);
		Num1 = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, "" + Num_1, "X", -2, 4);
		Num1.setPosition(48, 271);
		// With a count of zero, both the number and its frame are hidden.
		if (Num_1 == 0) {
			Num1.setVisible(false);
			frame_2.setVisible(false);
		}
		yuan.addActor(Num1);

		// Textures 0, 1 and 2 are the buy, select and selected looks that judgeImageState and
		// isTouch choose between.
		dImage1 = new ActorSprite(40, 840 - 460, 4, new int[]{PAK_ASSETS.IMG_DAOJUXUANZE012, PAK_ASSETS.IMG_DAOJUXUANZE013, PAK_ASSETS.IMG_DAOJUXUANZE014});
		yuan.addActor(dImage1);
		// The returned state is kept in static state1..state4, which later taps read back through
		// judgeImageStateH.
		state1 = judgeImageState(isHave1, dImage1, 0);

		int Num_2 = isHave2;
		frame_3 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE011, 190, 649 - 377, 1, yuan);
		Num2 = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, "" + Num_2, "X", -2, 4);
		Num2.setPosition(190, 271);
		if (Num_2 == 0) {
			Num2.setVisible(false);
			frame_3.setVisible(false);
		}
		yuan.addActor(Num2);

		dImage2 = new ActorSprite(183 + 2, 840 - 460, 4, new int[]{PAK_ASSETS.IMG_DAOJUXUANZE012, PAK_ASSETS.IMG_DAOJUXUANZE013, PAK_ASSETS.IMG_DAOJUXUANZE014});
		yuan.addActor(dImage2);
		state2 = judgeImageState(isHave2, dImage2, 1);
		int Num_3 = isHave3;
		frame_4 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE011, 332, 649 - 377, 1, yuan);
		Num3 = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, "" + Num_3, "X", -2, 4);
		Num3.setPosition(332, 271);
		if (Num_3 == 0) {
			Num3.setVisible(false);
			frame_4.setVisible(false);
		}
		yuan.addActor(Num3);
		dImage3 = new ActorSprite(330, 840 - 460, 4, new int[]{PAK_ASSETS.IMG_DAOJUXUANZE012, PAK_ASSETS.IMG_DAOJUXUANZE013, PAK_ASSETS.IMG_DAOJUXUANZE014});
		yuan.addActor(dImage3);
		state3 = judgeImageState(isHave3, dImage3, 2);

		int Num_4 = isHave4;
		frame_5 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE011, 472, 649 - 377, 1, yuan);
		Num4 = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, "" + Num_4, "X", -2, 4);
		Num4.setPosition(472, 271);
		if (Num_4 == 0) {
			Num4.setVisible(false);
			frame_5.setVisible(false);
		}
		yuan.addActor(Num4);
		dImage4 = new ActorSprite(475, 840 - 460, 4, new int[]{PAK_ASSETS.IMG_DAOJUXUANZE012, PAK_ASSETS.IMG_DAOJUXUANZE013, PAK_ASSETS.IMG_DAOJUXUANZE014});
		yuan.addActor(dImage4);
		state4 = judgeImageState(isHave4, dImage4, 3);
		System.out.println("state1:"+state1);
		System.out.println("state2:"+state2);
		System.out.println("state3:"+state3);
		System.out.println("state4:"+state4);
		equipgruop.addActor(yuan);
	}
	
	/**修改道具数字*/
	void dawNumxin(int id) {
		int isHave1 = RankData.getPropsNum(0);
		int isHave2 = RankData.getPropsNum(1);
		int isHave3 = RankData.getPropsNum(2);
		int isHave4 = RankData.getPropsNum(3);
		// Swaps yuan for a new empty group added to equipgruop; the slot actors built by dawNum
		// stay where they are.
		yuan = new Group();
		// id 1..4 picks a slot and forces its count to show 1; any other id changes nothing.
		switch (id) {
		case 1:
			frame_2.setVisible(true);
			Num1.setNum(1);
			Num1.setVisible(true);
			break;
		case 2:
			frame_3.setVisible(true);
			Num2.setNum(1);
			Num2.setVisible(true);
			break;
		case 3:
			frame_4.setVisible(true);
			Num3.setNum(1);
			Num3.setVisible(true);
			break;
		case 4:
			frame_5.setVisible(true);
			Num4.setNum(1);
			Num4.setVisible(true);
			break;

		default:
			break;
		}
		equipgruop.addActor(yuan);
	}
	
	/*判断道具当前状态*/
	int judgeImageState(int num, ActorSprite dImage, int id) {
		System.out.println("-----是否选中："+id+RankData.isSelectUseProp(id));
		// Selection wins over ownership: a selected prop gets texture 2 and state -1 whatever num
		// is. Otherwise num 0 gives state 0 with texture 0, and any other num gives state 1 with
		// texture 1. The result goes into the shared static state and is also returned.
		if (RankData.isSelectUseProp(id)) {
			dImage.setTexture(2);
			state = -1;
		} else {
			if (num == 0) {
				state = 0;
			} else {
				state = 1;
			}
			switch (state) {
			case -1: // 已经选择了，背景为选中状态
				dImage.setTexture(2);
				state = -1;
				break;
			case 0:// 装备不够,显示+按钮
				dImage.setTexture(0);
				break;
			case 1:// 装备足够,显示选择按钮
				dImage.setTexture(1);
				break;
			}
		}
		return state;
	}
	
	/*取出已记录的状态*/
	int judgeImageStateH(int num, ActorSprite dImage, int id) {
		// Only id is read: ids 1..4 return state1..state4, and any other id returns whatever the
		// shared state field already holds.
		switch (id) {
		case 1:
			state = state1;
			break;
		case 2:
			state = state2;
			break;
		case 3:
			state = state3;
			break;
		case 4:
			state = state4;
			break;

		default:
			break;
		}
		return state;
	}
	
	/** 触碰后更新数字显示*/
	void dawNumTouchBian(int id, int num, int state){
		// Shown count is num for state 1, num - 1 for state -1 and 0 otherwise; e.g. 3 owned shows
		// X3 unselected and X2 selected, and 1 owned and selected hides the count.
		int num1 = 0;
		if(state == 1){
			num1 = num;
		}else if(state == -1){
			num1 = num-1;
		}
		System.out.println("num::"+num);
		System.out.println("num1::"+num1);
		// Each slot's frame and count are shown only when the derived count is positive.
		switch (id) {
		case 1:
			if (num1 > 0) {
				frame_2.setVisible(true);
				Num1.setNum((num1) + "");
				Num1.setVisible(true);
			} else {
				frame_2.setVisible(false);
				Num1.setVisible(false);
			}
			break;
		case 2:
			if (num1 > 0) {
				frame_3.setVisible(true);
				Num2.setNum(num1);
				Num2.setVisible(true);
			} else {
				frame_3.setVisible(false);
				Num2.setVisible(false);
			}
			break;
		case 3:
			if (num1 > 0) {
				frame_4.setVisible(true);
				Num3.setNum(num1);
				Num3.setVisible(true);
			} else {
				frame_4.setVisible(false);
				Num3.setVisible(false);
			}
			break;
		case 4:
			if (num1 > 0) {
				frame_5.setVisible(true);
				Num4.setNum(num1);
				Num4.setVisible(true);
			} else {
				frame_5.setVisible(false);
				Num4.setVisible(false);
			}
		default:
			break;
		}
	}

	/**
	 * Per-slot states (-1, 0, 1) for slots 1..4. They are static, so they outlive the instance
	 * until dawNum recomputes them.
	 */
	static int state1;
	static int state2;
	static int state3;
	static int state4;
	/**
	 * Shared scratch value written by judgeImageState and judgeImageStateH.
	 */
	static int state;

	/*触碰后的状态处理*/
	public void isTouch(int num, ActorSprite dImage, boolean istouch,int stateimge, int index) {
		// index is 1-based while RankData prop ids are 0-based, so slot 1 is prop 0.
		int propsNum = RankData.getPropsNum(index - 1);
		// A tap flips a stored 1 to -1 (select) and -1 to 1 (unselect); 0 stays 0 and takes the
		// buy path. E.g. slot 2 stored as 1 becomes -1, gets texture 2, shows its count minus one,
		// and state2 becomes -1; the next tap reverses this.
		if(istouch){
			if(stateimge == 1){
				stateimge = -1;
			}else if(stateimge == -1){
				stateimge = 1;
			}
		}
		System.out.println("stateimge1:"+stateimge);
		switch (stateimge) {
		case 0:
			System.out.println("点击购买");
			// Buys at the fixed price 400. On success the new prop is selected straight away, and
			// the count is re-read so the display includes it.
			if (RankData.buyProp(index - 1, 400)) {
				Sound.playSound(PAK_ASSETS.SOUND_ITEMGET);
				dImage.setTexture(2);
				stateimge = -1;
				RankData.selectUseProp(index - 1);
				propsNum = RankData.getPropsNum(index - 1);
			} else {
				// On failure the state stays 0, and MySwitch.isCaseA decides between a not-enough
				// tip and a gift offer.
				Sound.playButtonPressed();
				if (MySwitch.isCaseA == 0) {
					MyTip.Notenought(true);
				} else {
					new MyGift(10);
				}
			}
			break;
		// This unselect case and the select case below both call RankData.selectUseProp with the
		// same prop id; which of the two happened is carried only by the texture and the stored
		// state.
		case 1:
			System.out.println("点击选择");
			RankData.selectUseProp(index - 1);
			Sound.playButtonPressed();
			dImage.setTexture(1);
			break;
		case -1:
			System.out.println("已经选择");
			Sound.playButtonPressed();
			RankData.selectUseProp(index - 1);
			dImage.setTexture(2);
			break;
		}
		System.out.println("stateimge:"+stateimge);
		// The count is redrawn only for states 1 and -1, so a failed buy leaves the slot as it
		// was.
		if(stateimge == 1 || stateimge == -1){
			dawNumTouchBian(index, propsNum, stateimge);
		}
		// Stores the result so the next tap on this slot starts from it.
		switch (index) {
		case 1:
			state1 = stateimge;
			break;
		case 2:
			state2 = stateimge;
			break;
		case 3:
			state3 = stateimge;
			break;
		case 4:
			state4 = stateimge;
			break;
		default:
			break;
		}
	}
	
	void getlistener() {
		// Counts are captured once, when the listeners are built; isTouch re-reads the live count
		// itself.
		final int isHave1 = RankData.getPropsNum(0);
		final int isHave2 = RankData.getPropsNum(1);
		final int isHave3 = RankData.getPropsNum(2);
		final int isHave4 = RankData.getPropsNum(3);
		// Four transparent 126x168 hit areas at y 258, placed at x 55, 193, 333 and 475, sit over
		// the slot images.
		Group group1 = new Group();
		group1.setPosition(55, 258);
		group1.setSize(126, 168);
		equipgruop.addActor(group1);
		group1.setTouchable(Touchable.enabled);
		group1.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, so touchUp is delivered to this listener.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("zu1");
				isTouch1 = true;
				System.out.println("touch:"+isHave1);
				int stateimg1 = judgeImageStateH(isHave1, dImage1, 1);
				isTouch(isHave1, dImage1, isTouch1, stateimg1, 1);
			}
		});	
		Group group2 = new Group();
		group2.setPosition(193, 258);
		group2.setSize(126, 168);
		equipgruop.addActor(group2);
		group2.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch1 = true;
				System.out.println("touch:"+isHave2);
				int stateimg2 = judgeImageStateH(isHave2, dImage2, 2);
				isTouch(isHave2, dImage2, isTouch1, stateimg2, 2);
			}
		});	
		Group group3 = new Group();
		group3.setPosition(333, 258);
		group3.setSize(126, 168);
		equipgruop.addActor(group3);
		group3.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch1 = true;
				int stateimg3 = judgeImageStateH(isHave3, dImage3, 3);
				isTouch(isHave3, dImage3, isTouch1, stateimg3, 3);
			}
		});	
		Group group4 = new Group();
		group4.setPosition(475, 258);
		group4.setSize(126, 168);
		equipgruop.addActor(group4);
		group4.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch1 = true;
				int stateimg4 = judgeImageStateH(isHave4, dImage4, 4);
				isTouch(isHave4, dImage4, isTouch1, stateimg4, 4);
			}
		});	
	}
	
	/**关卡信息*/
	void initframeData() {
		// The level-info panel is rebuilt from scratch, dropping the previous one.
		if(datagroup != null){
			datagroup.remove();
			datagroup.clear();
		}
		datagroup = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
			}
		};
		String tiaojian = RankData.questIntro;
		String[] power = RankData.rankTowerIcons;
		String[] powerhide = RankData.hideTowerIcons;
		String[] powerName = RankData.towerNames;
		int time2 = RankData.time2;
		int time3 = RankData.time3;
		
		equipgruop.addActor(datagroup);
		int bgX = 320;
		new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE016, bgX, 725, 1, datagroup);
		// drawRankInfo gates this extra header image here; in getFlag and initData it also gates
		// the stars and the history.
		if(RankData.drawRankInfo(Rank.rank)){
			new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE023, 310, 628, 1, datagroup);
		}
		new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE017, 330, 480, 1, datagroup);
		new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE017, 495, 480, 1, datagroup);
		
		// time2 and time3 from RankData are drawn at x 295 and 460 on row 480.
		NumActor min1 = new NumActor();
		min1.setPosition(295, 480);
		min1.set(PAK_ASSETS.IMG_DAOJUXUANZE018, time2, -3, 4);
		datagroup.addActor(min1);

		NumActor min2 = new NumActor();
		min2.setPosition(460, 480);
		min2.set(PAK_ASSETS.IMG_DAOJUXUANZE018, time3, -3, 4);
		datagroup.addActor(min2);

		// Hidden until drawStar, through timeparActionlength, sets its clip; its width is taken as
		// the full three-star length.
		timebar = new ActorClipImage(PAK_ASSETS.IMG_DAOJUXUANZE005, 106, 560, 12, datagroup);
		timebar.setVisible(false);
		timeparLength = 0;
		timeparLengthall = timebar.getWidth();
		ActorText guanka = new ActorText("第" + Rank.rank + "关:", -74, 459, 1,
				datagroup);
		guanka.setWidth(400);
		guanka.setFontScaleXY(1.3f);
		guanka.setColor(MyUIGetFont.maintopdataColor);
		ActorText guoguantiaojian = new ActorText(tiaojian, bgX, 725, 1,
				datagroup);
		guoguantiaojian.setWidth(600);
		guoguantiaojian.setFontScaleXY(1.3f);
		guoguantiaojian.setPosition(bgX, 722);
		
		// all counts regular and hidden tower icons together and picks the layout. For 1 to 4
		// icons xx centres the row; e.g. 3 icons give xx 72 and x 329, 399, 469. With 5 or more
		// icons xx stays 0.
		int all = power.length + powerhide.length;
		for (int i = 0; i < power.length; i++) {
			int xx=0;
			switch (all) {
			case 1:
				xx=140;
				break;
			case 2:
				xx=110;
				break;
			case 3:
				xx=72;
				break;
			case 4:
				xx=33;
				break;
			}
			System.out.println(power[i]);
			ActorImage powers = new ActorImage(power[i], xx + 257 + i * 70, 825,
					1, datagroup);
			powers.setScale(0.7f, 0.7f);
			powers.setTouchable(Touchable.enabled);
			// Tapping a tower icon does nothing unless some tower can be strengthened; in that
			// case the effects are removed and MyForceHitOut opens.
			powers.addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (upNum > 0) {
						effectGet.remove_Diejia();
						daoju.remove_Diejia();
						new MyForceHitOut();
					}
				}
			});
			String towerName = powerName[i];
			ActorImage UP_image = null;
			// A tower that can be strengthened gets an upgrade badge, and each badge raises upNum,
			// which then blocks go().
			if (RankData.towerCanStrength(towerName)) {
				UP_image = new ActorImage(PAK_ASSETS.IMG_PAO003, xx + 280 + i * 70, 805, 1, datagroup);
				UP_image.setScale(0.8f, 0.8f);
				upNum++;

				if (i > 4) {
					UP_image.setPosition(((i - 5) * 65 + 260), 820);
				}
			}
			// With more than five icons there are two rows: the first five move to y 742, and the
			// rest go to y 811 starting again at x 206. E.g. the seventh icon (i 6) lands at x
			// 276.
			if (all > 5) {
				if (i >= 0 && i <= 4) {
					powers.setPosition(xx + 206 + i * 70, 742);
					if (RankData.towerCanStrength(towerName)) {
						UP_image.setPosition((xx + 260 + i * 70), 750);
					}
				}
				if (i > 4) {
					powers.setPosition(xx + 206 + (i - 5) * 70, 811);
					if (RankData.towerCanStrength(towerName)) {
						UP_image.setPosition(((i - 5) * 65 + 260), 820);
					}
				}
			}
		}
		for (int i = 0; i < powerhide.length; i++) {
			int xx = 0;
			switch (power.length + powerhide.length) {
			case 1:
				xx = 140;
				break;
			case 2:
				xx = 110;
				break;
			case 3:
				xx = 72;
				break;
			case 4:
				xx = 33;
				break;
			}
			ActorImage hidepowers = new ActorImage(powerhide[i], (power.length
					+ i) * 70 + (xx + 257), 825, 1, datagroup);
			hidepowers.setScale(0.7f, 0.7f);
			HideTowerUP_image = null;
			// Hidden towers take their names from towerNames after the regular ones, so towerNames
			// needs power.length + powerhide.length entries.
			if (RankData.towerCanStrength(powerName[power.length + i])) {
				HideTowerUP_image = new ActorImage(PAK_ASSETS.IMG_PAO003, (power.length + i) * 70 + (xx + 280), 805, 1,
						datagroup);
				HideTowerUP_image.setScale(0.8f, 0.8f);
				upNum++;
			}
			
			// Each hidden tower gets a clock image one pixel right of its icon, e.g. x 258 against
			// 257 when xx is 0.
			int i1 = xx + 258;
			ActorImage clock_image = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE022, (power.length+i)*70+i1, 825, 1, datagroup);
			clock_image.setScale(0.8f, 0.8f);
			// A hidden tower past the fifth slot moves to its place on the second row; for example,
			// with all = 7 the one at slot 6 ends at x = 1*70 + 207 = 277.
			for (int j = 0; j < all; j++) {
				if (j > 4 && j == power.length + i) {
					hidepowers.setPosition((j - 5) * 70 + 207, 811);
					clock_image.setPosition((j - 5)*70+228, 825);
					if(HideTowerUP_image != null){
						HideTowerUP_image.setPosition((j - 5) * 65 + 265, 818);
					}
				}
			}
		}
		// These add into the new datagroup, so they run after it exists. drawStar also needs the
		// timebar created above, and initbuttonData creates effectGet.
		getRole();
		drawStar();
		initData();
		initbuttonData();
	}

	/*形象*/
	void getRole() {
		// The role group is rebuilt with each panel. The main menu's chosen role index is also
		// saved as the last selected role.
		if(role != null){
			role.remove();
			role.clear();
		}
		role = new Group();
		int roleMapId = Mymainmenu2.userChoseIndex;
		RankData.setLastSelectRoleIndex(roleMapId);
		// Role index 3 is drawn at 0.7 scale and the others at full size, all at (130, 818).
		if (roleMapId == 3) {
			mapLayerRole = new RoleSpineInEquip(130, 818, MyGameMap.roleNumid[roleMapId], 0.7f);
		} else {
			mapLayerRole = new RoleSpineInEquip(130, 818, MyGameMap.roleNumid[roleMapId], 1f);
		}
		role.addActor(mapLayerRole);
		datagroup.addActor(role);
	}
	/**说明页*/
	void initframeShuoming() {
		// The help page replaces the level-info panel, so the role, stars and up/go buttons go
		// with it until getgroup rebuilds them.
		if(datagroup != null){
			datagroup.remove();
			datagroup.clear();
		}
		datagroup = new Group();
		equipgruop.addActor(datagroup);
		int bgX = 320;
		new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE019, bgX, 725, 1, datagroup);
		// initbuttonClose removes effectGet, which initframeData must already have created.
		initbuttonClose();
	}
	/**星级*/
	ActorImage star_1,star_2,star_3;
	void drawStar(){
		 // All three stars start hidden and getFlag decides how many show: 2 shows the first two,
		 // while 0 or any value above 3 shows none.
		 star_1 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE008, 105, 483, 12, datagroup);
		 star_2 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE008, 275, 483, 12, datagroup);
		 star_3 = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE008, 442, 483, 12, datagroup);
		 star_1.setVisible(false);
		 star_2.setVisible(false);
		 star_3.setVisible(false);

		int f = getFlag();
		switch (f) {
		case 1:
			star_1.setVisible(true);
			break;
		case 2:
			star_1.setVisible(true);
			star_2.setVisible(true);
			break;
		case 3:
			star_1.setVisible(true);
			star_2.setVisible(true);
			star_3.setVisible(true);
			break;
		}
		
		//星星数量 星星显示时间
		 timeparActionlength(f);	 
	 }
	/**星级数，未显示关卡信息时为0*/
	public int getFlag() {
		// Stars are reported as 0 when drawRankInfo is false, which also hides the history in
		// initData.
		int starNum = RankData.getRankStar(Rank.rank);
		if(!RankData.drawRankInfo(Rank.rank)){
			starNum = 0;
		}
		return starNum;
	}

	/*按星级设置时间条长度*/
	private void timeparActionlength(int num) {
		// Clip widths are 125 px for 1 star, 285 px for 2, and the full bar for 3. For 0 the value
		// stays at the 0 set in initframeData, so the bar is made visible with nothing shown.
		switch (num) {
		case 1:
			timeparLength = 125;
			break;
		case 2:
			timeparLength = 285;
			break;
		case 3:
			timeparLength = timeparLengthall;
			break;
		}
		timebar.setClip(0, 0, timeparLength, timebar.getHeight());
		timebar.setVisible(true);
	}

	/*蛋糕数*/
	void initbeardata() {
		// Creates the cake counter once; the act override on equipgruop keeps it current
		// afterwards.
		int bearcionNum = RankData.getCakeNum();
		bearcion = new GNumSprite(PAK_ASSETS.IMG_ZHU024,
				"" + bearcionNum, "", -2, 4);
		bearcion.setPosition(151, 191);

		equipgruop.addActor(bearcion);
	}
	/**通关数据*/
	void initData() {
		// Best-time minute, best-time second and a percentage are all hidden together when
		// drawRankInfo is false.
		int minuteNum = RankData.historyMinute;
		int secondNum = RankData.historySecond;
		
		NumActor minute = new NumActor();
		minute.set(PAK_ASSETS.IMG_ONLINE005, minuteNum, -3);
		minute.setPosition(296, 840-245);
		datagroup.addActor(minute);
		NumActor second = new NumActor();
		second.set(PAK_ASSETS.IMG_ONLINE005, secondNum, -3);
		second.setPosition(397, 840-245);
		datagroup.addActor(second);

		int percentageNun = RankData.historyPercent;
		percentage = new ActorImage(PAK_ASSETS.IMG_DAOJUXUANZE009, 380, 626, 12, datagroup);
		NumActor percentageN = new NumActor();
		percentageN.set(PAK_ASSETS.IMG_ONLINE005, percentageNun, -3);
		percentageN.setPosition(335, 840-210);
		datagroup.addActor(percentageN);
		
		if(!RankData.drawRankInfo(Rank.rank)){
			minute.setVisible(false);
			second.setVisible(false);
			percentage.setVisible(false);
			percentageN.setVisible(false);
		}
	

	}

	ActorImage percentage;
	void initbutton() {
		// Named "0": grouplistener closes the screen when it is tapped.
		close = new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 580, 110, 12, equipgruop);
	}
	void initbuttonData() {
		// Button names are the codes grouplistener switches on: "5" opens the upgrade screen and
		// "3" runs go().
		SimpleButton up = new SimpleButton(60, 853,
				1, new int[] { PAK_ASSETS.IMG_DAOJUXUANZE006, PAK_ASSETS.IMG_DAOJUXUANZE007, PAK_ASSETS.IMG_DAOJUXUANZE006 });
		up.setName("5");
		go = new SimpleButton(178, 925, 1,
				new int[] { PAK_ASSETS.IMG_DAOJUXUANZE002, PAK_ASSETS.IMG_DAOJUXUANZE003 });
		go.setName("3");
		datagroup.addActor(up);
		datagroup.addActor(go);
		
		// A fresh particle effect is made each time the panel is built; close, go and tower taps
		// remove it.
		effectGet = new Effect();
		effectGet.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_DAOJUXUANZE_BEGIN, 319, 983, 4);

	}
	void initbuttonClose() {
		// The start-button effect is removed while the help page is shown.
		effectGet.remove_Diejia();
		int bgX = 320;
		int bgY = 568;
		SimpleButton close = new SimpleButton(bgX, bgY, 1, new int[] { PAK_ASSETS.IMG_DAOJUXUANZE020,
				PAK_ASSETS.IMG_DAOJUXUANZE021, PAK_ASSETS.IMG_DAOJUXUANZE020 });
		// Named "4": grouplistener switches back to level info.
		close.setName("4");
		close.setPosition(225, 943);
		datagroup.addActor(close);
	}
	/**group点击事件*/
	 void grouplistener() {
		equipgruop.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer is handled.
				if (event.getPointer() == 0) {
					int codeName;
					Actor actor = event.getTarget();
					// The touched actor's name is its command code and is parsed as an int, so any
					// named actor under equipgruop needs a numeric name or parseInt throws.
					// Unnamed actors map to 9, which does nothing.
					String buttonName = actor.getName();
					if (buttonName != null) {
						codeName = Integer.parseInt(buttonName);
						System.out.println("codeName:"+codeName);
					} else {
						codeName = 9;
					}
					switch (codeName) {
					case 0:
						Sound.playButtonClosed();
						// If the role chosen here differs from the one the map was built with, the
						// map screen is rebuilt; otherwise only this screen goes away.
						if(MyGameMap.roleMapId != Mymainmenu2.userChoseIndex){
							free();
							GameStage.clearAllLayers();
							GameMain.toScreen(new MyGameMap());
						}else{
							effectGet.remove_Diejia();
							daoju.remove_Diejia();
							free();
						}
						break;
					// Code 1 is the help button; its toggle is done by the groupwhy area instead.
					case 1:
						break;
					case 2:
						Sound.playButtonPressed();
						new MyShop(2);
						break;
					case 3:
						go();
						break;
					case 4:
						Sound.playButtonPressed();
						getgroup(isFlag);
						break;
					case 5:
						Sound.playButtonPressed();
						free();
						new MyUpgradeInMap(Mymainmenu2.userChoseIndex, 1);
						break;
					default:
						break;
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

	}
	/**go*/
	 void go() {
		// While any upgrade badge was drawn the level does not start, and MyForceHitOut opens
		// instead.
		if (upNum > 0) {
			Sound.playButtonPressed();
			effectGet.remove_Diejia();
			daoju.remove_Diejia();
			new MyForceHitOut();
		} else {
			Sound.playSound(PAK_ASSETS.SOUND_GAMESTART);
			free();
			GameStage.clearAllLayers();
			System.out.println("----Mymainmenu2.userChoseIndex::"+Mymainmenu2.userChoseIndex);
			// Before switching screens, the chosen role is recorded for the level and the in-map
			// flag is cleared.
			RankData.selectRoleIndex = Mymainmenu2.userChoseIndex;
			MyGameMap.isInMap = false;
			GameMain.toScreen(new Rank());
		}
	}

	@Override
	public void exit() {
		System.out.println("free");
		// Removes both particle effects, then detaches and empties the root group; daoju and
		// effectGet must already exist, as init builds them.
		effectGet.remove_Diejia();
		daoju.remove_Diejia();
		equipgruop.remove();
		equipgruop.clear();
	}
}
