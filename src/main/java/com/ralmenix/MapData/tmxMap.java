package com.ralmenix.MapData;

import java.util.Vector;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralmenix.AssetManger.GAssetsManager;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Level map tmx/<mapFile>, read with libGDX's TmxMapLoader. The form it reads (Tiled, orthogonal,
 * CSV layers; map pixels are y-down from the map's top-left, as Tiled shows them):
 * - map 8x11 tiles of 70x70 (the sizes are taken from the file);
 * - tilesets of one image each, <image source> a file name in the folder of setMapImagePath;
 * - tile layers "phy" (nothing can be built), "block" (falling food is lost) and "road" (the
 *   enemy road); every visible tile layer is also drawn, a tile image per cell, in setGroup's group;
 * - objects, in any object group, placed at a tile's top-left:
 *   the one polyline: the enemy path, axis-aligned, from the boss home to the player's home;
 *   name="home": the boss home; name="box": a spot for the boss's monster boxes;
 *   type="Cloud_11" (Cloud_12, Cloud_21, Cloud_21_2, Cloud_31, Cloud_41): a cloud.
 * Other objects stay readable through getTiledMap().
 */
public class tmxMap extends MapTileLayer {
	/**
	 * Static, so one map is current at a time; each initTmxMap replaces these for every user.
	 */
	static int widthNum, hightNum;
	/** per tile, row-major: {tile id, rotation}, {-1,-1} when the layer has no tile there */
	public static int[][] phyData, blockData, roadData;
	public static Vector<MapTileLayer.Cloud> cloudData = new Vector<MapTileLayer.Cloud>();
	static float homeX, homeY;
	static Vector<int[]> monsterXY = new Vector<int[]>();

	TiledMap tiledMap;
	float[] polyline;
	Group group;

	/** Loader whose tileset images come from the map image folder. */
	static class Loader extends TmxMapLoader {
		TiledMap read(String fileName, Parameters parameters) {
			FileHandle tmx = resolve(fileName);
			// The file is parsed here so that loadTiledMap can be given the resolver below.
			root = xml.parse(tmx);
			// Only the file name of the image source is kept: "../img/a.png" is looked up as a.png
			// in the map image folder. GAssetsManager loads it at once if needed.
			return loadTiledMap(tmx, parameters, name -> new TextureRegion(GAssetsManager
					.get(mapImagePath + "/" + name.substring(name.lastIndexOf('/') + 1), Texture.class)));
		}
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public void initTmxMap(String mapFile) {
		TmxMapLoader.Parameters parameters = new TmxMapLoader.Parameters();
		// Keeps Tiled's y-down layout: row 0 of a layer and an object y of 0 are at the top of the
		// map.
		parameters.flipY = false;
		tiledMap = new Loader().read(PAK_ASSETS.TMX_PATH + mapFile, parameters);
		MapProperties properties = tiledMap.getProperties();
		// The sizes must be set before readTiles and addTiles use them.
		widthNum = properties.get("width", Integer.class);
		hightNum = properties.get("height", Integer.class);
		tileWidth = properties.get("tilewidth", Integer.class);
		tileHight = properties.get("tileheight", Integer.class);
		// Each of these three layers must be in the file and be a tile layer.
		phyData = readTiles("phy");
		blockData = readTiles("block");
		roadData = readTiles("road");
		// Only clouds and boxes are cleared. Home and the polyline keep the previous map's values
		// when the new map has none.
		cloudData.clear();
		monsterXY.clear();
		// Objects are read from every layer, so their layer names do not matter.
		for (MapLayer layer : tiledMap.getLayers()) {
			if (layer instanceof TiledMapTileLayer && layer.isVisible()) {
				addTiles((TiledMapTileLayer) layer);
			}
			for (MapObject object : layer.getObjects()) {
				readObject(object);
			}
		}
	}

	int[][] readTiles(String layerName) {
		TiledMapTileLayer layer = (TiledMapTileLayer) tiledMap.getLayers().get(layerName);
		int[][] data = new int[widthNum * hightNum][];
		for (int i = 0; i < data.length; i++) {
			// Row-major: with 8 columns, index 10 is column 2, row 1.
			TiledMapTileLayer.Cell cell = layer.getCell(i % widthNum, i / widthNum);
			// The rotation is the cell's Cell.ROTATE_ value.
			data[i] = cell == null ? new int[] { -1, -1 } : new int[] { cell.getTile().getId(), cell.getRotation() };
		}
		return data;
	}

	void addTiles(TiledMapTileLayer layer) {
		for (int row = 0; row < hightNum; row++) {
			for (int col = 0; col < widthNum; col++) {
				TiledMapTileLayer.Cell cell = layer.getCell(col, row);
				if (cell != null) {
					// Copied before the flip, so the tileset's own region is not changed.
					TextureRegion region = new TextureRegion(cell.getTile().getTextureRegion());
					region.flip(false, true);
					Image tile = new Image(region);
					// Top-left of the cell: column 2, row 1 with 70x70 tiles is at (140, 70).
					// setGroup must be called before initTmxMap.
					tile.setPosition(col * tileWidth, row * tileHight);
					tile.setTouchable(Touchable.disabled);
					group.addActor(tile);
				}
			}
		}
	}

	void readObject(MapObject object) {
		MapProperties properties = object.getProperties();
		// Map pixels, cut down to whole numbers.
		int x = properties.get("x", Float.class).intValue();
		int y = properties.get("y", Float.class).intValue();
		String type = properties.get("type", String.class);
		if (object instanceof PolylineMapObject) {
			// Transformed vertices include the object's x and y, so the points are in map pixels.
			// When there are several polylines, the last one read is kept.
			polyline = ((PolylineMapObject) object).getPolyline().getTransformedVertices();
		} else if ("home".equals(object.getName())) {
			homeX = x;
			homeY = y;
		} else if ("box".equals(object.getName())) {
			monsterXY.add(new int[] { x, y });
		} else if (type != null && type.startsWith("Cloud_")) {
			cloudData.add(new MapTileLayer.Cloud(type, x, y));
		}
	}

	/** The enemy path as flat x,y pairs in map pixels. */
	public float[] getPolyline() {
		return polyline;
	}

	public TiledMap getTiledMap() {
		return tiledMap;
	}

	public void clean() {
		// After this the map from getTiledMap must not be used.
		tiledMap.dispose();
	}

	public static int getWidthNum() {
		return widthNum;
	}

	public static int getHightNum() {
		return hightNum;
	}

	public static int getTileWidth() {
		return tileWidth;
	}

	public static int getTileHight() {
		return tileHight;
	}

	public static int getMapWidth() {
		// 8 tiles of 70 give 560.
		return widthNum * tileWidth;
	}

	public static int getMapHight() {
		return hightNum * tileHight;
	}

	public static float getHomeX() {
		return homeX;
	}

	public static float getHomeY() {
		return homeY;
	}

	public static Vector<int[]> getMonsterXY() {
		// This is the live list; the next initTmxMap clears it.
		return monsterXY;
	}
}
