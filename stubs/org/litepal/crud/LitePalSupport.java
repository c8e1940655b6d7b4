/**
 * Stand-in for LitePal's LitePalSupport (library not served here): a small ORM on Android's SQLite.
 * Database "litepal.db"; one table per model class, named by its lower-case simple class name, with
 * "id INTEGER PRIMARY KEY AUTOINCREMENT" and a column per non-static field (named as the field).
 * save() inserts a row and sets the model's long/int "id" field, or keeps the id here.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {
    private long baseObjId;

    public boolean save() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        String table = getClass().getSimpleName().toLowerCase();
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : fields) {
                Class<?> t = f.getType();
                if (f.getName().equals("id")) {
                    idField = f;
                    continue;
                }
                Object v = f.get(this);
                String type;
                if (t == String.class) {
                    type = "TEXT";
                    values.put(f.getName(), (String) v);
                } else if (t == double.class || t == float.class) {
                    type = "REAL";
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (t == boolean.class) {
                    type = "INTEGER";
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (t == long.class || t == int.class) {
                    type = "INTEGER";
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    continue;
                }
                columns.append(", ").append(f.getName()).append(' ').append(type);
            }
            SQLiteDatabase db = LitePal.getContext().openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
                baseObjId = db.insert(table, null, values);
            } finally {
                db.close();
            }
            if (baseObjId == -1) {
                return false;
            }
            if (idField != null && idField.getType() == long.class) {
                idField.setLong(this, baseObjId);
            } else if (idField != null && idField.getType() == int.class) {
                idField.setInt(this, (int) baseObjId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
