/*
 * Builds and posts one notification inside its constructor, so creating the object is the whole
 * call. Tapping the notification opens MainActivity the way a launcher icon would, and the
 * notification then clears itself.
 */
package com.sg.td.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sg.td.MainActivity;

public class NotifiManager {
	private Context context;

	/**
	 * time is a boxed Long that is unboxed for the Notification, so passing null throws
	 * NullPointerException.
	 */
	public NotifiManager(Context context, String strShow, String strTitle, String strContent, Long time) {
		this.context = context;
		System.out.println(context);
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		System.out.println(nm);
		Notification nofi = new Notification(android.R.drawable.ic_dialog_info, strShow, time);
		// 设置在点击后自动取消通知
		nofi.flags = Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent(context, MainActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
		nofi.setLatestEventInfo(context, strTitle, strContent, contentIntent);
		// Fixed id 0: each new notification replaces the one still shown instead of adding
		// another.
		nm.notify(0, nofi);

	}
}
