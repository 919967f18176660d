/*
 * Loads a tmx map into a scene2d group shifted by (MapOffsetX, MapOffsetY) on the stage. It then
 * builds a static screen-space walking path and answers static tile queries from the layer data
 * inherited from tmxMap. The String constructor must run before init(), because init() adds clouds
 * into the shared static group and reads the polyline for the path. getMyHomeX and getMyHomeY read
 * that path, so they also need init() first. Query methods take screen coordinates, strip the
 * offset and turn them into a row-major tile index into phyData, blockData or roadData.
 */
package com.sg.td;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.MapData.MapTileLayer;
import com.ralmenix.MapData.tmxMap;
import com.sg.CymeVio.GameSprite;
import com.sg.fennonix.GameConstant;
import com.sg.td.actor.Gride;
import com.sg.util.GameStage;

import java.lang.reflect.Array;

public class Map extends tmxMap implements GameConstant {

	/**
	 * Screen position of the map's origin; added to every tile-derived coordinate and subtracted
	 * before every tile lookup.
	 */
	public static final int MapOffsetX = 40;
	public static final int MapOffsetY = 183;
	/**
	 * Shared by all static methods and replaced by each call of the String constructor.
	 */
	protected static Group group;

	/** 數組是地圖可行走路徑 */
	public static int[][] path;
	GameSprite sprite;

	/**
	 * Moves the group by the offset on every call, so a second call would shift the map again; the
	 * constructor calls it once when adding the group to the stage.
	 */
	public static Group getMapTileGroup() {
		group.setX(group.getX() + MapOffsetX);
		group.setY(group.getY() + MapOffsetY);
		return group;
	}

	/**
	 * The last path point is the destination; before init() path is null and this throws a
	 * NullPointerException.
	 */
	public static int getMyHomeX() {
		return path[path.length - 1][0];
	}

	public static int getMyHomeY() {
		return path[path.length - 1][1];
	}

	/**
	 * Centre of the home tile in screen space, e.g. home x 0 with a tile 70 wide gives 0 + 35 + 40
	 * = 75.
	 */
	public static int getBossHomeX() {
		return (int) getHomeX() + MapTileLayer.tileWidth / 2 + MapOffsetX;
	}

	public static int getBossHomeY() {
		return (int) getHomeY() + MapTileLayer.tileHight / 2 + MapOffsetY;
	}

	/**
	 * Leaves group and path as they were.
	 */
	public Map(int i) {

	}

	public Map(String mapName) {
		group = new Group();
		setGroup(group);
		// Background goes in at index 0 and the map group at index 1, so tiles draw above it.
		GameStage.addActor(new ActorImage(IMG_IMAGE01), 0);
		MapTileLayer.setMapImagePath("maptiles");
		initTmxMap(mapName);
		GameStage.addActor(getMapTileGroup(), 1);

	}

	public void init() {
		// 加载云彩
		addCloud();
		setPath(getPolyline());
	}

	/**
	 * Places cloud images into the map group by type; the x shift grows in 35-pixel steps with the
	 * image width (35, 70, 105, 140), and unknown types add nothing.
	 */
	void addCloud() {
		for (int i = 0; i < cloudData.size(); i++) {
			MapTileLayer.Cloud c = cloudData.get(i);

			String type = c.getType();
			int x = c.getX();
			int y = c.getY();
			int anchor = 1;
			if ("Cloud_11".equals(type)) {
				new ActorImage(IMG_1X1, x + 35, y + 60, anchor, group);
			} else if ("Cloud_12".equals(type)) {
				// A vertical strip of three 1x1 images 35 pixels apart, the lowest at the Cloud_11
				// position.
				new ActorImage(IMG_1X1, x + 35, y + 60 - 70, anchor, group);
				new ActorImage(IMG_1X1, x + 35, y + 60 - 35, anchor, group);
				new ActorImage(IMG_1X1, x + 35, y + 60, anchor, group);
			} else if ("Cloud_21_2".equals(type)) {
				new ActorImage(IMG_2X12, x + 70, y + 70, anchor, group);
			} else if ("Cloud_31".equals(type)) {
				new ActorImage(IMG_3X1, x + 105, y + 70, anchor, group);
			} else if ("Cloud_41".equals(type)) {
				new ActorImage(IMG_4X1, x + 140, y + 70, anchor, group);
			} else if ("Cloud_21".equals(type)) {
				new ActorImage(IMG_2X1, x + 70, y + 70, anchor, group);
			}

		}
	}

	/**
	 * Reads x,y pairs, so an odd trailing value is dropped. Entry 0 takes the boss home centre
	 * instead of the first polyline point, and the rest move to tile centres in screen space, e.g.
	 * pos[2] = 140 with a 70-wide tile gives 140 + 35 + 40 = 215. The short cast drops fractions
	 * and wraps values above 32767.
	 */
	void setPath(float[] pos) {
		int[] dims = { pos.length / 2, 2 };

		// Builds an int[n][2], the same as new int[n][2].
		path = (int[][]) Array.newInstance(int.class, dims);
		for (int i = 0; i < path.length; i++) {
			if (i == 0) {
				path[i][0] = getBossHomeX();
				path[i][1] = getBossHomeY();
			} else {
				path[i][0] = (short) (pos[i * 2] + MapTileLayer.tileWidth / 2 + MapOffsetX);
				path[i][1] = (short) (pos[i * 2 + 1] + MapTileLayer.tileHight / 2 + MapOffsetY);
			}

		}
	}

