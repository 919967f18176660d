/*
 * Shows one of two dialogs on stage layer 4, chosen by the constructor's id. With id 1 it is a
 * confirm panel: button "1" resets RankData and opens a new MyGameMap screen, while "2" or "0"
 * close it. Any other id shows a notice with the needed amount drawn as a number and a button "3"
 * that closes. A touch listener on the group dispatches on the touched actor's name.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorShapeSprite;
import com.ralmenix.Actors.SimpleButton;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.message.MyUIGetFont;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 重新开始界面
 * 
 */
public class MyResetRunk extends MyGroup {
	Group resetgroup;
	ActorShapeSprite gShapeSprite;
	@Override
	public void init(){
		resetgroup = new Group();
		resetgroup.setPosition(0, 0);
		GameStage.addActor(resetgroup, 4);
		Mask mask = new Mask();
		resetgroup.addActor(mask);
	}
	/**
	 * The body uses resetgroup, which only init assigns, so it relies on init having run during
	 * superclass construction; since resetgroup has no field initializer, it keeps that value.
	 * needrnk is used only when id is not 1.
	 */
	public MyResetRunk(int id,int needrnk) {
		if(id==1){
			initbj(id); 
			initbutton();
			initlistener();
		}
		else{
			initbj(id); 
			initbutton1(needrnk);
			initlistener();
		}
		
	}

	// 初始化背景
	void initbj(int id) {
		int bgX = 320;
		int bgY = 268;
		GameUITools.GetbackgroundImage(bgX, bgY, 4, resetgroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_PUBLIC010, 190, bgY, 1, resetgroup);
		// Id 1 shows the confirm text image; any other id shows the notice image.
		if(id==1){
			new ActorImage(PAK_ASSETS.IMG_CHONGZHI001, bgX, 418, 1, resetgroup);
		}
		else{
			new ActorImage(PAK_ASSETS.IMG_CHONGZHI006, bgX, 418, 1, resetgroup);
		}
			
	}

	
	// 初始化按钮
	void initbutton() {
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 230, 12, resetgroup);

		SimpleButton get = new SimpleButton(50, 538, 1, new int[] { PAK_ASSETS.IMG_CHONGZHI002, PAK_ASSETS.IMG_CHONGZHI003,
				PAK_ASSETS.IMG_CHONGZHI002 });
		get.setName("1");
		resetgroup.addActor(get);
		SimpleButton quxiao = new SimpleButton(350, 538, 1, new int[] { PAK_ASSETS.IMG_CHONGZHI004,
				PAK_ASSETS.IMG_CHONGZHI005, PAK_ASSETS.IMG_CHONGZHI004 });
		quxiao.setName("2");
		resetgroup.addActor(quxiao);
	}
	//初始化提示按钮和所需数量
	void initbutton1(int needrak) {
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 230, 12, resetgroup);

		SimpleButton know = new SimpleButton(220, 538, 1, new int[] { PAK_ASSETS.IMG_CHONGZHI007, PAK_ASSETS.IMG_CHONGZHI008,
				PAK_ASSETS.IMG_CHONGZHI007 });
		know.setName("3");
		// Number sprite for needrak with "X" passed as its second string, placed at (405, 450) and
		// scaled 1.3.
		GNumSprite bearcoin = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, "" + needrak, "X", -2, 0);
		bearcoin.setPosition(405, 450);
		bearcoin.setScale(1.3f, 1.3f);
		resetgroup.addActor(bearcoin);
		bearcoin.setColor(MyUIGetFont.paoColor);
		resetgroup.addActor(know);
	}

	// 重新开始
	// 我所有的数据都要重新计数
	void reset() { 
		RankData.resetRankData();
		// The role choice is only adjusted outside the map: the selected role is kept if its level
		// is above 0, otherwise the last selected role is used. Example: selectIndex 2 with
		// roleLevel[2] == 0 falls back to lastSelectRoleIndex.
		if (!MyGameMap.isInMap) {
			if (RankData.roleLevel[Mymainmenu2.selectIndex] > 0) {
				Mymainmenu2.userChoseIndex = Mymainmenu2.selectIndex;
			} else {
				Mymainmenu2.userChoseIndex = RankData.lastSelectRoleIndex;
			}
		}
		GameStage.clearAllLayers();
		GameMain.toScreen(new MyGameMap());
	}

	void initlistener() {
		resetgroup.addListener( new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Claims the touch so that touchUp fires.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// First pointer only; an unnamed target maps to 100, which no case handles.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					String buttonName = actor.getName();
					int codeName;
					if (buttonName != null) {
						codeName = Integer.parseInt(buttonName);
					} else {
						codeName = 100;
					}
					switch (codeName) {
					
					case 0: {
						Sound.playButtonClosed();
						System.out.println("00");
						free();
						break;
					}
					case 1: {
						Sound.playButtonPressed();
						// free runs before reset, so the dialog is released before the screen
						// change.
						free();
						reset();
						break;
					}
					case 2: {
						Sound.playButtonClosed();
						free();
						break;
					}
					case 3: {
						Sound.playButtonClosed();
						System.out.println("33");
						free();
						break;
					}
					}
				}
			}
		});
	}

	@Override
	public void exit() {
		resetgroup.remove();
		resetgroup.clear();
	}
}
