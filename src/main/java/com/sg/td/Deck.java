/*
 * A destructible map obstacle in a tower-defence level. init reads the obstacle's BuildingData by
 * type, sets up its flags, hit point and drop list, and adds its counts to RankData; addDeck then
 * puts its actors on the stage. hurt lowers hp, and at zero setDead releases food, bombs, towers,
 * child obstacles and money and removes the actors. buildCreate can then reuse the same object for
 * the next entry in its drop list. run must be called each frame so the hp bar fades out.
 */
package com.sg.td;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;
import com.sg.td.actor.Blood;
import com.sg.td.actor.Bomb;
import com.sg.td.actor.DropFood;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Money;
import com.sg.td.actor.SubTime;
import com.sg.td.data.BuildingData;
import com.sg.td.data.Mydata;
import com.sg.util.GameStage;

import java.util.ArrayList;

public class Deck implements GameConstant
{
	public int x;
	public int y;
	
	public int w;
	public int h;
	
	public int imageW;
	public int imageH;
	
	public int hp;
	
	public int hpBarY;
	
	public int hitX;
	public int hitY;
	
	int offRange;
	int modeOffsetY;
	
	int money;
	
	int index;
	
	int hpMax;

	String type;
	int curStatus;
	
	ActorImage icon;
	ActorImage paopao;
	ActorImage jiazi1;
	ActorImage jiazi2;
	
	Blood blood;
	
	BuildingData data;
	
	int showHpTime;
	
	java.util.Map<String, String> dropTower;
	
	int blockIndex=-1;
	
	boolean deck;
	boolean food;
	boolean random;
	boolean bomb;
	
	boolean ice;
	
	int dropIndex;
	ArrayList<String> dropList;
	String dropString;
	
	boolean flip;
	
	int level;
	
	boolean cage;
	
	Effect iceEffect;
	
	boolean bubble;
	
	float scale=1f;
	
	/**
	 * The steps must run in this order. initBuildingData sets the flags through initAttribute, and
	 * initDrops reads the bomb flag. For bombs initDrops also calls dropTower.get, so dropTower
	 * must not be null for bomb types.
	 */
	public void init(int x, int y, String type, int index,int blockIndex,
			boolean flip,java.util.Map<String, String> dropTower,String dropString)
	{
		this.x=x;
		this.y=y;
		this.type=type;
		this.index=index;
		this.blockIndex=blockIndex;
		this.flip=flip;
		this.dropTower=dropTower;
		this.dropString=dropString;
		curStatus=ST_LIVE;
		data=Mydata.deckData.get(type);
		initBuildingData();
		initBlood();
		initDrops();
		calcDropTower();
	}
	
	void initBuildingData()
	{
		imageW=data.getImageWidth();
		imageH=data.getImageHeight();
		w=data.getCollideWidth();
		h=data.getCollideHeight();
		modeOffsetY=data.getModeOffsetY();
		hpBarY=data.getHpBarY();
		money=data.getMoney();
		
		blood=new Blood();
		
		// A scale of 0 in the data means "unset" and is treated as 1, so the setScale and scaleTo
		// calls never shrink actors to nothing.
		scale=data.getScale();
		if(scale==0)
		{
			scale=1;
		}
		// The hit point is the collision box centre raised by modeOffsetY. For example, x=100,
		// w=80, y=200, h=60 and modeOffsetY=10 give hitX=140 and hitY=220.
		hitX=x+w/2;
		hitY=y+h/2-modeOffsetY;
		offRange=imageW/2;
		initAttribute();
	}
	
	void initBlood()
	{
		int baseHp=data.getHp();
		// Outside easy mode hp grows by the rank's addHp fraction. If baseHp is 100 and addHp is
		// 0.5, hp and hpMax are both 150.
		hp=hpMax=(int) (Rank.isEasyMode() ? baseHp : baseHp + baseHp* Rank.addHp);
	}
	
	public void setDropIndex(int dIndex)
	{
		dropIndex=dIndex;
	}
	
