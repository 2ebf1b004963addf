/*
 * A receiver that schedules itself. schedule sets a daily repeating alarm whose broadcast targets
 * this class, and onReceive posts the reminder notification. On Android 8 and later the channel is
 * created before each notify; creating a channel that already exists is allowed. Tapping the
 * notification opens SplashActivity and dismisses it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.tortator.music.R;
import com.tortator.music.activities.SplashActivity;

/**
 * A daily reminder to come back and learn: an inexact repeating alarm, one day from now, whose
 * broadcast posts a notification that opens the app.
 */
public class ReminderScheduler extends BroadcastReceiver {
    private static final String CHANNEL = "reminder";

    public static void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same explicit intent give an equal PendingIntent on every call,
        // so scheduling again replaces the alarm instead of adding a second one.
        PendingIntent reminder = PendingIntent.getBroadcast(context, 0,
                new Intent(context, ReminderScheduler.class), PendingIntent.FLAG_IMMUTABLE);
        // RTC does not wake the device. The first alarm is one day after the call and repeats
        // about daily, since the system may shift inexact alarms.
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, reminder);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, hence the version check.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // Uses the fixed notification id 1, so each day's reminder replaces the previous one if it
        // is still shown.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
