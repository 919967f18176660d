/*
 * Models a food item that flies across the top of the screen, bouncing between the side edges;
 * after drop() it falls under gravity until a tower takes it, a blocking map cell catches it, or
 * it leaves the screen. fly is called with a frame delta: it moves the item, shows the group, then
 * checks leaving the screen, tower contact and floor contact in that order. drop() and the eat
 * animations clear isMove while they play, and their runnables turn movement back on. Once a
 * runnable sets eat, the next outScreen call removes the item from the stage and from
 * Rank.flyFood.
 */
package com.sg.td.actor;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Particle.GameParticle;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Tools;
import com.sg.td.Tower;
import com.sg.util.GameStage;

public class FlyFood implements GameConstant{

	public int w, h;
	public float x, y;
	float speed_x;
	int speed_y;
	String name;
	ActorImage   fooImage;
	int index;
	
	int dir;
	boolean show;
	int space;
	int dropSpeed=10;// 下落的速度
	float[] s={0.5f,0.8f,1,2};
	float g=9.8f;
	float initY;// 初始高度
	boolean drop;
	Group flyGroup=new Group(); 
	GameParticle particle;
	float time;// 下落累计时间
	int moveFrequency;// 每隔多少帧移动
	boolean isMove;
	float scale;
	boolean eat;
	// 空中自由飞行
	public void init(String name, int dir,int space,int speed_x, int speed_y) {
		this.name = name;
		this.space=space;
		this.dir=dir;
		this.speed_x=speed_x;
		this.speed_y=speed_y;
		h=70;
		w=70;
		isMove=true;
		show=false;
		// The item starts a quarter width beyond one edge: dir -1 enters at the left moving right,
		// any other value enters at the right moving left, and its height is 953 minus space.
		if (dir==-1) x=-w/4f;
		else  x=640+w/4f;
		y=953-space;

		particle=new Effect().getEffect(DATAPARTICAL_GAME_BUFF_CHIBANG, 0, 0);//特效
		flyGroup.addActor(particle);
		
		fooImage=new ActorImage(getImageIndex(), 0, 0, 1);
		scale=0.5f;
		fooImage.setScale(scale);
		flyGroup.addActor(fooImage);

		flyGroup.setOrigin(x,y);
		flyGroup.setVisible(false);
		GameStage.addActor(flyGroup,3);
	}

	// 返回对应图片角标
	int getImageIndex() {
		// A name matching none of the four cases falls back to the orange image.
		int index=IMG_ORANGE;
		if (name.equals("Meat"))  index=IMG_MEAT;
		else if (name.equals("Orange"))    index=IMG_ORANGE;
		else if (name.equals("Pear"))   index=IMG_PEAR;
		else if (name.equals("IceCream"))      index=IMG_ICECREAM;
		return index;
	}
	
	public void fly(float delta) {
		if (isMove)  {
			if (drop) {// 下落
				move(delta);
			}else{// 空中飞行
				resetDir();
				// The step is scaled by game speed over 60, so speed_x 120 at game speed 1 moves 2
				// units per frame.
				if (dir==-1)  x+=speed_x*Rank.getGameSpeed()/60f;
				else x-=speed_x*Rank.getGameSpeed()/60f;	
				// y drops by this step each frame while flying, and outScreen removes the item
				// once y goes below -100.
				y-=speed_y*Rank.getGameSpeed()/60f;
			}
			flyGroup.setPosition(x, y);
			flyGroup.setVisible(true);
			outScreen();//飞出屏幕处理
			if (drop && !eat)  eatByTower();
			if (drop && !eat)  eatByFloor();
			addTeach();
		}
		
	}
	
	// 下落
	void move(float delta){
		time+=delta;
		// Height grows by g·t²/2 times 50 from the pickup height and is truncated to an int; after
		// 0.2 s, y = initY + 9.8·0.04/2·50 = initY + 9.8.
		y=(int) (initY+(g*time*time/2)*50);
	}
	
	// 飞出屏幕处理
	void outScreen(){
		// Three cases remove the item: a falling item past 953, any item below -100, or an item
		// flagged as eaten.
		if ((drop && y>953) || y<-100 || eat) {
			removeStage();
			Rank.flyFood.remove(this);
		}
	}
	
