/*
 * Receives a broadcast and starts BgService, which schedules the daily notifications; it does not
 * check which action the intent carries.
 */
package com.sg.td.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AutoBootBroadcast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("zl", "开机自启");
		Intent servIntent = new Intent(context, BgService.class);
		context.startService(servIntent);
	}

}
