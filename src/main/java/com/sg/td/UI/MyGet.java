/*
 * Builds the full-screen popup that shows what the player has just received, choosing one of four
 * layouts by type: a plain reward, a shop purchase, a simpler reward, or a row of item icons. Each
 * builder puts a mask, a glow effect, the item image or icons and a caption into one group. It
 * then attaches a countdown action to that group and wraps it in a full-screen touch layer, so the
 * popup closes on a tap or when the countdown ends. Both close paths tear down the group, the glow
 * and the wrapper, which are held in static fields shared by every instance.
 */
package com.sg.td.UI;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.GSimpleAction;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.td.message.MySwitch;
import com.sg.td.record.Get;
import com.sg.td.spine.RoleSpine;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

public class MyGet extends MyGroup{
	Group getgroup;
	Group getShopgroup;
	Effect getEffect;
	/**
	 * Static, so it always refers to the glow of the most recently built popup; the close handlers
	 * read it when they fire, not when they are created.
	 */
	static Effect back;
	/**
	 * Only the type 0 builder assigns it; other types leave whatever an earlier popup stored,
	 * which is why the close paths check it for null.
	 */
	static Effect effectChose;
	/**
	 * Full-screen wrapper added to the stage; it is replaced each time a popup is built, so it
	 * always holds the latest popup.
	 */
	static Group anygroup;
	/**
	 * Icon rows for the purchase popup; each is read in step with an infor array, so index i of
	 * the icons pairs with index i of the captions.
	 */
	static int icon_shop_0[] = { PAK_ASSETS.IMG_ICON001,PAK_ASSETS.IMG_ICON002,PAK_ASSETS.IMG_ICON010};
	static int icon_shop_1[] = { PAK_ASSETS.IMG_ICON007,PAK_ASSETS.IMG_ICON008, PAK_ASSETS.IMG_ICON005, PAK_ASSETS.IMG_ICON006 ,PAK_ASSETS.IMG_ICON010};
	static int icon_shop_2[] = { PAK_ASSETS.IMG_ICON002,PAK_ASSETS.IMG_ICON010};
	static String infor0[] = {"元素之力X1","复活心X1","恐龙币X200"};
	static String infor1[] = {"元素之力X3","复活心X2","恐龙币X1000"};
	/**
	 * Five captions to match the five icons of icon_shop_1; case 2 reads the two together by
	 * index.
	 */
	static String infor2[] = {"斗龙眼镜X5","斗龙手环X5","零钱罐X5","弹簧鞋X5","恐龙币X2000"};
	static String infor3[] = {"元素之力X6","复活心X4","恐龙币X5000"};
	static String infor4[] = {"元素之力X18","复活心X11","恐龙币X10000"};
	static String infor5[] = {"元素之力X6","复活心X6","恐龙币X3000"};
	int[] icon_shop_temp;
	static int icon_jihuoma_0[] = { PAK_ASSETS.IMG_ICON001,PAK_ASSETS.IMG_ICON002,PAK_ASSETS.IMG_ICON010};
	/**
	 * Four icons, matched one to one by jihuoma_infor24 in case 24.
	 */
	static int icon_jihuoma_1[] = { PAK_ASSETS.IMG_ICON007,PAK_ASSETS.IMG_ICON008, PAK_ASSETS.IMG_ICON005, PAK_ASSETS.IMG_ICON006 };
	static int icon_jihuoma_2[] = { PAK_ASSETS.IMG_ICON002,PAK_ASSETS.IMG_ICON010};
	static String jihuoma_infor0[] = {"元素之力X1","复活X1","恐龙币X200"};
	static String jihuoma_infor1[] = {"元素之力X6","复活X6","恐龙币X3000"};
	static String jihuoma_infor2[] = {"元素之力X3","复活X2","恐龙币X1000"};
	static String jihuoma_infor3[] = {"元素之力X6","复活X4","恐龙币X5000"};
	static String jihuoma_infor4[] = {"元素之力X18","复活X11","恐龙币X1000"};
	static String jihuoma_infor24[] = {"斗龙眼镜X5","斗龙手环X5","零钱罐X5","弹簧鞋X5"};
	
