/*
 * Shows one texture region as a scene2d actor whose position is read through an anchor code, and
 * offsets it by a check area. Each frame, draw adds up the positions of the actor and its parents
 * and asks GTools whether that box is on screen. Only then does it tint the batch and draw, either
 * the whole region or a clip rectangle cut from its texture. When superposition is on, it switches
 * the batch to additive blending and switches back after drawing. With isDebug set, it also
 * outlines the check area in red.
 */
package com.sg.renmeto;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.ralmenix.Animation.GShapeTools;
import com.ralmenix.tools.Tools;

public class MyImage extends Actor {
	/**
	 * Source rectangle {x, y, w, h} in texture pixels. Once set, draw copies that part of the
	 * region's texture at its own pixel size, and origin, scale and rotation are ignored.
	 */
	private float[] clipArea ;
	/**
	 * Holds {offsetX, offsetY, width, height}. draw shifts the image by the first two values and
	 * sizes the debug outline with the last two.
	 */
	private float[] checkArea ;
	/**
	 * Holds the type passed to init or setType; this class only stores it and returns it.
	 */
	private int flag ;
	private TextureRegion region ;
	private boolean isDraw;
	/**
	 * Anchor code passed to GTools both when placing the image and when testing whether it is on
	 * screen.
	 */
	private int anchor;
	/**是否重叠显示 ,默认非重叠显示false */
	private boolean isSuperposition;
	
	/**
	 * Starts as true, so every image that gets drawn also gets a red outline of its check area.
	 */
	boolean isDebug=true;
	public MyImage() {
		
	}
	
	public MyImage(int textureName,float x ,float y , int anchor ,float[] checkArea ,int type) {
		region = Tools.getImage(textureName);
		init(x, y, anchor, checkArea, type);
	}
	
	public MyImage(TextureAtlas.AtlasRegion region, float x , float y , int anchor ,float[] checkArea ,int type) {
		setTextureRegion(region) ;
		init(x, y, anchor, checkArea, type);
	}
	
	public MyImage(TextureRegion region, float x , float y , int anchor ,float[] checkArea ,int type) {
		setTextureRegion(region) ;
		init(x, y, anchor, checkArea, type);
	}
	
	public MyImage(String imgPath, float x, float y, int anchor,
			float[] checkArea, int type) {
		 region = Tools.getImage(Tools.getImageId(imgPath));
		 init(x, y, anchor, checkArea, type);
	}
	
	/**
	 * Chains through the five-argument constructor, giving position (0,0), anchor 0, type 0 and an
	 * all-zero check area.
	 */
	public MyImage(int imgName) {
		this(imgName,0,0,0,0);
	}
	
	public MyImage(int imgName, float x, float y, int anchor, int type) {
		this(imgName, x,y, anchor, new float[]{0,0,0,0},type);
	}
	
	public MyImage(int imgName, float x, float y, int anchor) {
		this(imgName, x,y, anchor, new float[]{0,0,0,0},0);
	}
	
	public MyImage(String imgPath, float x,
			float y,int anchor) {
		this(imgPath, x, y, anchor, new float[]{ 0, 0, 0, 0 }, 0);
	}
	
	public MyImage(TextureAtlas.AtlasRegion region , float x , float y , int anchor ) {
		this(region, x, y, anchor, new float[]{ 0, 0, 0, 0 }, 0);
	}
	
	/**
	 * region must already be set, because width and height are taken from its pixel size. A null
	 * checkArea leaves the field as it was.
	 */
	private void init(float x ,float y , int anchor ,float[] checkArea ,int type){
		setPosition(x, y);
		setAnchor(anchor);
		if (checkArea!=null) {
			setCheckArea(checkArea);
		}
		setWidth(region.getRegionWidth());
		setHeight(region.getRegionHeight());
		setTouchable(Touchable.disabled);
		setType(type);
		isSuperposition = false;
	}
	/** 设置是否是叠加效果*/
	public void setIsSuperposition(boolean b){
		isSuperposition = b;
	}
	/** 查看是否是叠加效果*/
	public boolean getIsSuperposition(){
		return isSuperposition;
	}
	
	public TextureRegion getTextureRegion(){
		return region;
	}
	public void setTextureRegion(TextureRegion region){
		this.region = region;
	}
	public void setTextureRegion(int imgName){
		 region =  Tools.getImage(imgName);
	}
	
