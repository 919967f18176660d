package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.tools.Tools;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameStage;

/**
 * 裁剪图片绘画,只适合本身构造有int参和Group参的使用改类型时需加入GameStage层级吧裁剪后的塞入
 */
public class ActorClipImage extends Actor {
	TextureRegion img;// 用于包装 根据图片ID获取到的图片资源
	private int clipx;// 图片裁减偏移格子
	private int clipy;// 图片裁减偏移格子
	private int clipw;// 图片裁剪宽度
	private int cliph;// 图片裁剪高度
	private int x;// 构造时传入的横坐标
	private int y;// 构造时传入的纵坐标
	int imgId;// 图片ID
	private int anchor;// 图片绘制描点

	/**
	 * 设置图片裁减格子x,y的起始坐标和图片裁减出来的具体宽高
	 * 
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public void setClip(float x, float y, float w, float h) {
		clipx = (int) x;
		clipy = (int) y;
		clipw = (int) w;
		cliph = (int) h;
	}

	public void setFullClip() {
		setClip(0, 0, img.getRegionWidth(), img.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// The original UVs are saved so the clip can be undone after drawing; without the restore
		// every frame would clip an already clipped region further.
		float rsu = img.getU();
		float rsv = img.getV();
		float rsu2 = img.getU2();
		float rsv2 = img.getV2();

		// The region is flipped before and after setRegion so the clip offsets are applied in the
		// unflipped, top-left-origin pixel space; setRegion resets the flip state, and the second
		// flip restores it.
		img.flip(false, true);
		img.setRegion(img.getRegionX() + clipx, img.getRegionY() + clipy, clipw, cliph);
		img.flip(false, true);
		if (anchor == GameConstant.ANTHOR_HCENTER_VCENTER) {// 以中心为描点绘制
			// Centre anchoring uses integer division, so an odd clip size is offset by half
			// rounded down, e.g. a 15-wide clip shifts left by 7.
			batch.draw(img, getX() - clipw / 2, getY() - cliph / 2);
		} else {
			batch.draw(img, getX(), getY());
		}
		setColor(c);
		img.setRegion(rsu, rsv, rsu2, rsv2);
	}

	/**
	 * 
	 * @param imgID
	 *            图片ID
	 * @param x
	 *            图片绘画横坐标
	 * @param y
	 *            图片绘画纵坐标
	 * @param biglay
	 *            图片绘制于GameStage的哪一层
	 */
	public ActorClipImage(int imgID, int x, int y, int biglay) {
		init(imgID, x, y);
		setPosition(x, y);
		setFullClip();
		GameStage.addActor(this, biglay);
	}

	/**
	 * 构造时自动吧对象构造进Group中
	 * 
	 * @param imgID
	 * @param x
	 * @param y
	 * @param myGroup
	 */
	public ActorClipImage(int imgID, int x, int y, Group myGroup) {
		// This constructor does not call setFullClip, so clipw and cliph stay 0 until setClip or
		// setFullClip is called and the image draws at zero size.
		init(imgID, x, y);
		setPosition(x, y);
		myGroup.addActor(this);
	}

	/**
	 * 构造时自动吧对象构造进Group中
	 * 
	 * @param imgID
	 * @param myGroup
	 */
	public ActorClipImage(int imgID, Group myGroup) {
		// Position stays at 0,0 and the clip is empty until setClip or setFullClip is called.
		init(imgID, 0, 0);
		myGroup.addActor(this);
	}

	/**
	 * 构造时自动吧对象构造进Group中
	 * 
	 * @param imgID
	 * @param x
	 * @param y
	 * @param anchor
	 * @param myGroup
	 */
	public ActorClipImage(int imgID, int x, int y, int anchor, Group myGroup) {
		init(imgID, x, y);
		setPosition(x, y);
		this.anchor = anchor;
		myGroup.addActor(this);
	}

	/**
	 * 初始化时候即裁剪具体对象
	 * 
	 * @param imgID
	 *            图片ID
	 * @param x
	 *            图片绘画横坐标
	 * @param y
	 *            图片绘画纵坐标
	 * @param clipx
	 *            裁剪图片的横坐标
	 * @param clipy
	 *            裁剪图片的纵坐标
	 * @param clipw
	 *            裁剪图片的宽度
	 * @param cliph
	 *            裁剪图片的高度
	 * @param biglay
	 *            图片绘制在GameStage的层级
	 */
	public ActorClipImage(int imgID, int x, int y, int clipx, int clipy, int clipw, int cliph, int biglay) {
		init(imgID, x, y);
		setPosition(x, y);
		setClip(clipx, clipy, clipw, cliph);
		GameStage.addActor(this, biglay);
	}

	void init(int imgID, int x, int y) {
		imgId = imgID;
		img = Tools.getImage(imgID);
		// The actor size is the whole image, not the clip.
		setSize(img.getRegionWidth(), img.getRegionHeight());
		this.x = x;
		this.y = y;
	}

	public void clean() {
		GameStage.removeActor(this);
	}
}
