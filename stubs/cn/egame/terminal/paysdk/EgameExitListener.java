package cn.egame.terminal.paysdk;

/**
 * Stand-in for the carrier's billing SDK (see EgamePay): the answer of the exit dialog.
 */
public interface EgameExitListener {
	void exit();

	void cancel();
}