	/**
	 * Flags come from substrings of the type name and are only ever set to true here. When
	 * buildCreate swaps the type, flags from the earlier type stay set and food counts are added
	 * again.
	 */
	void initAttribute()
	{
		if(type.indexOf("Meat")!=-1 ||
		   type.indexOf("Orange")!=-1 ||
		   type.indexOf("Pear")!=-1 ||
		   type.indexOf("IceCream")!=-1)
		{
			food=true;
			RankData.addFoodNum_rank(1);
		}
		else if(type.indexOf("Random")!=-1){
			random=true;
			RankData.addFoodNum_rank(1);
		}
		else if(type.indexOf("Bomb")!=-1){
			bomb=true;
		}
		
		if(type.indexOf("Low")!=-1 ||
		   type.indexOf("High")!=-1 ||
		   type.indexOf("Money")!=-1 ||
		   type.indexOf("Cage")!=-1)
		{
			deck=true;
		}
		
		if(type.indexOf("Net")!=-1)
		{
			ice=true;
		}
		
		if(type.indexOf("Bubble")!=-1){
			bubble=true;
		}
		
		if(type.indexOf("Cage")!=-1){
			cage=true;
		}
		
		// A type that matches both a food word and a deck word counts as food only, so it gets no
		// squash animation when hit.
		if(food && deck)
		{
			deck=false;
		}
	}
	
	void initDrops()
	{
		if(dropString!=null)
		{
			dropList=new ArrayList<String>();
			// Entries are separated by '#'. For bombs the first entry is the level, so "3#A#B"
			// gives level 3 and dropList [A, B].
			String[] s=dropString.split("#");
			int i=0;
			if(bomb)
			{
				level=Integer.parseInt(s[0]);
				i=1;
			}
			for(;i<s.length;i++)
			{
				dropList.add(s[i]);
			}
			
		}
		// A "Tower" entry in dropTower overrides the bomb level with its second comma field.
		if(bomb)
		{
			if(dropTower.get("Tower")!=null)
			{
				level=Integer.parseInt(dropTower.get("Tower").split(",")[1]);
			}
		}
		
		// Food is counted only when the first drop is not a Money type. Every drop counts toward
		// the deck total.
		if(!bomb && dropList!=null && dropList.get(0).indexOf("Money")==-1)
		{
			RankData.addFoodNum_rank(dropList.size());
		}
		if(dropList!=null){
			RankData.addDeckNum_rank(dropList.size());
		}
	}
	
	/**
	 * getDropName picks at random, so this count uses one draw per key, and dropDeck later draws
	 * again on its own.
	 */
	void calcDropTower()
	{
		String[] name={"Tower","Tower1","Tower2","Tower3","Tower4"};
		String dropName;
		for(int i=0;i<name.length;i++)
		{
			dropName=getDropName(name[i]);
			if(dropName!=null){
				if(Mydata.deckData.get(dropName)!=null){
					RankData.addFoodNum_rank(1);
					RankData.addDeckNum_rank(1);
				}
			}
		}
	}
	
	public void addDeck()
	{
		int x=hitX;
		int y=hitY;
		int anchor=1;
		int layer=1;
		
		if(ice)
		{
			iceEffect=new Effect();
			iceEffect.addEffect(DATAPARTICAL_GAME_BINGKUAI_SAOGUANG, x, y, 2);
		}
		
		// A nonzero dropIndex means buildCreate loaded this obstacle from a drop list. It gets
		// portal images and the rise animation. "_22" types use larger offsets and 1.2 scale about
		// the top-centre origin.
		if(dropIndex!=0)
		{
			if(type.indexOf("_22")!=-1){
				jiazi1=new ActorImage(IMG_PORTAL1,x,y+28,layer,anchor);
				jiazi1.setOrigin(jiazi1.getWidth()/2, 0);
				jiazi1.setScale(1.2f);
			}else{
				jiazi1= new ActorImage(IMG_PORTAL1,x,y+8,layer,anchor);
			}
		}
		
		icon=new ActorImage(data.getIcon(),x,y,layer,anchor);
		if(food || random){
			paopao=new ActorImage(IMG_PARTICLE_TIME,x,y,layer,anchor);
		}
		
		if(flip)
		{
			icon.setFlip(true,false);
		}
		
		if(icon!=null){
			icon.setScale(scale);
		}
		
		if(paopao!=null){
			paopao.setScale(scale);
		}
		
		if(dropIndex!=0){
			
			if(icon!=null){
				addUpAction(icon);
			}
			if(paopao!=null){
				addUpAction(paopao);
			}
			
			if(type.indexOf("_22")!=-1){
				jiazi2=new ActorImage(IMG_PORTAL2,x,y+8+45,layer,anchor);
				jiazi2.setOrigin(jiazi2.getWidth()/2, 0);
				jiazi2.setScale(1.2f);
			}else{
				jiazi2= new ActorImage(IMG_PORTAL2,x,y+8+25,layer,anchor);
			}
			
			
		}
	}
	
