/*
 * Builds a scrollable shop panel with four tabs (gift packs, props, coin packs, diamond packs) and
 * sends taps on its items to purchase dialogs or platform messages. Each tab builder empties the
 * static zuanshigrop and fills it with rows through gift, prop, coin or zuanshi. addmove then
 * places that list in a clipped, draggable area whose range comes from moveX, and adds the bottom
 * currency bar. Every tappable shop item carries a numeric name (tab digit first, row id second),
 * and one listener on the panel parses that name on touch-up and switches on it. act refreshes the
 * coin and diamond counters each frame from RankData, and callbacks registered through GMessage
 * rebuild the current list after a purchase.
 */
package com.sg.td.UI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorSprite;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.GClipGroup;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.GameConstant;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.td.message.GMessage;
import com.sg.td.message.GameSpecial;
import com.sg.td.message.GameUITools;
import com.sg.td.message.MySwitch;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

public class MyShop extends MyGroup {

	/**
	 * Decoration images for the three diamond rows, indexed by the id passed to zuanshi; decorate2
	 * supplies the second layer at the same index.
	 */
	static int [] decorate1={PAK_ASSETS.IMG_SHOP018,PAK_ASSETS.IMG_SHOP019,PAK_ASSETS.IMG_SHOP020};
	static int [] decorate2={PAK_ASSETS.IMG_SHOP023,PAK_ASSETS.IMG_SHOP022,PAK_ASSETS.IMG_SHOP021};
	/**
	 * Shared by every MyShop instance, so each tab builder first detaches and clears it, and exit
	 * does the same when the panel closes.
	 */
	static Group zuanshigrop=new Group();
	/**
	 * Coin-row images indexed by coin id 0 to 2, with coin2 holding the second layer in the same
	 * order.
	 */
	static int[] coin1={PAK_ASSETS.IMG_SHOP015,PAK_ASSETS.IMG_SHOP016,PAK_ASSETS.IMG_SHOP017};
	static int[] coin2={PAK_ASSETS.IMG_SHOP026,PAK_ASSETS.IMG_SHOP025,PAK_ASSETS.IMG_SHOP024};
	/**
	 * Indexed by prop id 0 to 8 in row-major order of the 3 by 3 grid; propicon_1, price_prop,
	 * inf_prop and numbgImage_prop must keep nine entries in the same order, and getPropNum uses
	 * the same ids.
	 */
	static int [] propicon_1={PAK_ASSETS.IMG_ICON001,PAK_ASSETS.IMG_ICON002,PAK_ASSETS.IMG_ICON003,PAK_ASSETS.IMG_ICON004,PAK_ASSETS.IMG_ICON003,PAK_ASSETS.IMG_ICON008,PAK_ASSETS.IMG_ICON007,PAK_ASSETS.IMG_ICON005,PAK_ASSETS.IMG_ICON006};
	static int [] price_prop={100,200,1000,2000,2000
			                  ,400,400,400,400};
	static String[] inf_prop={"元素之力X1","复活心X1","体力X1","无限重玩:30天","无限体力:30天","斗龙手环X1","斗龙眼镜X1","零钱罐X1","弹簧鞋X1"};
	static int[] numbgImage_prop={PAK_ASSETS.IMG_SHOP011,PAK_ASSETS.IMG_SHOP011,PAK_ASSETS.IMG_SHOP010,PAK_ASSETS.IMG_SHOP011,PAK_ASSETS.IMG_SHOP011,PAK_ASSETS.IMG_SHOP010,PAK_ASSETS.IMG_SHOP010,PAK_ASSETS.IMG_SHOP010,PAK_ASSETS.IMG_SHOP010};
	static int[] num={};
	/**
	 * gift_1, gift_baioti and the six-entry string arrays below are indexed by gift id 0 to 5;
	 * shoes_1 and bearcoin1_1 have only three entries, so the five-icon layout (index 1) can only
	 * take ids 0 to 2.
	 */
	static int [] gift_1={PAK_ASSETS.IMG_ICON012,PAK_ASSETS.IMG_ICON013,PAK_ASSETS.IMG_ICON014,PAK_ASSETS.IMG_ICON011,PAK_ASSETS.IMG_ICON015,PAK_ASSETS.IMG_ICON012};
	static int [] gift_baioti={PAK_ASSETS.IMG_SHOP035,PAK_ASSETS.IMG_SHOP034,PAK_ASSETS.IMG_SHOP033,PAK_ASSETS.IMG_SHOP032,PAK_ASSETS.IMG_SHOP031,PAK_ASSETS.IMG_SHOP037};
	static String  [] honey_1={"X18","X6","X5","X3","X6","X1"};
	static String  [] revive_1={"X11","X4","X5","X2","X6","X1"};
	static String  [] bearcoin_1={"X10000","X5000","X5","X1000","X3000","X200"};
	/**
	 * MySwitch.Yifen selects gift_price_001 instead of this array; the two differ only at id 5.
	 */
	static String  [] gift_price_01={"25","15","800钻","6","6","0.1"};
	static String  [] gift_price_001={"25","15","800钻","6","6","0.01"};
	/**
	 * Shown in every gift layout as text after the "原价￥" prefix, in blue, beside the real price.
	 */
	static String  [] costPrice_1={"50","19","1000钻","8","21","5"};
	static String  [] shoes_1={"","","X5"};
	static String  [] bearcoin1_1={"","","X2000"};
    ActorImage backgroundImageUp;//↑
    ActorImage backgroundImageMid;//中
    ActorImage backgroundImageDown;//↓
    ActorImage Cloud;
    GNumSprite diamondNum;
    ActorSprite titleImage1;
    ActorSprite titleImage2;
    ActorSprite titleImage3;
    ActorSprite titleImage4;
    ActorImage giftkuang;
    ActorImage priceback;
    ActorImage shopImage;
    ActorImage titleImage;
    ActorImage tishibackImage;
    ActorImage tishiImage;
    GNumSprite bearCionNum;
    