	/**
	 * Types 0, 2 and 3 build into getgroup and type 1 into getShopgroup. Type 4 or any other value
	 * builds nothing and leaves both groups null, so exit() then does nothing.
	 */
	public MyGet(Get get, int iClick,int itype){
		switch (itype) {
		case 0:
			getgroup = new Group();
			initbj(itype);
			initframe(get,iClick);
			break;
		case 1:
			getShopgroup = new Group();
			initbj(itype);
			initframeShop(get,iClick);
			break;
		case 2:
			getgroup = new Group();
			initbj(itype);
			initframePuTong(get,iClick);
			break;
		case 3:
			getgroup = new Group();
			initbj(itype);
			initframeJihuoma(get,iClick);
			break;
		case 4:
			break;
		default:
			break;
		}
	}
	/**
	 * Must run after the constructor has created the group for this type, and before anything else
	 * is added, so the mask is the first child and draws under everything.
	 */
	void initbj(int itype){
		Mask mask = new Mask();
		if (itype == 0 || itype == 2 || itype == 3)getgroup.addActor(mask);
		else getShopgroup.addActor(mask);
	}
	void initframe(Get get,int iClick){
		Sound.playSound(PAK_ASSETS.SOUND_ITEMGET);
		int x = 320 ;
		int y = 568;
		getEffect = new Effect();
		back = new Effect();
		back.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BG_FAGUANG, x, y, getgroup);
		effectChose = new Effect();
		effectChose.addEffect(PAK_ASSETS.DATAPARTICAL_UI_QIANDAO_CAIDAI, x, y, getgroup);
		// The Get record supplies both the image name and the caption for the clicked index.
		String ImgName = get.getCurrentName(iClick);
		String inf = get.getCurrentIfn(iClick);
		int bgX = 320;
		int bgY = 568;
		ActorImage bj = new ActorImage(ImgName, bgX, bgY, 1, getgroup);
		maimeng(bj);
		ActorText information = new ActorText(inf, bgX, 668, 1, getgroup);
		information.setWidth(600);
		information.setFontScaleXY(1.3f);
		information.setPosition(bgX, 668);
		// Starts the auto-close countdown on the same group the touch handler will clear; clearing
		// a group also drops its actions, so a tap stops the countdown.
		getgroup.addAction(getCountAction(5,getgroup,back));
		touchAnywhere();
	}
	/**
	 * Pops the actor to 1.5x scale in 0.5 s and settles it to 1.2x over 1.5 s, then bobs it 10
	 * units up and back forever, since a repeat count of -1 means forever. The bob targets use the
	 * position read at call time, so the actor needs to be placed before this is called.
	 */
	void maimeng(Actor bj){
		Action act = Actions.scaleTo(1.5f, 1.5f, 0.5f, Interpolation.pow4Out);
		Action act1 = Actions.scaleTo(1.2f, 1.2f, 1.5f, Interpolation.pow5Out);
		Action act2 = Actions.moveTo(bj.getX(), bj.getY() + 10, 0.7f);
		Action act3 = Actions.moveTo(bj.getX(), bj.getY() , 0.7f );
		bj.addAction(Actions.sequence(Actions.sequence(act, act1), Actions
				.repeat(-1, Actions.sequence(act2,act3))));
	}
	void initframePuTong(Get get,int iClick){
		int x = 320 ;
		int y = 568;
		getEffect = new Effect();
		back = new Effect();
		back.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BG_FAGUANG, x, y, getgroup);
		System.out.println("day:"+iClick);
		String ImgName = get.getCurrentName(iClick);
		System.out.println("ImgName:"+ImgName);
		String inf = get.getCurrentIfn(iClick);
		int bgX = 320;
		int bgY = 568;
		ActorImage bj = new ActorImage(ImgName, bgX, bgY, 1, getgroup);
		Action act = Actions.scaleTo(1.5f, 1.5f, 0.5f, Interpolation.pow4Out);
		Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
		// This sequence and the one that maimeng adds run at the same time, and both drive the
		// actor's scale.
		bj.addAction(Actions.sequence(act, act1));
		maimeng(bj);
		ActorText information = new ActorText(inf, bgX, 668, 1, getgroup);
		information.setWidth(600);
		information.setFontScaleXY(1.3f);
		information.setPosition(bgX, 668);
		getgroup.addAction(getCountAction(5,getgroup,back));
		touchAnywhere();
	}
	void initframeShop(Get get,int iClick){
		System.out.println("day::"+iClick);
		// 18 to 20 play one sound and 15 to 17 another. Every other index plays SOUND_BUYITEM.
		if (iClick == 18 || iClick ==19 || iClick == 20) {
			System.out.println("播放钻石");
			Sound.playSound(PAK_ASSETS.SOUND_BUYDIAMOND);
		}
		else if (iClick == 15 || iClick ==16 || iClick == 17) {
			System.out.println("播放钱");
			Sound.playSound(PAK_ASSETS.SOUND_BUYMONEY);
		}
		else Sound.playSound(PAK_ASSETS.SOUND_BUYITEM);
		int x = 320;
		int y = 568;
		getEffect = new Effect();
		back = new Effect();	
		String ImgName = get.getCurrentName(iClick);
		String inf = get.getCurrentIfn(iClick);
		int x1 = 220;
		int x2 = 200;
		// Index 21 is left out of both image branches because it shows an animated character
		// instead of an image.
		if(iClick >= 6 && iClick != 21)
		{
			back.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BG_FAGUANG, x, y, getShopgroup);
				ActorImage bj = new ActorImage(ImgName, x, 558, 1, getShopgroup);
				Action act1 = Actions.scaleTo(1.0f,1.0f,0.5f,Interpolation.pow4Out);
				bj.addAction(Actions.sequence(act1));
				maimeng(bj);
				ActorText information = new ActorText(inf, x, 658, 1, getShopgroup);
				information.setWidth(600);
				information.setFontScaleXY(1.3f);
				information.setPosition(x, 658);
		}
		else if(iClick != 21)
		{
			back.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BG_FAGUANG, x, y, getShopgroup);
				ActorImage bj = new ActorImage(ImgName, x, 558, 1, getShopgroup);
				bj.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f,0.5f, Interpolation.pow4Out)));
				maimeng(bj);
				// The caption is created at y 628, but the setPosition below moves it to 658, the
				// same height as in the branch above.
				ActorText information = new ActorText(inf, x, 628, 1, getShopgroup);
				information.setWidth(600);
				information.setFontScaleXY(1.3f);
				information.setPosition(x, 658);
		}
		if(iClick == 21)
		{
			back.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BG_FAGUANG, x, y, getShopgroup);
				// The character and its caption are built here rather than taken from the Get
				// record, so the record's name and caption go unused for this index.
				RoleSpine mapLayerRole = new RoleSpine(x, y, PAK_ASSETS.SPINE_ZDGULEIMAN_KAIJIA);
				getShopgroup.addActor(mapLayerRole);
				mapLayerRole.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f,0.5f, Interpolation.pow4Out)));
				maimeng(mapLayerRole);
				ActorText information = new ActorText("获得铠甲雷古曼", x, 658, 1, getShopgroup);
				information.setWidth(600);
				information.setFontScaleXY(1.3f);
				information.setPosition(x, 658);
		}
		// Indices 0 to 5 also get a row of small icons with captions below the main image; any
		// other index, including a negative one, gets no row.
		int addX = 12;
		if(iClick < 6 && iClick >= 0)
		{
				switch (iClick) {
				case 0:
					for (int i = 0; i < icon_shop_0.length; i++) { 
						// Icon x is i*100 + 220 + 12: for three icons that gives 232, 332 and 432.
						// Captions use a spacing of 105, giving 232, 337 and 442.
						ActorImage coinImage = new ActorImage(icon_shop_0[i], i*100 +x1+addX, 733 , 1, getShopgroup);
						coinImage.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f,0.1f, Interpolation.pow4Out)));
						
						ActorText information = new ActorText(infor0[i],i*105 +x1+addX, 778, 1, getShopgroup);
						information.setFontScaleXY(1.0f);
					}
					break;
				case 1:
					for (int i = 0; i < icon_shop_0.length; i++) {
						ActorImage coinImage = new ActorImage(icon_shop_0[i], i*100 +x1+addX, 713 , 1, getShopgroup);
						coinImage.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f,0.1f, Interpolation.pow4Out)));
						
						ActorText information = new ActorText(infor1[i],i*105 +x1+addX, 778, 1, getShopgroup);
						information.setFontScaleXY(1.0f);
					}
					break;
				case 2:
					for (int i = 0; i < icon_shop_1.length; i++) {
						// With x2 = 200 the first three icons sit at x 212, 312 and 412. Entries 3
						// and 4 are then moved to a second row below, at (200, 778) and (300,
						// 795), with their captions at y 895.
						ActorImage coinImage = new ActorImage(icon_shop_1[i], i*100 +x2+addX, 713 , 1, getShopgroup);
						coinImage.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f,0.1f, Interpolation.pow4Out)));
						
						ActorText information = new ActorText(infor2[i],i*100 +x2+addX, 768, 1, getShopgroup);
						information.setFontScaleXY(1.0f);
						if (i == 3) {
							coinImage.setPosition(x2,778);
							information.setPosition(240, 895);
						}
						if (i == 4) {
							coinImage.setPosition(300,795);
							information.setPosition(350, 895);
						}
					}
					break;
				case 3:
					for (int i = 0; i < icon_shop_0.length; i++) {
						ActorImage coinImage = new ActorImage(icon_shop_0[i], i*100 +x1+addX, 713 , 1, getShopgroup);
						coinImage.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f,0.1f, Interpolation.pow4Out)));
						
						ActorText information = new ActorText(infor3[i],i*105 +x1+addX, 778, 1, getShopgroup);
						information.setFontScaleXY(1.0f);
					}
					break;
				case 4:
					for (int i = 0; i < icon_shop_0.length; i++) {
						ActorImage coinImage = new ActorImage(icon_shop_0[i], i*100 +x1+addX, 713 , 1, getShopgroup);
						coinImage.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f,0.1f, Interpolation.pow4Out)));
						
						// This case spaces captions by 120 instead of 105, giving x 232, 352 and
						// 472.
						ActorText information = new ActorText(infor4[i],i*120 +x1+addX, 778, 1, getShopgroup);
						information.setFontScaleXY(1.0f);
					}
					break;
				case 5:
					for (int i = 0; i < icon_shop_0.length; i++) {
						ActorImage coinImage = new ActorImage(icon_shop_0[i], i*100 +x1+addX, 713 , 1, getShopgroup);
						coinImage.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f,0.1f, Interpolation.pow4Out)));
						
						ActorText information = new ActorText(infor5[i],i*105 +x1+addX, 778, 1, getShopgroup);
						information.setFontScaleXY(1.0f);
					}
					break;
				default:
					break;
				}

		}
		// The same countdown as the other types, but the close handler is touchAnywhere1, which
		// also handles the MySwitch.isKJLGM flag.
		getShopgroup.addAction(getCountAction(5,getShopgroup,back));
		touchAnywhere1();
	}
	void initframeJihuoma(Get get,int iClick){
		int x = 320 ;
		int y = 568;
		int x2 = 167;
		int addX = 12;
		getEffect = new Effect();
		back = new Effect();
		back.addEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BG_FAGUANG, x, y, getgroup);
		System.out.println("day:"+iClick);
		String ImgName = get.getCurrentName(iClick);
		System.out.println("ImgName:"+ImgName);
		String inf = get.getCurrentIfn(iClick);
		int bgX = 320;
		int bgY = 568;
		// 图片
		
		if (iClick >= 6 && iClick <= 10 || iClick == 24) {
			switch (iClick) {
			case 6:
				for (int i = 0; i < icon_jihuoma_0.length; i++) {
					// Icon x is i*140 + 167 + 12, giving 179, 319 and 459. Caption x is i*150 -
					// 73, giving -73, 77 and 227, and the middle one is then moved to 55.
					ActorImage bj = new ActorImage(icon_jihuoma_0[i], i*140 + x2+addX, 548, 1, getgroup);
					Action act = Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.pow4Out);
					Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
					bj.addAction(Actions.sequence(act, act1));
					maimeng(bj);
					ActorText information = new ActorText(jihuoma_infor0[i],i*150 -73, 668, 1, getgroup);
					if (i == 1) {
						information.setPosition(i*150 -95, 668);
					}
					information.setWidth(600);
					information.setFontScaleXY(1.3f);
				}
				break;
			// Cases 6 to 10 lay out the same three icons and differ only in the caption array: 6
			// uses jihuoma_infor0, 7 infor1, 8 infor2, 9 infor3 and 10 infor4.
			case 7:
				for (int i = 0; i < icon_jihuoma_0.length; i++) {
					ActorImage bj = new ActorImage(icon_jihuoma_0[i], i*140 + x2+addX, 548, 1, getgroup);
					Action act = Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.pow4Out);
					Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
					bj.addAction(Actions.sequence(act, act1));
					maimeng(bj);
					ActorText information = new ActorText(jihuoma_infor1[i],i*150 -73, 668, 1, getgroup);
					if (i == 1) {
						information.setPosition(i*150 -95, 668);
					}
					information.setWidth(600);
					information.setFontScaleXY(1.3f);
				}
				break;
			case 8:
				for (int i = 0; i < icon_jihuoma_0.length; i++) {
					ActorImage bj = new ActorImage(icon_jihuoma_0[i], i*140 + x2+addX, 548, 1, getgroup);
					Action act = Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.pow4Out);
					Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
					bj.addAction(Actions.sequence(act, act1));
					maimeng(bj);
					ActorText information = new ActorText(jihuoma_infor2[i],i*150 -73, 668, 1, getgroup);
					if (i == 1) {
						information.setPosition(i*150 -95, 668);
					}
					information.setWidth(600);
					information.setFontScaleXY(1.3f);
				}
				break;
			case 9:
				for (int i = 0; i < icon_jihuoma_0.length; i++) {
					ActorImage bj = new ActorImage(icon_jihuoma_0[i], i*140 + x2+addX, 548, 1, getgroup);
					Action act = Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.pow4Out);
					Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
					bj.addAction(Actions.sequence(act, act1));
					maimeng(bj);
					ActorText information = new ActorText(jihuoma_infor3[i],i*150 -73, 668, 1, getgroup);
					if (i == 1) {
						information.setPosition(i*150 -95, 668);
					}
					information.setWidth(600);
					information.setFontScaleXY(1.3f);
				}
				break;
			case 10:
				for (int i = 0; i < icon_jihuoma_0.length; i++) {
					ActorImage bj = new ActorImage(icon_jihuoma_0[i], i*140 + x2+addX, 548, 1, getgroup);
					Action act = Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.pow4Out);
					Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
					bj.addAction(Actions.sequence(act, act1));
					maimeng(bj);
					ActorText information = new ActorText(jihuoma_infor4[i],i*150 -73, 668, 1, getgroup);
					if (i == 1) {
						information.setPosition(i*150 -95, 668);
					}
					information.setWidth(600);
					information.setFontScaleXY(1.3f);
				}
				break;
			case 24:
				for (int i = 0; i < icon_jihuoma_1.length; i++) {
					// Four icons at i*140 + 111, giving x 111, 251, 391 and 531, with captions at
					// i*150 - 141, giving -141, 9, 159 and 309.
					ActorImage bj = new ActorImage(icon_jihuoma_1[i], i*140 + 99+addX, 548, 1, getgroup);
					Action act = Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.pow4Out);
					Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
					bj.addAction(Actions.sequence(act, act1));
					maimeng(bj);
					ActorText information = new ActorText(jihuoma_infor24[i],i*150 -141, 668, 1, getgroup);
					information.setWidth(600);
					information.setFontScaleXY(1.3f);
				}
				break;
			default:
				break;
		}
		}
		else {
			// Any index outside 6 to 10 and 24 falls back to the single image and caption from the
			// Get record, with a wider caption of 900.
			ActorImage bj = new ActorImage(ImgName, bgX, bgY, 1, getgroup);
			Action act = Actions.scaleTo(1.5f, 1.5f, 0.5f, Interpolation.pow4Out);
			Action act1 = Actions.rotateBy(0.2f, 0.5f, Interpolation.pow4Out);
			bj.addAction(Actions.sequence(act, act1));
			maimeng(bj);
			ActorText information = new ActorText(inf, bgX, 668, 1, getgroup);
			information.setWidth(900);
			information.setFontScaleXY(1.3f);
			information.setPosition(bgX, 668);
		}
		getgroup.addAction(getCountAction(5,getgroup,back));
		touchAnywhere();
	}
	@Override
	public void init() {
		
	}

	/**
	 * Nests getgroup inside a 640x1136 wrapper on stage layer 4. The size is what makes empty
	 * screen space count as a hit, so a tap anywhere reaches the listener.
	 */
	void touchAnywhere(){
		anygroup = new Group();
		anygroup.addActor(getgroup);
		anygroup.setPosition(0,0);
		anygroup.setSize(640, 1136);
		GameStage.addActor(anygroup, 4);
		anygroup.addListener(new InputListener(){
			// Returning true claims the touch; the stage only delivers touchUp to a listener whose
			// touchDown did this.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				// Clearing getgroup also removes the countdown action attached to it, so the
				// countdown cannot run a second teardown after a tap.
				GameStage.removeActor(getgroup);
				getgroup.remove();
				getgroup.clear();
				back.remove_Diejia();
				anygroup.remove();
				anygroup.clear();
				System.out.println("clear");
				if (effectChose!=null) {effectChose.remove_Diejia();}
			}
		});
	}

	/**
	 * Same wrapper as touchAnywhere, but for the purchase group.
	 */
	void touchAnywhere1(){
		anygroup = new Group();
		anygroup.addActor(getShopgroup);
		anygroup.setPosition(0,0);
		anygroup.setSize(640, 1136);
		GameStage.addActor(anygroup, 4);
		anygroup.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The flag is reset before zhaohuan is called, so the call happens once, whichever
				// of the tap or the countdown comes first.
				if (MySwitch.isKJLGM) {
					MySwitch.isKJLGM = false;
					MyUpgradeNoOPen.zhaohuan();
				}
				getShopgroup.remove();
				getShopgroup.clear();
				back.remove_Diejia();
				anygroup.remove();
				System.out.println("clearshop");
				if (effectChose!=null) {effectChose.remove_Diejia();}
				anygroup.clear();
			}
		});
	}
	/**
	 * The countdown works on frames, not seconds: repeat starts at time*100 and drops by 2 on each
	 * run, ignoring the frame delta d. For time 5 it goes 500, 498, …, and repeat/100 first
	 * reaches 0 at 98, on the 201st frame. A time of 0 fires on the first frame, because -2/100 is
	 * 0. Returning true ends the action.
	 */
	public static Action getCountAction(int time,final Group group,final Effect back) {
		System.out.println("clean1");
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			int repeat = time*100;;
			@Override
			public boolean run(float d, Actor actor) {
				repeat-=2;
				int a = repeat/100;
				if(a == 0){
					// The back parameter is fixed when the action is created, but anygroup and
					// effectChose are static and are read when the countdown fires.
					if (group != null) {
						GameStage.removeActor(group);
						group.remove();
						group.clear();
						back.remove_Diejia();
						group.clear();
						if (anygroup != null) {
							anygroup.remove();
							anygroup.clear();
						}
						// Cleared before zhaohuan for the same reason as in touchAnywhere1: only
						// one of the two close paths makes the call.
						if (MySwitch.isKJLGM) {
							MySwitch.isKJLGM = false;
							MyUpgradeNoOPen.zhaohuan();
						}
					}
					if (effectChose!=null) {effectChose.remove_Diejia();}
					return true;
				}else{
					return false;
				}
			}
		});
	}
	
	/**
	 * Uses the same frame countdown as getCountAction; when it fires, it removes and clears the
	 * given actor and then the group. self is the actor running this action, which may differ from
	 * actor.
	 */
	public static Action getCountActor(int time,final Group group,final Actor actor) {
		System.out.println("clean1");
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			int repeat = time*100;;
			@Override
			public boolean run(float d, Actor self) {
				repeat-=2;
				int a = repeat/100;
				// Nothing is removed when group is null, but the action still returns true and
				// ends.
				if(a == 0){
					if (group != null) {
						GameStage.removeActor(group);
						actor.remove();
						actor.clear();
						group.remove();
						group.clear();
					}
					return true;
				}else{
					return false;
				}
			}
		});
	}
	@Override
	public void exit() {
		// only one of the two groups exists, depending on the type
		if (getgroup != null) {
			getgroup.remove();
			getgroup.clear();
		}
		if (getShopgroup != null) {
			getShopgroup.remove();
			getShopgroup.clear();
		}
	}

}
