/*
 * Connects MainActivity to the stored timer settings. It loads the interval and the start and end
 * times from TimerPreferences into the screen. It saves values chosen in 24-hour time pickers or
 * the interval list, and it starts or stops the timer through the activity's service methods. A
 * new start or end time restarts the timer when the stored timer state is ON, and a new interval
 * starts it again whenever TimerService.isRunning is set.
 */
package com.valvirel.watasiha.timereporter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.audio.TimerPreferences;

import com.valvirel.watasiha.timereporter.Timer.TimerMode;
import com.valvirel.watasiha.timereporter.Timer.TimerService;

import storage.SettingsPrefs;

public class TimeController {
    private TimerPreferences settings;
    private MainActivity activity;

    TimeController(MainActivity activity) {
        this.activity = activity;
        settings = new TimerPreferences();
    }

    /**
     * Called from onResume, so later dialog and button callbacks reach the current activity.
     */
    void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    void refreshDisplay() {
        int interval = settings.getInterval(activity);
        activity.selectInterval(interval);
        activity.updateStartStopButton();

        activity.showStartTime(settings.getStartHour(activity),
            settings.getStartMinute(activity));

        activity.showEndTime(settings.getEndHour(activity),
            settings.getEndMinute(activity));
    }

    void showEndTimePicker() {
        // The picker opens at the stored end time, and the final true argument makes it 24-hour.
        TimePickerDialog dialog = new TimePickerDialog(
            activity,
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    settings.setEndHour(activity, hour);
                    settings.setEndMinute(activity, minute);
                    activity.showEndTime(hour, minute);

                    TimerMode state =
                        new SettingsPrefs().getTimerState(activity);

                    // The stored state, not TimerService.isRunning, decides here; stopTimer
                    // unbinds and stops the service, then startTimer starts and binds it again
                    // with the new time.
                    if (state == TimerMode.ON) {
                        stopTimer();
                        startTimer();
                    }
                }
            },
            settings.getEndHour(activity),
            settings.getEndMinute(activity),
            true);

        dialog.show();
    }

    void showStartTimePicker() {
        TimePickerDialog dlg = new TimePickerDialog(
            activity,
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    settings.setStartHour(activity, hour);
                    settings.setStartMinute(activity, minute);
                    activity.showStartTime(hour, minute);

                    TimerMode state =
                        new SettingsPrefs().getTimerState(activity);

                    if (state == TimerMode.ON) {
                        stopTimer();
                        startTimer();
                    }
                }
            },
            settings.getStartHour(activity),
            settings.getStartMinute(activity),
            true);

        dlg.show();
    }

    void startTimer() {
        activity.startTimerService();
        activity.bindTimerService();
        // bindService connects asynchronously, so on a first start serviceBound is still false
        // here and the next time appears when onServiceConnected calls showNextTime.
        activity.refreshNextTime();
        activity.showStopButton();
    }

    void stopTimer() {
        activity.stopTimerService();
        activity.clearNextText();
        activity.showStartButton();
    }

    void setInterval(int interval) {
        settings.setInterval(activity, interval);
        // No stopTimer runs first; the running service is started and bound again with the new
        // interval already saved.
        if (TimerService.isRunning) {
            startTimer();
        }
    }
}