    /**
     * Second argument to GameUITools.getMoveListener when addmove wires dragging; set per tab
     * before the list is built: 220 for coins and diamonds, 340 for props, getMoveX1 for gifts.
     */
    int moveX=0;
    
    Effect back;
    
	/**
	 * Sets the flag that the close case later clears. initShopTitle builds the tabs and the list
	 * for ID, and the trailing reset returns the list to the origin.
	 */
	public MyShop(int ID) {
		super();
		MySwitch.isInShop = true;
		initShopTitle(ID);
		reset();	
		if(GameSpecial.shopPop) {
		    new MyGift(7);
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		// Values above 99999 are capped before display; for example 123456 cakes shows as 99999.
		// bearCionNum and diamondNum are the sprites most recently created by addmove.
		int diamond = RankData.getDiamondNum();
		int coin = RankData.getCakeNum();
		if(coin>99999) coin=99999;
		if(diamond>99999) diamond=99999;
		bearCionNum.setNum(coin);
		diamondNum.setNum(diamond);
	}

	@Override
	public void init() {
		// Builds the mask, the background, the gift list and the tap router; without grouplistener
		// no item name is ever acted on.
		Mask mask = new Mask();
		addActor(mask);
		initBackGround();
		addgift();
		grouplistener();
	}
	
	void initBackGround(){//背景图
		GameUITools.GetbackgroundImage(320,150,12,this,false,false);
		GameStage.addActor(this,4);
	}
	
	void initShopTitle(int ID){
		//标签
		Group topgroup=new Group();
		// x of the first tab; the other three tabs sit 145 apart at 175, 320 and 465.
		int qian=30;
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005,"0",610,130,1,this);
		titleImage = new ActorImage(PAK_ASSETS.IMG_PUBLIC008,320,115,1,this);
		shopImage = new ActorImage(PAK_ASSETS.IMG_SHOP001,320,85,1,this);
		
		Group group=new Group();
		GClipGroup gClipGroup=new GClipGroup();
		// The scrolling hint is drawn only inside this 580 by 40 strip at (30,235).
		gClipGroup.setClipArea(30,235, 580, 40);
		group.addActor(gClipGroup);
		tishibackImage = new ActorImage(PAK_ASSETS.IMG_CHENJIU037,320,275,1,this);
		tishiImage = new ActorImage(PAK_ASSETS.IMG_SHOP013,320,255,1,gClipGroup);
		// moveBy with no duration, repeated forever, shifts the hint left by 2 on each repeat; the
		// actor below wraps it.
		tishiImage.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.moveBy(-2, 0)));
		// wraps the scrolling hint back to the right edge once it has left the clip area
		Actor actor=new Actor(){
			@Override
			public void act(float delta) {
				// From 648 to -410 is 1058 units, so the hint wraps after 529 moves of 2; it stays
				// hidden for the frame of the jump and reappears on the next act.
				if(tishiImage.getX()<=-410){
					tishiImage.setVisible(false);
					tishiImage.setPosition(648, tishiImage.getY());
				}else{
					tishiImage.setVisible(true);
				}
			}
		};
		gClipGroup.addActor(actor);
		this.addActor(group);
		
		// Each tab sprite holds two textures: index 1 marks the selected tab and 0 the others.
		titleImage1=new ActorSprite(qian,170,4,new int[]{PAK_ASSETS.IMG_SHOP006,PAK_ASSETS.IMG_SHOP002});
		titleImage2=new ActorSprite(175,170,4,new int[]{PAK_ASSETS.IMG_SHOP007,PAK_ASSETS.IMG_SHOP003});
		titleImage3=new ActorSprite(320,170,4,new int[]{PAK_ASSETS.IMG_SHOP008,PAK_ASSETS.IMG_SHOP004});
		titleImage4=new ActorSprite(465,170,4,new int[]{PAK_ASSETS.IMG_SHOP009,PAK_ASSETS.IMG_SHOP005});
		// Selects the starting tab: 0 gifts, 1 props, 2 coins, 3 diamonds. Any other ID selects no
		// tab and builds no list here.
		switch (ID){
		case 0:{
			titleImage1.setTexture(1);
			moveX=getMoveX1();
			reset();
			addgift();
			break;
		}case 1:{
			titleImage2.setTexture(1);
			moveX=340;
			reset();
			addprop();
			break;
		}case 2:{
			titleImage3.setTexture(1);
			moveX=220;
			reset();
			addcoin();
			break;
		}case 3:{
			titleImage4.setTexture(1);
			moveX=220;
			reset();
			addzuanshi();
			break;
		}default:break;			
		}		
		// touchDown returns true so scene2d delivers touchUp to this listener; touchUp selects
		// this tab, sets the scroll range and rebuilds the list.
		titleImage1.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Sound.playButtonPressed();
				titleImage1.setTexture(1);
				titleImage2.setTexture(0);
				titleImage3.setTexture(0);
				titleImage4.setTexture(0);
				moveX=getMoveX1();
				addgift();
				reset();
			}
		});
		// Prop tab: a fixed range of 340 for the three-row grid.
		titleImage2.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Sound.playButtonPressed();
				titleImage2.setTexture(1);
				titleImage1.setTexture(0);
				titleImage3.setTexture(0);
				titleImage4.setTexture(0);
				moveX=340;
				addprop();
				reset();
			}
		});
		// Coin tab: three rows with a range of 220.
		titleImage3.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Sound.playButtonPressed();
				titleImage3.setTexture(1);
				titleImage1.setTexture(0);
				titleImage2.setTexture(0);
				titleImage4.setTexture(0);
				moveX=220;
				addcoin();
				reset();
			}
		});
		// Diamond tab: same 220 range as the coin tab.
		titleImage4.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Sound.playButtonPressed();
				titleImage4.setTexture(1);
				titleImage1.setTexture(0);
				titleImage2.setTexture(0);
				titleImage3.setTexture(0);
				moveX=220;
				addzuanshi();
				reset();
			}
		});
		topgroup.addActor(titleImage1);
		topgroup.addActor(titleImage2);
		topgroup.addActor(titleImage3);
		topgroup.addActor(titleImage4);
		this.addActor(topgroup);
		GameStage.addActor(this,4);
	}
	
	/**
	 * Returns the shared list to its origin so a rebuilt tab starts unscrolled; the clear in the
	 * builders does not change position.
	 */
	void reset(){
		zuanshigrop.setPosition(0, 0);
	}
	/**
	 * The gift-tab range grows by 200 for each introductory pack still unbought, matching the
	 * 200-unit row spacing in addgift. Both bought gives 380 (four rows), one bought gives 580
	 * (five rows), and neither bought gives 780 (six rows).
	 */
	public int getMoveX1(){
		int x=0;
		if (GMessage.getIsBuyed(1)&&GMessage.getIsBuyed(0)) {
		System.out.println( "买过两个");
		x=380;
	}else if (!GMessage.getIsBuyed(1)&&!GMessage.getIsBuyed(0)) {
		System.out.println("一个也没买过");
		x=780;
	}else {
		System.out.println("买过其中一个");
		x=580;
	}
		return x;
	}
	
	void addzuanshi(){
		// remove detaches the list from the clip group of the previous addmove, and clear drops
		// its children, actions and listeners, including the old move listener.
		zuanshigrop.remove();
		zuanshigrop.clear();
		// Rows sit 200 apart and zuanshi subtracts 280, so they land at y 395, 595 and 795; ids 0
		// to 2 become button names 40 to 42.
		zuanshi(320, 675, 0,"X600",6);
		zuanshi(320, 875, 1,"X1800",15);
		zuanshi(320, 1075, 2,"X4350",29);
		// priceback now refers to the price button of the last row built.
		buylistener(1);
		addmove();
	}
	
	void addprop(){
		zuanshigrop.remove();
		zuanshigrop.clear();
		int id=-1;
		// Ids 0 to 8 run row by row: y = 705 + 250*i and x = 129, 319, 509. prop subtracts 280
		// from y, so the rows sit at 425, 675 and 925.
		for (int i = 0; i <=2; i++) {
			int y=1130-425+i*250;
		for (int j = 0; j <=2; j++) {
			int x=190;id++;
			prop(x*j+9+120, y, id,"1000");
		}
		}
		addmove();
	}
	
	@Override
	public void run(float delta) {
		super.run(delta);
	}
	
	void addgift(){
		zuanshigrop.remove();
	    zuanshigrop.clear();
		// Four fixed rows with ids 0 to 3, id 2 using the five-icon layout. Then come rows for
		// unbought introductory packs: id 4 when getIsBuyed(1) is false and id 5 when
		// getIsBuyed(0) is false, filling slots from 1475.
		gift(320, 675, 0,0);
		gift(320, 875, 1,0);
		gift(320, 1075, 2,1);
		gift(320, 1275, 3,0);
		if (!GMessage.getIsBuyed(1)&&!GMessage.getIsBuyed(0)) {
			gift(320, 1475, 4,0);
			gift(320, 1675, 5,0);
		}else if (!GMessage.getIsBuyed(1)) {
			gift(320, 1475, 4,0);
		}else if (!GMessage.getIsBuyed(0)) {
			gift(320, 1475, 5,0);
		}
		buylistener(1);
		addmove();
	}
	
	
	void addcoin(){
		zuanshigrop.remove();
		zuanshigrop.clear();
		// Coin ids 0 to 2 become button names 30 to 32.
		coin(320, 675, 0,"X6000",6);
		coin(320, 875, 1,"X18000",15);
		coin(320, 1075, 2,"X37500",25);
		addmove();
	}
	
	/**
	 * Builds one diamond row centred on x, shifted up by 280; its price button is named "4"+id for
	 * grouplistener.
	 */
	void zuanshi(int x,int y,int id,String diamond,int price){
		  int x0=x;
		  int y0=y-280;
		  giftkuang=new ActorImage(PAK_ASSETS.IMG_SHOP014,x0,y0,1,zuanshigrop);
		  giftkuang.setTouchable(Touchable.enabled);
		  new ActorImage(decorate1[id],x0-180,y0-2,1
		      ,zuanshigrop);
		  new ActorImage(decorate2[id],x0,y0-50,1,zuanshigrop);
		  new ActorImage(PAK_ASSETS.IMG_SHOP043,x0,y0+10,1,zuanshigrop);
		  GNumSprite diamondsNum=new GNumSprite(PAK_ASSETS.IMG_SHOP047, diamond, "X", 0, 4);
		  diamondsNum.setPosition(x0+16, y0+9);
		  zuanshigrop.addActor(diamondsNum);
		  priceback=new ActorImage(PAK_ASSETS.IMG_SHOP041,x0+190,y0,1,zuanshigrop);
		  priceback.setName("4"+id);
		  priceback.setTouchable(Touchable.enabled);
		  ActorImage pricesign=new ActorImage(PAK_ASSETS.IMG_PUBLIC007,x0+165,y0-5,1,zuanshigrop);
		  GNumSprite priceNum=new GNumSprite(PAK_ASSETS.IMG_SHOP039,price+"", ".", -2, 0);
		  priceNum.setPosition(x0+180, y0-20);
		  // Single-digit prices move the sign left and the number right to keep them spaced. Price
		  // 6 puts the sign at x0+158 and the number at x0+193, while 15 keeps x0+165 and x0+180.
		  if (price<10) {
			  pricesign.setPosition(x0+158, y0-20);
			  priceNum.setPosition(x0+193, y0-20);
		}
		  zuanshigrop.addActor(priceNum);
		  zuanshigrop.addActor(new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHOP_FLASH,x0-180,y0-2+50));
		  // scene2d moves an actor to its new parent, so addmove's clip group takes zuanshigrop
		  // back from this panel afterwards.
		  addActor(zuanshigrop);
	}
	
	/**
	 * Same layout as zuanshi, using the coin images and a price button named "3"+id.
	 */
	void coin(int x,int y,int id,String diamond,int price){
		int x0=x;
		int y0=y-280;
		giftkuang=new ActorImage(PAK_ASSETS.IMG_SHOP014,x0,y0,1,zuanshigrop);
		giftkuang.setTouchable(Touchable.enabled);
		new ActorImage(coin1[id],x0-180,y0-2,1,zuanshigrop);
		new ActorImage(coin2[id],x0,y0-50,1,zuanshigrop);
		new ActorImage(PAK_ASSETS.IMG_SHOP044,x0,y0+10,1,zuanshigrop);
		GNumSprite diamondsNum=new GNumSprite(PAK_ASSETS.IMG_SHOP047, diamond, "X", 0, 4);
		diamondsNum.setPosition(x0+18, y0+9);
		zuanshigrop.addActor(diamondsNum);
		priceback=new ActorImage(PAK_ASSETS.IMG_SHOP041,x0+190,y0,1,zuanshigrop);
		priceback.setName("3"+id);
		priceback.setTouchable(Touchable.enabled);
		ActorImage pricesign=new ActorImage(PAK_ASSETS.IMG_PUBLIC007,x0+165,y0-5,1,zuanshigrop);
		GNumSprite priceNum=new GNumSprite(PAK_ASSETS.IMG_SHOP039,price+"", ".", -2, 0);
		priceNum.setPosition(x0+180, y0-20);
		if (price<10) {
			pricesign.setPosition(x0+158, y0-20);
			  priceNum.setPosition(x0+193, y0-20);
		}
		zuanshigrop.addActor(priceNum);
		zuanshigrop.addActor(new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHOP_FLASH,x0-180,y0-2+50));
		addActor(zuanshigrop);
	}
	
	/**
	 * Builds one grid cell. The cell background itself is the tappable item, named "2"+id, and the
	 * displayed price comes from price_prop[id].
	 */
	void prop(int x,int y,int id,String price){
		int x0 = x;
		int y0 = y-280;
		ActorImage propbj=new ActorImage(PAK_ASSETS.IMG_SHOP012,x0,y0,1,zuanshigrop);
		propbj.setTouchable(Touchable.enabled);
		propbj.setName("2"+id);
		new ActorImage(propicon_1[id],x0,y0-45,1,zuanshigrop);
		ActorText reviveStar = new ActorText(inf_prop[id], x0, y0+20, 1, zuanshigrop);
		reviveStar.setColor(Color.BLUE);
		// Ids 3 and 4 count days and show the days remaining. Id 2 hides its count while endless
		// power days remain and moves its label down to y0+30.
		if (id == 3||id==4) {
			ActorText num = new ActorText("剩余："+getPropNum(id) + "天", x0, y0+45, 1, zuanshigrop);
			num.setColor(Color.GREEN);
		}else{
		  if (id==2&&RankData.getEndlessPowerDays()>0) {
			  reviveStar.setPosition(x0, y0+30);
		  }else {
			  ActorText num = new ActorText("数量："+getPropNum(id),x0,y0+45, 1, zuanshigrop);
			  num.setColor(Color.GREEN);
		  }
		}
	  new ActorImage(numbgImage_prop[id],x0,y0+80,1,zuanshigrop);
	  GNumSprite price1=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013,"X"+price_prop[id], "X", -2, 4);
	  price1.setPosition(x0+10, y0+80);
	  zuanshigrop.addActor(price1);
	  zuanshigrop.addActor(new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHOP_FLASH,x0,y0));
	  addActor(zuanshigrop);
		
	}
    /**
     * Maps a prop id to its stored count, where ids 3 and 4 are days; any other id gives 0.
     */
    public int getPropNum(int id){
    	int num=0;
    	switch (id) {
		case 0:{
			num=RankData.getHoneyNum();
			break;
		}
		case 1:{
			num=RankData.getHeartNum();
			break;
		}
		case 2:{
			num=RankData.getPowerNum();
			break;
			}
		case 3:{
			num=RankData.getEndlessReplayDays();
			break;
		}
		case 4:{
			num=RankData.getEndlessPowerDays();
			break;
		}
		case 5:{
			num=RankData.getPropNum(GameConstant.PROP_WATCH);
			break;
		}
		case 6:{
			num=RankData.getPropNum(GameConstant.PROP_GLASSES);
			break;
		}
		case 7:{
			num=RankData.getPropNum(GameConstant.PROP_BLANK);
			break;
			}
		case 8:{
			num=RankData.getPropNum(GameConstant.PROP_SHOSE);
			break;
		}
		default:
			break;
		}
    	return num;
    }
	
	/**
	 * index picks the layout: 1 gives five small icons in two rows, 0 gives three icons, and any
	 * other value gives two icons. id picks the strings from the gift arrays, and the price button
	 * is named "1"+id.
	 */
	void gift(int x,int y,int id,int index){
		int x0 = x;
		  int y0 = y-280;
		  int xx=240;
		  int xx2=260;
		  giftkuang=new ActorImage(PAK_ASSETS.IMG_SHOP014,x0,y0,1,zuanshigrop);
		  giftkuang.setTouchable(Touchable.enabled);
		  new ActorImage(gift_1[id],x0-190,y0,1,zuanshigrop);
		  // This branch reads shoes_1 and bearcoin1_1, which have three entries, so it needs an id
		  // from 0 to 2.
		  if (index==1) {
			  ActorImage glasses=new ActorImage(PAK_ASSETS.IMG_ICON007, xx, y0-45,1,zuanshigrop);
			  ActorImage shouhuan=new ActorImage(PAK_ASSETS.IMG_ICON008, 320, y0-45,1,zuanshigrop);
			  ActorImage box=new ActorImage(PAK_ASSETS.IMG_ICON005, 400, y0-45,1,zuanshigrop);
			  ActorImage shoes=new ActorImage(PAK_ASSETS.IMG_ICON006, xx, y0+30,1,zuanshigrop);
			  ActorImage bearcoin=new ActorImage(PAK_ASSETS.IMG_ICON010,320, y0+30,1,zuanshigrop);
			  glasses.setScale(0.5f);
			  shouhuan.setScale(0.5f);
			  box.setScale(0.5f);
			  shoes.setScale(0.5f);
			  bearcoin.setScale(0.5f);
			  new ActorImage(PAK_ASSETS.IMG_SHOP027,xx,y0-20,1,zuanshigrop);
			  new ActorImage(PAK_ASSETS.IMG_SHOP027,320,y0-20,1,zuanshigrop);
			  new ActorImage(PAK_ASSETS.IMG_SHOP027,400,y0-20,1,zuanshigrop);
			  new ActorImage(PAK_ASSETS.IMG_SHOP027,xx,y0+55,1,zuanshigrop);
			  new ActorImage(PAK_ASSETS.IMG_SHOP045,325,y0+55,1,zuanshigrop);
			  
			  
			  GNumSprite glassesNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, honey_1[id],"X", -2, 4);
			  glassesNum.setPosition(xx, y0-20);
			  zuanshigrop.addActor(glassesNum);
			  GNumSprite shouhuanNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, revive_1[id],"X", -2, 4);
			  shouhuanNum.setPosition(320, y0-20);
			  zuanshigrop.addActor(shouhuanNum);
			  GNumSprite boxNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, bearcoin_1[id],"X", -2, 4);
			  boxNum.setPosition(400, y0-20);
			  zuanshigrop.addActor(boxNum);
			  GNumSprite shoesNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, shoes_1[id],"X", -2, 4);
			  shoesNum.setPosition(xx, y0+55);
			  zuanshigrop.addActor(shoesNum);
			  GNumSprite bearcoinNum1=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, bearcoin1_1[id],"X", -2, 4);
			  bearcoinNum1.setPosition(320, y0+55);
			  zuanshigrop.addActor(bearcoinNum1);
			  ActorText costPrice=new ActorText("原价￥"+costPrice_1[id],x0+120,y0+30,
					  12,zuanshigrop);
			  costPrice.setColor(Color.BLUE);
		  }else if (index==0) {
			  ActorImage revive=new ActorImage(PAK_ASSETS.IMG_ICON001,xx,y0-30,1,zuanshigrop);
		      ActorImage honey=new ActorImage(PAK_ASSETS.IMG_ICON002, 320, y0-30,1,zuanshigrop);
		      ActorImage bearcoin=new ActorImage(PAK_ASSETS.IMG_ICON010,400, y0-30,1,zuanshigrop);
		      revive.setScale(0.5f);
		      honey.setScale(0.5f);
		      bearcoin.setScale(0.5f);
		      new ActorImage(PAK_ASSETS.IMG_SHOP027,xx,y0+20,1,zuanshigrop);
			  new ActorImage(PAK_ASSETS.IMG_SHOP027,320,y0+20,1,zuanshigrop);
			  new ActorImage(PAK_ASSETS.IMG_SHOP045,405,y0+20,1,zuanshigrop);
			  
		      GNumSprite honeyNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, honey_1[id],"X", -2, 4);
			  honeyNum.setPosition(xx, y0+20);
			  zuanshigrop.addActor(honeyNum);
			  GNumSprite reviveNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, revive_1[id],"X", -2, 4);
			  reviveNum.setPosition(320, y0+20);
			  zuanshigrop.addActor(reviveNum);
			  GNumSprite bearcoinNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, bearcoin_1[id],"X", -2, 4);
			  bearcoinNum.setPosition(400, y0+20);
			  zuanshigrop.addActor(bearcoinNum);
			  ActorText costPrice=new ActorText("原价￥"+costPrice_1[id],x0+150,y0+30,
					  12,zuanshigrop);
			  costPrice.setColor(Color.BLUE);
			  
		  }else {
			  ActorImage revive=new ActorImage(PAK_ASSETS.IMG_ICON001,xx2,y0-30,1,zuanshigrop);
			  ActorImage bearcoin=new ActorImage(PAK_ASSETS.IMG_ICON010,381, y0-30,1,zuanshigrop);
			  revive.setScale(0.5f);
		      bearcoin.setScale(0.5f);
		      new ActorImage(PAK_ASSETS.IMG_SHOP027,xx2,y0+20,1,zuanshigrop);
			  new ActorImage(PAK_ASSETS.IMG_SHOP045,381,y0+20,1,zuanshigrop);
			  GNumSprite reviveNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, revive_1[id],"X", -2, 4);
			  reviveNum.setPosition(xx2, y0+20);
			  zuanshigrop.addActor(reviveNum);
			  GNumSprite bearcoinNum=new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, bearcoin_1[id],"X", -2, 4);
			  bearcoinNum.setPosition(381, y0+20);
			  zuanshigrop.addActor(bearcoinNum);
			  ActorText costPrice=new ActorText("原价￥"+costPrice_1[id],x0+150,y0+30,
					  12,zuanshigrop);
			  costPrice.setColor(Color.BLUE);
		  }
		  // Rows 4 and 5, the introductory packs, get an extra badge image above the price.
		  if (id==4||id==5) {
			  new ActorImage(PAK_ASSETS.IMG_SHOP029,x0+190,y0-50,1,zuanshigrop);
		}
		  priceback=new ActorImage(PAK_ASSETS.IMG_SHOP041,x0+190,y0,1,zuanshigrop);
		  priceback.setName("1"+id);
		  priceback.setTouchable(Touchable.enabled);
		  // Every id except 2 uses the IMG_PUBLIC007 sign; id 2 uses an IMG_ICON009 sign scaled to
		  // 40% with its own position.
		  if (id !=2) {
			  ActorImage pricesign=new ActorImage(PAK_ASSETS.IMG_PUBLIC007,x0+165,y0-5,1,zuanshigrop);
			  GNumSprite priceNum;
			  if (MySwitch.Yifen)
			     priceNum=new GNumSprite(PAK_ASSETS.IMG_SHOP039,gift_price_001[id]+"", ".", -2, 0);
			  else
				 priceNum=new GNumSprite(PAK_ASSETS.IMG_SHOP039,gift_price_01[id]+"", ".", -2, 0);
			  priceNum.setPosition(x0+180, y0-20);
			  // Ids 3 and 4 shift the number right and the sign left from the default spot.
			  if (id==3||id==4) {
				  priceNum.setPosition(x0+185, y0-20);
				  pricesign.setPosition(x0+155, y0-20);
			}
			  zuanshigrop.addActor(priceNum);
			  // The offset for id 5 depends on which price array is shown.
			  if (id==5) {
	      if (MySwitch.Yifen) {
			    pricesign.setPosition(x0+130, y0-20);
				priceNum.setPosition(x0+160, y0-20);
			}else {
				pricesign.setPosition(x0+140, y0-20);
				priceNum.setPosition(x0+170, y0-20);
			}
				  }
		}else {
			ActorImage pricesign=new ActorImage(PAK_ASSETS.IMG_ICON009,x0+150,y0-5,1,zuanshigrop);
			pricesign.setScale(0.4f, 0.4f);
			GNumSprite priceNum;
			if (MySwitch.Yifen)
				priceNum=new GNumSprite(PAK_ASSETS.IMG_SHOP039,gift_price_001[id]+"", ".", -2, 0);
			else
				priceNum=new GNumSprite(PAK_ASSETS.IMG_SHOP039,gift_price_01[id]+"", ".", -2, 0);
			priceNum.setPosition(x0+170, y0-20);
			zuanshigrop.addActor(priceNum);
		}
		  new ActorImage(PAK_ASSETS.IMG_SHOP030,x0+185,y0+40,1,zuanshigrop);
		  new ActorImage(gift_baioti[id],x0-190+10,y0+9-40,1,zuanshigrop);
		  zuanshigrop.addActor(new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHOP_FLASH,x0-190,y0+51));
		  addActor(zuanshigrop);
		  
	}
	
	void buylistener(int id){
		// Adds key listeners to whichever button priceback last pointed to; keyDown prints and
		// then defers to InputListener.
		priceback.addListener(new InputListener(){
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				System.out.println("购买 ");
				return super.keyDown(event, keycode);
			}
			@Override
			public boolean keyUp(InputEvent event, int keycode) {
				return super.keyUp(event, keycode);
			}
		
		});
	}
	/**
	 * Wraps the rebuilt list in a new 620 by 730 clip area at (3,282) and attaches a drag listener
	 * using moveX. It then adds the bottom bar with buttons whose strings "50" and "51" match the
	 * switch cases in grouplistener. Each call creates new counter sprites and reassigns
	 * bearCionNum and diamondNum, which act updates.
	 */
	void addmove(){
		int x0=320;
		Group group =new Group();
		GClipGroup shopClipgroup=new GClipGroup();
		shopClipgroup.setClipArea(3, 282, 620,730);
		shopClipgroup.addActor(zuanshigrop);
		System.out.println("moveX:"+moveX);
		zuanshigrop.addListener(GameUITools.getMoveListener(zuanshigrop,moveX,180,5,false));
		group.addActor(shopClipgroup);
		this.addActor(group);
		new ActorImage(PAK_ASSETS.IMG_PUBLIC006,x0,967,1,this);
		new ActorImage(PAK_ASSETS.IMG_SHOP044,160,1025,1,this);
		new ActorImage(PAK_ASSETS.IMG_SHOP043,480,1025,1,this);
		new ActorButton(PAK_ASSETS.IMG_DAOJUXUANZE015,"50",230,1025,1,this);
		new ActorButton(PAK_ASSETS.IMG_DAOJUXUANZE015,"51",550,1025,1,this);
 	  int bearCionNum1=RankData.getCakeNum();
 	  int diamondNum1=RankData.getDiamondNum();
		bearCionNum = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, bearCionNum1 + "", "X", -2, 4);
		bearCionNum.setPosition(170, 1025);
		this.addActor(bearCionNum);
		diamondNum = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, diamondNum1 + "", "X", -2, 4);
		diamondNum.setPosition(490, 1025);
		this.addActor(diamondNum);
	}
	/**
	 * List Y at touch-down and touch-up, compared to tell a drag from a tap.
	 */
	float MoveY0;
	float MoveY1;
	void grouplistener() {
		// Taps anywhere in the panel bubble to this listener, and event.getTarget is the deepest
		// actor hit, whose name carries the code.
		this.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button){
				MoveY0=zuanshigrop.getY();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MoveY1=zuanshigrop.getY();
				// a drag of the list is not treated as a click
				if (Math.abs(MoveY0-MoveY1)>5) {
					
				}else {
				// A tap that moved the list by 5 or less counts as a click; for example Y 100 at
				// down and 103 at up.
				Actor actor =event.getTarget();
				String buttonName = actor.getName();
				int codeName;
				// Unnamed targets map to 100, which falls through to the default and does nothing;
				// a name must parse as an integer.
				if (buttonName != null)
					codeName = Integer.parseInt(buttonName);
				else
					codeName = 100;
				// Codes: 0 closes, 10-15 are gift rows, 20-28 prop cells, 30-32 coin rows, 40-42
				// diamond rows, and 50 and 51 the bottom-bar buttons. In each purchase case,
				// MySwitch.isCaseA 0 opens a local MyGift or MyTip; otherwise the same number goes
				// to GMessage.send.
				switch (codeName) {	
				case 0:{
					// Clears isInShop and frees the panel. It opens a fresh map screen only when
					// endless power is active and the map is showing.
					Sound.playButtonClosed();
					MySwitch.isInShop = false;
					free();
					if (RankData.getEndlessPowerDays()>0&&MyGameMap.isInMap) {
						GameStage.clearAllLayers();
						GameMain.toScreen(new MyGameMap());
					}
				break;
				}case 10:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						new MyGift(4);
					}else {
						GMessage.send(4);
					}
				break;
				}case 11:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(3);
					}else {
						GMessage.send(3);
					}
				break;
				}case 12:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						 MyTip.tip(20);
					} else {
						GMessage.send(20);
					}
				break;
				}case 13:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						new MyGift(2);
					}else {
						GMessage.send(2);
					}
				break;
				}case 14:{
					// Codes 14 and 15 are the introductory packs (rows 4 and 5). getXinGift
					// registers its callback before the purchase starts so it can rebuild the gift
					// tab.
					Sound.playButtonPressed();
					getXinGift();
					if (MySwitch.isCaseA==0) {
						new MyGift(1);
					}else {
						GMessage.send(1);
					}
				break;
				}case 15:{
					Sound.playButtonPressed();
					getXinGift();
					if (MySwitch.isCaseA==0) {
						new MyGift(0);
					}else {
						GMessage.send(0);
					}
				break;
				}case 20:{
					// Each prop purchase calls getXinprop first so the grid counts refresh after a
					// Yes.
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(21);
					} else {
						GMessage.send(21);
					}
				break;
				}case 21:{
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(22);
					} else {
						GMessage.send(22);
					}
				break;
				}case 22:{
					Sound.playButtonPressed();
					// Prop 2 cannot be bought while endless power days remain; the grid hides its
					// count in that state too.
					if (RankData.getEndlessPowerDays()>0) {
					   MyTip.NotBuy();
					}else {
						getXinprop();
						if (MySwitch.isCaseA == 0) {
							MyTip.tip(23);
						} else {
							GMessage.send(23);
						}
					}
				break;
				}case 23:{
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(24);
					} else {
						GMessage.send(24);
					}
				break;
				}case 24:{
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(25);
					} else {
						GMessage.send(25);
					}
				break;
				}case 25:{
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(26);
					} else {
						GMessage.send(26);
					}
				break;
				}case 26:{
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(27);
					} else {
						GMessage.send(27);
					}
				break;
				}case 27:{
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(28);
					} else {
						GMessage.send(28);
					}
				break;
				}case 28:{
					Sound.playButtonPressed();
					getXinprop();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(29);
					} else {
						GMessage.send(29);
					}
				break;
				}case 30:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(8);
					}else {
						GMessage.send(8);
					}
				break;
				}case 31:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(9);
					}else {
						GMessage.send(9);
					}
				break;
				}case 32:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						new MyGift(10);
					}else {
						GMessage.send(10);
					}
				break;
				}case 40:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(5);			
					}else {
						GMessage.send(5);
					}
				break;
				}case 41:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						MyTip.tip(6);		
					}else{
						GMessage.send(6);
					}
				break;
				}case 42:{
					Sound.playButtonPressed();
					if (MySwitch.isCaseA==0) {
						new MyGift(7);
					}else{
						GMessage.send(7);
					}
				break;
				}case 50:{
					// The bottom-bar buttons reopen the shop on the coin (50) or diamond (51) tab.
					// free runs first, and the new panel then rebuilds the shared list.
					Sound.playButtonPressed();
					free();
					new MyShop(2);
					break;
				}
				case 51:{
					Sound.playButtonPressed();
					free();
					new MyShop(3);
					break;
				}default:break;		
			    }
				super.touchUp(event, x, y, pointer, button);
			}
			}
			
		});
	}
	
	/**
	 * On Yes, rebuilds the prop grid with the current moveX; since clear leaves position alone,
	 * the scroll offset is kept. No does nothing.
	 */
	void getXinprop() {
		GMessage.setMfContonl(new GMessage.MianGiftContonl() {
			
			@Override
			public void Yes() {
				addprop();	
			}
			
			@Override
			public void No() {
				
			}
		});
	}
	
	void getXinGift() {
		// On Yes, sets the visibility of Mymainmenu2 xshb and czhb from getIsBuyed(1). It then
		// recomputes moveX, because the number of gift rows may have changed, resets the scroll
		// and rebuilds the gift tab.
		GMessage.setMfContonl(new GMessage.MianGiftContonl() {
			
			@Override
			public void Yes() {
				System.out.println("---更新");
				if (GMessage.getIsBuyed(1)) {
					System.out.println("---已购买新手礼包");
					Mymainmenu2.xshb.setVisible(false);
					Mymainmenu2.czhb.setVisible(true);
				}
				else {
					System.out.println("---没有购买新手礼包");
					Mymainmenu2.czhb.setVisible(false);
				}
				System.out.println("更新礼包组----");
				moveX=getMoveX1();
				reset();
				addgift();					
			}
			
			@Override
			public void No() {
				
			}
		});
	}
	@Override
	public void exit() {
		remove();
		clear();
		zuanshigrop.remove();
		zuanshigrop.clear();
	}

}
