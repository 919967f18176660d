package com.sg.renmeto;

/**
 * The level clock. The level calls reset() when it starts and run(delta) every frame it is not
 * paused. It counts the time played (shown and scored on winning) and one countdown that paces
 * the enemies: an enemy may appear only once it has run out, and then starts it again.
 */
public class GameTime {
	private static float gameTime;
	private static float remainTimeLimit;

	public static void reset() {
		gameTime = 0;
		remainTimeLimit = 0;
	}

	public static void run(float delta) {
		gameTime += delta;
		// Clamped so the countdown never goes below 0. At 0 the next enemy may appear.
		remainTimeLimit = Math.max(0, remainTimeLimit - delta);
	}

	public static int getGameTime_min() {
		// Truncated before dividing, so 125.7 s gives 2 min and 5 s.
		return (int) gameTime / 60;
	}

	public static int getGameTime_sec() {
		return (int) gameTime % 60;
	}

	/** Puts the clock back to a saved time (retrying a wave). */
	public static void resetTime(int min, int sec) {
		// Only the played time is set. The countdown keeps its value.
		gameTime = min * 60 + sec;
	}

	public static float getGameReMainTimeLimit() {
		return remainTimeLimit;
	}

	public static void initGameReMainTimeLimit(float time) {
		remainTimeLimit = time;
	}
}
