/*
 * Stand-in for LitePal's model base class org.litepal.crud.LitePalSupport (org.litepal.android:core): a row that
 * saves itself into its class's table; only save() and saveOrUpdate(conditions), which this app calls.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.List;

public class LitePalSupport {
    private transient long baseObjId;

    /** The row id once saved or found, else 0. */
    protected long getBaseObjId() {
        return baseObjId;
    }

    /** Set by LitePal when a row is read back from its table. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this row, or updates it when it was saved or found before. */
    public boolean save() {
        synchronized (LitePal.class) {
            SQLiteDatabase db = LitePal.tableFor(getClass());
            ContentValues values = values();
            if (baseObjId > 0) {
                return db.update(LitePal.tableName(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(LitePal.tableName(getClass()), null, values);
            if (id > 0) {
                baseObjId = id;
            }
            return id > 0;
        }
    }

    /** Updates every row matching the conditions (WHERE clause, then its arguments) with this row's values, or inserts it when none match. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        synchronized (LitePal.class) {
            List<?> found = LitePal.where(conditions).find(getClass());
            if (found.isEmpty()) {
                return save();
            }
            boolean ok = true;
            for (Object row : found) {
                baseObjId = ((LitePalSupport) row).baseObjId;
                ok &= save();
            }
            return ok;
        }
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columnFields(getClass())) {
                LitePal.putColumn(values, f, this);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