	public void setTextureRegion(String imgName){
		 setTextureRegion(Tools.getImage(Tools.getImageId(imgName)));
	}
	
	public void setTextureRegion(TextureAtlas.AtlasRegion region) {
		this.region = region;
	}
	
	public void setClipArea(float x, float y, float w, float h) {
		this.clipArea = new float[]{x,y,w,h} ;
	}
	
	public void setCheckArea(float[] area) {
		this.checkArea = area ;
	}
	
	public void setCheckArea(float offsetX, float offsetY, float width, float height) {
		this.checkArea = new float[] { offsetX, offsetY, width, height } ;
	}
	
	public void setType(int type) {
		flag = type ;
	}
	
	public int getType() {
		return flag ;
	}
	
	public float[] getArea() {
		return checkArea;
	}
	public float getArea(int index) {
		return checkArea[index];
	}
	public void setAnchor(int anchor) {
		this.anchor = anchor;
	}
	public int getAnchor() {
		return anchor;
	}
	/**
	 * Maps anchor codes to an origin: 0 gives (0,0), 1 gives (0,h), 2 gives (w,0), 3 gives (w,h),
	 * 4 gives the centre, 5 gives (w/2,h) and 6 gives (w/2,0). Any other code leaves the origin
	 * unchanged. It reads the current size, so call it after the size has been set.
	 */
	protected void setOriginType(int anchor)
	{
		switch (anchor) {
		case 0:
			setOrigin(0, 0);
			break;
		case 1:
			setOrigin(0, getHeight());
			break;
		case 2:
			setOrigin(getWidth(), 0);
			break;
		case 3:
			setOrigin(getWidth(), getHeight());
			break;
		case 4:
			setOrigin(getWidth() / 2, getHeight() / 2);
			break;
		case 5:
			setOrigin(getWidth() / 2, getHeight());
			break;
		case 6:
			setOrigin(getWidth() / 2, 0);
			break;
		default:
			break;
		}	
	}
	/**
	 * Gives the absolute position by adding each ancestor's x and y. Parent scale and rotation are
	 * not taken into account.
	 */
	private void checkIsDraw(){	
										   //按父节点逐层偏移,获取到绝对坐标
			float dx = getX() ;		   
			float dy = getY() ;
			Actor actor = this.getParent();  
			while (actor != null) {			
				dx += actor.getX();
				dy += actor.getY();
				actor = actor.getParent();   
			}
			float dw = this.getWidth();
			float dh = this.getHeight();
			if(!GTools.isDraw(dx, dy, dw, dh, anchor))//不在屏幕内
				isDraw = false;
			else
				isDraw = true;			
	}
	public boolean getIsDraw(){
		return isDraw;		
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {		
		float w = getWidth();
		float h = getHeight();
		float ox = getOriginX();
		float oy = getOriginY();
		float scaleX = getScaleX();
		float scaleY = getScaleY();
		float rotation = getRotation();
		// Turns the anchored position into the corner the batch draws from.
		float x = GTools.getX(getX(), w, anchor);
		float y = GTools.getY(getY(), h, anchor);
		
		
		// Visibility is recomputed on every draw call, so moving the actor or any of its parents
		// takes effect on the next frame.
		checkIsDraw();
		/** 是否在屏幕内绘制 */
		if (getIsDraw()) {
			Color color = this.getColor();
			// Additive blending: the source is multiplied by its alpha and added onto what is
			// already drawn.
			if (isSuperposition) 
				batch.setBlendFunction(GL20.GL_SRC_ALPHA,GL20.GL_ONE);		
			
			// The tint stays on the batch after this draw, and this method does not reset it.
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			x += getArea(0); y+= getArea(1) ; //检测区域偏移
			
			
			if (clipArea != null) 
				batch.draw(region.getTexture(),x, y, (int) clipArea[0], (int) clipArea[1], 
						(int) clipArea[2], (int) clipArea[3]);					
			 else 				
			batch.draw(region, x, y, ox, oy, w, h, scaleX, scaleY, rotation);			
			if (isDebug) 				 
				GShapeTools.drawRectangle(batch, Color.RED, getX(), getY(),getArea(2), getArea(3), false);		
			
			// Puts the normal alpha blending back, so later draws in the same batch are not
			// additive.
			if (isSuperposition) 
				batch.setBlendFunction(GL20.GL_SRC_ALPHA,GL20.GL_ONE_MINUS_SRC_ALPHA);						
		}
	}
}
