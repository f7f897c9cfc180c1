package app.audio;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import com.valvirel.watasiha.timereporter.R;

/**
 * The service's ongoing notification: the next report time and a Stop action.
 */
public class ForegroundNotifier {

    private static final int NOTIFICATION_ID = 1;

    private Service service;

    public ForegroundNotifier(Service service) {
        this.service = service;
    }

    /**
     * Also makes the service a foreground service, so the first update follows
     * startForegroundService.
     */
    public void update(String nextAlarmText) {
        // TimerService stops the timer on the "stop" operation and closes a bound screen.
        Intent stopIntent = new Intent(service, service.getClass());
        stopIntent.putExtra("operation", "stop");
        PendingIntent stop =
            PendingIntent.getService(service, 1, stopIntent, AudioUtils.pendingIntentFlags());

        service.startForeground(NOTIFICATION_ID,
            NotificationPoster.builder(service, "timer", R.string.timer_channel,
                NotificationManager.IMPORTANCE_LOW)
                .setContentText(service.getString(R.string.next_report, nextAlarmText))
                .setOngoing(true)
                .addAction(android.R.drawable.ic_media_pause, service.getString(R.string.stop), stop)
                .build());
    }
}
