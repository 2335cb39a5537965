/*
 * Robolectric tests of LocalPushPlugin's scheduling: each test initialises the plugin, sets a push
 * and inspects the next alarm in the shadow AlarmManager, then fires it and checks the
 * notification that is posted. setUp pins the default time zone and resets static flags so no
 * state leaks between tests, and tearDown restores the zone. Times are built with Calendar and
 * milliseconds cleared, so they match the plugin's second-resolution times exactly.
 */
package com.velrara.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LocalPushPluginTest {
	/**
	 * The end date lies far enough ahead that repeats stay live in every test.
	 */
	private static final String OVER = "2099-01-01 00:00:00";
	private final TimeZone defaultZone = TimeZone.getDefault();
	private Application app;
	private UnityPlayerActivity activity;
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void setUp() {
		// A fixed zone makes the plugin's parsing of date strings and the test's Calendar
		// arithmetic agree on local time.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
		// Static fields survive between tests in one JVM, so both are reset before each test.
		LocalPushPlugin._nation = null;
		AlarmReceiver.mAppRunning = false;
		app = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).create().get();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(defaultZone);
	}

	/** Fires the alarm as Android would and returns the notification it posted, or null. */
	private Notification fire(ScheduledAlarm alarm) {
		int before = notifications.size();
		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> all = notifications.getAllNotifications();
		// A count that did not grow means the fired alarm posted nothing, which is returned as
		// null.
		return all.size() > before ? all.get(all.size() - 1) : null;
	}

	private Calendar inAnHour() {
		Calendar at = Calendar.getInstance();
		at.add(Calendar.HOUR_OF_DAY, 1);
		// Milliseconds are zeroed because getMills clears them, so an exact comparison of trigger
		// times can succeed.
		at.set(Calendar.MILLISECOND, 0);
		return at;
	}

	private void callUserBack(String key, String title, Calendar at) {
		// 1 is added to the month because the plugin takes 1-12.
		LocalPushPlugin.SetCallUserBackPush(key, title, "content", at.get(Calendar.YEAR), at.get(Calendar.MONTH) + 1, at.get(Calendar.DATE),
				at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND));
	}

	private static String target(Notification n) {
		return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
	}

	/**
	 * Checks that the next alarm repeats at the given interval with its first trigger in (now, now
	 * + interval]; it compares only the listed fields, since the date or hour depends on when the
	 * test runs.
	 */
	private void assertRepeats(long interval, Calendar expected, int... fields) {
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(interval, alarm.getIntervalMs());
		long now = System.currentTimeMillis();
		assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + interval);
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		for (int field : fields) {
			assertEquals(expected.get(field), at.get(field));
		}
	}

	@Test
	public void callUserBackPushPostsNotificationThatOpensTheGame() {
		LocalPushPlugin.Init(activity);
		Calendar at = inAnHour();
		callUserBack("back", "title", at);

		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(at.getTimeInMillis(), alarm.getTriggerAtMs());
		Notification n = fire(alarm);
		assertEquals("title", shadowOf(n).getContentTitle());
		assertEquals("content", shadowOf(n).getContentText());
		assertEquals(UnityPlayerActivity.class.getName(), target(n));
		assertEquals(0x7f020049, n.icon);
	}

	@Test
	public void sameKeyReplacesTheEarlierAlarm() {
		LocalPushPlugin.Init(activity);
		callUserBack("back", "first", inAnHour());
		Calendar later = inAnHour();
		later.add(Calendar.HOUR_OF_DAY, 1);
		callUserBack("back", "second", later);

		assertEquals(1, alarms.getScheduledAlarms().size());
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(later.getTimeInMillis(), alarm.getTriggerAtMs());
		assertEquals("second", shadowOf(fire(alarm)).getContentTitle());
	}

	@Test
	public void setPushRepeatsAtStartTimeUntilOverDate() {
		LocalPushPlugin.Init(activity);
		// The start, 2015-03-16 08:30:15, is long past, so the first trigger is the next hh:30:15
		// after now, for example 10:30:15 when run at 10:00:00.
		LocalPushPlugin.SetPush("hourly", "title", "content", "2015-03-16 08:30:15", OVER, 3600);
		Calendar expected = Calendar.getInstance();
		expected.set(Calendar.MINUTE, 30);
		expected.set(Calendar.SECOND, 15);
		assertRepeats(3600 * 1000L, expected, Calendar.MINUTE, Calendar.SECOND);
		assertEquals("title", shadowOf(fire(alarms.peekNextScheduledAlarm())).getContentTitle());

		// 结束时间已过：不再显示
		LocalPushPlugin.SetPush("hourly", "title", "content", "2015-03-16 08:30:15", "2016-01-01 00:00:00", 3600);
		// The same key replaced the alarm; because its end date has passed, firing it is expected
		// to post nothing.
		assertNull(fire(alarms.peekNextScheduledAlarm()));

		// 开始时间在以后：第一次推送就在开始时间
		Calendar start = inAnHour();
		start.add(Calendar.DATE, 2);
		// The formatted string has no milliseconds, which inAnHour already zeroed, so the expected
		// trigger equals start exactly.
		String starttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(start.getTime());
		LocalPushPlugin.SetPush("hourly", "title", "content", starttime, OVER, 5 * 3600);
		// A start time after now is used as is, with no interval added.
		assertEquals(start.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

		// 时间格式错误：不设置推送
		LocalPushPlugin.SetPush("bad", "title", "content", "2015/03/16", OVER, 3600);
		// The three earlier calls all used the key hourly, so one alarm is left, and the badly
		// formatted call added none.
		assertEquals(1, alarms.getScheduledAlarms().size());
	}

	@Test
	public void dailyPushFiresEveryDayAtThatTime() {
		LocalPushPlugin.Init(activity);
		// 9:15:30 daily gives a 24-hour interval that starts at the next 09:15:30 after now.
		LocalPushPlugin.SetDailyPush("daily", "title", "content", 9, 15, 30, OVER);
		Calendar expected = Calendar.getInstance();
		expected.set(Calendar.HOUR_OF_DAY, 9);
		expected.set(Calendar.MINUTE, 15);
		expected.set(Calendar.SECOND, 30);
		assertRepeats(24 * 3600 * 1000L, expected, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND);
	}

	@Test
	public void weeklyPushWeekdayZeroIsMonday() {
		LocalPushPlugin.Init(activity);
		// Weekday 0 is expected to be Monday and 6 Sunday, each with a 7-day interval; the second
		// call reuses the same key.
		LocalPushPlugin.SetWeakPush("weekly", "title", "content", 0, 10, 0, 0, OVER);
		Calendar expected = Calendar.getInstance();
		expected.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		expected.set(Calendar.HOUR_OF_DAY, 10);
		assertRepeats(7 * 24 * 3600 * 1000L, expected, Calendar.DAY_OF_WEEK, Calendar.HOUR_OF_DAY);

		LocalPushPlugin.SetWeakPush("weekly", "title", "content", 6, 10, 0, 0, OVER);
		expected.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		assertRepeats(7 * 24 * 3600 * 1000L, expected, Calendar.DAY_OF_WEEK);
	}

	@Test
	public void noNotificationWhileTheGameHasFocus() {
		LocalPushPlugin.Init(activity);
		LocalPushPlugin.SetDailyPush("daily", "title", "content", 9, 0, 0, OVER);

		// While the game window has focus, a fired alarm posts nothing; after focus is lost, it
		// posts again.
		LocalPushPlugin.onWindowFocusChanged(activity, true);
		assertNull(fire(alarms.peekNextScheduledAlarm()));
		LocalPushPlugin.onWindowFocusChanged(activity, false);
		assertEquals("title", shadowOf(fire(alarms.peekNextScheduledAlarm())).getContentTitle());
	}

	@Test
	public void rebootSchedulesSavedPushesAgain() throws Exception {
		LocalPushPlugin.Init(activity);
		callUserBack("back", "title", inAnHour());
		Calendar passed = Calendar.getInstance();
		passed.add(Calendar.HOUR_OF_DAY, -1);
		callUserBack("passed", "old", passed);
		// Three pushes are set: a future one-shot, a one-shot already past and a daily repeat.
		LocalPushPlugin.SetDailyPush("daily", "daily title", "content", 9, 0, 0, OVER);
		// 重启后所有闹钟都没有了
		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Cancelling every alarm mimics a reboot, which empties AlarmManager.
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			am.cancel(alarm.operation);
		}

		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		// The past one-shot is not re-armed, which leaves the future one-shot and the daily push.
		assertEquals(2, scheduled.size());
		for (ScheduledAlarm alarm : scheduled) {
			Intent extras = shadowOf(alarm.operation).getSavedIntent();
			boolean daily = extras.getIntExtra("mode", -1) == 1;
			assertEquals(daily ? "daily title" : "title", extras.getStringExtra("message"));
			// Only the repeat carries an end date, 2099 from OVER; the one-shot's end fields stay
			// 0.
			assertEquals(daily ? 2099 : 0, extras.getIntExtra("endYear", -1));
			assertEquals(UnityPlayerActivity.class.getName(), extras.getStringExtra("entry"));
		}
		// Without the TMSK_GAMENAME meta-data, no service is started.
		assertNull(shadowOf(app).getNextStartedService());

		// CQ 游戏重启后还要启动 NetPushService，它让推送在游戏未打开时也能设置
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("TMSK_GAMENAME", "CQ");
		// With meta-data TMSK_GAMENAME set to CQ, this broadcast is expected to start
		// NetPushService.
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(NetPushService.class.getName(), started.getComponent().getClassName());

		// Cleared so that the push below depends on the initialisation done in the service's
		// onStartCommand.
		LocalPushPlugin._nation = null;
		Robolectric.buildService(NetPushService.class, started).create().startCommand(0, 1);
		callUserBack("service", "from service", inAnHour());
		// The service passed the launcher activity's class name, which here is
		// UnityPlayerActivity.
		assertEquals(UnityPlayerActivity.class.getName(), target(fire(alarms.peekNextScheduledAlarm())));
	}

	@Test
	public void initBySeriviceOpensTheGivenClass() {
		// Initialises from the Application and a named class with no Activity involved; the
		// notification is expected to open that class.
		LocalPushPlugin.InitBySerivice("rage.mu.v30.GameActivity", app);
		callUserBack("back", "title", inAnHour());
		assertEquals("rage.mu.v30.GameActivity", target(fire(alarms.peekNextScheduledAlarm())));
	}
}
