/*
 * Posts and withdraws the time-report notification, and supplies the builder that gives
 * notifications here the app's name as title and an alarm icon. The report goes on its own
 * "report" channel at default importance and cancels itself when tapped. Every report uses one id,
 * so each show replaces the last report instead of adding another, and cancel removes whichever is
 * showing.
 */
package app.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.valvirel.watasiha.timereporter.R;

/**
 * Posts the time report as a notification of its own channel.
 */
public class NotificationPoster {

    /**
     * Id 2 keeps the report apart from the foreground notification's id 1, so posting or
     * cancelling a report leaves the ongoing one alone.
     */
    private static final int NOTIFICATION_ID = 2;

    private NotificationManager notificationManager;

    public NotificationPoster(Context context) {
        notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A builder with the app's name and icon on the given channel, which is created first from
     * O onward.
     */
    static Notification.Builder builder(Context context, String channelId, int channelName, int importance) {
        Notification.Builder builder;
        // Channels exist only from O onward, and a builder there must name a channel, so the
        // channel is created before the builder that uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(
                new NotificationChannel(channelId, context.getString(channelName), importance));
            builder = new Notification.Builder(context, channelId);
        } else {
            // Before O the builder takes no channel, so the channel id, name and importance go
            // unused.
            builder = new Notification.Builder(context);
        }
        return builder
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(context.getString(R.string.app_name));
    }

    public void show(Context context, String message) {
        Notification notification = builder(context, "report", R.string.report_channel,
            NotificationManager.IMPORTANCE_DEFAULT)
            .setContentText(message)
            .setAutoCancel(true)
            .build();
        // A repeated id replaces the earlier report rather than stacking a second one.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public void cancel() {
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