	// 转变方向
	void resetDir(){
		if (dir==-1) {
			// This looks ahead six frames' worth of movement (/10 rather than /60), so the
			// direction flips before the item comes within a quarter width of the edge.
			float X = x+speed_x*Rank.getGameSpeed()/10;
			if (X>640-w/4f) dir=1;
		}else {
			float X = x-speed_x*Rank.getGameSpeed()/10;
			if (X<w/4f) dir=-1;
		}
	}
	
	public void removeStage(){
		GameStage.removeActor(flyGroup);
	}
	

	// 爪子捡起处理
	public void drop(){
		// Stopping movement pauses fly during the 0.2 s up-and-down bounce; the runnable at its
		// end starts the fall by setting drop and isMove.
		isMove=false;
		flyGroup.removeActor(particle);
		RunnableAction actions = Actions.run(new Runnable() {
			@Override
			public void run() {
				drop=true;
				isMove=true;
			}
		});
		fooImage.addAction(Actions.sequence(Actions.moveBy(0, -60, 0.1f),
				Actions.moveBy(0, 60, 0.1f),actions));
		RankData.addPickNum();//记录捡起美食的数量
		// initY is the starting height for the gravity formula in move.
		initY=y;
	}
	

	// 塔吃零食处理
	void eatByTower(){
		for (int i = 0; i < Rank.tower.size(); i++) {
			Tower tower=Rank.tower.get(i);
			if (!tower.isDead()) {
				int tx=tower.x;
				int ty=tower.y;
				int cw=tower.w;
				int ch=tower.h;
				// A single point half a tower height above the item's y is tested against the
				// tower's rectangle, which is centred on the tower's x and y.
				if (Tools.hit((int)x, (int)(y-ch/2), 1, 1, tx-cw/2, ty-ch/2,cw ,ch )) {
					tower.addBuff(name);
					// The buff is applied at once, but eat is only set after the 0.5 s squash
					// animation, so removal waits until the animation ends.
					isMove=false;//不可被拖着走了
					Action run= Actions.run(new Runnable() {
						
						@Override
						public void run() {
							eat=true;
							isMove=true;
						}
					});
					fooImage.addAction(Actions.sequence(
							Actions.scaleTo(scale+0.5f, scale+0.3f, 0.3f, Interpolation.sineIn),
							Actions.scaleTo(scale, scale-0.1f, 0.2f, Interpolation.sineOut),
							run));
				}
			}
		}
	}

	// 新手教学
	void addTeach(){
		if (Rank.rank==8) {
			int[] area={285,253,140,140};// 烤箱位置
			// This runs only in rank 8. Each frame the item is inside this area, teach step 21 is
			// restarted with the item's w×h box as its highlighted area.
			if(Tools.inArea(area, new int[]{(int)x,(int)y})){
				int teachId=21;
				RankData.teach.teachArea[teachId]=new int[]{(int)(x-w/2),(int) (y-h/2), w, h};
				RankData.teach.initTeach(teachId);
			}
		}
	}
	
	public boolean canTouch(int tx,int ty){
		// The hit box is w×h centred on the item, and an eaten item never accepts a touch.
		if (!eat && Tools.hit(tx, ty, 1, 1, (int)(x-w/2), (int)(y-h/2), w, h)) {
			return true;
		}
		return false;
	}
	
	// 吃地板上的零食
	void eatByFloor(){
		// The map cell tested is the one under the item's bottom edge, at y + h/2.
		if (Map.isBlock((int)x, (int)(y+h/2))) {
			fooImage.setVisible(false);
			Action run3=Actions.run(new Runnable() {
				@Override
				public void run() {
					eat=true;
					isMove=true;
					removeStage();
				}
			});		
			// Hide and show are each delayed 0.3 s and repeated three times, so the blink lasts
			// 1.8 s before the runnable removes the item.
			fooImage.addAction(Actions.sequence(Actions.repeat(3, Actions.sequence(Actions.delay(.3f, Actions.hide()),Actions.delay(.3f, Actions.show()))),run3));
			isMove=false;
		}
	}
}
