/*
 * Provides a tower build button, with the icon (and a lock when hidden) in group and the price
 * background and number in group2. The icon is grey when locked or unaffordable and coloured
 * otherwise, and run re-checks this on each call. init must supply the build cell and starts the
 * grow-in animation before createTower can build there. A name listed in Rank.hideTower unlocks
 * the button both at construction and in run.
 */
package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.data.Mydata;
import com.sg.renmeto.MyImage;
import com.sg.renmeto.NumActor;
import com.sg.util.GameStage;

public class Icon implements GameConstant{

	public int w,h;
	public int x,y;
	MyImage icon;
	int money;
	boolean hide;
	MyImage clock;
	String tubiao,huitubiao;
	int buildX,buildY;
	String imgName;
	String animationName;
	int imgID;
	public Group group,group2;
	ActorImage bg;
	boolean remove;
	public Icon(String imgName,int x,int y,int money,String animationName,boolean hide) {
		// Both texture names are looked up in tower data by imgName.
		tubiao=Mydata.towerData.get(imgName).getTubiaoName();
		huitubiao=Mydata.towerData.get(imgName).getHuitubiaoName();
		
		group=new Group();
		group2=new Group();
		setHide(hide);
		// Being listed in Rank.hideTower overrides the hide argument and unlocks the icon.
		if (Rank.hideTower.contains(imgName)) {
			setHide(false);
		}
		if (isHide()) {
			icon=new MyImage(huitubiao, x, y, 4);
			clock=new MyImage(IMG_SUO,x,y,4);
		}else if (Rank.money>=money) {
			icon=new MyImage(tubiao, x, y, 4);
		}else icon=new MyImage(huitubiao, x, y, 4);
		bg=new ActorImage(IMG_ZHANDOU027, x-5, y+32, 1,group);
		this.money=money;
		NumActor num=new NumActor();
		num.setPosition(x+5,y+32);
		num.set(IMG_ZHANDOU036, money,-3,4);
		group.addActor(icon);
		if (clock!=null)  group.addActor(clock);
		
		group2.addActor(bg);
		group2.addActor(num);
		
		GameStage.addActor(group,3);
		GameStage.addActor(group2,3);
		this.x=x;
		this.y=y;
		this.imgName=imgName;
		this.animationName=animationName;
	}
	

	public void init(int bx,int by){
		w=Map.tileWidth;
		h=Map.tileHight;
		buildX=bx;buildY=by;
		
		// Both groups grow from 0.1 around (x, y) over 0.3 s, group to 0.65 and group2 to full
		// size.
		group.setOrigin(x, y);
		group.setScale(0.1f);
		group.addAction(Actions.scaleTo(0.65f, 0.65f,0.3f));
		
		group2.setOrigin(x, y);
		group2.setScale(0.1f);
		group2.addAction(Actions.scaleTo(1f, 1f,0.3f));
	}
	
	//不停的检测是否被解锁，金币是否够
	public void run() {
		//若被解锁  
		if (Rank.hideTower.contains(imgName)) {
			setHide(false);
		}
		if (!isHide()) {
			if (clock!=null) 
				group.removeActor(clock);
			// The icon swaps between coloured and grey textures as Rank.money rises above or falls
			// below the price.
			if (Rank.money>=money) icon.setTextureRegion(tubiao);
			else icon.setTextureRegion(huitubiao);	
		}
	}
	public void relieveClock(){//解锁
		hide=false;
	}
	public boolean isHide() {
		return hide;
	}
	
	public void setHide(boolean hide) {
		this.hide = hide;
	}
	
	// 建塔
	public void createTower(){
		if (!isRemove()&& !isHide() && Rank.money>=money) {
			// The condition already ensures money covers the price. Icons then move to the build
			// cell offset by -35, and the tower is built with animationName.
			Rank.money=Math.max(0, Rank.money-money);//建塔
			Rank.iconsMove(buildX-35, buildY-35);
			Rank.building.buildTower(buildX, buildY, animationName, true);
		}
	}
	
	public void removeStage(){
		GameStage.removeActor(group);
		GameStage.removeActor(group2);
	}
	
	public void setRemove(){
		// Setting remove blocks any later createTower call.
		remove=true;
	}
	boolean isRemove(){
		return remove;
	}
}
