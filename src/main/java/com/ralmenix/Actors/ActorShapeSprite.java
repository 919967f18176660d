/*
 * Draws one vector shape as a scene2d actor. ActorShapeSprite is a Group holding a single GShape
 * child, and its create methods forward to that child. The child records the kind of shape in
 * type, the drawing mode in shapeType, and the geometry in its own position, size and spare float
 * fields. Each create call replaces the previous shape, so only the last one is drawn. On each
 * draw the child pauses the stage's Batch, draws through its own ShapeRenderer using the batch's
 * matrices and the actor colour, then starts the batch again.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmenix.ActorsExtra.ActorInterface;
import com.ralmenix.tools.Rect;

public class ActorShapeSprite extends Group {
	// per instance: GShape keeps a reference to this array
	private float[] myRect=new float[8];
	/**
	 * Buffer for the int overload. Like myRect, it is refilled by each call, which is enough
	 * because GShape draws only the most recent shape.
	 */
	private float[] myIntRect=new float[8];
	
	
	public ActorShapeSprite() {
		// shape is assigned by its field initializer, which runs before this constructor body even
		// though it is declared below, so it is already set here.
		addActor(shape);
	}
	
	public GShape shape = new GShape();
	public void createTriangle(boolean isFill, float x1, float y1, float x2, float y2, float x3, float y3){
		shape.createTriangle( isFill,  x1,  y1,  x2,  y2,  x3,  y3);
	}
	public void createCurve(float x1, float y1, float cx1, float cy1, float cx2, float cy2, float x2, float y2){
		shape.createCurve( x1,  y1,  cx1,  cy1,  cx2,  cy2,  x2,  y2);
	}
	public void createRectangle(boolean isFill, float x, float y, float w, float h){
		shape.createRectangle( isFill,  x,  y,  w,  h);
	}
	/**
	 * GShape keeps this array by reference, not as a copy, so later changes to it show on the next
	 * draw. It needs at least eight values: four x,y corners in drawing order.
	 */
	public void createMyRect(boolean isFill, float[] rect){
		shape.createMyRect( isFill,  rect);
	}
	public void createMyRect(boolean isFill, Rect rect){
		// Corners go round the rectangle, as GShape draws edges 0-1, 1-2, 2-3 and 0-3. Example:
		// x=0,y=0,w=4,h=2 gives 0,0, 4,0, 4,2, 0,2.
		myRect[0]=rect.x;
		myRect[1]=rect.y;
		myRect[2]=rect.x+ rect.w;
		myRect[3]=rect.y;
		myRect[4]=rect.x+rect.w;
		myRect[5]=rect.y+rect.h;
		myRect[6]=rect.x;
		myRect[7]=rect.y+rect.h;
		shape.createMyRect( isFill,  myRect);
	}
	/**
	 * Uses the same corner order as the Rect overload. For example, x=1,y=1,w=2,h=3 gives 1,1,
	 * 3,1, 3,4, 1,4. The sums are done in int and then stored as float.
	 */
	public void createMyRect(boolean isFill, int x, int y, int w, int h){
		myIntRect[0]=x;
		myIntRect[1]=y;
		myIntRect[2]=x+w;
		myIntRect[3]=y;
		myIntRect[4]=x+w;
		myIntRect[5]=y+h;
		myIntRect[6]=x;
		myIntRect[7]=y+h;
		shape.createMyRect( isFill,  myIntRect);
	}
	public void createLine(float x1, float y1, float x2, float y2){
		shape.createLine( x1,  y1,  x2,  y2);
	}
	public void createPoint(float x, float y){
		shape.createPoint( x, y);
	}
	public void createCircle(boolean isFill, float x, float y, float radius){
		shape.createCircle( isFill,  x,  y,  radius);
	}
	/**
	 * isClosed picks a closed polygon, otherwise an open polyline. vertices is kept by reference
	 * as flat x,y pairs.
	 */
	public void createPolygon(boolean isClosed, float[] vertices) {
		shape.createPolygon( isClosed,  vertices);
	}
	public void createX(float x, float y, float radius){
		shape.createX( x,  y,  radius);
	}
	public void createEllipse(boolean isFill, float x, float y, float w, float h){
		shape.createEllipse( isFill,  x,  y,  w,  h);
	}
	public void createARC(boolean isFill, float x, float y, float radius, float start,float angle){
		shape.createARC( isFill,  x,  y,  radius,start,angle);
	}
	
	/**
	 * The colour goes to the child, because GShape.draw reads its own actor colour. The group's
	 * own colour is left unchanged.
	 */
	@Override
	public void setColor(Color color) {
		shape.setColor(color);
	}
	
	@Override
	public void setColor(float r, float g, float b, float a) {
		shape.setColor(r, g, b, a);
	}
	
	//画1个精灵
	public class GShape extends ActorInterface{
		/**
		 * These are the kinds of shape set by the create methods and switched on in draw. A type
		 * of -1 means no shape has been created yet.
		 */
		private static final int TYPE_POINT =0;
		private static final int TYPE_LINE = 1;
		private static final int TYPE_TRIANGLE = 2;
		private static final int TYPE_RECTANGLE = 3;
		private static final int TYPE_CIRCLE = 4;
		private static final int TYPE_CURVE = 5;
		private static final int TYPE_POLYGON = 6;
		private static final int TYPE_POLYGON_LINE = 7;
		private static final int TYPE_ELLIPSE = 8;
		private static final int TYPE_ARC = 9;
		private static final int TYPE_BOX = 10;
		private static final int TYPE_X = 11;
		private static final int TYPE_CONE = 12;
		private static final int TYPE_MYRECT = 13;
		
		/**
		 * One ShapeRenderer per shape, created in the constructor; it is disposed when the shape
		 * leaves the stage and made again if it comes back.
		 */
		private ShapeRenderer sRender;
		private ShapeType shapeType;
		private int type;
		
		/**
		 * myRect and vertices are borrowed arrays. The float fields hold whatever extra geometry
		 * the current type needs, while the first point is kept in the actor's x and y.
		 */
		float[] myRect, vertices;
		float  cx1,cy1,cx2,cy2;
		float  x2,y2;
		float x3,y3;
		float radius;
		
		public GShape() {
			sRender = new ShapeRenderer();
			shapeType = null;
			type = -1;
		}
		/**多边线*/
		private void createPolygon(boolean isClosed, float[] vertices) {
			this.vertices = vertices;
			this.shapeType =ShapeType.Line;
			if (isClosed)
				type = TYPE_POLYGON;
			else
				type = TYPE_POLYGON_LINE;
		}
		/** 弧线 */
		private void createARC(boolean isFill, float x, float y, float radius, float start,float angle) {
			this.shapeType =isFill? ShapeType.Filled :ShapeType.Line;
			type = TYPE_ARC;
			this.setX(x);
			this.setY(y);
			this.radius=radius;
			// An arc has no control points, so cx1 holds the start angle and cy1 the sweep, which
			// draw passes on in that order.
			this.cx1=start;
			this.cy1=angle;
		}
		
		/** 三角形 */
		private void createTriangle(boolean isFill, float x1, float y1, float x2, float y2, float x3, float y3) {
			this.shapeType =isFill? ShapeType.Filled :ShapeType.Line;
			type = TYPE_TRIANGLE;
			this.setX(x1);
			this.setY(y1);
			this.x2=x2;
			this.y2=y2;
			this.x3=x3;
			this.y3=y3;
		}
		
		/** 画曲线 */
		private void createCurve(float x1, float y1, float cx1, float cy1, float cx2, float cy2, float x2, float y2) {
			this.shapeType =ShapeType.Line;
			type = TYPE_CURVE;
			this.setX(x1);
			this.setY(y1);
			this.cx1=cx1;
			this.cy1=cy1;
			this.cx2=cx2;
			this.cy2=cy2;
			this.x2=x2;
			this.y2=y2;
		}
		
		
		/**矩形*/
		private void createRectangle(boolean isFill, float x, float y, float w, float h) {
			this.shapeType =isFill? ShapeType.Filled :ShapeType.Line;
			type = TYPE_RECTANGLE;
			// Rectangle and ellipse keep their size as the actor's width and height, which draw
			// reads back through getWidth and getHeight.
			setBounds(x, y, w, h);
		}
		/**陌生矩形*/
		private void createMyRect(boolean isFill, float[] rect) {
			this.shapeType =isFill? ShapeType.Filled :ShapeType.Line;
			type = TYPE_MYRECT;
			myRect=rect;
		}
		/**椭圆*/
		private void createEllipse(boolean isFill, float x, float y, float w, float h) {
			this.shapeType =isFill? ShapeType.Filled :ShapeType.Line;
			type = TYPE_ELLIPSE;
			setBounds(x, y, w, h);
		}
		
		
		/** 创建线 */
		private void createLine(float x1, float y1, float x2, float y2) {
			this.shapeType =ShapeType.Line;
			type = TYPE_LINE;
			this.setX(x1);
			this.setY(y1);
			this.x2=x2;
			this.y2=y2;
		}
		/** 创建点 */
		private void createPoint(float x, float y) {
			this.shapeType =ShapeType.Point;
			type = TYPE_POINT;
			this.setX(x);
			this.setY(y);
		}
		
		/** 创建X字点 */
		private void createX(float x, float y, float radius) {
			this.shapeType =ShapeType.Line;
			type = TYPE_X;
			this.setX(x);
			this.setY(y);
			this.radius=radius;
		}
		
		/** 圆形 */
		private void createCircle(boolean isFill, float x, float y, float radius) {
			this.shapeType =isFill? ShapeType.Filled :ShapeType.Line;
			type = TYPE_CIRCLE;
			this.setX(x);
			this.setY(y);
			this.radius=radius;
		}
		
		

		@Override
		protected void setStage(Stage stage) {
			// The renderer is disposed only on a real removal, meaning a null stage while one is
			// set. It is made again when the actor joins a stage, so draw has a live renderer
			// while on stage.
			if (stage == null && getStage() != null) {
				sRender.dispose();
				sRender = null;
			} else if (stage != null && sRender == null) {
				sRender = new ShapeRenderer();
			}
			super.setStage(stage);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			// Returns before batch.end, so the batch is left running when no shape has been
			// created.
			if (type < 0)
				return;

			// The batch and the ShapeRenderer cannot draw at the same time. The batch is ended
			// here and begun again after sRender.end.
			batch.end();
			Gdx.gl.glEnable(GL20.GL_BLEND);// 启动混合
			// Standard alpha blending, so the colour's alpha and parentAlpha make the shape
			// see-through.
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
						
			// Copying both matrices draws the shape in the same coordinates the stage gives the
			// batch.
			sRender.setProjectionMatrix(batch.getProjectionMatrix());
			sRender.setTransformMatrix(batch.getTransformMatrix());
			final Color color = getColor();
			// Alpha is scaled by parentAlpha. For example, a colour alpha of 0.8 under a parent at
			// 0.5 draws at 0.4.
			sRender.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			sRender.begin(shapeType);
			float x = getX();
			float y = getY();
			float z=0;
			float w = getWidth();
			float h = getHeight();
			switch (type) {
			case TYPE_POINT:
				sRender.point(x, y, z);
				break;
			case TYPE_LINE:
				sRender.line(x, y, x2, y2);
				break;
			case TYPE_TRIANGLE:
				sRender.triangle(x, y, x2, y2, x3, y3);
				break;
			case TYPE_RECTANGLE:
				sRender.rect(x, y, w, h);
				break;
			case TYPE_CIRCLE:
				sRender.circle(x, y, radius);
				break;
			case TYPE_CURVE:
				// The curve is drawn as 20 straight segments.
				sRender.curve(x, y, cx1, cy1, cx2, cy2, x2, y2,20);
				break;
			case TYPE_POLYGON:
				sRender.polygon(vertices);
				break;
			case TYPE_POLYGON_LINE:
				sRender.polyline(vertices);
				break;
			case TYPE_ELLIPSE:
				sRender.ellipse(x, y, w, h);
				break;
			case TYPE_ARC:
				sRender.arc( x, y, radius, cx1, cy1);
				break;
			case TYPE_BOX:
				sRender.box( x, y, z, w, h, z);
				break;
			case TYPE_X:
				sRender.x( x, y, radius);
				break;
			case TYPE_CONE:
				sRender.cone( x, y, z, radius, h);
				break;
			case TYPE_MYRECT:
				// Edges follow the corner order 0-1, 1-2, 2-3, then 0-3 to close the loop.
				sRender.line(myRect[0], myRect[1], myRect[2], myRect[3]);
				sRender.line(myRect[2], myRect[3], myRect[4], myRect[5]);
				sRender.line(myRect[4], myRect[5], myRect[6], myRect[7]);
				sRender.line(myRect[0], myRect[1], myRect[6], myRect[7]);
				break;
			default:
				break;
			}
			sRender.end();
			batch.begin();
		}
		
	}
	
}
