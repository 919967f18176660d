/*
 * Loads every image listed in PAK_ASSETS.imageNameStr through Tools.getImage under a headless
 * libGDX, failing with that image's name if any region has zero width or height.
 */
package com.ralmenix.tools;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.util.HeadlessGdx;

public class ToolsTest {
	@Test
	public void everyImageIndexHasARegion() {
		HeadlessGdx.start();
		for (int i = 0; i < PAK_ASSETS.imageNameStr.length; i++) {
			TextureRegion region = Tools.getImage(i);
			assertTrue(PAK_ASSETS.imageNameStr[i], region.getRegionWidth() > 0 && region.getRegionHeight() > 0);
		}
	}
}
