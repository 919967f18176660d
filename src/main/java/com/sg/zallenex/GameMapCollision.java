/*
 * One collision object read from a TMX object's MapProperties. The constructor first reads id,
 * position, size and type, then the extra integer attributes, which are stored as strings and
 * parsed. Any missing property becomes -1. hitArray mirrors x, y, width and height, and setX and
 * setY keep it current. The polygon is a rectangle with local vertices placed at x and y, which
 * updataHitPolygon refreshes. With isTest set, a debug shape actor mirrors the polygon on the
 * stage.
 */
package com.sg.zallenex;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.math.Polygon;
import com.ralmenix.Actors.ActorShapeSprite;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameLayer;
import com.sg.util.GameStage;

/**
 * 单个tmx碰撞数据
 */
public class GameMapCollision implements GameConstant{
	
	/**
	 * Type codes compared against the parsed type property through isThisType.
	 */
	public static final int COLLISION_YOUTONG = 11;		//油桶
	public static final int COLLISION_ZHADAN = 10;			//炸弹
	public static final int COLLISION_ROAD = 1; 			// 路面
	public static final int COLLISION_GAOTAIMUXIANG = 30; // 高台木箱
	public static final int COLLISION_FUTI = 5;   			//普通浮台
	public static final int COLLISION_BAOXIANG1 = 40;   	//宝箱1
	public static final int COLLISION_BAOXIANG2 = 41;   	//宝箱2
	public static final int COLLISION_MUXIANG1 = 20;   	//木箱
	public static final int COLLISION_MUXIANG2 = 21;   	//木箱
	
	public static final int COLLISION_LEFT_SLOPE = 2; // 往左
	public static final int COLLISION_RIGHT_SLOPE = 3; // 往右
	public static final int COLLISION_CENTER_SLOPE = 4; // 中间
	
	public static final int COLLISION_ENEMY1 = 100; // 普通怪
	public static final int COLLISION_ENEMY2 = 101; // 普通怪2
	public static final int COLLISION_ENEMY3 = 102; // 普通怪3
	public static final int COLLISION_BOSS1 = 120; // bossTag
	
	public static final int COLLISION_ROLE = 1000; // 角色
	
	
	private int id;
	private int x;
	private int y;
	private int width;
	private int height;
	private int type;

	public int upDown;
	public int leftRight;
	public int appearType;
	public int lv;
	public int attackD;
	public int patrolD;
	public int AI;
	public int visibleDistance;
	public int goodsmin;
	public int goodsmax;
	public int refresh;
	
	/**
	 * While false, initDefault leaves the polygon without vertices until initHitPolygon is called.
	 */
	boolean isTest = false;
	private boolean isVisible = false; // 是否显示
	private boolean isRoleInStanding = false;
	

	/**
	 * Layout is x, y, width, height.
	 */
	int[] hitArray = new int[4];
	public Polygon polygon = null;
	/**
	 * Reused buffer of four corners as x,y pairs.
	 */
	private float[] polygonFloat0 = new float[8];
	
	private ActorShapeSprite actorShapeSprite;
	
	
	public int getId()
	{
		return id;
	}
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	
	/**
	 * Updates hitArray but not the polygon; call updataHitPolygon afterwards to move it.
	 */
	public void setX(int x)
	{
		this.x = x;
		hitArray[0] = this.x ;
	}
	
