/*
 * Keeps a schedule in a one-row table named settings: an interval in minutes and start and end
 * times as hour and minute. Construction first runs the base setup, which the first time inserts
 * defaults of 1 minute and 00:00 to 23:59. It then adds any of the four time columns the table
 * lacks. Getters read the first row, and setters update every row, which with one row means that
 * row.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;

public class SettingsTable extends DbTable {
    public SettingsTable(Context context) {
        super(context);
        // Needed because create table if not exists leaves an existing table's columns as they
        // are; interval_minute is not checked here.
        addMissingColumns();
    }

    @Override
    public String[] getColumns() {
        // Called during the base constructor; it builds only literals, so it needs no state of
        // this class.
        return new String[]{"interval_minute integer", "start_hour integer", "start_minute integer", "end_hour integer", "end_minute integer"};
    }

    @Override
    public String getTableName() {
        return "settings";
    }

    @Override
    void insertDefaults() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("interval_minute", 1);
        contentValues.put("start_hour", 0);
        contentValues.put("start_minute", 0);
        contentValues.put("end_hour", 23);
        contentValues.put("end_minute", 59);
        // Inserted only while the SettingsTable flag in dbClassList is not yet 1, so the table
        // ends up with a single row.
        getDatabase().insertRow(getTableName(), contentValues);
    }

    public void addMissingColumns() {
        // These defaults match insertDefaults, so a row gains the same values whichever path
        // supplies them.
        getDatabase().addIntColumn("start_hour", getTableName(), 0);
        getDatabase().addIntColumn("start_minute", getTableName(), 0);
        getDatabase().addIntColumn("end_hour", getTableName(), 23);
        getDatabase().addIntColumn("end_minute", getTableName(), 59);
    }

    public int getEndHour() {
        return getDatabase().queryInt(getTableName(), "end_hour");
    }

    public int getEndMinute() {
        return getDatabase().queryInt(getTableName(), "end_minute");
    }

    public int getIntervalMinute() {
        return getDatabase().queryInt(getTableName(), "interval_minute");
    }

    public int getStartHour() {
        return getDatabase().queryInt(getTableName(), "start_hour");
    }

    public int getStartMinute() {
        return getDatabase().queryInt(getTableName(), "start_minute");
    }

    public void setEndMinute(int endMinute) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("end_minute", endMinute);
        // No range check is made; the value is stored as given.
        getDatabase().updateRow(getTableName(), contentValues);
    }

    public void setEndHour(int endHour) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("end_hour", endHour);
        getDatabase().updateRow(getTableName(), contentValues);
    }

    public void setIntervalMinute(int interval) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("interval_minute", interval);
        getDatabase().updateRow(getTableName(), contentValues);
    }

    public void setStartHour(int startHour) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("start_hour", startHour);
        getDatabase().updateRow(getTableName(), contentValues);
    }

    public void setStartMinute(int startMinute) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("start_minute", startMinute);
        getDatabase().updateRow(getTableName(), contentValues);
    }
}
