/*
 * Checks on a headless backend how the actor helpers place and draw things on the y-down stage.
 * Image anchors are compared with the region's own size. Text is checked through the label's
 * private glyph cache, which the test reads by reflection. Number strips and shapes draw into a
 * mocked Batch and ShapeRenderer, and the test inspects the captured arguments. The last test
 * covers the shared font and the label's parent surviving new text.
 */
package com.ralmenix.Actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.intThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.ralmenix.tools.Rect;
import com.ralmenix.tools.Tools;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GNumSprite;
import com.sg.util.HeadlessGdx;

/** Anchors of images, text and strip numbers on the y-down stage; shapes and labels. */
public class ActorLayoutTest implements GameConstant {

	/**
	 * Runs once before all tests, because every test loads images or fonts through Gdx.
	 */
	@BeforeClass
	public static void start() {
		HeadlessGdx.start();
	}

	@Test
	public void imageAnchorIsAppliedOnceAtConstruction() {
		Group group = new Group();
		// A centre anchor moves the actor back by half its size. For example, an 80-pixel-wide
		// image gets x = 100 - 40 = 60.
		ActorImage centre = new ActorImage(IMG_JIESUAN004, 100, 200, ANTHOR_HCENTER_VCENTER, group);
		float w = centre.getWidth(), h = centre.getHeight();
		assertEquals(Tools.getImage(IMG_JIESUAN004).getRegionWidth(), w, 0);
		assertEquals(100 - w / 2, centre.getX(), 0);
		assertEquals(200 - h / 2, centre.getY(), 0);
		ActorImage topLeft = new ActorImage(IMG_JIESUAN004, 100, 200, ANTHOR_TOP_LEFT, group);
		assertEquals(100, topLeft.getX(), 0);
		assertEquals(200, topLeft.getY(), 0);
		// On the y-down stage the bottom edge sits at the anchor y, so the top is at 200 - h.
		ActorImage bottomLeft = new ActorImage(IMG_JIESUAN004, 100, 200, ANTHOR_BOTTOM_LEFT, group);
		assertEquals(200 - h, bottomLeft.getY(), 0);
		// The anchor is applied only at construction: a later setPosition places the corner
		// exactly where given.
		centre.setPosition(10, 20);
		assertEquals(10, centre.getX(), 0);
	}

	@Test
	public void centredTextIsCentredAndUpright() throws Exception {
		LoadFont.initFontCu();
		// The colour tag draws no glyph, so the three visible characters give three quads.
		ActorText text = new ActorText("[RED]第1关", 320, 500, ANTHOR_HCENTER_VCENTER, new Group());
		text.layout();
		Field field = Label.class.getDeclaredField("cache");
		field.setAccessible(true);
		float[] v = ((BitmapFontCache) field.get(text)).getVertices();
		// Each glyph quad uses 20 floats: 4 vertices of 5 floats each (x, y, colour, u, v). Offset
		// 10 is the x of vertex 2, the right edge.
		int quads = ((BitmapFontCache) field.get(text)).getVertexCount(0) / 20;
		assertEquals(3, quads);
		float left = text.getX() + v[0], right = text.getX() + v[(quads - 1) * 20 + 10];
		// The midpoint of the first glyph's left edge and the last glyph's right edge must lie
		// within 2 pixels of the anchor x.
		assertEquals(320, (left + right) / 2, 2);
		for (int q = 0; q < quads; q++) {
			// vertex 0 is the glyph's top corner: it takes the top of the glyph in the font page
			int o = q * 20;
			assertTrue(v[o + 1] < v[o + 6]);
			// Texture v grows in the same direction as screen y, so glyphs are not drawn upside
			// down.
			assertTrue(v[o + 4] < v[o + 9]);
			// Each glyph straddles y = 500, which shows vertical centring.
			assertTrue(text.getY() + v[o + 1] < 500 && text.getY() + v[o + 6] > 500);
		}
	}

