package com.sg.GameEntry;

/**
 * What the game asks of the platform: billing, the nickname dialog, exit, more games, the SIM's
 * operator. The phone hands in SDKMessage, the desktop start its own.
 */
public interface SDKInterface {
	void changeSwitch();

	void initSDK();

	void sendMessage(int id);

	void setName();

	String[] initSGManager();

	void loaginGUI();

	/**
	 * GameMain calls this when the back key is pressed.
	 */
	void exit();

	void showAD(int type);

	int getSimsId();
}
