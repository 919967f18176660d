package com.sg.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game: a y-down camera over the design size, holding one Group per
 * GameLayer. Screens and popups add their actors to a layer by its number.
 */
public class GameStage {
	private static Stage stage;
	private static OrthographicCamera camera;
	private static Group[] layers;

	public static void init(int width, int height, Batch batch) {
		camera = new OrthographicCamera();
		// true makes y grow downward, so actors are placed from the top left.
		camera.setToOrtho(true, width, height);
		stage = new Stage(new StretchViewport(width, height, camera), batch);
		// There is one group per GameLayer, added in ordinal order, so a higher layer draws over a
		// lower one.
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			stage.addActor(layers[i]);
		}
	}

	public static Stage getStage() {
		return stage;
	}

	public static OrthographicCamera getCamera() {
		return camera;
	}

	public static float getDelta() {
		return Gdx.graphics.getDeltaTime();
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addActor(Actor actor, int layer) {
		// layer is a GameLayer ordinal, and a number outside 0-6 throws.
		layers[layer].addActor(actor);
	}

	public static void addActor(Actor actor, int y, int layer) {
		layers[layer].addActor(actor);
	}

	public static void addActorToMyStage(GameLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	/** Takes the actor off whatever group holds it; callers pass null for parts they never made. */
	public static void removeActor(Actor actor) {
		if (actor != null) {
			actor.remove();
		}
	}

	public static void clearAllLayers() {
		for (Group layer : layers) {
			// Each group is emptied, but the groups themselves stay on the stage for the next
			// screen.
			layer.clear();
		}
	}
}
