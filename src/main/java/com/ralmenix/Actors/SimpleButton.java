package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.tools.Tools;

/**
 * A touchable image at (x, y) top-left that shows imgs[1] while pressed and imgs[0] otherwise. The
 * caller names it and adds it to a group.
 */
public class SimpleButton extends ActorImage {
	private final TextureRegion normal, pressed;
	private final ClickListener click = new ClickListener();

	/**
	 * mode is not read; imgs needs at least two entries.
	 */
	public SimpleButton(int x, int y, int mode, int[] imgs) {
		super(imgs[0], x, y, Align.bottomLeft);// 12, top-left on the y-down stage
		normal = img;
		pressed = Tools.getImage(imgs[1]);
		setTouchable(Touchable.enabled);
		addListener(click);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Picked every frame. The size stays that of imgs[0], so a pressed image of another size
		// is drawn stretched to it.
		img = click.isVisualPressed() ? pressed : normal;
		super.draw(batch, parentAlpha);
	}
}
