/*
 * Reads and writes the timer's interval and its daily window through SettingsTable. Each call
 * opens a new SettingsTable on the given context and touches one field, so nothing is cached here
 * and each read sees the value last written. The window's start and end are kept as separate hour
 * and minute fields, the same split that TimeFormatter.computeNextAlarmTime takes as arguments.
 */
package app.audio;

import android.content.Context;

import storage.SettingsTable;

/**
 * The timer settings, kept in the settings table of tr.db.
 */
public class TimerPreferences {

    public int getInterval(Context context) {
        // The interval in minutes; on a fresh database the settings test reads it as 1.
        return new SettingsTable(context).getIntervalMinute();
    }

    public void setInterval(Context context, int interval) {
        new SettingsTable(context).setIntervalMinute(interval);
    }

    public int getStartHour(Context context) {
        return new SettingsTable(context).getStartHour();
    }

    public void setStartHour(Context context, int hour) {
        new SettingsTable(context).setStartHour(hour);
    }

    public int getStartMinute(Context context) {
        return new SettingsTable(context).getStartMinute();
    }

    public void setStartMinute(Context context, int minute) {
        new SettingsTable(context).setStartMinute(minute);
    }

    public int getEndHour(Context context) {
        return new SettingsTable(context).getEndHour();
    }

    public void setEndHour(Context context, int hour) {
        new SettingsTable(context).setEndHour(hour);
    }

    public int getEndMinute(Context context) {
        return new SettingsTable(context).getEndMinute();
    }

    public void setEndMinute(Context context, int minute) {
        new SettingsTable(context).setEndMinute(minute);
    }
}
