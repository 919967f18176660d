/*
 * Shows a modal statistics popup. A mask, background, titles and frame are drawn, then number
 * sprites give the star count, clean-clear counts, heroes owned, honey, hearts and total props.
 * All values are read from RankData once in initdata, so the popup does not update while open. The
 * close button calls free(), and exit removes and clears countgroup.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/*******************************************************************************
 *  物资统计  资源统计                 
 ******************************************************************************/
public  class   ResourceCount  extends MyGroup{
	ActorImage  title_1,title_2,frame;
	/**
	 * Static, so it holds the most recently built popup.
	 */
	static Group countgroup;
	GNumSprite   blood,barrier,food,partner,power,revive,starNum,shoe;
	ActorButton   close;
    	
@Override
public void init() {
	countgroup=new Group();
	Mask mask=new Mask();
	// The mask is added first so that it lies beneath everything added afterwards.
	countgroup.addActor(mask);
	GameStage.addActor(countgroup, 4);
	initbj();
	initframe();
	initdata();
	initbutton();
}

//背景初始化
void   initbj()
{
	int bgX =320;
	int bgY =150;
	// Builds the shared background board at (320, 180) into countgroup.
	GameUITools.GetbackgroundImage(320, 180, 10, countgroup, false, true);
	title_1=new ActorImage(PAK_ASSETS.IMG_PUBLIC008, bgX, bgY, 1, countgroup);
	//资源显示面板title
	title_2=new ActorImage(PAK_ASSETS.IMG_TONGJI002, bgX,120, 1, countgroup);
}

//框架初始化
void    initframe()
{
	frame=new ActorImage(PAK_ASSETS.IMG_TONGJI001, 25, 250, 12, countgroup);
}


 /**
  * Reads each statistic once from RankData and places its number sprite at x 563, one row per
  * value.
  */
 void     initdata()
 {
	 //星星数
	 int starNum1=RankData.getStarNum();
	
	 
	 //无伤数
	 int blood1=RankData.getFullBloodThroughs();
	
	
	 //洁净数
	 int barrier1=RankData.getCleanDeckThroughs();
	 
	 int food1=RankData.getcleanFoodThroughs();
	
	 //可用伙伴数
	 int partner1=RankData.getRoleNum();
	 //蜂蜜值
	 int power1=RankData.getHoneyNum();
	 
	 int revive1=RankData.getHeartNum();
	
	 //道具总数
	 int   shoe1=RankData.getPropNum(GameConstant.PROP_SHOSE)+
			 RankData.getPropNum(GameConstant.PROP_WATCH)+
		    RankData.getPropNum(GameConstant.PROP_GLASSES)+
			 RankData.getPropNum(GameConstant.PROP_BLANK);
    // Shown as "collected/total" with "/" passed as the separator character; 5 of 60 stars gives
    // "5/60".
    starNum =new GNumSprite(PAK_ASSETS.IMG_PUBLIC014, starNum1+"/"+RankData.getTotalStarNum(), "/", -2, 6);
    starNum.setPosition(563+0, 320+0);
    countgroup.addActor(starNum);
	 blood =new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+blood1, "X", -2,6);
	 blood.setPosition(563, 376);
     countgroup.addActor(blood);

	 barrier =new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+barrier1, "X", -2,6);
	 barrier.setPosition(563, 427);
     countgroup.addActor(barrier);
	 
	 food =new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+food1, "X", -2,6);
	 food.setPosition(563, 478);
     countgroup.addActor(food);
	 
	 // The hero count is shown against a fixed maximum of 4.
	 partner =new GNumSprite(PAK_ASSETS.IMG_PUBLIC014, partner1+"/4", "/", -2,6);
	 partner.setPosition(563, 588);
     countgroup.addActor(partner);
	 
	 power =new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+power1, "X", -2,6);
	 power.setPosition(563, 647);
     countgroup.addActor(power);
	 
	 revive =new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+revive1, "X", -2,6);
	 revive.setPosition(563, 697);
     countgroup.addActor(revive);
	 
	 shoe =new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+shoe1, "X", -2,6);
	 shoe.setPosition(563, 748);
     countgroup.addActor(shoe);
	
 }
 
 void    initbutton()
 {
	 close=new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "close",580, 135, 12, countgroup);
		close.addListener(new InputListener() {
			// Returning true claims the touch so that touchUp, which closes the popup, is
			// delivered.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Sound.playButtonClosed();
				free();
			}
		});

 }

 @Override
 public void exit() {
	 // Removing and clearing the group takes the mask and every sprite off the stage together.
	 countgroup.remove();
	 countgroup.clear();
 }

}
