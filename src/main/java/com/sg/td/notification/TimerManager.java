/*
 * Runs a listener once a day at a given clock time using java.util.Timer. The constructor works
 * out the first run, begin schedules it, and cancel stops the timer thread. The listener field is
 * static, so every instance's task calls whichever listener was set last.
 */
package com.sg.td.notification;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerManager {
	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			System.out.println("calendarNow:" + calendarNow.getTime());
			tl.toDO();
		}
	};
	private Timer timer = new Timer();
	private Calendar calendarNow = Calendar.getInstance();
	private Calendar calendarOrder = (Calendar) calendarNow.clone();
	private Date date;
	private static final int PERIOD_DAY = 24 * 60 * 60 * 1000;
	private static TimerListener tl;

	public TimerManager(int hour, int min, int sec) {
		// Same date as now, with the given time. For example, an instance created at 19:30 for
		// hour 18 gets today 18:00, which is already past, so it moves to tomorrow 18:00.
		calendarOrder.set(calendarNow.get(Calendar.YEAR), calendarNow.get(Calendar.MONTH), calendarNow.get(Calendar.DAY_OF_MONTH), hour, min, sec);
		// if today's time has already passed, start tomorrow
		if (calendarNow.after(calendarOrder)) {
			calendarOrder.add(Calendar.DATE, 1);
		}
		date = calendarOrder.getTime();
		System.out.println("calendarNow:" + calendarNow.getTime());
		System.out.println("calendarOrder:" + calendarOrder.getTime());
		System.out.println("time:" + date);
	}

	public void begin() {
		System.out.println("begin schedule");
		// A TimerTask can be scheduled only once, so calling begin twice throws
		// IllegalStateException.
		timer.schedule(task, date, PERIOD_DAY);
	}

	public void cancel() {
		timer.cancel();
	}

	public void setListener(TimerListener tl) {
		TimerManager.tl = tl;
	}

	public interface TimerListener {
		void toDO();
	}

}
