/*
 * Exercises the static GameTime state: reset clears it, run adds elapsed seconds to the level
 * clock and takes them off the countdown set by initGameReMainTimeLimit.
 */
package com.sg.renmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The level clock counts up; the enemy pacing countdown runs down to exactly 0 and stays there. */
public class GameTimeTest {

	@Test
	public void clockCountsUpAndCountdownStopsAtZero() {
		GameTime.reset();
		GameTime.initGameReMainTimeLimit(2);
		GameTime.run(1.5f);
		assertTrue(GameTime.getGameReMainTimeLimit() > 0);
		GameTime.run(1f);
		// 1.5 s plus 1 s overshoots the 2 s limit, yet the countdown reads exactly 0.
		assertTrue(GameTime.getGameReMainTimeLimit() == 0);
		for (int i = 0; i < 60; i++) {
			GameTime.run(1f);
		}
		// 1.5 + 1 + 60 = 62.5 s, read as 1 minute 2 seconds.
		assertEquals(1, GameTime.getGameTime_min());
		assertEquals(2, GameTime.getGameTime_sec());
		assertTrue(GameTime.getGameReMainTimeLimit() == 0);
	}

	@Test
	public void resetTimePutsTheClockBack() {
		GameTime.reset();
		GameTime.run(200);
		// resetTime sets the clock to 1:05 whatever ran before; half a second more stays within
		// second 5.
		GameTime.resetTime(1, 5);
		GameTime.run(0.5f);
		assertEquals(1, GameTime.getGameTime_min());
		assertEquals(5, GameTime.getGameTime_sec());
	}
}
