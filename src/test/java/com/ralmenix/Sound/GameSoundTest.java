package com.ralmenix.Sound;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.ralmenix.AssetManger.GAssetsManager;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.util.HeadlessGdx;

public class GameSoundTest {

	@Test
	public void switchesGateMusicAndSounds() {
		HeadlessGdx.start();
		Audio audio = Gdx.audio;
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newMusic(any(FileHandle.class))).thenAnswer(i -> mock(Music.class));
		when(Gdx.audio.newSound(any(FileHandle.class))).thenAnswer(i -> mock(Sound.class));
		try {
			GameSound.loadAllMusic(PAK_ASSETS.MUSIC_NAME);
			GameSound.loadAllSound(PAK_ASSETS.SOUND_NAME);
			Sound sound = GAssetsManager.get("sound/" + PAK_ASSETS.SOUND_NAME[3], Sound.class);
			Music map = GAssetsManager.get("music/" + PAK_ASSETS.MUSIC_NAME[1], Music.class);
			Music win = GAssetsManager.get("music/" + PAK_ASSETS.MUSIC_NAME[4], Music.class);

			GameSound.isSoundOpen = false;
			GameSound.playSound(3);
			verify(sound, never()).play();
			GameSound.isSoundOpen = true;
			GameSound.playSound(-1);
			GameSound.playSound(3);
			verify(sound).play();

			GameSound.isMusicOpen = false;
			GameSound.playMusic(1);
			verify(map, never()).play();
			GameSound.isMusicOpen = true;
			GameSound.playMusic(1);
			verify(map).setLooping(true);
			verify(map).play();
			GameSound.playMusicOnce(4);
			verify(map).stop();
			verify(win).setLooping(false);
			verify(win).play();
		} finally {
			GameSound.stopAllMusic();
			Gdx.audio = audio;
		}
	}
}