	void run(float delta)
	{
		addHpLine();
	}
	
	//vaule,效果id,打击音效
	public void hurt(int vaule,String eftType,int hitSound)
	{
		hp-=vaule;
		// The bar stays visible for 240 units of game speed after each hit. addHpLine counts this
		// down.
		showHpTime=2*120;
		// setDead runs only once per life, but buildCreate runs on every lethal hit and may revive
		// the object with the next dropList entry.
		if(hp<=0)
		{
			if(curStatus!=ST_DEAD){
				setDead();
			}
			buildCreate();
			Rank.setGride();
		}
		
		if(deck){
			addAttackAction();
		}
		
		// The literal string "null" is treated the same as no effect.
		if(eftType!=null && ! eftType.equals("null"))
		{
			new Effect().addEffect(eftType, hitX, hitY,3);
		}
		Sound.playSound(hitSound);
	}
	
	/**
	 * Clears focus and the hp bar before it releases drops, the blocked tower, money and child
	 * obstacles, then removes the actors. Ice obstacles are left out of the deck count.
	 */
	void setDead()
	{
		hp=0;
		curStatus=ST_DEAD;
		clearSelected();
		blood.free();
		if(bubble)Sound.playSound(SOUND_PAOPAO);
		
		if(food)dropFood(type);
		
		if(bomb)dropBomb();
		
		if(random)dropRandom();
		
		if(ice)
		{
			iceEffect.remove();
		}
		
		if(cage)
		{
			Rank.hideTower.add(getDropName("Tower"));
		}
		
		if(blockIndex!=-1)
		{
			Rank.tower.get(blockIndex).relieveBlock();
			Sound.playSound(SOUND_ICEBROKEN);
		}
		
		new Money().init(x+w/2, y, money, false);
		dropTower();
		dropDeck();
		removeStage();
		new Effect().addEffect(DATAPARTICAL_GAME_ZHANGAI_BOOM,hitX,hitY,3);
		
		if(!ice)
			RankData.addDeckNum();
	}
	
	void removeStage()
	{
		if(icon!=null)
			GameStage.removeActor(icon);
		if(paopao!=null)
			GameStage.removeActor(paopao);
		
		if(jiazi1!=null){
			GameStage.removeActor(jiazi1);
		}
		if(jiazi2!=null){
			GameStage.removeActor(jiazi2);
		}
		
		if(ice)
		{
			iceEffect.remove();
		}
	}
	
	void buildCreate()
	{
		// Trace with dropIndex 0 and two entries. The first death loads entry 0 and sets dropIndex
		// to 1, and the second death loads entry 1. At the third death 2 <= 1 fails, so the object
		// stays dead.
		if(dropList==null)return;
		if(dropIndex<=dropList.size()-1)
		{
			String name=dropList.get(dropIndex);
			if(bomb)
			{
				// Bomb entries have the form "type,level".
				type=name.split(",")[0];
				level=Integer.parseInt(name.split(",")[1]);
			}else{
				type=name;
			}
			curStatus=ST_LIVE;
			data=Mydata.deckData.get(type);
			
			initBuildingData();
			initBlood();
			// dropIndex is incremented before addDeck so that the revived obstacle gets the portal
			// images and the rise animation.
			dropIndex++;
			addDeck();
			clearSelected();
		}
	}
	