	public void setY(int y)
	{
		this.y = y;
		hitArray[1] = this.y ;
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public int getHeight()
	{
		return height;
	}
	
	public int getType()
	{
		return type;
	}
	
	public int getUpDown()
	{
		return upDown;
	}
	
	public GameMapCollision(MapProperties collsion)
	{
		// Created before initDefault because initHitPolygon writes into this polygon.
		polygon = new Polygon();
		//基础数据初始化
		initDefault(collsion);
		//额外数据初始化
		initExtro(collsion);
	}

	public boolean isThisType(int mType)
	{
		return type == mType;
	}
	
	//是否显示
	public boolean isVisible()
	{
		return isVisible;
	}

	//显示
	public void setVisible(boolean isVisible)
	{
		this.isVisible = isVisible;
	}

	public boolean isRoleInStanding()
	{
		return isRoleInStanding;
	}

	public void setRoleInStanding(boolean isRoleInStanding)
	{
		this.isRoleInStanding = isRoleInStanding;
	}
	
	// 坡角度
	public float tan()
	{
		// 1f forces float division: 32 high by 64 wide gives 0.5. A width of 0 yields Infinity, or
		// NaN when height is also 0.
		return 1f * height / width;
	}
	
	/**
	 * 初始化基础数据 id 坐标宽高 和 形状
	 * @param collsion
	 */
	protected void initDefault(MapProperties collsion)
	{
		// Each property must be stored with the type its helper casts to. id is an Integer,
		// geometry is Float, and type is a numeric string; any other type throws
		// ClassCastException.
		id = getCollsionInter(collsion, "id");
		x = (int) getCollsionFloat(collsion, "x");
		y = (int) getCollsionFloat(collsion, "y");
		width = (int) getCollsionFloat(collsion, "width");
		height = (int) getCollsionFloat(collsion, "height");
		type = getCollsionStr(collsion, "type");
		
		
		
		hitArray[0] = x;
		hitArray[1] = y;
		hitArray[2] = width;
		hitArray[3] = height;

		if (isTest) {
			initHitPolygon(x, y, width, height);
		}
	}
	
	/**
	 * 初始化数据
	 */
	protected void initExtro(MapProperties collsion)
	{
		upDown = getCollsionStr(collsion, "upDown");
		leftRight = getCollsionStr(collsion, "leftRight");
		lv = getCollsionStr(collsion, "lv");
		attackD = getCollsionStr(collsion, "attackD");
		patrolD = getCollsionStr(collsion, "patrolD");
		AI = getCollsionStr(collsion, "AI");
		
		goodsmin = getCollsionStr(collsion, "goodsmin");
		goodsmax = getCollsionStr(collsion, "goodsmax");
		
		visibleDistance = getCollsionStr(collsion, "visibleDistance");
		// A missing visibleDistance becomes 0, while the other missing attributes stay -1.
		if (visibleDistance == -1) {
			visibleDistance = 0;
		}
		appearType = getCollsionStr(collsion, "appearType");
		refresh = getCollsionStr(collsion, "refresh");
	}
	
	float getCollsionFloat(MapProperties collsion, String property)
	{
		Float val = (Float) collsion.get(property);
		return val == null ? -1 : val.floatValue();
	}
	
	private int getCollsionInter(MapProperties collsion, String property)
	{
		Integer val = (Integer) collsion.get(property);
		return val == null ? -1 : val.intValue();
	}
	
	private int getCollsionStr(MapProperties collsion, String property)
	{
		String val = (String)collsion.get(property);
		// A present but non-numeric string throws NumberFormatException.
		return val == null ? -1 : Integer.parseInt(val);
	}
	
	/**
	 * Returns the raw string after printing it to standard error, with "name null" when the
	 * property is absent.
	 */
	private String getCollsionStr_2(MapProperties collsion, String property)
	{
		String val = (String)collsion.get(property);
		System.err.println("getCollsionStr_2:" + val);
		return val == null ?  "name null" : val;
	}

	/**
	 * Corners are (0,0), (w,0), (w,h), (0,h). The polygon is positioned from the stored x and y
	 * rather than mX and mY.
	 */
	public void initHitPolygon(int mX, int mY, int mWidth, int mHeight) {

		this.polygonFloat0[0] = 0;
		this.polygonFloat0[1] = 0;
		this.polygonFloat0[2] = mWidth + 0;
		this.polygonFloat0[3] = 0;
		this.polygonFloat0[4] = mWidth + 0;
		this.polygonFloat0[5] = mHeight + 0;
		this.polygonFloat0[6] = 0;
		this.polygonFloat0[7] = mHeight;

		this.polygon.setVertices(polygonFloat0);
		this.polygon.setPosition(this.x, this.y);
		if (isTest) {
			actorShapeSprite = new ActorShapeSprite();
			actorShapeSprite.createMyRect(false, polygon.getTransformedVertices());
			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite);
		}
	}


	/**
	 * 更新碰撞Polygon
	 */
	public void updataHitPolygon()
	{
		// Re-reads x and y, so the polygon follows earlier setX and setY calls.
		if (polygon != null) {
			polygon.setPosition(getX(), getY());
			if (isTest) {
				// Relies on the shape actor that initHitPolygon created when isTest was true.
				actorShapeSprite.createMyRect(false, polygon.getTransformedVertices());
			}
		}
	}	
	
	
}