	@Test
	public void numberGlyphsAreLaidOutAroundTheAnchor() {
		TextureRegion strip = Tools.getImage(IMG_JIESUAN006);
		// The strip holds 11 equal cells side by side.
		int glyphW = strip.getRegionWidth() / 11, glyphH = strip.getRegionHeight();
		GNumSprite num = new GNumSprite(IMG_JIESUAN006, "12%", "%", -2, 4);
		num.setPosition(100, 50);
		Batch batch = mock(Batch.class);
		num.draw(batch, 1);
		ArgumentCaptor<TextureRegion> glyph = ArgumentCaptor.forClass(TextureRegion.class);
		ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class);
		// All three draws use full cell size, scale 1 and rotation 0. The y is centred on the
		// position.
		verify(batch, times(3)).draw(glyph.capture(), x.capture(), eq(50f - glyphH / 2f), anyFloat(), anyFloat(),
				eq((float) glyphW), eq((float) glyphH), eq(1f), eq(1f), eq(0f));
		// Three glyphs with two gaps of -2. With glyphW = 20 this gives width 56, a first x of 100
		// - 28 = 72, and a third x of 72 + 2 * 18 = 108.
		float width = 3 * glyphW - 2 * 2;
		assertEquals(100 - width / 2, x.getAllValues().get(0), 0.001f);
		assertEquals(100 - width / 2 + 2 * (glyphW - 2), x.getAllValues().get(2), 0.001f);
		// the last glyph is the strip's eleventh cell
		float du = (strip.getU2() - strip.getU()) / 11;
		assertEquals(strip.getU() + 10 * du, glyph.getAllValues().get(2).getU(), 0.0001f);
	}

	/** Rectangles are outlines, curves bend, and a shape off the stage lets its renderer go. */
	@Test
	public void shapesDrawWhatTheyAreMadeOf() throws Exception {
		ActorShapeSprite sprite = new ActorShapeSprite();
		ShapeRenderer renderer = mock(ShapeRenderer.class);
		// Swaps the private renderer for a mock, so drawing needs no GL context and every call can
		// be counted.
		Field field = ActorShapeSprite.GShape.class.getDeclaredField("sRender");
		field.setAccessible(true);
		field.set(sprite.shape, renderer);
		Batch batch = mock(Batch.class);
		Rect rect = new Rect();
		rect.x = 10;
		rect.y = 20;
		rect.w = 40;
		rect.h = 30;
		sprite.createMyRect(false, rect);
		sprite.shape.draw(batch, 1);
		sprite.createMyRect(false, 10, 20, 40, 30);
		sprite.shape.draw(batch, 1);
		ArgumentCaptor<Float> c = ArgumentCaptor.forClass(Float.class);
		// Two rectangles, one from each overload, with four sides each, give eight line calls.
		verify(renderer, times(8)).line(c.capture(), c.capture(), c.capture(), c.capture());
		List<Float> v = c.getAllValues();
		for (int i = 0; i < v.size(); i += 4) {
			// an outline has only sides: each edge keeps its x or its y
			assertTrue(v.get(i).equals(v.get(i + 2)) || v.get(i + 1).equals(v.get(i + 3)));
		}
		sprite.createCurve(0, 0, 10, 50, 40, 50, 50, 0);
		sprite.shape.draw(batch, 1);
		// The curve keeps its four points in order and is drawn with more than one segment.
		verify(renderer).curve(eq(0f), eq(0f), eq(10f), eq(50f), eq(40f), eq(50f), eq(50f), eq(0f), intThat(n -> n > 1));
		Stage stage = new Stage(new ScreenViewport(), batch);
		stage.addActor(sprite);
		// Taking the sprite off a stage it was on must dispose its renderer.
		sprite.remove();
		verify(renderer).dispose();
	}

	/** Labels share the loaded font; new text keeps the label where it stands. */
	@Test
	public void labelsShareTheFontAndKeepTheirPlaceOnNewText() {
		LoadFont.initFontCu();
		Texture page = LoadFont.getBitmapFont().getRegion().getTexture();
		LoadFont first = new LoadFont();
		first.initLableStrCu(100, 50, "a", ANTHOR_TOP_LEFT);
		new LoadFont().initLableStrCu(100, 90, "b", ANTHOR_TOP_LEFT);
		// Building a second label does not reload the font: the glyph page is the same texture.
		assertSame(page, LoadFont.getBitmapFont().getRegion().getTexture());
		Group group = new Group();
		group.addActor(first.getLable());
		first.setText("c");
		assertSame(group, first.getLable().getParent());
		assertEquals("c", first.getLable().getText().toString());
		// clean takes the label out of the group that holds it.
		first.clean();
		assertEquals(0, group.getChildren().size);
	}
}
