package com.ralmenix.tools;

/**
 * Times a stretch of work (the start-up load) and prints how long it took.
 */
public class DebugTools {
	private static long begin;

	public static void timeBegin() {
		// Only one span is kept at a time. A second timeBegin overwrites the first.
		begin = System.currentTimeMillis();
	}

	public static void timeEnd() {
		System.out.println("耗时: " + (System.currentTimeMillis() - begin) + " ms");
	}
}
