package com.sg.td;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.GameEntry.GameMain;
import com.sg.td.notification.BgService;

/**
 * The phone's start: the billing bridge (SDKMessage, built here on the UI thread), the daily
 * reminder service, then the game.
 */
public class MainActivity extends AndroidApplication {
	public static MainActivity me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the game is built, so the game can reach the activity from its first frame.
		me = this;
		// Built in onCreate, so on the UI thread and before initialize starts the game.
		SDKMessage sdkMessage = new SDKMessage(this);
		startService(new Intent(this, BgService.class));
		initialize(new GameMain(sdkMessage), new AndroidApplicationConfiguration());
	}
}
