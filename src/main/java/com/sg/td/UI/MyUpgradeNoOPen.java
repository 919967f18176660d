/*
 * Builds a modal panel that shows one bear's stats for upgrading or summoning, and routes its
 * button taps to other screens. init creates the shared static layer group and its mask, and the
 * constructor then fills that group in order: background, animated bear and arrows, stats with
 * price, action buttons, then one touch listener. The static roleId and upOngroup are shared with
 * the static zhaohuan and getCountAction, so a summon can later rebuild the panel. Each button
 * carries a numeric name that the listener switches on.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.GSimpleAction;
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

public class MyUpgradeNoOPen extends MyGroup {

	/**
	 * Index of the bear shown (0 to 3); static so that zhaohuan and the delayed rebuild in
	 * getCountAction can read it.
	 */
	static int roleId = 0;

	/** 每只熊的初始展示图片，按熊的序号排列 */
	static int role[] = new int[] { PAK_ASSETS.IMG_ZHU025, PAK_ASSETS.IMG_ZHU027, PAK_ASSETS.IMG_ZHU028, PAK_ASSETS.IMG_ZHU026 };
	/**
	 * Spine animation ids for each bear, indexed by the same id as role.
	 */
	static int roleplay[] = new int[] { PAK_ASSETS.SPINE_RWLEIGUMAN, PAK_ASSETS.SPINE_RWKAWEILI, PAK_ASSETS.SPINE_RWSUOLI, PAK_ASSETS.SPINE_RWLEIGUMANKJ };
	/**
	 * Root of every actor this panel creates; it is static and replaced on each init, so only one
	 * panel lives at a time.
	 */
	static Group upOngroup;
	String rolename = "";
	float curretatk = 0;
	int levelNum;
	int money;
	float speed = 0.1f;

	ActorClipImage bar;
	ActorImage attack;
	static Actor effect1;
	private float timeparLength1;
	private float timeparLength;
	GameParticle libaop;

	@Override
	public void init() {
		// A panel that is still showing is freed before its group is replaced.
		if (upOngroup != null) {
			free();
		}
		// 设置组统一坐标系，完成该层屏蔽下一层以下的触点事件
		upOngroup = new Group();
		upOngroup.setPosition(0, 0);
		GameStage.addActor(upOngroup, 4);
		Mask mask = new Mask();
		upOngroup.addActor(mask);
	}

	/**
	 * Only ids 0 to 3 pick a bear name; role and roleplay also hold four entries each. The helpers
	 * all add to upOngroup, so it must already exist, and initData needs the Bear that is looked
	 * up here.
	 */
	public MyUpgradeNoOPen(int id, boolean isFull, int Jiemian, int Level) {
		switch (id) {
		case 0:
			rolename = "Bear1";
			break;
		case 1:
			rolename = "Bear2";
			break;
		case 2:
			rolename = "Bear3";
			break;
		case 3:
			rolename = "Bear4";
			break;
		}

		Bear bear = LoadBear.bearData.get(rolename);
		roleId = id;
		initbj(id);
		initSelectRolegruop(bear);
		initData(bear, roleId, isFull);
		initbutton(isFull, Level);
		initlistener(Jiemian, Level);
	}

	void initbj(int id) {
		int BgX = 320;
		int BgY = 168;
		GameUITools.GetbackgroundImage(BgX, BgY, 4, upOngroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_PUBLIC008, BgX, 138, 1, upOngroup);
		new ActorImage(role[id], BgX, 108, 1, upOngroup);
	}

	void initSelectRolegruop(Bear bear) {
		float Scale = 0.4f;
		// Bear 0's animation is drawn larger than the others.
		if (roleId == 0) {
			Scale = 0.5f;
		}
		RWkaweili roleLayer = new RWkaweili(140, 298, roleplay[roleId], Scale);
		upOngroup.addActor(roleLayer);

		new ActorImage(PAK_ASSETS.IMG_UP003, 310, 318, 1, upOngroup);
		// While ranking is active the arrows are left out, so touch codes 1 and 2 never occur
		// there.
		if (!Rank.isRanking()) {
			ActorButton left, right;
			left = new ActorButton(PAK_ASSETS.IMG_ZHU008, "1", -5, 300, 12, upOngroup);
			right = new ActorButton(PAK_ASSETS.IMG_ZHU009, "2", 583, 300, 12, upOngroup);
			left.setScale(0.6f, 0.6f);
			right.setScale(0.6f, 0.6f);
		}
	}

	/**
	 * When not full, the level shown and its attack are the next level's, so the panel previews
	 * the upgrade.
	 */
	void initData(Bear bear, int id, boolean isFull) {
		if (isFull) {
			levelNum = RankData.roleLevel[id];
		}else {
			levelNum = RankData.roleLevel[id]+1;
		}
		
		/** 当前等攻击力值 */
		int gongji = bear.getCurAttack(levelNum);
		/** 弹药数 */
		int bulletNum = bear.getBullet();
		/** 射程 */
		String rangeNum = bear.getRange();
		/** 熊能力值 */
		String abilityNum = bear.getBuff();
		/** 技能描述值 */
		String stuntNum = bear.getSkill();
		/** 满级攻击 */
		int atkNumfull=bear.getFullAttack();
		//价钱
		money = bear.getBuyDiamond();
		System.out.println("meney::"+money);
		
		int rad = 400;
		int high = 193;
		new ActorImage(PAK_ASSETS.IMG_UP023, rad - 60, high, 12, upOngroup);
		GNumSprite Level = new GNumSprite(PAK_ASSETS.IMG_UP024, "" + levelNum, "", -2, 4);
		Level.setPosition(rad, high + 15);
		upOngroup.addActor(Level);

		ActorImage attack = new ActorImage(PAK_ASSETS.IMG_UP005, 330, 230, 12, upOngroup);// 底图
		bar = new ActorClipImage(PAK_ASSETS.IMG_UP006, 330, 230, 12, upOngroup);// 攻击力条
		bar.setVisible(false);

		// Fraction of full attack reached, used to clip the bar; for example an attack of 50 out
		// of 200 gives 0.25.
		curretatk = (float) gongji / atkNumfull;
		// The bar's full length is the width of the backing image; timeparAction needs both this
		// and curretatk set before it runs.
		timeparLength1 = attack.getWidth();
		timeparAction();
		// The clip is already applied, so resetting this value does not change the bar.
		timeparLength = 0;

		/** 攻击力值 */
		new ActorText(gongji+"/"+atkNumfull, 412, 240, 12, upOngroup);
		/** 弹药数 */
		new ActorText(bulletNum + "", 340, 290, 12, upOngroup);
		/** 射程 */
		new ActorText(rangeNum, 340, 334, 12, upOngroup);
		/** 熊能力值 */
		new ActorText(abilityNum, 390, 375, 12, upOngroup);
		/** 技能描述值 */
		new ActorText(stuntNum, 340, 415, 12, upOngroup);

		// A price is shown only before a bear is owned. Bear 3 shows a fixed "20" with a currency
		// sign in place of the diamond cost.
		if (!isFull) {
			if (id == 3) {
				// 巨熊，需要RMB
			} else {

				new ActorImage(PAK_ASSETS.IMG_SHOP043, 40, 498, 12, upOngroup);
				// eta 价钱
				GNumSprite ETA = new GNumSprite(PAK_ASSETS.IMG_PUBLIC012, "" + money, "X", -2, 4);
				ETA.setPosition(147, 526);
				upOngroup.addActor(ETA);
			}
			
			
			if (id == 3) {
				// eta 价钱
				new ActorText("￥", 105, 541, 4, upOngroup)
				.setFontScaleXY(1.5f);
				
				GNumSprite RMB = new GNumSprite(PAK_ASSETS.IMG_PUBLIC012, "20", "X", -2, 4);
				RMB.setPosition(140, 528);
				upOngroup.addActor(RMB);
			}

		}

	}

	/**
	 * The close button is named "0" and the main button "3", matching the listener's cases. On the
	 * map, a Level above 0 selects the zhujiemian images. Off the map, isFull selects the
	 * full-level images.
	 */
	private void initbutton(boolean isFull, int level) {
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 120, 12, upOngroup);
		SimpleButton call;
		int[] NormalIds = new int[] { PAK_ASSETS.IMG_UP019, PAK_ASSETS.IMG_UP020 };
		int[] isFulIds = new int[] { PAK_ASSETS.IMG_UP017, PAK_ASSETS.IMG_UP018 };
		int[] zhujiemian = new int[] { PAK_ASSETS.IMG_UP021, PAK_ASSETS.IMG_UP022 };
		if (MyGameMap.isInMap) {
			if (level > 0) {
				call = new SimpleButton(250, 480, 1, zhujiemian);
			} else {
				call = new SimpleButton(250, 480, 1, NormalIds);
			}

		} else {
			if (isFull) {
				call = new SimpleButton(250, 480, 1, isFulIds);
			} else {
				call = new SimpleButton(250, 480, 1, NormalIds);
			}
		}
		call.setName(3 + "");
		upOngroup.addActor(call);
	}

	/** Jiemian 1是升级界面 0是游戏内升级 Level>0 是升级0 是招唤 */
	void initlistener(int Jiemian, int Level) {
		// touchDown returns true so that this group also receives the matching touchUp.
		upOngroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent ev, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent ev, float x, float y, int pointer,
					int button) {
				// Only the first touch pointer is handled.
				if (ev.getPointer() != 0) {
					return;
				}

				Actor actor = ev.getTarget();
				String buttonName = actor.getName();

				System.out.println("buttonName:" + buttonName);
				// Named targets must carry decimal names for parseInt to accept them. Unnamed
				// targets get 9, which matches no case and does nothing.
				int codeName;
				if (buttonName != null) {
					codeName = Integer.parseInt(buttonName);
					System.out.println("codeName:" + codeName);
				} else {
					codeName = 9;
				}

				switch (codeName) {

				// Close: from the in-game screen (Jiemian 0), it returns to the main menu only
				// when isZhuToUp is set; from the other screen it opens the equipment panel.
				case 0:
					Sound.playButtonClosed();
					Rank.clearRoleUpEvent();
					if (Jiemian == 0) {
						System.out.println("+++1");
						free();
						if (Mymainmenu2.isZhuToUp) {
							Mymainmenu2.isZhuToUp = false;
							Mymainmenu2.selectIndex = roleId;
							GameMain.toScreen(new Mymainmenu2());
							System.out.println("+++2");
						}

					} else {
						System.out.println("+++3");
						free();
						new MyEquipment();
					}

					break;

				// Previous bear (case 1 passes true, case 2 passes false): the panel is freed and
				// the upgrade screen is rebuilt for the new index, keeping the same Jiemian when
				// on the map.
				case 1:
					free();
					Sound.playSound(PAK_ASSETS.SOUND_JIAN);
					if (MyGameMap.isInMap) {
						roleId = MyUpgradeInMap.getSelectIndexInMap(true);
					} else {
						roleId = Mymainmenu2.getSelectIndex(true);
					}
					if (MyGameMap.isInMap) {
						if (Jiemian == 0) {
							new MyUpgradeInMap(roleId, 0);
						} else {
							new MyUpgradeInMap(roleId, 1);
						}
					} else {
						new MyUpgrade(roleId);
					}
					break;
				case 2:
					free();
					Sound.playSound(PAK_ASSETS.SOUND_JIAN);
					if (MyGameMap.isInMap) {
						roleId = MyUpgradeInMap.getSelectIndexInMap(false);
					} else {
						roleId = Mymainmenu2.getSelectIndex(false);
					}
					if (MyGameMap.isInMap) {
						if (Jiemian == 0) {
							new MyUpgradeInMap(roleId, 0);
						} else {
							new MyUpgradeInMap(roleId, 1);
						}
					} else {
						new MyUpgrade(roleId);
					}
					break;

				// Confirm: for an upgrade (Level > 0) it records the choice and leaves. For a
				// summon (Level 0) it tries to buy the bear through zhaohuantiaojian.
				case 3:
					if (MyGameMap.isInMap) {
						if (Jiemian == 0) {
							if (Level > 0) {
								System.out.println("确认选择：" + roleId);
								Mymainmenu2.userChoseIndex = roleId;
								System.out.println("Mymainmenu2.selectIndex："
										+ Mymainmenu2.selectIndex);
								GameStage.clearAllLayers();
								GameMain.toScreen(new MyGameMap());
							} else {
								zhaohuantiaojian(roleId);
							}
						} else {
							if (Level > 0) {
								free();
								Mymainmenu2.userChoseIndex = roleId;
								new MyEquipment();
							} else {
								zhaohuantiaojian(roleId);
							}
						}
					} else {
						if (Level > 0) {
							free();
							if (Mymainmenu2.isZhuToUp) {
								Mymainmenu2.isZhuToUp = false;
								Mymainmenu2.selectIndex = roleId;
								GameMain.toScreen(new Mymainmenu2());
								System.out.println("+++3");

							}
							Rank.clearRoleUpEvent();
						} else {
							zhaohuantiaojian(roleId);
						}
					}
					break;

				}
			}
		});
	}

	/**
	 * Bears 1 and 2 cost `money` diamonds. If spendDiamond refuses, MySwitch.isCaseA picks between
	 * a shortage tip and gift panel 7. Bear 3 always opens gift panel 11, and bear 0 does nothing.
	 */
	void zhaohuantiaojian(int id) {
		switch (id) {
		case 1://召唤小熊
		case 2://召唤黑圈熊
			if (RankData.spendDiamond(money)) {
				zhaohuan();
			} else {
				if (MySwitch.isCaseA==0) {
					MyTip.Notenought(false);
				}else {
					new MyGift(7);
				}
				
			}
			break;
		case 3://召唤巨熊
			new MyGift(11);
			break;
		}
	}
	
	/**
	 * Unlocks roleId, plays the summon effect on the current panel, then hands the rebuild to
	 * getCountAction after a short delay.
	 */
	public static void zhaohuan(){
		 Sound.playSound(PAK_ASSETS.SOUND_SHENGJICHENGGONG);
		RankData.bearOpen(roleId);
		RankData.setLastSelectRoleIndex(roleId);
		
		effect1 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_ZHAOHUAN, 140, 268);
		upOngroup.addActor(effect1);
		upOngroup.addAction(getCountAction(2, upOngroup));
	}

	/** 粒子特效时间 */
	public static Action getCountAction(final int time, final Group group) {
		System.out.println("clean1");
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int repeat = time * 100;

			@Override
			public boolean run(float delta, Actor actor) {
				repeat -= 2;
				int couont = repeat / 100;
				if (couont == 0) {
					if (group != null) {
						System.out.println("clean1");
						group.remove();
						group.clear();
						GameStage.removeActor(group);
						// During ranking the plain upgrade screen is used, even on the map.
						if (Rank.isRanking()) { // 在排行榜进行升级和装备
							new MyUpgrade(roleId);
						} else {
							if (MyGameMap.isInMap) {
								new MyUpgradeInMap(roleId, 0);
							} else {
								new MyUpgrade(roleId);
							}
						}
					}
					return true;
				}
				return false;
			}
		});
	}

	private void timeparAction() {
			 
		// The clip width scales the backing width by the attack fraction: 0.25 of a 200-pixel bar
		// clips to 50.
		timeparLength =  curretatk * timeparLength1 ;
		System.out.println("dd:"+timeparLength);

		bar.setClip(0, 0, timeparLength, bar.getHeight());
		// The bar is created hidden and shown only after its clip is set, so it never appears at
		// full length.
		bar.setVisible(true);
					
	}



	/**
	 * Detaches and empties the shared group. The group reference stays set, so the next init frees
	 * it again before replacing it.
	 */
	@Override
	public void exit() {
		upOngroup.remove();
		upOngroup.clear();
	}
}
