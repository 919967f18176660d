package com.ralmenix.tools;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.AssetManger.GAssetsManager;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Images by IMG_ index. Each row of packNameStr is one atlas, image/<folder>.atlas, whose regions
 * are named by imageNameStr without the extension. Regions come back flipped for the y-down stage.
 */
public class Tools implements PAK_ASSETS {
	public static final String IMAGE_PATH = "image/";
	public static float setOffX, setOffY;

	static String getPackPath(int packIndex) {
		return IMAGE_PATH + packNameStr[packIndex][2] + ".atlas";
	}

	public static void loadTextureRegion(int packIndex) {
		GAssetsManager.load(getPackPath(packIndex), TextureAtlas.class);
	}

	static int getPackIndex(int imgIndex) {
		for (int i = 0; i < packNameStr.length; i++) {
			// Column 1 of each row is the exclusive end of that atlas's image indices, so rows
			// must rise. With ends 10 and 25, image 12 is in pack 1.
			if (imgIndex < Integer.parseInt(packNameStr[i][1])) {
				return i;
			}
		}
		return -1;
	}

	public static TextureRegion getImage(int imgIndex) {
		TextureAtlas atlas = GAssetsManager.get(getPackPath(getPackIndex(imgIndex)), TextureAtlas.class);
		String name = imageNameStr[imgIndex];
		// The region name is the file name up to its last dot, so "a.b.png" gives "a.b". The copy
		// lets the flip leave the atlas's own region as it is.
		TextureRegion region = new TextureRegion(atlas.findRegion(name.substring(0, name.lastIndexOf('.'))));
		region.flip(false, true);
		return region;
	}

	public static int getImageId(String fileName) {
		for (int i = 0; i < imageNameStr.length; i++) {
			// An exact match, extension included. The first match wins, and -1 is returned when
			// nothing matches.
			if (imageNameStr[i].equals(fileName)) {
				return i;
			}
		}
		return -1;
	}
}
