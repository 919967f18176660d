/*
 * Creates a honey pickup that pops up at a point and bobs forever until tapped. A tap plays a
 * role-specific sound and, on the first tap only, flies the image along a Bézier curve toward
 * (516, 1018) while it shrinks. When the flight ends, one honey is credited, the image is removed
 * and the rank UI shakes. The pick flag keeps later taps from starting a second flight.
 */
package com.sg.td.actor;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.tools.CHBezierToAction;
import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.util.GameStage;

public class Honey implements GameConstant{


	/**
	 * This array is indexed by role index, and its fourth entry repeats the first.
	 */
	static int[] sound_pick={SOUND_LEIGUMANGETITEM,SOUND_KJKAWEILIGETITEM,SOUND_KJSUOLIGETITEM,SOUND_LEIGUMANGETITEM,};//声音
	boolean pick;
	int x,y;// 最终位置
	ActorImage pickImage;
	
	public Honey(int x,int y) {
		this.x=x;this.y=y;
		pickImage=new ActorImage(IMG_JIAOXUE009,x,y,1);
		// The image starts at scale 0, rises 100 while growing to 1.3 in 0.2 s, drops back at
		// scale 1 in 0.1 s, then bobs 15 units every 0.4 s without end.
		pickImage.addAction(Actions.sequence(
				Actions.scaleTo(0, 0),
				Actions.parallel(Actions.moveBy(0, -100, .2f),Actions.scaleTo(1.3f, 1.3f, .2f)),
				Actions.parallel(Actions.moveBy(0, 100, .1f),Actions.scaleTo(1f, 1f, .1f)),
				Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -15, .2f),Actions.moveBy(0, 15, .2f)))
				));
		pickImage.setTouchable(Touchable.enabled);
		pickImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch so that touchUp is delivered to this listener.
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				pickUp();// 捡起蜂蜜
			}
		});
		GameStage.addActor(pickImage,3);
	}
	
	// 捡起蜂蜜
	void pickUp(){
		// The sound plays on every tap, even after the item has already been picked.
		playSound_pick();
		RunnableAction actions= Actions.run(new Runnable() {
			@Override
			public void run() {
				RankData.addHoneyNum(1);
				GameStage.removeActor(pickImage);
				Rank.rankUI.addShake();
			}
		});//删除
		// The control point sits 200 units above and 200 to the right, capped at 580 when x + 200
		// would pass 640; x = 500 gives 580 and x = 300 gives 500.
		float vx=x+200>640 ? 580 : x+200;
		Vector2 v1 =new Vector2(vx, y-200);
		Vector2 v2 =new Vector2(516, 1018);
		Bezier<Vector2> bezierParam = new Bezier<Vector2>(v1,v2);
		if (!pick) {
			pick=true;
			// Honey is credited only in the runnable, after the 0.7 s flight has finished.
			pickImage.addAction(Actions.sequence(Actions.parallel(CHBezierToAction.obtain(bezierParam, 0.7f),Actions.scaleTo(0.2f, 0.2f,.7f)),actions));
		}
	}
	

	// 收集蜂蜜声音
	public static void playSound_pick(){
		if (Rank.role!=null) {
			Sound.playSound(sound_pick[Rank.role.getRoleIndex()]);
		}else  Sound.playSound(sound_pick[0]);
	}
	
}
