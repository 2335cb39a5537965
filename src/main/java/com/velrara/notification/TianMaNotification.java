/*
 * Serializable record of one push, kept in LocalPushNotification's saved map.
 */
package com.velrara.notification;

import java.io.Serializable;

/**
 * 一条推送的记录，重启后据此重新设置闹钟
 */
public class TianMaNotification implements Serializable {
	private static final long serialVersionUID = 1L;

	public int mode; // 0: 单次推送, 1: 重复推送
	/**
	 * Start time as local calendar fields, month 1-12.
	 */
	public int year, month, day, hour, minute, second;
	public int durtime; // 重复间隔，按秒
	/**
	 * End fields are set only for repeats; one-shot records keep 0.
	 */
	public int endYear, endMonth, endDay, endHour, endMinute, endSecond;
	public String key, title, content, extra;
	public String entry, pkgName;
}
