/*
 * Runs the report cycle for TimerService. loadSettings reads the interval and the start and end
 * times, TimeFormatter.computeNextAlarmTime turns them into the next alarm time, the service
 * refreshes its notification, and NextAlarmScheduler re-arms the alarm through this object's
 * getters. start and handleAlarm both reload settings first, so changed preferences apply at the
 * next start or alarm.
 */
package com.valvirel.watasiha.timereporter.Timer;

import android.util.Log;

import app.audio.NotificationPoster;
import app.audio.TimerPreferences;
import app.audio.VibrationHelper;

import timeutil.TimeFormatter;

//TimerServiceの中で動くクラス．
class TimerController {

    private int startHour, startMinute;
    private int endHour, endMinute;
    /**
     * Holds 1 only until loadSettings runs in the constructor.
     */
    private int interval = 1;
    /**
     * -1 means no next alarm, which TimerService shows as its "none" text.
     */
    private long nextAlarmTime = 0;

    private VibrationHelper notifier;
    private NotificationPoster reporter;
    private TimerService service;
    private NextAlarmScheduler alarmScheduler;

    TimerController(TimerService service) {
        this.service = service;
        this.notifier = new VibrationHelper(service);
        this.reporter = new NotificationPoster(service);
        this.alarmScheduler = new NextAlarmScheduler(service, this);
        loadSettings();
    }

    private String getSeparator() {
        // Example: in 24-hour format a report reads the timestamp followed by one space, and
        // otherwise by a period and a space.
        return TimeFormatter.is24HourFormat() ? " " : ". ";
    }

    private void loadSettings(){

        TimerPreferences pref = new TimerPreferences();

        this.interval = pref.getInterval(service);
        this.startHour = pref.getStartHour(service);
        this.startMinute = pref.getStartMinute(service);
        this.endHour = pref.getEndHour(service);
        this.endMinute = pref.getEndMinute(service);
    }

    private void writeTimeReport(NotificationPoster writer) {
        String currentTime = TimeFormatter.formatTimestamp(System.currentTimeMillis())
                + getSeparator();
        String message = currentTime;

        // For example, with interval 3 and the 24-hour format, the message is the timestamp, a
        // space, the timestamp again and a space.
        if (interval > 2) {
            message += currentTime;
        }
        writer.show(service, message);
    }

    // アラーム音を鳴らすか，振動を行うか
    private void reportTime(NotificationPoster writer) {

        // 通知の実施
        writeTimeReport(writer);

        // バイブの設定
        if (TimerService.isMannerMode) {
            notifier.vibrate();
        }
    }

    /**
     * The time is stored before updateNotification, because the service reads it back through
     * getNextAlarmTime.
     */
    private void setNextAlarm(long nextAlarmTime) {

        this.nextAlarmTime = nextAlarmTime;

        // update
        service.updateNotification();

        // for next
        alarmScheduler.scheduleNext();
    }

    private void scheduleNextAlarm() {

        long nextAlarmTime =
                TimeFormatter.computeNextAlarmTime(interval, startHour, startMinute, endHour, endMinute);
        setNextAlarm(nextAlarmTime);
    }

    /**
     * The alarm is re-armed before the report is posted, so the notification already shows the
     * following time.
     */
    private void recalculateAndReport(NotificationPoster writer) {
        scheduleNextAlarm();
        reportTime(writer);
    }

    int getEndHour() {
        return endHour;
    }

    int getEndMinute() {
        return endMinute;
    }

    int getInterval() {
        return interval;
    }

    long getNextAlarmTime() {
        return nextAlarmTime;
    }

    int getStartHour() {
        return startHour;
    }

    int getStartMinute() {
        return startMinute;
    }

    void release() {
    }

    /**
     * Settings are reloaded so that a preference changed since the last alarm shapes the next one.
     */
    void handleAlarm() {
        Log.e("onReceiveAlarm", "");

        loadSettings();
        recalculateAndReport(reporter);
    }

    void stop() {

        // The alarm is removed first, so no further receiveAlarm command arrives.
        alarmScheduler.clearAlarm();

        if (reporter != null) {
            // The field is set to null after cancelling, so a second stop skips this block.
            reporter.cancel();
            reporter = null;
        }
    }

    void start() {
        // Any earlier alarm is dropped before settings are reloaded and a new time is stored.
        alarmScheduler.cancelAlarm();

        loadSettings();
        scheduleNextAlarm();

        alarmScheduler.scheduleNext();
    }

}
