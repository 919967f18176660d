package com.ralmenix.Sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.ralmenix.AssetManger.GAssetsManager;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Music (music/<name>) and sound effects (sound/<name>) by index into the name arrays given to
 * loadAllMusic/loadAllSound. One music plays at a time; the two switches gate every play.
 */
public class GameSound {
	public static boolean isMusicOpen = true;
	public static boolean isSoundOpen = true;

	static String[] musicNames, soundNames;
	static Music current;

	public static void loadAllMusic(String[] names) {
		// Only queued here; GAssetsManager.update or get finishes the loads.
		musicNames = names;
		for (String name : names) {
			GAssetsManager.load(PAK_ASSETS.MUSIC_PATH + name, Music.class);
		}
	}

	public static void loadAllSound(String[] names) {
		soundNames = names;
		for (String name : names) {
			GAssetsManager.load(PAK_ASSETS.SOUND_PATH + name, Sound.class);
		}
	}

	static Music getMusic(int index) {
		return GAssetsManager.get(PAK_ASSETS.MUSIC_PATH + musicNames[index], Music.class);
	}

	/** Loops music index, stopping the one before; the same music already playing runs on. */
	public static void playMusic(int index) {
		play(index, true);
	}

	public static void playMusicOnce(int index) {
		play(index, false);
	}

	static void play(int index, boolean loop) {
		// With music off, nothing plays and the current music is not stopped.
		if (!isMusicOpen) {
			return;
		}
		Music music = getMusic(index);
		// playMusicOnce always restarts, and so does a looped music that has stopped.
		if (music == current && music.isPlaying() && loop) {
			return;
		}
		// The old music is stopped before current is replaced.
		stopAllMusic();
		current = music;
		music.setLooping(loop);
		music.play();
	}

	public static void stopAllMusic() {
		if (current != null) {
			current.stop();
			current = null;
		}
	}

	/** index -1 means no sound. */
	public static void playSound(int index) {
		if (!isSoundOpen || index == -1) {
			return;
		}
		// index must be within the names given to loadAllSound.
		GAssetsManager.get(PAK_ASSETS.SOUND_PATH + soundNames[index], Sound.class).play();
	}
}
