/*
 * Stand-in for LitePal (org.litepal.android:core), whose registry artifact is not used here: a small working ORM
 * over Android's SQLite with only the calls this app makes (initialize, where(...).find, deleteAll, count, and
 * save/saveOrUpdate on org.litepal.crud.LitePalSupport). A model's table is made from its fields on first use.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    /**
     * The database name is fixed here, whereas LitePal itself takes it from the dbname in its
     * litepal.xml configuration.
     */
    static final String DB_NAME = "litepal.db";
    static final String ID_COLUMN = "id";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tablesReady = new HashSet<>();

    /** Keeps the application context; the database is opened on first use. */
    public static void initialize(Context ctx) {
        synchronized (LitePal.class) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** A query whose first argument is the WHERE clause with '?' placeholders, the rest its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = tableFor(modelClass);
        if (conditions == null || conditions.length == 0) {
            return db.delete(tableName(modelClass), null, null);
        }
        return db.delete(tableName(modelClass), conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static synchronized int count(Class<?> modelClass) {
        SQLiteDatabase db = tableFor(modelClass);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + tableName(modelClass), null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    static synchronized <T> List<T> find(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase db = tableFor(modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        List<T> result = new ArrayList<>();
        List<Field> fields = columnFields(modelClass);
        try (Cursor c = db.query(tableName(modelClass), null, where, args, null, null, ID_COLUMN)) {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T row = ctor.newInstance();
                for (Field f : fields) {
                    int index = c.getColumnIndex(columnName(f));
                    if (index >= 0 && !c.isNull(index)) {
                        readColumn(c, index, f, row);
                    }
                }
                if (row instanceof org.litepal.crud.LitePalSupport) {
                    ((org.litepal.crud.LitePalSupport) row).assignBaseObjId(c.getLong(c.getColumnIndexOrThrow(ID_COLUMN)));
                }
                result.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    /** The open database with the model's table in place (made, or widened by new columns). */
    public static synchronized SQLiteDatabase tableFor(Class<?> modelClass) {
        if (database == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        if (!tablesReady.contains(modelClass)) {
            String table = tableName(modelClass);
            Set<String> existing = new HashSet<>();
            try (Cursor c = database.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
                }
            }
            if (existing.isEmpty()) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                        .append(" (").append(ID_COLUMN).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : columnFields(modelClass)) {
                    sql.append(", ").append(columnName(f)).append(' ').append(sqlType(f.getType()));
                }
                database.execSQL(sql.append(')').toString());
            } else {
                for (Field f : columnFields(modelClass)) {
                    if (!existing.contains(columnName(f))) {
                        database.execSQL("ALTER TABLE " + table + " ADD COLUMN " + columnName(f) + ' ' + sqlType(f.getType()));
                    }
                }
            }
            tablesReady.add(modelClass);
        }
        return database;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    static String columnName(Field f) {
        return f.getName().toLowerCase();
    }

    /** The fields stored as columns: every non-static, non-transient field of the model and its superclasses. */
    public static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != Object.class && k != org.litepal.crud.LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null
                        || ID_COLUMN.equals(columnName(f))) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == java.util.Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    public static void putColumn(ContentValues values, Field f, Object row) throws IllegalAccessException {
        Object v = f.get(row);
        String name = columnName(f);
        if (v == null) {
            values.putNull(name);
        } else if (v instanceof Boolean) {
            values.put(name, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof java.util.Date) {
            values.put(name, ((java.util.Date) v).getTime());
        } else if (v instanceof Float || v instanceof Double) {
            values.put(name, ((Number) v).doubleValue());
        } else if (v instanceof Number) {
            values.put(name, ((Number) v).longValue());
        } else {
            values.put(name, v.toString());
        }
    }

    private static void readColumn(Cursor c, int index, Field f, Object row) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) {
            f.set(row, c.getInt(index));
        } else if (t == long.class || t == Long.class) {
            f.set(row, c.getLong(index));
        } else if (t == short.class || t == Short.class) {
            f.set(row, c.getShort(index));
        } else if (t == byte.class || t == Byte.class) {
            f.set(row, (byte) c.getInt(index));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(row, c.getInt(index) != 0);
        } else if (t == float.class || t == Float.class) {
            f.set(row, c.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            f.set(row, c.getDouble(index));
        } else if (t == java.util.Date.class) {
            f.set(row, new java.util.Date(c.getLong(index)));
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(index);
            if (!s.isEmpty()) f.set(row, s.charAt(0));
        } else {
            f.set(row, c.getString(index));
        }
    }
}
