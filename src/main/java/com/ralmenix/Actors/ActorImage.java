package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.tools.Tools;
import com.sg.util.GameStage;

/**
 * One image from the atlases, sized as its region. The anchor (ANTHOR_ codes = libGDX Align bits
 * read on the y-down stage, e.g. 1 centre, 12 top-left) places it once at construction and is also
 * the pivot for scale and rotation; later setPosition calls move the top-left corner. Not
 * touchable until the caller enables it.
 */
public class ActorImage extends Actor {
	TextureRegion img;
	private boolean flipX, flipY;
	/** Brightness factor on the colour (buttons darken while pressed). */
	float shade = 1;

	public ActorImage(int img, int x, int y, int anchor, Group parent) {
		this(img, x, y, anchor);
		// Added only after the main constructor has set size, position and origin.
		parent.addActor(this);
	}

	public ActorImage(String imgName, int x, int y, int anchor, Group parent) {
		this(Tools.getImageId(imgName), x, y, anchor, parent);
	}

	public ActorImage(int img, int x, int y, int anchor) {
		this.img = Tools.getImage(img);
		setSize(this.img.getRegionWidth(), this.img.getRegionHeight());
		// The anchor point of the box is put on (x, y); for anchor 1 a 100x40 image at (200, 100)
		// gets its top-left at (150, 80).
		setPosition(x, y, anchor);
		// The same anchor is the pivot for scale, rotation and the flip in draw.
		setOrigin(anchor);
		setTouchable(Touchable.disabled);
	}

	/** Adds itself to the GameStage layer. */
	public ActorImage(int img, int x, int y, int layer, int anchor) {
		this(img, x, y, anchor);
		GameStage.addActor(this, layer);
	}

	public ActorImage(String imgName, int x, int y, int layer, int anchor) {
		this(Tools.getImageId(imgName), x, y, layer, anchor);
	}

	public ActorImage(int img) {
		this(img, 0, 0, Align.bottomLeft);// 12, top-left on the y-down stage
	}

	public void setFlip(boolean x, boolean y) {
		flipX = x;
		flipY = y;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		// Shade darkens only the colour channels; parentAlpha fades only alpha.
		batch.setColor(c.r * shade, c.g * shade, c.b * shade, c.a * parentAlpha);
		float w = getWidth(), h = getHeight();
		float sx = flipX ? -getScaleX() : getScaleX();
		float sy = flipY ? -getScaleY() : getScaleY();
		// a negative scale mirrors the image around its origin; the flip keeps it in place
		float ox = flipX ? w - getOriginX() : getOriginX();
		float oy = flipY ? h - getOriginY() : getOriginY();
		// Shifts the draw point so the mirrored origin lands on the actor's origin; with no flip
		// the shift is zero. For w 100, origin x 20 and flipX: ox = 80, drawn from getX() - 60.
		batch.draw(img, getX() + getOriginX() - ox, getY() + getOriginY() - oy, ox, oy, w, h, sx, sy, getRotation());
	}
}