	void dropTower()
	{
		if(dropTower==null)return;
		
		int ox=x;
		int oy=y;
		
		// Runs before the towers so a SubTime or FruitBomb entry under "Tower" fires at the hit
		// point.
		dropSubTime();
		
		// Positions are quarter points of the collision box converted to screen space. "Tower" and
		// "Tower1" share the lower-left quarter.
		drop_tower(getDropName("Tower"),Map.getScreenX(w/4+ox),Map.getScreenY( h*3/4+oy));
		
		drop_tower(getDropName("Tower1"),Map.getScreenX(w/4+ox),Map.getScreenY( h*3/4+oy));
		
		drop_tower(getDropName("Tower2"),Map.getScreenX(w*3/4+ox),Map.getScreenY( h*3/4+oy));
		
		drop_tower(getDropName("Tower3"),Map.getScreenX(w/4+ox),Map.getScreenY( h/4+oy));
		
		drop_tower(getDropName("Tower4"),Map.getScreenX(w*3/4+ox),Map.getScreenY( h/4+oy));
	}
	
	void dropDeck()
	{
		if(dropTower==null)return;
		
		drop_deck(getDropName("Tower"),x,y);
		drop_deck(getDropName("Tower1"),x,y+h/2);
		drop_deck(getDropName("Tower2"),x+w/2,y+h/2);
		drop_deck(getDropName("Tower3"),x,y);
		drop_deck(getDropName("Tower4"),x+w/2,y);
	}
	
	String getRandomFood()
	{
		String name="Orange#IceCream#Meat";
		String[] tString=name.split("#");
		int randomIndex=Tools.nextInt(tString.length);
		return tString[randomIndex];
	}
	
	/**
	 * Picks one random '#' entry and returns its first comma field. An entry with fewer than three
	 * comma fields throws ArrayIndexOutOfBoundsException.
	 */
	String getDropName(String key)
	{
		if(dropTower==null)return null;
		
		String resultName=null;
		if(dropTower.get(key)!=null)
		{
			String[] tString=dropTower.get(key).split("#");
			int random=Tools.nextInt(tString.length);
			for(int i=0;i<tString.length;i++)
			{
				if(random==i)
				{
					String[] ss=tString[i].split(",");
					String[] tower={ss[0],ss[1], ss[2]};
					return tower[0];
				}
			}
		}
		
		return resultName;
	}
	
	void drop_tower(String dropName,int dx,int dy)
	{
		if(dropName!=null)
		{
			if(Mydata.towerData.get(dropName)!=null){
				Rank.building.buildTower(dx, dy, dropName, false);
			}
		}
	}
	
	void drop_deck(String dropName,int dx,int dy)
	{
		if(dropName!=null)
		{
			if(Mydata.deckData.get(dropName)!=null){
				// "_22" obstacles are placed at this obstacle's own origin and not at the quarter
				// offset.
				if(dropName.endsWith("_22")){
					Rank.building.addDeck(x, y, dropName, -1, false, null, null);
				}else{
					Rank.building.addDeck(dx, dy, dropName, -1, false, null, null);
				}
			}
		}
	}
	
	void dropSubTime()
	{
		String dropString=dropTower.get("Tower");
		if(dropString!=null)
		{
			String[] tString=dropString.split(",");
			if(tString[0].equals("SubTime"))
			{
				int time=Integer.parseInt(tString[1]);
				new SubTime(hitX, hitY, time);
			}else if (tString[0].equals("FruitBomb")) {
				level=Integer.parseInt(tString[1]);
				dropBomb();
			}
		}
	}
	
	void dropRandom()
	{
		// Takes the last three characters, so type must be at least three long. Because sub has
		// length 3, endsWith here matches only an exact "_11" or "_22". A "_11" type yields a name
		// such as "Orange_11".
		String sub=type.substring(type.length()-3, type.length());
		String dropName=null;
		if("_11".endsWith(sub))
		{
			dropName=getRandomFood()+sub;
		}else if ("_22".endsWith(sub)) {
			dropName=getRandomFood()+sub;
		}
		if(dropName!=null)
		{
			if(Mydata.deckData.get(dropName)!=null){
				dropFood(dropName);
			}
		}
	}
	
	void dropFood(String dropName)
	{
		String icon=Mydata.deckData.get(dropName).getIcon();
		DropFood food=new DropFood(icon, x+w/2, y+h/2);
		food.init(scale, dropName);
	}
	
