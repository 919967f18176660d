/*
 * Draws a debug rectangle, outlined or filled, with a ShapeRenderer made on first use.
 */
package com.ralmenix.Animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.sg.fennonix.GameConstant;

/** Debug outlines, drawn only while GameConstant.isShowRect is on. */
public class GShapeTools {
	static ShapeRenderer shape;

	public static void drawRectangle(Batch batch, Color color, float x, float y, float w, float h, boolean filled) {
		if (!GameConstant.isShowRect) {
			return;
		}
		if (shape == null) {
			shape = new ShapeRenderer();
		}
		// The batch ends before the shape renderer begins and restarts after it; the renderer
		// takes the batch's matrices so the rectangle lands in the same coordinates.
		batch.end();
		shape.setProjectionMatrix(batch.getProjectionMatrix());
		shape.setTransformMatrix(batch.getTransformMatrix());
		shape.begin(filled ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line);
		shape.setColor(color);
		shape.rect(x, y, w, h);
		shape.end();
		batch.begin();
	}
}
