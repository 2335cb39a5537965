/*
 * Started through Open2; each start passes the launcher activity's class name, with this service
 * as context, to LocalPushPlugin.InitBySerivice.
 */
package com.velrara.notification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 游戏未打开时也能设置推送的后台服务
 */
public class NetPushService extends Service {
	public static void Open2(Context context) {
		context.startService(new Intent(context, NetPushService.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
		LocalPushPlugin.InitBySerivice(launch.getComponent().getClassName(), this);
		// START_STICKY asks the system to restart the service after it is killed.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
