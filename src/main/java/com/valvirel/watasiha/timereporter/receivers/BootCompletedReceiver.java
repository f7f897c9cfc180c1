/*
 * After boot, restarts TimerService with the "start" operation, but only if the stored timer state
 * is ON. From O onward it uses startForegroundService.
 */
package com.valvirel.watasiha.timereporter.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.valvirel.watasiha.timereporter.Timer.TimerMode;
import com.valvirel.watasiha.timereporter.Timer.TimerService;

import storage.SettingsPrefs;

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        SettingsPrefs sp = new SettingsPrefs();

        // The stored state is checked first, so nothing starts when the timer was off before
        // shutdown.
        if (sp.getTimerState(context) == TimerMode.ON) {

            if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {

                Intent startServiceIntent = new Intent(context, TimerService.class);
                startServiceIntent.putExtra("operation", "start");

                // Before O a plain startService is used, and from O onward the service must run in
                // the foreground.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                    context.startService(startServiceIntent);

                } else {
                    context.startForegroundService(startServiceIntent);
                }

                Log.e("test", "boot complete timerState == TimerState.ON");
            }
        }
        Log.e("test", "boot complete");
    }
}
