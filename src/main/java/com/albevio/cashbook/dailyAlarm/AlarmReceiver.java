/*
 * Handles alarm broadcasts by reading an int request code from the intent extras and choosing a
 * branch. The set-alarm code posts a reminder notification that opens SplashActivity. The two
 * remind codes pass control to AlarmUtil. Posting the notification builds a channel-based builder
 * on Android O and later, and a builder without a channel before that. The fields requestCode,
 * notificationMsg and nBuilder are each assigned within a call before they are read.
 */
package com.albevio.cashbook.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.albevio.cashbook.R;
import com.albevio.cashbook.activity.SplashActivity;
import com.albevio.cashbook.utils.Constants;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The same id is given both to the created channel and to the O+ builder, so the posted
     * notification lands on the channel just registered.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.albevio.cashbook";
    public static final String NOTIFICATION_CHANNEL_NAME = "Cashbook";
    Notification.Builder nBuilder;
    int requestCode = 0;
    String notificationMsg = "";

    /**
     * Builds the reminder text, the tap action and the builder for the running API level, then
     * posts the result through NotificationManager.
     */
    private void setNotification(Context context) {

        notificationMsg = "It's time to enter your cash book entry! ";
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // Tags the launch intent with REQUEST_CODE_ALARM_ID under the REQUEST_CODE_ALARM_NAME_ID
        // key, so the launched activity can read it from its intent.
        notificationIntent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
        // With CLEAR_TOP, if SplashActivity is already in the task, the activities above it are
        // finished rather than another copy being stacked on top.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is a fixed 0 and FLAG_UPDATE_CURRENT is set. A later alarm therefore
        // reuses the same PendingIntent and only replaces its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Channels exist only from API 26. Older devices take the else branch, whose builder has
        // no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Repeating this call with the same id on every alarm does not add a second channel.
            // The system keeps the existing channel's importance.
            mNotificationManager.createNotificationChannel(notificationChannel);


            // On O and later the channel's importance governs, so setPriority here has no effect.
            // BigTextStyle lets the whole message show when the notification is expanded.
            // AutoCancel removes it once it is tapped.
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        } else {

            // Before O there is no channel, so setPriority and setDefaults on this builder decide
            // how the notification behaves.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }

        // A fixed notification id means each new reminder replaces the previous one instead of
        // stacking a second entry.
        mNotificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing extra yields 0, which runs a branch only if one of the compared constants
        // equals 0.
        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        Log.i("AlarmUtil request code", "" + requestCode);
        // The three request codes are distinct, so one intent runs at most one of these paths.
        if (requestCode == Constants.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        }

        if (requestCode == Constants.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        } else if (requestCode == Constants.REQUEST_CODE_REMIND_24) {
            // For REQUEST_CODE_REMIND_24 both AlarmUtil calls run, in this order.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }
}
