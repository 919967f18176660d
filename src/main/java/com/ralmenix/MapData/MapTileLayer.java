package com.ralmenix.MapData;

/** Tile size of the current map (70x70 until a map says otherwise), tile image folder, clouds. */
public class MapTileLayer {
	/**
	 * initTmxMap overwrites these with the sizes in the map file.
	 */
	public static int tileWidth = 70, tileHight = 70;
	/**
	 * The default folder until setMapImagePath gives another one.
	 */
	static String mapImagePath = "maptiles";

	/** Folder (no trailing slash) that holds the tileset images. */
	public static void setMapImagePath(String path) {
		mapImagePath = path;
	}

	/** A cloud object: its type ("Cloud_11" ...) and top-left in map pixels. */
	public static class Cloud {
		String type;
		int x, y;

		/**
		 * Made only by tmxMap while it reads the map objects.
		 */
		Cloud(String type, int x, int y) {
			this.type = type;
			this.x = x;
			this.y = y;
		}

		public String getType() {
			return type;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}
	}
}
