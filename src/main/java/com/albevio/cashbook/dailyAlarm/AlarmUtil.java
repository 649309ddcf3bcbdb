package com.albevio.cashbook.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.albevio.cashbook.utils.Constants;

/**
 * Schedules the reminder alarms. Each code has its own PendingIntent, so setting one alarm never
 * replaces another; setting the same code again moves that alarm.
 */
public class AlarmUtil {

    private static final long HOUR = 60 * 60 * 1000L;

    public static void setAllAlarm(Context context) {
        setAlarmNotification(context);
        remind3hour(context);
    }

    public static void remind3hour(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_REMIND_3, 3 * HOUR);
    }

    public static void remind24(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_REMIND_24, 24 * HOUR);
    }

    /**
     * The alarm that AlarmReceiver turns into the reminder notification.
     */
    public static void setAlarmNotification(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_SET_ALARM, 24 * HOUR);
    }

    private static void setAlarm(Context context, int requestCode, long delay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }
}
