/*
 * Loads the sample level into a group and checks what the map reader derives from it. The test
 * checks the walking path's start and shape, one visible image per road tile, the block grid, the
 * three clouds and the monster points. It frees the map at the end.
 */
package com.ralmenix.MapData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.util.HeadlessGdx;

public class TmxMapTest {

	@Test
	public void sampleLevelGivesPathLayersAndClouds() {
		HeadlessGdx.start();
		tmxMap map = new tmxMap();
		Group group = new Group();
		map.setGroup(group);
		map.initTmxMap("Level1.tmx");

		// the path starts at the boss home, runs along road tiles on axis-aligned segments
		float[] path = map.getPolyline();
		assertEquals(tmxMap.getHomeX(), path[0], 0);
		assertEquals(tmxMap.getHomeY(), path[1], 0);
		for (int i = 2; i < path.length; i += 2) {
			// Each step keeps either x or y, so every segment is horizontal or vertical.
			assertTrue(path[i] == path[i - 2] || path[i + 1] == path[i - 1]);
			// Tiles are 70 pixels square, so the index is row * width + column. For example, the
			// point (210, 140) on a map 9 tiles wide gives 2 * 9 + 3 = 21.
			int index = (int) path[i + 1] / 70 * tmxMap.getWidthNum() + (int) path[i] / 70;
			assertTrue(tmxMap.roadData[index][0] != -1 && tmxMap.phyData[index][0] != -1);
		}
		// only the road layer is visible: one tile image per road tile
		int roadTiles = 0;
		for (int[] tile : tmxMap.roadData) {
			roadTiles += tile[0] == -1 ? 0 : 1;
		}
		// Only road tiles add children, so the group's child count equals the number of road
		// tiles.
		assertEquals(roadTiles, group.getChildren().size);
		assertEquals(-1, tmxMap.blockData[0][0]);

		assertEquals(3, tmxMap.cloudData.size());
		MapTileLayer.Cloud cloud = tmxMap.cloudData.get(0);
		assertEquals("Cloud_21", cloud.getType());
		assertEquals(210, cloud.getX());
		assertEquals(0, cloud.getY());
		// A cloud at x 210 in row 0 covers tile index 3, which must be blocked.
		assertTrue(tmxMap.blockData[cloud.getX() / 70][0] != -1);
		assertEquals(3, tmxMap.getMonsterXY().size());
		// Releases what the map made after the checks.
		map.clean();
	}
}
