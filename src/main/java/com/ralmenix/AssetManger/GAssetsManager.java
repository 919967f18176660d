package com.ralmenix.AssetManger;

import com.badlogic.gdx.assets.AssetManager;

/**
 * The game's one AssetManager. Loads are queued, then advanced a step per frame by update();
 * get() finishes a load at once when the asset is needed before its turn.
 */
public class GAssetsManager {
	private static AssetManager manager;

	private static AssetManager getManager() {
		// Made on first use.
		if (manager == null) {
			manager = new AssetManager();
		}
		return manager;
	}

	public static <T> void load(String fileName, Class<T> type) {
		getManager().load(fileName, type);
	}

	public static <T> T get(String fileName, Class<T> type) {
		if (!getManager().isLoaded(fileName, type)) {
			// Blocks until this asset is ready, even if other loads were queued before it.
			getManager().load(fileName, type);
			getManager().finishLoadingAsset(fileName);
		}
		return getManager().get(fileName, type);
	}

	public static void update() {
		getManager().update();
	}

	/** Progress from 0 to 100. */
	public static float getProgress() {
		// AssetManager reports 0 to 1, so 0.5 gives 50.
		return getManager().getProgress() * 100;
	}

	public static boolean isFinished() {
		return getManager().isFinished();
	}
}
