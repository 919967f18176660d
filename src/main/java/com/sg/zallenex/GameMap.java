/*
 * A TMX map loaded by name that also drives the camera and converts positions to tile indexes.
 * AdjustSrceen picks a target scroll offset from a point, clamps it to the map, and moves the
 * shared Tools.setOffX and Tools.setOffY toward it by at most CAMERA_SPEED times the frame time.
 * The GameStage camera is translated by the same step, so the offsets and the camera stay in step.
 * getMapIndex turns world coordinates into a row-major tile index, or -1 off the map.
 */
package com.sg.zallenex;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Polygon;
import com.ralmenix.MapData.tmxMap;
import com.ralmenix.tools.Tools;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameStage;

/**
 * TMX地图
 */
public class GameMap extends tmxMap
{

	/**
	 * The horizontal target is the point's x minus this value.
	 */
	public static final int SCREEN_POS = 320;		//相机在地图中出现的位置
	public static final int SCREEN_MOVE = 40;
	
	public static final byte TILE_0_从上到下 = 0;
	public static final byte TILE_1_从左到右 = 1;
	public static final byte TILE_2_从右到左 = 2;
	public static final byte TILE_3_从左到右_从上到下 = 3;
	public static final byte TILE_4_从左到右_从右到左 = 4;
	public static final byte TILE_5__从右到左_从上到下 = 5;
	public static final byte TILE_6 = 6;
	public static final byte TILE_7_直线移动 = 7;
	public static final byte TILE_8_出兵口_从上到下 = 8;
	public static final byte TILE_9_出兵口_从左到右 = 9;
	public static final byte TILE_10_出兵口_从右到左 = 10;
	public static final byte TILE_11_出兵口 = 11;
	public static final byte TILE_攻击位置 = 12;
	public static final byte TILE_障碍 = 13;
	public static final byte TILE_14_随机口 = 14;
	public static final byte TILE_15_随机口_从左到右 = 15;
	public static final byte TILE_16_随机口_从右到左 = 16;
	public static final byte TILE_17_随机口_从上到下 = 17;
	public static final byte TILE_沼泽气泡 = 18;
	public static final byte TILE_召唤门 = 19;
	public static final byte TILE_生化试管 = 20;
			
	public static final byte TILE_全部通过 = -1;
	
	/**
	 * Pixels per second, scaled by the frame delta in seconds. It is static, so a change affects
	 * every map.
	 */
	public static int CAMERA_SPEED = 200;
	public int collisionsIndex2;
	
	/**
	 * Holds the last step applied. After a frame with vertical movement this is the vertical step.
	 */
	public float cameraSpeed;
	
	private int tempX;
	private int tempY;
	
	public GameMap(String mapIndex)
	{
		super();
		initTmxMap(mapIndex);
	}

	/**
	 * 调整相机焦点，自动跟屏
	 * 两个轴的方向坐标输入规则：
	 *  --竖向  ↑往上为正，↓往下为负
	 *  --横向  ←往左为负，→往右为正
	 */
	public void AdjustSrceen(float needX, float needY, boolean dir)
	{
		//初始位置320
		int screenPosX = GameMap.SCREEN_POS ;
				
		//横向跟屏计算
		tempX = (short) (needX - screenPosX);//玩家当前要达到的x轴数值
		// min runs before max, so a map narrower than the screen yields 0. With a map 960 wide and
		// a 640 screen, needX 1000 gives 680, clamped to 320. The short cast wraps values beyond
		// ±32767.
		tempX = (short) Math.min(tempX , getMapWidth()-GameConstant.SCREEN_WIDTH);
		tempX = (short) Math.max(tempX, 0);

		// 自动加速
		float speed = CAMERA_SPEED * Gdx.graphics.getDeltaTime() ;
		
		//向左跟屏
		if(dir)
		{
			// With dir true the camera only scrolls left; a target to the right is ignored until
			// dir is false.
			if (Tools.setOffX > tempX) {
				// A step that would pass the target is replaced by the exact remainder. At offset
				// 100, target 95 and speed 3.2, steps are -3.2, then -1.8, landing on 95.
				if (Tools.setOffX - speed < tempX) {
					cameraSpeed = tempX - Tools.setOffX;
				} else {
					cameraSpeed = -speed;
				}
				Tools.setOffX += cameraSpeed;
				GameStage.getCamera().translate(cameraSpeed, 0);
			}
		//向右跟屏
		}else
		{
			if(Tools.setOffX < tempX)
			{
				if (Tools.setOffX + speed > tempX) {
					cameraSpeed = tempX - Tools.setOffX;
				} else {
					cameraSpeed = speed;
				}
				Tools.setOffX += cameraSpeed;
				GameStage.getCamera().translate(cameraSpeed, 0);
			}
		}
		
		//竖向跟屏计算
		tempY = (short) (needY - 568.0f);
		tempY = (short) Math.min(tempY, getMapHight() - GameConstant.SCREEN_HEIGHT);
		tempY = (short) Math.max(tempY, 0);
		
		// 是否怪物在玩家的上边
		if (Tools.setOffY < tempY) {
			if (Tools.setOffY + speed > tempY) {
				cameraSpeed = tempY - Tools.setOffY;
			} else {
				cameraSpeed = speed;
			}
			Tools.setOffY += cameraSpeed;
			GameStage.getCamera().translate(0, cameraSpeed);
		}

		// 怪物在玩家的下边
		if (Tools.setOffY > tempY) {
			if (Tools.setOffY - speed < tempY) {
				cameraSpeed = tempY - Tools.setOffY;
			} else {
				cameraSpeed = -speed;
			}
			Tools.setOffY += cameraSpeed;
			GameStage.getCamera().translate(0, cameraSpeed);
		}
		
	}


	/**
	 * 子弹路径碰撞
	 * @param mPolygon
	 * @return
	 */
	public GameMapCollision canShellRun(Polygon mPolygon)
	{
		return null;
	}
	

	/**
	 * 判断是否能行走
	 * @param mPolygon	多边形
	 * @return
	 */
	public boolean canFireRun(Polygon mPolygon)
	{
		return true;
	}
	
	/**
	 * 检查是否在地图上     唯一索引
	 * @param needX  物体坐标
	 * @param needY  物体坐标
	 * @return 不在地图上时返回-1
	 */
	public int getMapIndex(float needX, float needY)
	{
		// Division truncates toward zero, so coordinates between minus one tile and 0 map to
		// column or row 0.
		int indexX = (int) (needX/this.getTileWidth());
		int indexY = (int) (needY/this.getTileHight());
		
		if(indexX<0 || indexX >= this.getWidthNum() || indexY<0 || indexY >= this.getHightNum())
		{
			return -1;
		}else
		{
			// Example: with 32-pixel tiles and 10 columns, (70, 40) is column 2, row 1, giving
			// index 12.
			return indexY * this.getWidthNum()+indexX;
		}
	}
	
}
