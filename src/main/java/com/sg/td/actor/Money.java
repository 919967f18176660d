/*
 * Shows a coin reward. init adds the amount to Rank.money at once, then builds a coin icon and
 * number that fade and grow in, move, and call free() from a runnable at the end. A plain reward
 * rises 20 units while growing, pauses 0.3 s and rises 20 more; a money-box reward grows in place,
 * pauses, then drops 40.
 */
package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

public class Money extends MyGroup implements GameConstant{

	
	int x,y;
	int money;
	
	@Override
	public void init() {}
	
	
	public void init(int x,int y,int money,boolean isMoneyBox) {
		new ActorImage(IMG_ZHANDOU027,x, y, 1,this);
		GNumSprite moneyActor=new GNumSprite(IMG_ZHANDOU036,money+"",null,-2,4);
		moneyActor.setPosition(x+15, y);
		addActor(moneyActor);
		
		// The group starts at scale 0.2 and fully transparent, and reaches scale 1 and full
		// opacity over 0.2 s.
		setOrigin(x, y);
		setScale(0.2f);
		setAlpha(0);
		
		this.x=x;
		this.y=y;
		this.money=money;
		// Money is credited before any animation, so the animation is display only.
		Rank.money+=money;//加金币
		RunnableAction actions= Actions.run(new Runnable() {
			@Override
			public void run() {
				free();
			}
		});//删除
		if (!isMoneyBox) 
			addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, -20, .2f),Actions.scaleTo(1f, 1f, .2f),Actions.alpha(1, .2f)),Actions.delay(.3f),Actions.moveBy(0, -20, .2f),actions));
		else addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1f, 1f, .2f),Actions.alpha(1, .2f)),Actions.delay(.3f),Actions.moveBy(0, 40, .2f),actions));
			
		GameStage.addActor(this,3);
	}

	public void exit() {
		GameStage.removeActor(this);
	}
}
