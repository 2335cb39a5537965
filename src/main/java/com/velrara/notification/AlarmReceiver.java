/*
 * Posts local push notifications from alarm broadcasts and restores the schedule after a reboot or
 * screen unlock. A boot-completed or user-present broadcast reloads the saved notifications from
 * the files directory and schedules them again. It also opens the net push service for one app
 * meta value. Any other intent is treated as a fired alarm, and its extras become the
 * notification's text and launch target. The static mAppRunning flag, set from
 * LocalPushPlugin.onWindowFocusChanged, suppresses all of this while the app window has focus.
 */
package com.velrara.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.velrara.tool.TMUtils;

import java.util.Hashtable;

@SuppressLint("NewApi")
public class AlarmReceiver extends BroadcastReceiver {
	public static final String ACTION = Intent.ACTION_BOOT_COMPLETED;
	/**
	 * True while the app window has focus, as set by LocalPushPlugin.onWindowFocusChanged; it is
	 * static, so every receiver instance in the process sees the same value.
	 */
	static public boolean mAppRunning = false; 
	@Override 
	public void onReceive(Context context, Intent intent) { 
		// Every broadcast is dropped while the app is in front, including the reboot and unlock
		// rescheduling below.
		if (mAppRunning){
			return;
		}
		if(intent!=null&&context!=null&&intent.getAction()!=null&&(intent.getAction().equals(ACTION) 
				||intent.getAction().equals(Intent.ACTION_USER_PRESENT)))
		{
			// loadEx fills this map from the files directory before scheduleLocal4Reboot reads it,
			// so the two calls must stay in this order.
			Hashtable<String,TianMaNotification> notificationMap = new Hashtable<String, TianMaNotification>();
			LocalPushNotification.loadEx(context.getFilesDir(),notificationMap);
			LocalPushNotification.scheduleLocal4Reboot(context, notificationMap);
			
		    // The push service is opened only when the app meta value for TMSK_GAMENAME equals
		    // "CQ".
		    String OS_GAME_NAME =  TMUtils.GetAppMetaValue(context,"TMSK_GAMENAME").toString();
		    TMUtils.Log("TMSK_GAMENAME="+OS_GAME_NAME);
		    if(OS_GAME_NAME.equals("CQ"))
		    {
		    	NetPushService.Open2(context);
		    }		
			
			// Returning here keeps system broadcasts, which carry none of the notification extras,
			// from reaching the posting code below.
			return;
		}

		Bundle bundle = intent.getExtras();
		int mode = bundle.getInt("mode");
		// mode 1: repeating push that carries an end date
		if(mode == 1){
			int endYear = bundle.getInt("endYear");
			int endMonth = bundle.getInt("endMonth");
			int endDay = bundle.getInt("endDay");
			int endHour = bundle.getInt("endHour");
			int endMinute = bundle.getInt("endMinute");
			int endSecond = bundle.getInt("endSecond");
			
			// Missing extras read as 0, so the end-date check runs only when year, month and day
			// are positive. With endYear 0 the alarm always posts.
			if(endYear>0&&endMonth>0&&endDay >0&&endHour>=0&&endMinute>=0&&endSecond>=0){
				long curTime = System.currentTimeMillis();
				// An end time already in the past drops this alarm without posting anything.
				long endTime = LocalPushNotification.getMills(endYear, endMonth, endDay, endHour, endMinute, endSecond);
				if(endTime<curTime)
					return;
			}
		}
		
		String message = bundle.getString("message");
		String desc = bundle.getString("desc");
		String entry = bundle.getString("entry");
		String pkgname = bundle.getString("package");
		// entry names the activity class to launch. desc and package may be absent, but a missing
		// message or entry posts nothing.
		if(message == null||entry==null){
			return;
		} 
		
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			
		Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
		notificationIntent.setClassName(context,entry);
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		
		// NEW_TASK is required because the activity is started from a receiver context rather than
		// from an activity.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED); 
		notificationIntent.putExtra("me_from", "tuisong");
		
		// With request code 0 and no flags, an existing PendingIntent for an equal intent is
		// reused as it is.
		PendingIntent pi = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		
		int icon = 0;
		try{
			// getIdentifier returns 0 when the drawable is not found, and icon also stays 0 if the
			// lookup throws.
			icon = context.getResources().getIdentifier("ic_launcher", "drawable", pkgname);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		Notification notification = null;
		// The current time serves as the shown timestamp and, truncated to int, as the
		// notification id, so each post gets its own id and does not replace earlier ones.
		long nid = System.currentTimeMillis();
		boolean hasNotificationBuilder = true;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			hasNotificationBuilder = true;
		}
		if(!hasNotificationBuilder){
			notification = new Notification();
			notification.icon = icon;
			notification.contentIntent = pi;
			RemoteViews remoteView;
			try {
				remoteView = new RemoteViews(context.getPackageName(), context.getResources().getIdentifier("tianma_notification_layout", "layout", pkgname));
				
				remoteView.setTextViewText(context.getResources().getIdentifier("tianma_notification_text","id",pkgname),
				message+"\n"+desc);
				notification.contentView = remoteView; 
			} catch (Exception e) {
				notification = null;
			}
		}
		else{
			notification = new Notification.Builder(context).setSmallIcon(icon).setTicker(message).setWhen(nid)
					.setContentTitle(message).setContentText(desc).setContentIntent(pi).getNotification();
		}
		
		if(notification != null){
			// Sound and lights are added after the notification is built, and auto-cancel removes
			// it once it is tapped.
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.defaults |= Notification.DEFAULT_LIGHTS;
			notification.flags|=Notification.FLAG_AUTO_CANCEL;
			nm.notify((int)nid,notification);
		}
	}
    
	
}
