/*
 * Wraps an animation actor with a type flag, a rectangular attack or check area and completion
 * tracking. Each draw call tests whether the sprite is on screen. act advances the animation only
 * when the last draw found the sprite visible, so a sprite that is off screen stays frozen.
 * Completion listeners can mark the animation as finished or take the sprite off the stage. Every
 * call to the four-argument changeAnimation clears the finished flag.
 */
package com.sg.renmeto;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.ralmenix.Animation.GAnimationManager;
import com.ralmenix.Animation.GSimpleAnimation;
import com.sg.util.GameLayer;
import com.sg.util.GameStage;

public class MySprite extends GSimpleAnimation{

	/** 是否完成动画 */
	private boolean animationComplete;
	/** 是否在屏幕上绘制 */
	private boolean isDraw;
	/** 标记 */
	private int flag;
	/** 攻击 或者 检测 区域 */
	private float []area;
	
	GameLayer layer;
	
	String spriteName;
	
	/** 动画播放完成时设置完成标志位 */
	GAnimationManager.GAnimationCompleteListener completeFlagListener = new GAnimationManager.GAnimationCompleteListener() {
		
		@Override
		public void complete(Actor animation) {
			setAnimationComplete(true);
		}
	};
	
	public String getSpriteName() {
		return spriteName;
	}
	public void setSpriteName(String spriteName) {
		this.spriteName = spriteName;
	}
	/**默认构造函数*/
	public MySprite() {
		
	}
	
	public MySprite(String animationPack, String animationName) {
		super(animationPack,animationName);
	}
	/** 通用构造函数 */
	public MySprite(String animationPack, String animationName,int type) {
		this(animationPack, animationName, 0, 0, null, type);
	}
		
	/** 通用构造函数 */
	public MySprite(String animationPack, String animationName,float x ,float y ,float[] area ,int type) {
		GAnimationManager.load(animationPack);
		super.changeAnimation(animationPack, animationName);	
		super.setTouchable(Touchable.disabled);
		setPosition(x, y);
		setType(type);
		if (this.area == null) 
			setArea(area);					
	}
	/** 从舞台去除自己 */
	public void removeStage(){
		GameStage.removeActor(this);
	}
	/** 自动从舞台删除角色 */
	GAnimationManager.GAnimationCompleteListener removeListener = new GAnimationManager.GAnimationCompleteListener() {		
		@Override
		public void complete(Actor animation) {
			removeStage();
		}
	};
	/** 添加删除监听 */
	public void setRemoveListener(){
		setCompleteListener(removeListener);
	}
	/** 设置类型 */
	public void setType(int type) {
		this.flag = type;
	}
	/** 获取类型 */
	public int getType() {
		return flag;
	}
	/** 设置是否播放完成标志位 */
	public void setAnimationComplete(boolean b) {
		animationComplete = b;
	}
	/** 查看是否播放完成 */
	public boolean getAnimationComplete() {
		return animationComplete;
	}
	/** 设置攻击或者检测区域 */
	public void setArea(float[] area) {
		if (area == null) 
			setArea(0, 0,getWidth(),  getHeight());		
		else 
			setArea(area[0], area[1], area[2], area[3]);		
	}
	/** 设置攻击或者检测矩形区域 */
	public void setArea(float offsetX ,float offsetY ,float width,float height) {
		area = new float[]{offsetX, offsetY, width, height};
	}
	/** 获取区域 */
	public float[] getArea() {
		return area;
	}
	/** 获取区域 
	 * @param index 区域数组索引
	 * @return 返回index对应数值
	 */
	public float getArea(int index) {
		return area[index] ;
	}
	/** 动画播放完成监听 播放完成后标记为true*/
	GAnimationManager.GAnimationCompleteListener doneFlagListener = new GAnimationManager.GAnimationCompleteListener() {
		
		@Override
		public void complete(Actor animation) {
			animationComplete = true;
		}
	};
	/**
	 * Fast mode is always forced off. The call then registers doneFlagListener and clears the
	 * flag, so getAnimationComplete only reports on the animation that was just set.
	 */
	@Override
	public void changeAnimation(String animationPack, String animationName,
			byte playMode, boolean isFastMode) {		
		super.changeAnimation(animationPack, animationName, playMode, false);
		setCompleteListener(doneFlagListener);	
		animationComplete =false;
	}
	/** 监测是否在屏幕内 */
	private void checkIsDraw(){
		float dx = getX() - getOriginX(); 
		float dy = getY() - getOriginY();
		float dw = this.getWidth();
		float dh = this.getHeight();
		
		if (!com.ralmenix.Animation.GTools.isDraw(dx, dy, dw, dh, 0)){
			/** 不在屏幕内 则不更新及绘制 */
			isDraw = false; //不在屏幕内
		}
		else {	
			isDraw = true ; //在屏幕内
		}
	}
	/** 是否在屏幕内 */
	public boolean isDraw(){
		return isDraw ;		
	}	
	/** 仅仅在屏幕内可视才更新 */
	@Override
	public void act(float delta) {
		if(isDraw())
		super.act(delta);
	}
	/** 仅仅在屏幕内可视才绘制 */
	@Override
	public void draw(Batch batch, float parentAlpha) {		
		checkIsDraw();

		if (this.isDraw()) {					
			super.draw(batch, parentAlpha);
		}
	}
}
