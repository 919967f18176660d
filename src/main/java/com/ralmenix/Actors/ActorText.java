package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * A line of text in the shared font (LoadFont, loaded flipped for the y-down stage), with colour
 * markup such as "[RED]". The position is the anchor point (ANTHOR_ code) of the text's box;
 * setWidth widens the box to the right and wraps the text at that width.
 */
public class ActorText extends Label {
	private final int anchor;

	public ActorText(String text, int x, int y, int anchor, Group parent) {
		super(text, style());
		this.anchor = anchor;
		// a box of no height: the text sits on y as the alignment says
		setHeight(0);
		setAlignment(flipAlign(anchor));
		setPosition(x, y);
		setTouchable(Touchable.disabled);
		parent.addActor(this);
	}

	private static LabelStyle style() {
		BitmapFont font = LoadFont.getBitmapFont();
		// Set on the font object, so every label drawing with this font parses markup.
		font.getData().markupEnabled = true;
		return new LabelStyle(font, Color.WHITE);
	}

	/** The anchor's top and bottom are named for the y-down stage; the flipped font's are not. */
	private static int flipAlign(int anchor) {
		// Only the top and bottom bits swap; left, right and centre stay. Align.topLeft (2|8 = 10)
		// becomes bottomLeft (4|8 = 12).
		int align = anchor & ~(Align.top | Align.bottom);
		if ((anchor & Align.top) != 0) {
			align |= Align.bottom;
		}
		if ((anchor & Align.bottom) != 0) {
			align |= Align.top;
		}
		return align;
	}

	public void setFontScaleXY(float scale) {
		setFontScale(scale);
	}

	@Override
	public void setWidth(float width) {
		// Wrapping is switched on here, so any width set also becomes the wrap width.
		setWrap(true);
		super.setWidth(width);
	}

	@Override
	public void setPosition(float x, float y) {
		// Every two-argument move goes through the anchor, so the same point of the box stays on
		// (x, y).
		setPosition(x, y, anchor);
	}
}
