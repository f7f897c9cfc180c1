/*
 * Replaces the pending alarm with one at the next time computed from the controller's interval and
 * its start and end times.
 */
package com.valvirel.watasiha.timereporter.Timer;

import android.content.Context;

import timeutil.TimeFormatter;

class NextAlarmScheduler extends AlarmScheduler {

    private TimerController controller;

    NextAlarmScheduler(Context context, TimerController controller) {
        this.controller = controller;
        // The fields set by initialize must exist before scheduleNext runs.
        initialize(context);
    }

    void scheduleNext() {
        cancelAlarm();
        long next = TimeFormatter.computeNextAlarmTime(controller.getInterval(),
                controller.getStartHour(), controller.getStartMinute(), controller.getEndHour(),
                controller.getEndMinute());
        // On -1 nothing is set, so the alarm cancelled above stays off.
        if (next != -1){
            setAlarm(next);
        }
    }
}
