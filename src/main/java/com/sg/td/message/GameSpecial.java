package com.sg.td.message;

/**
 * Channel switches beside MySwitch.
 */
public class GameSpecial {
	/** The main menu pops the starter gift once rank 2 is passed. */
	public static boolean atuoPop = false;
	/** The shop opens with the diamond gift on top. */
	public static boolean shopPop = false;
	/** The tutorial's "use" button sits at the right. */
	public static boolean getRightCorner = false;
}
