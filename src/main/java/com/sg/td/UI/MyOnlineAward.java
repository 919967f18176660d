/*
 * Shows the online-reward popup on stage layer 4: a masked panel with a wait-time number, a
 * clipped progress bar and four claim buttons. The group's act override calls run every frame,
 * which re-reads RankData to re-clip the bar, re-texture the buttons and update the number. One
 * touch listener on the group maps the touched actor's name to an action: "0" to "3" claim that
 * reward and "4" closes. A successful claim is recorded in RankData, then the item is granted, the
 * buttons are rebuilt and a MyGet popup opens.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorSprite;
import com.ralmenix.Particle.GameParticle;
import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.record.Get;
import com.sg.td.record.LoadGet;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

/**
 * 在线奖励界面
 * 
 */
public class MyOnlineAward extends MyGroup implements GameConstant {
	/**
	 * Shared static reference; each init replaces it, and exit detaches and empties it.
	 */
	static Group onlinegroup;
	// =======================背景
	ActorImage title_1, title_2, frame_1, title_3;
	GNumSprite time;
	ActorClipImage timebar;
	MyImage bar;
	// =======================按钮
	Group button;
	/**
	 * Claim sprites indexed by reward id 0 to 3; each is created once and then re-added whenever
	 * initbutton rebuilds the button group.
	 */
	ActorSprite[] get;
	ActorButton close;
	// =======================时间条
	private float timeparLength, timeparLength1;
	ActorImage timebar_1;
	float speed = 0.01f;
	// =======================粒子
	GameParticle libaop;