	/**
	 * Screen point to row-major index: with 70x70 tiles and 10 columns, (150, 300) becomes (110,
	 * 117), then 1 + 1 * 10 = 11. Points left of or above the map give -1.
	 */
	static int getDataIndex(int x, int y) {
		x -= MapOffsetX;
		y -= MapOffsetY;
		int index;
		if (x >= 0 && x <= getMapWidth() && y >= 0 && y <= getMapHight()) {
			int w = getWidthNum();
			index = x / getTileWidth() + (y / getTileHight()) * w;
		} else {
			index = -1;
		}
		return index;
	}

	public static boolean isPhy(int x, int y) {
		return isPhy(getDataIndex(x, y));
	}

	public static boolean isBlock(int x, int y) {
		return isBlock(getDataIndex(x, y));
	}

	public static boolean isRoad(int x, int y) {
		return isRoad(getDataIndex(x, y));
	}

	/**
	 * A tile counts as set unless both entries of its pair are -1; an index of -1 or one past the
	 * array yields false.
	 */
	public static boolean isPhy(int index) {
		return 0 <= index && index < phyData.length && !(phyData[index][0] == -1 && phyData[index][1] == -1);
	}

	public static boolean isBlock(int index) {
		return index >= 0 && index < blockData.length && !(blockData[index][0] == -1 && blockData[index][1] == -1);
	}

	public static boolean isRoad(int index) {
		return index >= 0 && index < roadData.length && !(roadData[index][0] == -1 && roadData[index][1] == -1);
	}

	/**
	 * Rebuilds Rank.gride by removing the old grides from their parents and clearing the list. It
	 * then adds one per tile absent from phyData, skipping tiles whose centre lies in a tower,
	 * frag or deck area. Type 0 uses the two-argument Gride constructor and any other type the
	 * three-argument one.
	 */
	static void addGride(int type) {
		int i;

		for (i = 0; i < Rank.gride.size(); i++) {
			Rank.gride.get(i).remove();
		}
		Rank.gride.removeAllElements();
		for (i = 0; i < Map.getHightNum(); i++) {

			for (int j = 0; j < Map.getWidthNum(); j++) {
				int index = Map.getWidthNum() * i + j;
				if (!Map.isPhy(index)) {
					int x = Map.getTileWidth() * j + Map.getTileWidth() / 2 + MapOffsetX;
					int y = Map.getTileHight() * i + Map.getTileHight() / 2 + MapOffsetY;
					if (Rank.isTowerArea(x, y)) {
						continue;
					}
					if (Rank.isFragArea(x, y)) {
						continue;
					}
					if (Rank.isDeckArea(x, y)) {
						continue;
					}
					Gride g;
					if (type == 0) {
						g = new Gride(x, y);
					} else {
						g = new Gride(x, y, 0);
					}
					Rank.gride.add(g);

				}
			}
		}
	}

	/**
	 * Snaps a map-relative coordinate to its tile centre, e.g. with tile width 70, 100 becomes 70
	 * + 35 = 105.
	 */
	static int getFullTileX(int x) {
		x = ((x / tileWidth) * tileWidth) + tileWidth / 2;
		return x;

	}

	static int getFullTileY(int y) {
		y = ((y / tileHight) * tileHight + +tileHight / 2);
		return y;

	}

	/**
	 * The offset is removed before snapping and added back, so the result is a tile centre in
	 * screen space.
	 */
	public static int getScreenX(int x) {
		x -= MapOffsetX;
		x = getFullTileX(x);
		x += MapOffsetX;
		return x;
	}

	public static int getScreenY(int y) {
		y -= MapOffsetY;
		y = getFullTileY(y);
		y += MapOffsetY;
		return y;
	}

	/**
	 * Bounds are strict, so points on the map's edges count as outside.
	 */
	static boolean isOutMap(int x, int y) {
		if (x <= MapOffsetX || x >= getMapWidth() + MapOffsetX || y <= MapOffsetY || y >= getMapHight() + MapOffsetY) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Runs time rounds of four 0.015 s moves on the stage root: out by (w, h) and back, then out
	 * by (-w, -h) and back, so each round ends where it began.
	 */
	public static void shakeScreen(int time, int w, int h) {
		Stage stage = GameStage.getStage();

		Action action1 = Actions.moveBy(w, h, 0.015f, Interpolation.bounceOut);
		Action action2 = Actions.moveBy(-w, -h, 0.015f, Interpolation.bounceOut);
		Action action3 = Actions.moveBy(-w, -h, 0.015f, Interpolation.bounceOut);
		Action action4 = Actions.moveBy(w, h, 0.015f, Interpolation.bounceOut);
		Action action = Actions.repeat(time, Actions.sequence(action1, action2, action3, action4));
		stage.addAction(action);

	}

	/**
	 * Starts a single shake only when the root has no running action, so calls during a shake add
	 * nothing; the origin affects rotation and scale, not moveBy.
	 */
	public static void getShake(Stage stage, float x, float y) {
		stage.getRoot().setOrigin(x, y);
		if (stage.getRoot().getActions().size == 0) {
			stage.addAction(Actions.sequence(Actions.moveBy(-10, -10, 0.02f, Interpolation.bounceOut),
					Actions.moveBy(10, 10, 0.02f, Interpolation.bounceOut)));
		}
	}

	@Override
	public void clean() {
		GameStage.removeActor(group);
		group.clear();
		getTiledMap().dispose();
	}

}
