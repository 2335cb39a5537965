/*
 * Two static helpers: one reads a single entry of the app's manifest meta-data, and the other
 * writes debug logs under the TAG tag.
 */
package com.velrara.tool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class TMUtils {
	public static final String TAG = "TMUtils";

	/**
	 * 读取应用的 meta-data，没有时返回 null
	 */
	public static Object GetAppMetaValue(Context context, String name) {
		try {
			// GET_META_DATA is needed for metaData to be filled in; without it the lookup returns
			// null.
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				return info.metaData.get(name);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void Log(String msg) {
		android.util.Log.d(TAG, msg);
	}
}
