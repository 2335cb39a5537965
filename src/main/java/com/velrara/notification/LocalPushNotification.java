/*
 * Schedules local notifications with AlarmManager and stores them in a serialized Hashtable file
 * so they can be set again after a reboot. Each record is built from calendar fields with month
 * 1-12, then passed to schedule, which packs it into a broadcast Intent for AlarmReceiver, and is
 * optionally saved by key. The constructor merges the file into the map first, and each save
 * rewrites the whole map from it. scheduleLocal4Reboot re-arms the records that loadEx has read.
 */
package com.velrara.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Hashtable;

public class LocalPushNotification {
	private static final String SAVE_FILE = "tianma_notification.dat"; // 保存推送的文件

	private String mEntry;
	private String mPkgName;
	private File mFilesDir;
	private Context mContext;
	/**
	 * Mirror of the save file keyed by notification key; a later record with the same key replaces
	 * the earlier one.
	 */
	private Hashtable<String, TianMaNotification> mNotificationMap = new Hashtable<String, TianMaNotification>();

	public LocalPushNotification(Activity act) {
		this(act.getClass().getName(), act.getPackageName(), act.getFilesDir(), act);
	}

	public LocalPushNotification(String clazName, String pkgName, File filesDir, Context ctx) {
		mEntry = clazName;
		mPkgName = pkgName;
		mFilesDir = filesDir;
		mContext = ctx;
		// Loading happens before any scheduling, so a save from this instance writes back records
		// from earlier runs instead of dropping them.
		loadEx(filesDir, mNotificationMap);
	}

	/**
	 * 本地时间转毫秒，月份为 1-12
	 */
	public static long getMills(int year, int month, int day, int hour, int minute, int second) {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes the milliseconds and the other fields, so equal arguments always give the
		// same instant; without it the current time's milliseconds would leak in.
		calendar.clear();
		// Calendar months are 0-based: getMills(2015, 3, 16, 8, 30, 15) sets month 2, giving March
		// 16 2015 08:30:15.000 in the default time zone.
		calendar.set(year, month - 1, day, hour, minute, second);
		return calendar.getTimeInMillis();
	}

	/**
	 * 单次推送
	 * @param save -- 是否保存，重启后重新设置
	 */
	public void scheduleLocal(int year, int month, int day, int hour, int minute, int second, String key, String title, String content, String extra, boolean save) {
		TianMaNotification n = newNotification(0, year, month, day, hour, minute, second, key, title, content, extra);
		// The alarm is set whether or not the record is saved, so an unsaved one-shot still fires
		// but is not set again after a reboot.
		schedule(mContext, n);
		if (save) {
			save(n);
		}
	}

	/**
	 * 重复推送，每 durtime 秒一次，结束时间之后不再显示
	 */
	public void scheduleLocalRepeat(int year, int month, int day, int hour, int minute, int second, int durtime, int endYear, int endMonth, int endDay, int endHour, int endMinute, int endSecond, String key, String title, String content, String extra) {
		TianMaNotification n = newNotification(1, year, month, day, hour, minute, second, key, title, content, extra);
		n.durtime = durtime;
		n.endYear = endYear;
		n.endMonth = endMonth;
		n.endDay = endDay;
		n.endHour = endHour;
		n.endMinute = endMinute;
		n.endSecond = endSecond;
		schedule(mContext, n);
		save(n);
	}

	private TianMaNotification newNotification(int mode, int year, int month, int day, int hour, int minute, int second, String key, String title, String content, String extra) {
		TianMaNotification n = new TianMaNotification();
		n.mode = mode;
		n.year = year;
		n.month = month;
		n.day = day;
		n.hour = hour;
		n.minute = minute;
		n.second = second;
		n.key = key;
		n.title = title;
		n.content = content;
		n.extra = extra;
		n.entry = mEntry;
		n.pkgName = mPkgName;
		return n;
	}

	private void save(TianMaNotification n) {
		mNotificationMap.put(n.key, n);
		try {
			// Writes the whole map each time, replacing the file; an exception is only printed,
			// and the record stays in memory.
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(mFilesDir, SAVE_FILE)));
			out.writeObject(mNotificationMap);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 读取保存的推送
	 */
	@SuppressWarnings("unchecked")
	public static void loadEx(File filesDir, Hashtable<String, TianMaNotification> map) {
		File file = new File(filesDir, SAVE_FILE);
		if (!file.exists()) {
			return;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			// putAll merges into the caller's map: entries with other keys stay, and saved ones
			// overwrite entries with the same key.
			map.putAll((Hashtable<String, TianMaNotification>) in.readObject());
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 重启后重新设置保存的推送，已过期的单次推送不再设置
	 */
	public static void scheduleLocal4Reboot(Context context, Hashtable<String, TianMaNotification> map) {
		for (TianMaNotification n : map.values()) {
			// One-shot pushes whose time has passed are skipped but stay in the map; repeating
			// pushes are always re-armed, and schedule moves their first trigger past now.
			if (n.mode == 0 && getMills(n.year, n.month, n.day, n.hour, n.minute, n.second) < System.currentTimeMillis()) {
				continue;
			}
			schedule(context, n);
		}
	}

	private static void schedule(Context context, TianMaNotification n) {
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.putExtra("mode", n.mode);
		intent.putExtra("message", n.title);
		intent.putExtra("desc", n.content);
		intent.putExtra("entry", n.entry);
		intent.putExtra("package", n.pkgName);
		intent.putExtra("endYear", n.endYear);
		intent.putExtra("endMonth", n.endMonth);
		intent.putExtra("endDay", n.endDay);
		intent.putExtra("endHour", n.endHour);
		intent.putExtra("endMinute", n.endMinute);
		intent.putExtra("endSecond", n.endSecond);
		// 同一个 key 的推送替换之前的闹钟
		PendingIntent pi = PendingIntent.getBroadcast(context, n.key.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		long time = getMills(n.year, n.month, n.day, n.hour, n.minute, n.second);
		if (n.mode == 0) {
			// One-shot: a single wake-up alarm at the stored local time.
			am.set(AlarmManager.RTC_WAKEUP, time, pi);
		} else {
			// 第一次推送取开始时间之后、现在之后最近的一次
			long interval = n.durtime * 1000L;
			long now = System.currentTimeMillis();
			if (time <= now) {
				// Jumps forward by whole intervals so the first trigger is strictly after now:
				// start 08:30:15, interval 3600 s and now 10:00:00 give 5385000 / 3600000 = 1,
				// plus 1, so two hours later at 10:30:15. When time equals now, it moves forward
				// one full interval.
				time += ((now - time) / interval + 1) * interval;
			}
			am.setRepeating(AlarmManager.RTC_WAKEUP, time, interval, pi);
		}
	}
}
