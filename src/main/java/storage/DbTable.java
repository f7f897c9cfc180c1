/*
 * Base for classes that own one table: constructing one creates its table if missing, then inserts
 * defaults once, tracked by a dbClassList flag keyed by the subclass's simple name.
 */
package storage;

import android.content.Context;

public abstract class DbTable {
    protected Context context;

    DbTable(Context context) {
        this.context = context;
        // Runs from the base constructor before subclass fields are set, so overrides used here
        // must not read those fields.
        createTable();
        if (!getDatabase().isClassInitialized(getClass())) {
            insertDefaults();
            getDatabase().markClassInitialized(getClass());
        }
    }

    private void createTable() {
        DatabaseHelper.getInstance(this.context).createTable(getTableName(), getColumns());
    }

    abstract String[] getColumns();

    protected DatabaseHelper getDatabase() {
        return DatabaseHelper.getInstance(this.context);
    }

    abstract String getTableName();

    abstract void insertDefaults();
}
