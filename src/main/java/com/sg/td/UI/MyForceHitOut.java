/*
 * Builds the pre-level tower strengthening panel: a masked popup with the recommended level, a
 * draggable strip with one card for each tower that still needs strengthening, and close and start
 * buttons. init sets up the popup layer. The constructor then either fills that layer or, when
 * RankData lists no such towers, opens MyEquipment instead. GameUITools.isDragged is shared so
 * that a drag of the strip is not taken as a tap. A successful upgrade frees the panel and builds
 * a new one, so the cards show the new levels and costs.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.GClipGroup;
import com.ralmenix.Actors.SimpleButton;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.message.MySwitch;
import com.sg.td.record.Strength;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

import java.util.ArrayList;

public class MyForceHitOut extends MyGroup{

	/**
	 * Popup layer holding the mask, background, recommended level text and the close and start
	 * buttons; its click listener acts only on buttons named 0 and 1.
	 */
	Group hitoutgroup;
	/**
	 * Strip of tower cards, one 143-pixel column per tower, which sits inside hitClipgroup rather
	 * than hitoutgroup.
	 */
	Group uptowergroup;
	GClipGroup hitClipgroup;
	
	/**
	 * Unpauses the level, detaches and empties any earlier groups, then puts a fresh masked popup
	 * layer on stage layer 4 for the build steps to add to.
	 */
	public void init() {
		Rank.setPause(false);
		if (hitoutgroup != null) {
			hitoutgroup.remove();
			hitoutgroup.clear();
		}
		if (uptowergroup != null) {
			uptowergroup.remove();
			uptowergroup.clear();
		}
		if (this != null){
			this.remove();
			this.clear();
		}
		hitoutgroup = new Group();
		hitoutgroup.setPosition(0, 0);
		GameStage.addActor(hitoutgroup, 4);
		Mask mask = new Mask();
		hitoutgroup.addActor(mask);
	}

	public MyForceHitOut() {
		// With nothing left to strengthen, the panel is skipped and the equipment screen opens
		// directly.
		if (RankData.getNeedStrengthTowers().size() == 0) {
			if (hitoutgroup != null) {
				hitoutgroup.remove();
				hitoutgroup.clear();
			}
			if (uptowergroup != null) {
				uptowergroup.remove();
				uptowergroup.clear();
			}
			new MyEquipment();
		} else {
			// Order matters: initframe creates uptowergroup before addmove wraps it in the clip
			// group and sizes its scroll range.
			initbj();
			initframe();
			initbutton();
			initlistener();
			addmove();
		}
	}

	void initbj() {
		int bgX = 320;
		int bgY = 268;
		GameUITools.GetbackgroundImage(bgX, bgY, 4, hitoutgroup, false, false);
	}
	
	void initframe() {
		int bgX = 320;
		int bgY = 268;
		if (uptowergroup != null) {
			uptowergroup.remove();
			uptowergroup.clear();
		}
		uptowergroup = new Group();

		new ActorImage(PAK_ASSETS.IMG_PUBLIC011, bgX, bgY+30, 1, hitoutgroup);

		new ActorImage(PAK_ASSETS.IMG_PUBLIC010, bgX - 130, bgY, 1, hitoutgroup);

		new ActorText("推荐等级:" + RankData.getRecommendLevel(), bgX, bgY+30, 1,
				hitoutgroup);

		final ArrayList<Strength> tower = RankData.getNeedStrengthTowers();
		for (int i = 0; i < tower.size(); i++) {
			final Strength s = tower.get(i);
			String towerName = s.getIcon();
			final int upMoney = s.getMoney();

			// Each card is shifted by 143 pixels, so the third card (i = 2) starts at x = 2 * 143
			// + 35 = 321.
			final ActorImage titleImage = new ActorImage(PAK_ASSETS.IMG_CHUJI002, i * 143 + 35, 338, 12, uptowergroup);

			new ActorText("Lv:" + s.getLevel(), i * 143 + 107, 357,
					1,uptowergroup);

			SimpleButton up = new SimpleButton(i * 143 + 35, 538, 1, new int[] { PAK_ASSETS.IMG_CHUJI003, PAK_ASSETS.IMG_CHUJI004, PAK_ASSETS.IMG_CHUJI003 });
			// 按钮名从2开始，0和1留给关闭与开始按钮
			up.setName(i+2+"");
			titleImage.setTouchable(Touchable.enabled);
			uptowergroup.addActor(up);
			up.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x,float y, int pointer, int button) {
					// Returning true claims the touch, so this listener also receives the matching
					// touchUp.
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					System.out.println("qinghua:");
					// only a tap that ends on the button, not a drag of the strip
					if (!GameUITools.isDragged && up.hit(x, y, true) != null) {
						up(s,upMoney);
					}
				}
				
			});

			new ActorImage(PAK_ASSETS.IMG_UP011, i * 143 + 18, 468, 12, uptowergroup).setScale(0.8f, 0.8f);

			new ActorImage(towerName, i * 143 + 60, 378, 12, uptowergroup);

			new ActorText(upMoney + "", i * 143 + 122, 494, 1,
					uptowergroup);
		}
	}
	
	void up(Strength s, int money) {
		
		// spendCake decides whether the cost can be paid, and the tower is strengthened only when
		// it returns true.
		if (RankData.spendCake(money)) {
			Sound.playSound(PAK_ASSETS.SOUND_TOWERLEVERUP);
			Actor effect = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 490, 799);
			uptowergroup.addActor(effect);
			
			s.strength();
			// The panel is torn down and rebuilt so each card's level and cost reflect the
			// upgrade. If no tower needs strengthening any more, the new instance opens
			// MyEquipment instead.
			free();
			new MyForceHitOut();
			new MyGetTowerUpInMapEffect(s);
			
		} else {
			// When the player is short of cake, the switch chooses between a not-enough tip and a
			// gift offer.
			if(MySwitch.isCaseA == 0){
				MyTip.Notenought(true);
			}else{
				MyGift myGift = new MyGift(10);
			}
		}
	}

	void addmove() {
		hitClipgroup = new GClipGroup();
		// Cards show only inside the 575 by 265 window that starts at x 32, y 330; the rest scroll
		// into view.
		hitClipgroup.setClipArea(42-10, 330, 575,265);
		hitClipgroup.addActor(uptowergroup);
		GameStage.addActor(hitClipgroup, 4);
		// Content width is the tower count times 143, so five towers give 715 pixels against a
		// 575-pixel view, leaving 140 pixels to drag.
		uptowergroup.addListener(GameUITools.getMoveListener(uptowergroup,
				RankData.getNeedStrengthTowers().size() * 143, 575, 5,true));
	}

	void initbutton() {
		// 关闭按钮
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 230, 12, hitoutgroup);
		// 开始关卡按钮
		SimpleButton go = new SimpleButton(235, 598, 1,new int[] { PAK_ASSETS.IMG_CHUJI005, PAK_ASSETS.IMG_CHUJI006, PAK_ASSETS.IMG_CHUJI005 });
		// The name 1 sends clicks to the start case in initlistener.
		go.setName(1 + "");
		go.setScale(0.8f, 0.8f);
		hitoutgroup.addActor(go);
	}


	void initlistener() {
		hitoutgroup.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!GameUITools.isDragged) {
					if (event.getPointer() == 0) {
						// The button is found by its name. An unnamed target maps to 100, which
						// matches no case, and any name must parse as an integer.
						Actor actor = event.getTarget();
						String buttonName = actor.getName();
						int codeName = 100;
						if (buttonName != null) {
							codeName = Integer.parseInt(buttonName);
						} else {
							codeName = 100;
						}
						switch (codeName) {
							case 0:
								Sound.playButtonClosed();
								free();
								new MyEquipment();
								break;
							case 1:
								Sound.playSound(PAK_ASSETS.SOUND_GAMESTART);
								free();
								// Starting the level pauses Rank, clears every stage layer, marks
								// the map as left and copies the chosen role before switching to
								// the Rank screen.
								Rank.setPause(true);
								GameStage.clearAllLayers();
								MyGameMap.isInMap = false;
								RankData.selectRoleIndex = Mymainmenu2.userChoseIndex;
								GameMain.toScreen(new Rank());
								break;
						}
						super.clicked(event, x, y);
					}
				}
			}
		});

	}

	/**
	 * addmove must have run first, since the clip group it creates is taken off the stage here
	 * along with both groups.
	 */
	public void exit() {
		GameStage.removeActor(hitClipgroup);
		uptowergroup.remove();
		uptowergroup.clear();
		hitoutgroup.remove();
		hitoutgroup.clear();
	}

	
	
}
