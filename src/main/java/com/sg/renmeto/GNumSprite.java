package com.sg.renmeto;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.ralmenix.tools.Tools;

/**
 * Text drawn from a strip image of equal-width glyphs: 0-9, then the characters of extraGlyphs
 * (e.g. "X", "%", "/", "."). Characters not on the strip are left out. The position is the anchor
 * point (G anchors, see GTools), which is also the pivot for scale and rotation.
 */
public class GNumSprite extends Actor {
	private final String glyphs;
	private final TextureRegion[] regions;
	private final int glyphW, glyphH;
	private final int space;
	private final int anchor;
	private String text;

	public GNumSprite(int stripImg, String text, String extraGlyphs, int space, int anchor) {
		// With null extraGlyphs the strip holds only the ten digits.
		glyphs = "0123456789" + (extraGlyphs == null ? "" : extraGlyphs);
		TextureRegion strip = Tools.getImage(stripImg);
		// Integer division leaves the right-hand pixels unused. A 125 px strip of 12 glyphs gives
		// 10 px glyphs and 5 px spare.
		glyphW = strip.getRegionWidth() / glyphs.length();
		glyphH = strip.getRegionHeight();
		// du is one glyph's width in texture u. Each region is a slice of the strip's u range, and
		// the strip's y flip is kept.
		float du = (strip.getU2() - strip.getU()) * glyphW / strip.getRegionWidth();
		regions = new TextureRegion[glyphs.length()];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = new TextureRegion(strip);
			regions[i].setU(strip.getU() + du * i);
			regions[i].setU2(strip.getU() + du * (i + 1));
		}
		this.space = space;
		this.anchor = anchor;
		setTouchable(Touchable.disabled);
		setNum(text);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String text) {
		this.text = text;
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			if (glyphs.indexOf(text.charAt(i)) >= 0) {
				count++;
			}
		}
		// Only drawable characters count. Three glyphs of 10 px with space 2 give 34. Text with
		// none gives width 0.
		setSize(count == 0 ? 0 : count * glyphW + (count - 1) * space, glyphH);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX(), y = getY();
		// offsets of the text's top-left from the anchor point
		float offX = GTools.getX(x, getWidth(), anchor) - x;
		// Only glyphH is used, so the height is the same for every text.
		float offY = GTools.getY(y, glyphH, anchor) - y;
		for (int i = 0; i < text.length(); i++) {
			int g = glyphs.indexOf(text.charAt(i));
			if (g < 0) {
				continue;
			}
			// The origin (-offX, -offY) is the anchor point, so every glyph scales and rotates
			// about the same pivot.
			batch.draw(regions[g], x + offX, y + offY, -offX, -offY, glyphW, glyphH, getScaleX(), getScaleY(), getRotation());
			offX += glyphW + space;
		}
	}
}
