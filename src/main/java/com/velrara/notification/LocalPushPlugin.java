package com.velrara.notification;

import android.app.Activity;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Static entry points for scheduling local pushes. Init or InitBySerivice must run first, since
 * every Set* call uses _nation directly.
 */
public class LocalPushPlugin {

	public static LocalPushNotification _nation = null;
	
	/**
	 * Only the first call creates the scheduler. Later calls with another activity are ignored.
	 */
	public static void Init(Activity act) {
		if (null == _nation) {
			_nation = new LocalPushNotification(act);
		}
	}
	public static void InitBySerivice(String clazName,Context ctx) {
		if (null == _nation) {
			_nation = new LocalPushNotification(clazName,ctx.getPackageName(),ctx.getFilesDir(),ctx);
		}
	}
	/**
	 * Weekly pushes add weekday to this day, so this date must fall on a Monday for weekday 0 to
	 * mean Monday.
	 */
	private static final String monday = "2015-3-2"; // 设置一周的开始时间，以此为基准
	/**
	 * --设置推送,支持每小时,每天，每周一次
	 * @param key -- 推送任务的唯一表示，可以用来取消任务
	 * @param title -- 推送的通知title
	 * @param content -- 推送通知的内容
	 * @param starttime -- 设置通知推送的时间。需要按照这种时间格式传入，eg:2014-03-05 12:45:00
	 * @param overDate -- 放弃任务例如 2014-8-6 22:00:00
	 * @param durtime -- 时间间隔，按秒
	 */
	public static void SetPush(String key,String title,String content,String starttime,String overDate,int durtime) {
		// A string that fails to parse throws ParseException. It is only logged, and no push is
		// scheduled.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// 设置开始的天数
			Date st = dateFormat.parse(starttime);
			Calendar stdate = Calendar.getInstance();
			stdate.setTime(st);
			// 设置任务结束时间
			Date dd = dateFormat.parse(overDate);
			Calendar date = Calendar.getInstance();
			date.setTime(dd);
			// Calendar.MONTH is 0-based, hence the +1. For example, August gives 7 and is passed
			// as 8.
			_nation.scheduleLocalRepeat(stdate.get(Calendar.YEAR), stdate.get(Calendar.MONTH)+1, stdate.get(Calendar.DATE), stdate.get(Calendar.HOUR_OF_DAY), stdate.get(Calendar.MINUTE), stdate.get(Calendar.SECOND), durtime, date.get(Calendar.YEAR), date.get(Calendar.MONTH)+1, date.get(Calendar.DATE), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND), key, title, content, "");
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	/**
	 * --每天任务推送
	 * @param key -- 推送的key
	 * @param title -- 推送的标题
	 * @param content -- 推送的内容
	 * @param hour -- 每天的几点(0-24)
	 * @param minute -- 每天的几分钟(0-59)
	 * @param second -- 每天的几秒(0-59)
	 * @param overDate --放弃任务例如 2014-8-6 22:00:00
	 */
	public static void SetDailyPush(String key,String title,String content,int hour,int minute,int second,String overDate){
		// 86400 s is one day. The fixed start date only anchors the repeat, so pushes fall at
		// hour:minute:second each day.
		int durtime = 60*60*24;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date dd = dateFormat.parse(overDate);
			Calendar date = Calendar.getInstance();
			date.setTime(dd);
			_nation.scheduleLocalRepeat(2015, 3, 16, hour, minute, second, durtime, date.get(Calendar.YEAR), date.get(Calendar.MONTH)+1, date.get(Calendar.DATE), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND), key, title, content, "");
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	/**
	 * --每周任务推送
	 * @param key -- 推送任务的key
	 * @param title -- 推送的标题
	 * @param content --推送的内容
	 * @param weekday -- 星期几（注意：星期一，用户传入0，星期天用户传入6，其他以此类排）
	 * @param hour -- 每天的几点(0-24)
	 * @param minute -- 每天的几分钟(0-59)
	 * @param second -- 每天的几秒(0-59)
	 * @param overDate -- 放弃任务例如 2014-8-6 22:00:00
	 */
	public static void SetWeakPush(String key,String title,String content,int weekday,int hour,int minute,int second,String overDate){
		// 604800 s is one week.
		int durtime = 60*60*24*7;
		String[] temp = monday.split("-");
		int yea = Integer.parseInt(temp[0]);
		int mon = Integer.parseInt(temp[1]);
		// weekday 0 is Monday and 6 is Sunday. For example, weekday 4 adds four days to the base
		// day.
		int day = Integer.parseInt(temp[2])+weekday;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date dd = dateFormat.parse(overDate);
			Calendar date = Calendar.getInstance();
			date.setTime(dd);
			_nation.scheduleLocalRepeat(yea, mon, day, hour, minute, second, durtime, date.get(Calendar.YEAR), date.get(Calendar.MONTH)+1, date.get(Calendar.DATE), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND), key, title, content, "");
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	/**
	 * --单次任务推送,推送的key值要指定为唯一值
	 * @param key -- 推送任务的唯一表示，可以用来取消任务
	 * @param title -- 推送的标题
	 * @param content -- 推送的内容
	 * @param year -- 年
	 * @param month -- 月
	 * @param day -- 日
	 * @param hour -- 小时
	 * @param minute -- 分钟
	 * @param second -- 秒
	 */
	public static void SetCallUserBackPush(String key,String title,String content,int year,int month,int day,int hour,int minute,int second){
		_nation.scheduleLocal(year, month, day, hour, minute, second, key, title, content, "",true);
	}
	
	
    /**
     * Must be called from the activity's focus change. While focused, AlarmReceiver ignores all
     * broadcasts.
     */
    public static void onWindowFocusChanged(Activity father,boolean hasFocus) 
    {  
    	father.onWindowFocusChanged(hasFocus);
    	
        if (hasFocus == true) 
        	AlarmReceiver.mAppRunning = true;
        else 
        	AlarmReceiver.mAppRunning = false;  
    } 
}
