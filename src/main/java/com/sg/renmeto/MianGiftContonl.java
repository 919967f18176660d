/*
 * Callback pair: implementers handle a No outcome and a Yes outcome.
 */
package com.sg.renmeto;

public interface MianGiftContonl {
	public void No();

	public void Yes();
}
