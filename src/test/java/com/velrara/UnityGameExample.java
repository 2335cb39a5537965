/*
 * Walk-through of the plugin inside Robolectric: it schedules a call-back push an hour ahead,
 * fires the alarm and prints the notification that was posted, then drives speech-to-text with
 * silent audio and prints what reached Unity.
 */
package com.velrara;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.unity3d.player.UnityPlayerActivity;
import com.velrara.notification.LocalPushPlugin;
import com.velrara.tool.VoiceToWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

/**
 * 启动示例：在 Robolectric 中替 Unity 调用插件。运行：mvn -q test -Dtest=UnityGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
	@Test
	public void run() {
		UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).create().get();

		// 本地推送：一小时后召回玩家
		LocalPushPlugin.Init(activity);
		Calendar at = Calendar.getInstance();
		at.add(Calendar.HOUR_OF_DAY, 1);
		// The month is passed as 1-12, so 1 is added to Calendar's 0-based month.
		LocalPushPlugin.SetCallUserBackPush("callback", "奇迹MU", "勇士，你的体力已经回满了！", at.get(Calendar.YEAR), at.get(Calendar.MONTH) + 1,
				at.get(Calendar.DATE), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND));
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		System.out.println("alarm set for " + at.getTime());
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		// Idling the main looper delivers the fired broadcast, so the notification exists before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Notification n = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		System.out.println("notification: " + shadowOf(n).getContentTitle() + " / " + shadowOf(n).getContentText());

		// 语音转文字
		VoiceToWord.InitInfo(activity, "12345");
		VoiceToWord.uploadWords(activity);
		// Silent audio: 16000 zero bytes, Base64-encoded.
		VoiceToWord.RecordToWord(Base64.encodeToString(new byte[16000], Base64.DEFAULT));
		// UnityPlayer.UnitySendMessage logs each message under the tag Unity, so these lines are
		// the replies.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("Unity got: " + item.msg);
		}
	}
}
