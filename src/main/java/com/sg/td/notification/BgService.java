/*
 * Keeps two daily timers that post the same notification at 18:00 and 12:00. onStartCommand
 * creates each timer only while its field is null. tm is static, so it outlives a single service
 * instance, while tm2 belongs to one instance. onDestroy stops tm2 and starts the service again,
 * so the new instance builds its own 12:00 timer.
 */
package com.sg.td.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class BgService extends Service {
	private Thread thread;
	/**
	 * Static: a restarted service finds the existing timer and does not schedule a second 18:00
	 * run.
	 */
	private static TimerManager tm;
	private TimerManager tm2;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		Log.i("zl", "启动bgservice");
	}

	
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (tm == null) {
			tm = new TimerManager(18, 0, 0);
			tm.setListener(new TimerManager.TimerListener() {
				@Override
				public void toDO() {
					new NotifiManager(BgService.this, "斗龙战士3之天降小怪兽", "斗龙战士3之天降小怪兽", "葫芦兄弟送您金刚神力，助你斩妖除魔", System.currentTimeMillis());
				}
			});
			tm.begin();
		}

		if (tm2 == null) {
			tm2 = new TimerManager(12, 0, 0);
			tm2.setListener(new TimerManager.TimerListener() {
				@Override
				public void toDO() {
					new NotifiManager(BgService.this, "斗龙战士3之天降小怪兽", "斗龙战士3之天降小怪兽", "葫芦兄弟送您金刚神力，助你斩妖除魔", System.currentTimeMillis());
				}
			});
			tm2.begin();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.out.println("onLowMemory");
	}

	public void onDestroy() {
		super.onDestroy();
		Log.i("zl", "serv destory");
		// this instance's 12:00 timer ends with it; the restarted service makes its own
		tm2.cancel();
		// restart the service whenever it is destroyed
		Intent localIntent = new Intent();
		localIntent.setClass(this, BgService.class);
		startService(localIntent);
	}
}
