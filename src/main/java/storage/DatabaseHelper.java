/*
 * Wraps an SQLite database file named tr.db behind a lazily created shared helper, which table
 * classes use to create tables, add integer columns and read or write single values. A bookkeeping
 * table, dbClassList, holds one row with an integer flag column per table class, named by that
 * class's simple name. onCreate makes this table and inserts the row with every flag at 0. Row
 * writes run inside transactions, and updates carry no where clause, so they change every row of a
 * table.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Created on the first getInstance call and kept for the life of the process; the Context from
     * that first call is the one passed to the open helper, and later Contexts are ignored.
     */
    private static DatabaseHelper instance;
    /**
     * One column per class that may be flagged; isClassInitialized selects a column by class
     * simple name, so a table class needs a matching entry here.
     */
    private static final String[] columnDefinitions = {SettingsTable.class.getSimpleName() + " integer"};

    private DatabaseHelper(Context context) {
        super(context, "tr.db", null, 1);
    }

    static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    private void insertClassRow(SQLiteDatabase sqLiteDatabase) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(SettingsTable.class.getSimpleName(), 0);
        sqLiteDatabase.insert("dbClassList", null, contentValues);
    }

    private boolean columnExists(String column, String table) {
        // Selecting all columns is only a way to read the table's column names; no rows are
        // needed, and the names stay in the array after the cursor closes.
        Cursor cursor = getWritableDatabase().rawQuery("select * from " + table + ";", null);
        String[] columnNames = cursor.getColumnNames();
        cursor.close();
        boolean exists = false;
        for (String columnName : columnNames) {
            if (columnName.equals(column)) {
                exists = true;
            }
        }
        return exists;
    }

    void createTable(String table, String[] columns) {
        getWritableDatabase().execSQL("create table if not exists " + table + "(" + TextUtils.join(",", columns) + ")");
    }

    void insertRow(String table, ContentValues contentValues) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            writableDatabase.insert(table, null, contentValues);
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    int queryInt(String table, String column) {
        Cursor cursor = getReadableDatabase().rawQuery("select " + column + " from " + table + ";", null);
        // Reads the first row only, so the table must already hold a row, as the single-row tables
        // here do once their defaults are inserted.
        cursor.moveToFirst();
        int value = cursor.getInt(cursor.getColumnIndex(column));
        cursor.close();
        return value;
    }

    void markClassInitialized(Class cls) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(cls.getSimpleName(), 1);
        // With no where clause the flag is set on every row of dbClassList, which holds the one
        // row inserted by onCreate.
        updateRow("dbClassList", contentValues);
    }

    boolean isClassInitialized(Class cls) {
        Cursor cursor = getReadableDatabase().rawQuery("select " + cls.getSimpleName() + " from dbClassList;", null);
        cursor.moveToFirst();
        // Index 0 is the only selected column; 1 means initialized, and the 0 written by onCreate
        // means not yet.
        int value = cursor.getInt(0);
        cursor.close();
        return value == 1;
    }

    void updateRow(String table, ContentValues contentValues) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            // A null where clause and null arguments mean every row gets the new values.
            writableDatabase.update(table, contentValues, null, null);
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table if not exists dbClassList(" + TextUtils.join(",", columnDefinitions) + ")");
        // Runs only when the database file is first created; the row inserted here starts every
        // flag at 0.
        insertClassRow(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.e("test", "db onUpgrade");
    }

    void addIntColumn(String column, String table, int defaultValue) {
        // The check comes first, so repeated calls leave an existing column and its stored values
        // alone.
        if (!columnExists(column, table)) {
            getWritableDatabase().execSQL("alter table " + table + " add column " + column + " integer;");
            // SQLite leaves an added column null in existing rows, so the default is written into
            // every row; for example, adding end_hour with 23 makes the row read 23 at once.
            getWritableDatabase().execSQL("update " + table + " set " + column + "=" + defaultValue + ";");
        }
    }
}
