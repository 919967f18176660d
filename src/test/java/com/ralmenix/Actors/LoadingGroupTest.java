/*
 * Runs the start-up loader with a listener whose begin queues every atlas, music and sound. It
 * then steps the stage until the loader calls end or a minute passes. Afterwards it checks that
 * progress reached 100 and that an image from Tools matches its atlas region in size and is
 * flipped on y to suit the y-down camera.
 */
package com.ralmenix.Actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Sound.GameSound;
import com.ralmenix.tools.Tools;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.util.GameStage;
import com.sg.util.HeadlessGdx;

/** Start-up loading: every atlas, music and sound queued in begin(), stepped frame by frame. */
public class LoadingGroupTest implements PAK_ASSETS {
	/**
	 * Written by the listener's callbacks and read by the loop and the asserts.
	 */
	boolean ended;
	float progress;

	@Test
	public void loadsEveryPackMusicAndSoundThenEnds() throws InterruptedException {
		HeadlessGdx.start();
		// The loader is added to a stage layer, so the stage must exist before it.
		GameStage.init(640, 1136, new SpriteBatch());
		LoadingGroup loading = new LoadingGroup();
		loading.addLoadingListener(new LoadingGroup.LoadingListener() {
			public void begin() {
				for (int i = 0; i < packNameStr.length; i++) {
					Tools.loadTextureRegion(i);
				}
				GameSound.loadAllMusic(MUSIC_NAME);
				GameSound.loadAllSound(SOUND_NAME);
			}

			public void end() {
				ended = true;
			}

			public void update(float p) {
				progress = p;
			}
		});
		// Layer 2 is the sprite layer in GameLayer order.
		GameStage.addActor(loading, 2);
		// files are decoded on the loader's own thread, so frames are stepped against the clock
		long deadline = System.currentTimeMillis() + 60000;
		// The deadline keeps a stuck loader from hanging the run; the assertion below then fails
		// instead.
		while (!ended && System.currentTimeMillis() < deadline) {
			GameStage.getStage().act(1 / 60f);
			// The short sleep gives the loader thread time between frames.
			Thread.sleep(1);
		}
		assertTrue(ended);
		assertEquals(100, progress, 0.001f);

		TextureRegion image = Tools.getImage(IMG_JIESUAN006);
		TextureRegion region = GAssetsManager.get("image/jiesuan.atlas", TextureAtlas.class).findRegion("jiesuan006");
		assertEquals(region.getRegionWidth(), image.getRegionWidth());
		assertEquals(region.getRegionHeight(), image.getRegionHeight());
		assertTrue(image.isFlipY());
	}
}