	void dropBomb()
	{
		Bomb bomb=new Bomb(x+w/2, y+h/2, level);
		bomb.init(scale, type);
	}
	
	boolean canAttack()
	{
		return !isDead();
	}
	
	public boolean isDead()
	{
		return hp<=0;
	}
	
	boolean isFocus()
	{
		return Rank.focusType==2 && Rank.focus == index;
	}
	
	void clearSelected()
	{
		if(isFocus())
		{
			Rank.clearFocus();
			System.out.println("deck die clearFocus");
		}
	}
	
	void addHpLine()
	{
		// The countdown shrinks faster at higher game speeds. Once it ends, the bar is hidden
		// until the next hit.
		showHpTime-=Rank.getGameSpeed();
		if(showHpTime<=0)
		{
			blood.canNotSee(false);
			return;
		}
		// The bar shows only for a damaged, living obstacle.
		if(hp<=0 || hp>=hpMax)return;
		blood.draw(Color.BLACK,x+w/2-30, hitY-hpBarY, 60,false);
		// Multiplying before dividing keeps the width from truncating to 0. For example, hp 75 of
		// 150 gives 30 of 60 pixels.
		blood.draw(Color.GREEN,x+w/2-30, hitY-hpBarY, hp*60/hpMax,false);
	}
	
	boolean isDeck(int px,int py)
	{
		return Tools.pointAndRect(px,py,x,y,w,h);
	}
	
	public void addAttackAction()
	{
		// The animation starts only when no action is running, so rapid hits do not stack
		// squashes. The sequence squashes, stretches and settles back over 0.2 seconds.
		if(icon.getActions().size==0){
			icon.setOrigin(icon.getWidth()/2, icon.getHeight());
			icon.clearActions();
			icon.setScale(scale, scale);
			Action action1=Actions.scaleTo(1, scale-0.05f, 0.03f, Interpolation.sineOut);
			Action action2=Actions.scaleTo(scale+0.05f, 0.9f, 0.07f, Interpolation.sineOut);
			Action action3=Actions.scaleTo(scale, scale, 0.1f, Interpolation.sineIn);
			Action action=Actions.sequence(action1,action2,action3);
			icon.addAction(action);
		}
	}
	
	void addUpAction(ActorImage actor)
	{
		// Both durations are divided by game speed, so double speed halves them.
		float waitTime=0.8f/Rank.getGameSpeed();
		float time=0.5f/Rank.getGameSpeed();
		actor.setScale(0.1f);
		// The actor starts at 0.1 scale, grows while rising 80 and then drops 80, so it ends where
		// it started.
		actor.addAction(Actions.sequence(
				Actions.delay(waitTime),
				Actions.parallel(
						Actions.scaleTo(scale, scale, time),
						Actions.moveBy(0, -80, time)
				),
				Actions.moveBy(0, 80, time)
				));
	}
	
	/**被攻击时，碰撞检测*/
	public boolean inAttackArea(int towerX,int towerY,int towerRange)
	{
		int cx=hitX;
		int cy=hitY;
		int attackX=towerX;
		int attackY=towerY;
		// Square images use a circle of radius offRange around the hit point. Other shapes test
		// the range circle against the image rectangle centred on the hit point.
		if(imageW==imageH)
		{
			if(!Tools.inAttackRange(cx, cy, attackX, attackY, towerRange, offRange)){
				return false;
			}
		}else {
			if(!Tools.circleAndRect(attackX, attackY, towerRange, hitX-imageW/2, hitY-imageH/2, imageW, imageH)){
				return false;
			}
		}
		return true;
	}
	
	/**子弹命中时，碰撞检测*/
	public boolean inBulletArea_hit(int bulletX,int bulletY)
	{
		// The bullet is treated as a circle of radius 1 and tested against the same shapes as
		// inAttackArea.
		int offRange_Bullet=1;
		if(imageW==imageH)
		{
			return Tools.circleAndCircle(bulletX, bulletY, offRange_Bullet, hitX, hitY, offRange);
		}else {
			return Tools.circleAndRect(bulletX, bulletY, offRange_Bullet, hitX-imageW/2, hitY-imageH/2, imageW, imageH);
		}
	}
	
	
}