	@Override
	public void init() {
		// Allocated before initbutton, which indexes into it.
		get = new ActorSprite[4];
		onlinegroup = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
				// Refreshes the bar, the button textures and the time number from RankData on
				// every frame.
				MyOnlineAward.this.run();
			}
		};
		GameStage.addActor(onlinegroup, 4);
		Mask mask = new Mask();
		onlinegroup.addActor(mask);
		initbj();
		initframe();
		initbutton();
		initbuttonlistener();
	}

	void run() {
		timeparActionlength();
		changeButton();
		if (time != null) {
			time.setNum(initGettime() + "");
		}
	}

	// 背景
	void initbj() {
		int bgX = 320;
		int bgY = 218;
		GameUITools.GetbackgroundImage(bgX, bgY, 5, onlinegroup, false, false);
		title_3 = new ActorImage(IMG_ONLINE002, bgX, 158, 1, onlinegroup);
		title_1 = new ActorImage(IMG_PUBLIC008, bgX, 188, 1, onlinegroup);
		title_2 = new ActorImage(IMG_ONLINE001, bgX, 158, 1, onlinegroup);
	}

	void initframe() {
		int bgX = 320;
		frame_1 = new ActorImage(IMG_ONLINE003, bgX, 418, 1, onlinegroup);
		// 时间条
		time = new GNumSprite(IMG_ONLINE005, initGettime() + "", "", -2, 4);
		time.setPosition(193, 271);
		this.addActor(time);
		timebar = new ActorClipImage(IMG_ONLINE004, 40, 298, 12, onlinegroup);
		// Adding time here moves it out of this, since a scene2d actor has only one parent.
		onlinegroup.addActor(time);
		// Stays hidden until timeparActionlength finds a non-zero clip length.
		timebar.setVisible(false);
		timeparActionlength();
		timeparLength1 = timebar.getWidth();
	}

	// 时间条
	private void timeparActionlength() {
		timeparLength = RankData.getClipTimeLength();
		// A zero length hides the bar rather than showing an empty clip; otherwise the texture is
		// cut to timeparLength pixels from the left.
		if (timeparLength != 0) {
			timebar.setClip(0, 0, timeparLength, timebar.getHeight());
			timebar.setVisible(true);
		} else {
			timebar.setVisible(false);
		}
	}

	// 得到显示的时间
	public int initGettime() {
		return RankData.getWaitTime();
	}

	// 初始化按钮
	void initbutton() {
		// On a rebuild the old group and its effect actors are dropped, but the existing get
		// sprites are reused.
		if (button != null) {
			button.remove();
			button.clear();
		}
		button = new Group();
		close = new ActorButton(IMG_PUBLIC005, "4", 585, 180, 12, button);
		for (int i = 0; i < 4; i++) {
			// Buttons sit 143 apart: x = 30, 173, 316, 459, all at y = 610.
			loadGet(30 + i * 143, 610, i);
		}
		onlinegroup.addActor(button);
	}

	// 各个领取按钮
	void loadGet(int x, int y, int id) {
		boolean isCanGet = RankData.canReceive(id);
		System.out.println("id::" + isCanGet);
		if (get[id] == null) {
			get[id] = new ActorSprite(x, y, 4, new int[] { IMG_ONLINE008, IMG_ONLINE006, IMG_ONLINE008, IMG_ONLINE009 });
		}
		get[id].setName(id + "");
		// Texture 1 means claimable and 0 means not yet; a taken reward then overrides either with
		// 3. Example: canReceive false and haveTaken true gives 0, then 3.
		if (isCanGet) {
			get[id].setTexture(1);
		} else {
			get[id].setTexture(0);
		}
		if (RankData.haveTaken(id)) {
			get[id].setTexture(3);
		}
		button.addActor(get[id]);
		// Effect offset by (55, 20) from the button, so button 0 gets it at (85, 630).
		Actor effect1 = new Effect().getEffect_Diejia(DATAPARTICAL_UI_ONLINE_BUTTON, x + 55, y + 20);
		button.addActor(effect1);
	}

	// 判断那些按钮状态改变
	void changeButton() {
		// Same texture rule as loadGet, applied every frame so states change without a rebuild.
		for (int i = 0; i < get.length; i++) {
			if (get[i] != null) {
				boolean isCanGet = RankData.canReceive(i);
				if (isCanGet) {
					get[i].setTexture(1);
				} else {
					get[i].setTexture(0);
				}
				if (RankData.haveTaken(i)) {
					get[i].setTexture(3);
				}
			}
		}
	}

	// 按钮监听
	void initbuttonlistener() {
		onlinegroup.addListener(new InputListener() {
			private int codeName;

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch so that touchUp reaches this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts; an unnamed target becomes 9, which matches no case.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					String buttonName = actor.getName();
					System.out.println("buttonName:" + buttonName);
					if (buttonName != null) {
						codeName = Integer.parseInt(buttonName);
						System.out.println("codeName:" + codeName);
					} else {
						codeName = 9;
					}
					switch (codeName) {
					case 0:
						getAward(0);
						break;
					case 1:
						getAward(1);
						break;
					case 2:
						getAward(2);
						break;
					case 3:
						getAward(3);
						break;
					case 4:
						Sound.playButtonClosed();
						free();
						break;

					default:
						break;
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}

		});
	}

	// 领取奖励并显示领取界面
	void getAward(int index) {
		// This local get shadows the sprite array; it holds the "Online" reward table passed to
		// MyGet.
		Get get = LoadGet.getData.get("Online");
		boolean isCan = RankData.canReceive(index);
		// Nothing happens unless RankData still allows this reward.
		if (isCan) {
			RankData.receiveAward(index);
			get(index);
			// Rebuilt after the claim is recorded, so the button shows its taken texture at once.
			initbutton();
			Sound.playSound(SOUND_BUYITEM);
			new MyGet(get, index, 2);
		}
	}

	// 按类型发放奖励
	void get(int index) {
		// Fixed amounts per id: 0 adds 2 honey, 1 adds 2 hearts, 2 adds 3000 cake, 3 adds 500
		// diamonds; any other id adds nothing.
		switch (index) {
		case 0:
			RankData.addHoneyNum(2);
			break;
		case 1:
			RankData.addHeartNum(2);
			break;
		case 2:
			RankData.addCakeNum(3000);
			break;
		case 3:
			RankData.addDiamondNum(500);
			break;

		default:
			break;
		}
	}

	@Override
	public void exit() {
		onlinegroup.remove();
		onlinegroup.clear();
	}
}
