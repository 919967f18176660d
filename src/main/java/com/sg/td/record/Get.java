package com.sg.td.record;

/**
 * One list of rewards (online awards, shop goods, sign-in days, wheel slots): for each index an
 * image name and a caption.
 */
public class Get {
	/**
	 * LoadGet fills both arrays with the same length, one entry per reward index.
	 */
	String[] names;
	String[] infos;

	public String getCurrentName(int i) {
		return names[i];
	}

	public String getCurrentIfn(int i) {
		return infos[i];
	}
}
