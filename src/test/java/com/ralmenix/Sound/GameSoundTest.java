/*
 * Checks that GameSound's switches gate playback: with music off playMusic leaves current null,
 * with it on current follows the last track played, whether looping or once. Nulling soundNames
 * makes any sound that reaches its name lookup throw, so playSound with sound off, or with index
 * -1, must return before that lookup.
 */
package com.ralmenix.Sound;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.sg.fennonix.PAK_ASSETS;
import com.sg.util.HeadlessGdx;

public class GameSoundTest {

	@Test
	public void switchesGateMusicAndSounds() {
		HeadlessGdx.start();
		GameSound.loadAllMusic(PAK_ASSETS.MUSIC_NAME);
		GameSound.loadAllSound(PAK_ASSETS.SOUND_NAME);
		try {
			GameSound.stopAllMusic();
			GameSound.isMusicOpen = false;
			GameSound.playMusic(1);
			assertNull(GameSound.current);
			GameSound.isMusicOpen = true;
			GameSound.playMusic(1);
			assertSame(GameSound.getMusic(1), GameSound.current);
			GameSound.playMusicOnce(4);
			assertSame(GameSound.getMusic(4), GameSound.current);

			// a sound that got past the switches would be looked up by name and throw here
			GameSound.soundNames = null;
			GameSound.isSoundOpen = false;
			GameSound.playSound(3);
			GameSound.isSoundOpen = true;
			GameSound.playSound(-1);
		} finally {
			// GameSound is static and shared with other tests, so the real names go back and music
			// stops even when an assertion fails.
			GameSound.soundNames = PAK_ASSETS.SOUND_NAME;
			GameSound.stopAllMusic();
		}
	}
}
