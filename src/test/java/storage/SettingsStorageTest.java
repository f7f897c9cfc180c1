/*
 * Checks the storage package against the tr.db database and the "settings" shared preferences
 * directly. Defaults are inserted once as a single row, an older version-1 schema is upgraded with
 * default time columns while its interval is kept, and an unrecognised stored timer state reads as
 * OFF. TestState.reset closes the cached database helper after each test, so the next test opens
 * the file again.
 */
package storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.valvirel.watasiha.timereporter.TestState;
import com.valvirel.watasiha.timereporter.Timer.TimerMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStorageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestState.reset();
    }

    @Test
    public void defaultsAreWrittenOnce() {
        SettingsTable settings = new SettingsTable(app);
        // Defaults: interval 1 and an end of 23:59, which with a start of 00:00 covers the whole
        // day.
        assertEquals(1, settings.getIntervalMinute());
        assertEquals(23, settings.getEndHour());
        assertEquals(59, settings.getEndMinute());
        settings.setIntervalMinute(5);

        // A second SettingsTable reads the 5 that was written, so opening again does not rewrite
        // the defaults, and the table still has one row.
        assertEquals(5, new SettingsTable(app).getIntervalMinute());
        SQLiteDatabase db = app.openOrCreateDatabase("tr.db", 0, null);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "settings"));
        db.close();
    }

    @Test
    public void olderTableGainsTheTimeColumnsWithDefaults() {
        // Builds the older layout by hand before any SettingsTable opens it: a dbClassList table
        // with one SettingsTable row, and a settings table holding only interval_minute, set to
        // 10, at version 1.
        SQLiteDatabase db = app.openOrCreateDatabase("tr.db", 0, null);
        db.execSQL("create table dbClassList(SettingsTable integer)");
        db.execSQL("insert into dbClassList values (1)");
        db.execSQL("create table settings(interval_minute integer)");
        db.execSQL("insert into settings values (10)");
        db.setVersion(1);
        db.close();

        // Opening it upgrades the table: the interval stays 10, and the new columns read as start
        // 00:00 and end 23:59.
        SettingsTable settings = new SettingsTable(app);
        assertEquals(10, settings.getIntervalMinute());
        assertEquals(0, settings.getStartHour());
        assertEquals(0, settings.getStartMinute());
        assertEquals(23, settings.getEndHour());
        assertEquals(59, settings.getEndMinute());
    }

    @Test
    public void unknownTimerStateReadsOff() {
        SettingsPrefs prefs = new SettingsPrefs();
        prefs.setTimerState(app, TimerMode.ON);
        assertEquals(TimerMode.ON, prefs.getTimerState(app));
        // The unrecognised name is written straight into the preference, bypassing setTimerState.
        app.getSharedPreferences("settings", 0).edit().putString("timer_state", "PAUSED").apply();
        assertEquals(TimerMode.OFF, prefs.getTimerState(app));
    }
}
