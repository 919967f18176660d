/*
 * Builds the pause menu on stage layer 4: an 80% opaque black rectangle over 640x1136, a panel, a
 * level and days line, and four named buttons. One click listener on the group reads the clicked
 * actor's name: "0" and "1" close the menu and call Rank.setPause(true), "2" shows a new Rank
 * screen, and "3" sets the return-to-main flag and shows Mymainmenu2. Opening the menu calls
 * Rank.setPause(false).
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorShapeSprite;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.SimpleButton;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.message.GameUITools;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 暂停界面
 *
 */
public class MyPause extends MyGroup{

	Group pausegroup;
	ActorShapeSprite gShapeSprite;
	@Override
	public void init() {
		// Paired with setPause(true) in the close and continue cases of the listener.
		Rank.setPause(false);
		pausegroup = new Group();
		pausegroup.setPosition(0, 0);
		GameStage.addActor(pausegroup, 4);

		gShapeSprite = new ActorShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 640, 1136);
		gShapeSprite.setColor(0, 0, 0, 0.8f);
		pausegroup.addActor(gShapeSprite);
		initbj();
		initData();
		initbutton();
		initlistener();
	}

	//初始化背景
	void initbj(){
		int bgX = 320;
		int bgY = 268;
		GameUITools.GetbackgroundImage(bgX, bgY, 4, pausegroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_PUBLIC010, 190, bgY, 1, pausegroup);
		new ActorImage(PAK_ASSETS.IMG_ZANTING001, 180, 618, 1, pausegroup);
	}
	//关卡数和剩余天数
	void initData(){
		// Both values are the constant 10, not read from RankData.
		int runkNum=10;
		int day = 10;
		new ActorText(""+runkNum,160,614,12,pausegroup);
		new ActorText("剩余:"+day+"天",460,614,12,pausegroup);
		
	}
	//初始化按钮
	void initbutton(){
		// Close button; the string "0" matches the close case in the listener.
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005,"0",590,230,12, pausegroup);

		SimpleButton jixu=new SimpleButton(220,288,1,new int[]{PAK_ASSETS.IMG_ZANTING002,PAK_ASSETS.IMG_ZANTING003,PAK_ASSETS.IMG_ZANTING002});
		jixu.setName("1");
		jixu.setScale(0.8f, 0.8f);
		pausegroup.addActor(jixu);
		SimpleButton chongxinkaishi=new SimpleButton(220,388,1,new int[]{PAK_ASSETS.IMG_ZANTING004,PAK_ASSETS.IMG_ZANTING005,PAK_ASSETS.IMG_ZANTING004});
		chongxinkaishi.setName("2");
		chongxinkaishi.setScale(0.8f, 0.8f);
		pausegroup.addActor(chongxinkaishi);
		SimpleButton zhucaidan=new SimpleButton(220,488,1,new int[]{PAK_ASSETS.IMG_ZANTING006,PAK_ASSETS.IMG_CHONGZHI007,PAK_ASSETS.IMG_ZANTING006});
		zhucaidan.setName("3");
		zhucaidan.setScale(0.8f, 0.8f);
		pausegroup.addActor(zhucaidan);
	}
	
	void initlistener(){
		this.pausegroup.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first pointer is handled; an unnamed target becomes 100 and matches no
				// case.
				if(event.getPointer()==0){
					Actor actor = event.getTarget();
					String buttonName = actor.getName();
					int codeName;
					if(buttonName!=null){
						codeName = Integer.parseInt(buttonName);
					}else{
						codeName = 100;
					}
					switch(codeName){
					case 0:{
						free();
						Rank.setPause(true);
						break;
						}
					case 1:{
						free();
						Rank.setPause(true);
						break;
						}
					case 2:{
						free();
						// Layers are cleared before the screen switch, here and in the main-menu
						// case.
						GameStage.clearAllLayers();
						GameMain.toScreen(new Rank());
						break;
						}
					case 3:
						free();
						// Set before Mymainmenu2 is created, so the flag is already in place when
						// the new screen is built.
						RankData.setRankReturnMain(true);
						GameStage.clearAllLayers();
						GameMain.toScreen(new Mymainmenu2());
						break;
					}
					super.clicked(event, x, y);
				}
			}
		});
	}
	@Override
	public void exit() {
		pausegroup.remove();
		pausegroup.clear();
	}
}
