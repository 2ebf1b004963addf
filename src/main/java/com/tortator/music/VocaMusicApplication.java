/*
 * Sets up process-wide services once when the app starts and decides where a tapped push
 * notification leads. onCreate runs the library setups in sequence, registers
 * NotificationClickHandler with PushService, makes Nunito Regular the default Calligraphy font and
 * schedules reminders. When a notification is opened, its payload picks one of three screens:
 * PlayerActivity for a youtube.com link, the system viewer for any other URL, or
 * NotificationActivity when there is no URL.
 */
package com.tortator.music;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tortator.music.R;
import com.tortator.music.activities.NotificationActivity;
import com.tortator.music.activities.PlayerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.google.android.gms.ads.MobileAds;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.AppContextHolder;
import unnamed.CrashReporter;
import unnamed.NotificationResult;
import unnamed.PushService;
import unnamed.ReminderScheduler;
import unnamed.Song;
import unnamed.StartupTasks;

public class VocaMusicApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        StartupTasks.init(this);
        Glide.init(this, new GlideBuilder());
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        CrashReporter.init(this);
        AppContextHolder.init(getApplicationContext());

        // PushService calls the handler built here when the user opens a notification; in-app
        // alerts are enabled as well.
        PushService.init(this)
                .setNotificationType(PushService.NotificationType.Notification)
                .setNotificationOpenedHandler(new NotificationClickHandler())
                .setInAppAlertEnabled(true)
                .init();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Nunito-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        ReminderScheduler.schedule(getApplicationContext());
    }

    /**
     * An inner class, so it can call this Application's getApplicationContext and startActivity
     * directly.
     */
    class NotificationClickHandler implements PushService.NotificationOpenedListener {
        private NotificationClickHandler() {}

        @Override
        public void onNotificationOpened(NotificationResult notificationResult) {
            String title = notificationResult.notification.payload.title;
            String content = notificationResult.notification.payload.body;
            String launchURL = notificationResult.notification.payload.launchUrl;

            if (launchURL != null) {
                if (launchURL.contains("youtube.com")) {
                    Song song = new Song();
                    // Takes everything after the first "v=" as the video id; for
                    // watch?v=abc123&t=10 that gives abc123&t=10.
                    song.setVideoId(launchURL.split("v=")[1]);
                    song.setTitle(title);
                    song.setDesc(content);
                    Intent i = new Intent(getApplicationContext(), PlayerActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                    // non-activity context, which has no task of its own.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    // The song is stored under "music" inside a Bundle that is itself the "data"
                    // extra, so the receiver must unwrap both levels.
                    bundle.putParcelable("music", song);
                    i.putExtra("data", bundle);
                    startActivity(i);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse(launchURL));
                    startActivity(i);
                }
            } else {
                // Without a launch URL, the title and body go to NotificationActivity as the
                // extras "title" and "body".
                Intent i = new Intent(getApplicationContext(), NotificationActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("title", title);
                i.putExtra("body", content);
                startActivity(i);
            }
        }
    }
}
