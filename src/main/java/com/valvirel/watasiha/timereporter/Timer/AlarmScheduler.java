/*
 * Wraps a single AlarmManager alarm whose PendingIntent starts TimerService with the "command"
 * extra set to "receiveAlarm". initialize must run before setAlarm, cancelAlarm or clearAlarm,
 * because those methods use the manager and intent that it fills in.
 */
package com.valvirel.watasiha.timereporter.Timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.audio.AudioUtils;

public class AlarmScheduler {

    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    void initialize(Context context) {
        Intent intent = new Intent(context, TimerService.class);
        intent.putExtra("command", "receiveAlarm");
        intent.setAction("com.valvirel.watasiha.timereporter.receive.alarm");

        // From O onward the alarm starts the service as a foreground service, which TimerService
        // supports by posting its own notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Request code 0 and the same component and action give every instance a matching
            // PendingIntent, so cancel also removes an alarm set by an earlier instance.
            pendingIntent = PendingIntent.getForegroundService(context, 0, intent, AudioUtils.pendingIntentFlags());
        }else{
            pendingIntent = PendingIntent.getService(context, 0, intent, AudioUtils.pendingIntentFlags());
        }
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * alarmTime is wall-clock milliseconds, as RTC_WAKEUP on the older branches expects.
     */
    void setAlarm(long alarmTime) {

        // this is supported from M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmTime, null), pendingIntent);

            // this is supported from KITKAT. do exact setting.
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);

            // previous from KITKAT.
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }
    }

    void cancelAlarm() {
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Clearing means only cancelling here, and the PendingIntent is kept for reuse.
     */
    void clearAlarm(){
        cancelAlarm();
    }
}
