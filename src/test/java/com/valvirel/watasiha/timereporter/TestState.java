/*
 * Clears static state left in the test process between Robolectric tests: TimerService's running
 * and manner-mode flags and the helper cached in storage.DatabaseHelper's "instance" field. The
 * field is reached by reflection; the helper is closed and the field cleared, so the next storage
 * access opens the database again instead of reusing a handle from an earlier test.
 */
package com.valvirel.watasiha.timereporter;

import android.database.sqlite.SQLiteOpenHelper;

import com.valvirel.watasiha.timereporter.Timer.TimerService;

import java.lang.reflect.Field;

/**
 * Clears the process-wide state that a real process would lose between runs.
 */
public class TestState {
    public static void reset() {
        TimerService.isRunning = false;
        TimerService.isMannerMode = false;
        try {
            Field instance = Class.forName("storage.DatabaseHelper").getDeclaredField("instance");
            instance.setAccessible(true);
            SQLiteOpenHelper helper = (SQLiteOpenHelper) instance.get(null);
            // A null helper means no database was opened, so there is nothing to close.
            if (helper != null) {
                helper.close();
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing class or field becomes a test failure instead of being skipped silently.
            throw new AssertionError(e);
        }
    }
}
