/*
 * Click listener with a press flag. MytouchDown sets the flag when the timer's istrue2 check
 * passes. MytouchUp returns true and clears the flag, so each marked press yields one true.
 */
package com.sg.renmeto;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Actors.ActorImage;

public class MyClickListener extends ClickListener {
	private boolean isTouchDown;
	private GameTimer timer = new GameTimer();
	private ActorImage imgtime;

	public MyClickListener(float time) {
		this.timer.setFrequency(time);
	}

	public boolean MytouchDown() {
		if (timer.istrue2()) {
			isTouchDown = true;
			return true;
		}
		return false;
	}

	public boolean MytouchUp() {
		if (isTouchDown) {
			isTouchDown = false;
			return true;
		}
		return false;
	}
}
