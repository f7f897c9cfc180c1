/*
 * Foreground service that hosts TimerController and dispatches commands. start, stop and alarm
 * commands arrive as intent extras in onStartCommand. A bound MainActivity reaches the service
 * through LocalBinder and receives next-time updates through setActivity. From onCreate to
 * onDestroy the service holds a partial wake lock and a ringer-mode receiver. The static flags let
 * other classes see whether the service exists and whether manner mode is on.
 */
package com.valvirel.watasiha.timereporter.Timer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import app.audio.ForegroundNotifier;

import com.valvirel.watasiha.timereporter.MainActivity;
import com.valvirel.watasiha.timereporter.R;
import com.valvirel.watasiha.timereporter.receivers.MannerModeReceiver;

import storage.SettingsPrefs;
import timeutil.TimeFormatter;

public class TimerService extends Service {

    private final IBinder binder = new LocalBinder();
    /**
     * May be null, because every use checks it first.
     */
    private MainActivity activity;
    /**
     * True from onCreate until onDestroy.
     */
    public static boolean isRunning = false;

    private TimerController timerController;
    private ForegroundNotifier notifier;
    /**
     * TimerController reads this to decide whether to vibrate, and nothing in this class writes
     * it.
     */
    public static boolean isMannerMode = false;

    private PowerManager.WakeLock wakeLock;

    public class LocalBinder extends Binder {
        public TimerService getService() {
            return TimerService.this;
        }
    }

    private MannerModeReceiver mannerModeReceiver;
    private void registerMannerModeReceiver() {
        mannerModeReceiver = new MannerModeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiver(mannerModeReceiver, intentFilter);
    }

    private void unregisterMannerModeReceiver() {
        // The receiver is released before it is unregistered.
        mannerModeReceiver.release();
        unregisterReceiver(mannerModeReceiver);
    }

    public void stopTimer() {

        SettingsPrefs sp = new SettingsPrefs();
        // OFF is stored first, so a later boot does not restart the timer.
        sp.setTimerState(this, TimerMode.OFF);

        timerController.stop();

        stopForeground(true);
        stopSelf();
    }

    /**
     * Returns the interval, not a TimerMode value.
     */
    public int getTimerState() {
        return timerController.getInterval();
    }

    public String getNextAlarmText() {

        // -1 from the controller means there is no next alarm.
        if (timerController.getNextAlarmTime() == -1) {
            return getString(R.string.none);
        }
        return TimeFormatter.formatTime(TimeFormatter.toDate(timerController.getNextAlarmTime()));
    }

    /**
     * TimerController calls this after storing a new time, so both the activity and the
     * notification show it.
     */
    void updateNotification() {
        if (activity != null) {
            activity.showNextTime();
        }
        notifier.update(getNextAlarmText());
    }

    public void setActivity(MainActivity activity){
        this.activity = activity;
    }



    @Override
    public IBinder onBind(Intent intent) {
        Log.e("TimerService", "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notifier = new ForegroundNotifier(this);

        // The controller loads settings in its constructor but sets no alarm until start.
        timerController = new TimerController(this);


        isRunning = true;

        registerMannerModeReceiver();

        Log.e("TimerService", "onCreate");

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is acquired without a timeout and is held until onDestroy releases it.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "com.valvirel.watasiha.timereporter:PartialWakelock");
        wakeLock.acquire();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterMannerModeReceiver();

        isRunning = false;

        timerController.release();
        Log.e("TimerService", "onDestroy");
        wakeLock.release();
    }

    @Override
    public void onRebind(Intent intent) {
        Log.e("TimerService", "onRebind");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("TimerService", "onStartCommand");
        // "operation" comes from explicit start or stop requests, while "command" comes from the
        // AlarmScheduler PendingIntent.
        if ("stop".equals(intent.getStringExtra("operation"))) {
            stopTimer();

            if(activity != null) {
                activity.finish();
            }
        } else if ("start".equals(intent.getStringExtra("operation"))) {

            SettingsPrefs sp = new SettingsPrefs();
            sp.setTimerState(this, TimerMode.ON);
            timerController.start();

        } else if ("receiveAlarm".equals(intent.getStringExtra("command"))) {

            timerController.handleAlarm();
            Log.e("timerService","receiveAlarm");
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e("TimerService", "onUnbind");
        // Returning true makes later binds call onRebind.
        return true;
    }
}
