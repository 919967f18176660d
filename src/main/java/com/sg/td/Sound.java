package com.sg.td;

import com.ralmenix.Sound.GameSound;
import com.sg.fennonix.PAK_ASSETS;

/**
 * Game sounds by SOUND_NAME index. -1 is the "no sound" id that tower, buff and bomb data pass.
 */
public class Sound implements PAK_ASSETS {

	public static void playSound(int id) {
		// Skipping -1 here means callers need not check for it before playing.
		if (id == -1) {
			return;
		}
		GameSound.playSound(id);
	}

	public static void playButtonPressed() {
		playSound(SOUND_BUTTON);
	}

	public static void playButtonClosed() {
		playSound(SOUND_BUTTONCLOSE);
	}
}
