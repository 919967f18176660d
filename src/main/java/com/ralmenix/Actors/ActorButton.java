package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A touchable image carrying a name; the group's listener tells buttons apart by that name. It
 * darkens while pressed.
 */
public class ActorButton extends ActorImage {
	private final ClickListener click = new ClickListener();

	public ActorButton(int img, String name, int x, int y, int anchor, Group parent) {
		super(img, x, y, anchor, parent);
		setName(name);
		setTouchable(Touchable.enabled);
		addListener(click);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Read every frame, so the button darkens exactly while the press shows; ActorImage.draw
		// multiplies 0.7 into red, green and blue, not alpha.
		shade = click.isVisualPressed() ? 0.7f : 1;
		super.draw(batch, parentAlpha);
	}
}
