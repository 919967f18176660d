/*
 * Adds three times the stage delta to cdTime on each run and reports when cdTime reaches
 * frequency, then resets it to zero. istrue advances the timer before testing, while istrue2 only
 * tests.
 */
package com.sg.renmeto;

import com.sg.util.GameStage;

/**
 * 间隔定时由这个类负责刷新
 * 
 */
public class GameTimer {
	/**
	 * 触发时间
	 */

	private float cdTime;

	public float getCdTime() {
		return cdTime;
	}

	public void setCdTime(float value) {
		this.cdTime = value;
	}

	private float frequency;

	public float getFrequency() {
		return frequency;
	}

	public void setFrequency(float value) {
		this.frequency = value;
	}

	public void run() {
		setCdTime(getCdTime() + GameStage.getDelta() * 3);
	}

	public boolean istrue() {
		run();
		if (getCdTime() == 0 || getCdTime() / getFrequency() >= 1) {
			setCdTime(0);
			return true;
		}
		return false;
	}
	public boolean istrue2(){
		// With no run call before it, a new or just-reset timer passes here at once because cdTime
		// is zero.
		if (getCdTime() == 0 || getCdTime() / getFrequency() >= 1) {
			setCdTime(0);
			return true;
		}
		return false;
	}

}
