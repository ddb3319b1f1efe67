/*
 * Wraps an SQLiteOpenHelper with query, existence, insert, replace, update and delete helpers.
 * Each reader opens a Cursor, maps rows through a RowMapper and closes the cursor in a finally
 * block. Apart from existsRaw, read helpers log exceptions and return an empty list or null
 * instead of throwing. Inserts and replaces go through execute, which holds either the supplied
 * Lock or the helper's monitor around the write. The id-based helpers read the idColumn field, so
 * setIdColumn or the two-argument String constructor must set it first.
 */
package com.tellenix.ixbebex.course.video.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

class SQLiteTemplate {
    private static String TAG = "SQLiteTemplate";

    /**
     * Column name used by deleteById, existsById and update2; it holds no real column until
     * setIdColumn or the idColumn constructor sets it.
     */
    protected String idColumn = "";

    /**
     * When this is null, execute serialises writes on the dbHelper monitor instead; the lock
     * guards only execute, not delete2 or update2.
     */
    private Lock lock = null;

    public interface RowMapper<T> {
        /**
         * index is the cursor position for list queries but the row count for the single-row
         * queries, so its meaning depends on the caller.
         */
        T map(final Cursor cursor, int index);
    }

    public interface WriteAction {
        /**
         * Returns a count or row id that execute passes back; execute gives 0 instead when the
         * action throws.
         */
        long run(SQLiteDatabase db);
    }

    private final SQLiteOpenHelper dbHelper;

    public SQLiteTemplate(@NonNull SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Static form of queryList that runs against a database the caller already holds and leaves
     * that database open.
     */
    public static <T> List<T> queryListOn(final SQLiteDatabase database,
                                          final SQLiteTemplate.RowMapper<T> rowMapper, final String table, final String[] columns,
                                          final String where, final String[] selectionArgs, final String groupBy,
                                          final String having, final String orderBy, final String limit) {
        final List<T> dataList = new ArrayList<T>();
        Cursor cursor = null;
        try {
            cursor = database.query(table, columns, where, selectionArgs,
                    groupBy, having, orderBy, limit);
            // Starting before the first row, moveToNext visits each row once; an empty result
            // leaves the list empty.
            while (cursor.moveToNext()) {
                dataList.add(rowMapper.map(cursor, cursor.getPosition()));
            }
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return dataList;
    }

    public int delete2(final String table, String idColumn, final String idValue) {
        // Runs outside execute, so it takes neither the lock nor the helper monitor; it returns
        // the number of rows removed, 0 when none match.
        return getDatabase(true).delete(table, idColumn + "=?",
                new String[]{idValue});
    }

    public int deleteById(final String table, final String idValue) {
        return delete2(table, idColumn, idValue);
    }

    public SQLiteDatabase getDatabase(boolean writeable) {
        if (writeable) {
            return dbHelper.getWritableDatabase();
        }
        return dbHelper.getReadableDatabase();
    }

    public long insert(@NonNull final String table, @Nullable final String nullColumnHack,
                       @NonNull final ContentValues values) {
        // SQLiteDatabase.insert gives the new row id or -1 on failure, and execute turns a thrown
        // exception into 0.
        return execute(new WriteAction() {
            public long run(SQLiteDatabase db) {
                return db.insert(table, nullColumnHack, values);
            }
        });
    }

    public boolean exists(String table, String idColumn, String idValue) {
        // The table and column names are joined into the SQL text; only the id value is bound as a
        // parameter.
        return existsRaw("SELECT COUNT(*) FROM " + table + " WHERE " + idColumn
                + " =?", new String[]{idValue});
    }

    public boolean existsById(String table, String idValue) {
        return exists(table, idColumn, idValue);
    }

    public boolean existsRaw(final String sql, final String[] selectionArgs) {
        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = getDatabase(false).rawQuery(sql, selectionArgs);
            // COUNT(*) yields one row, so the result is whether that count is above zero; unlike
            // the other readers, exceptions here reach the caller.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0) > 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return result;
    }

    public <T> List<T> rawQueryList(final SQLiteTemplate.RowMapper<T> rowMapper, final String sql,
                                    final String[] selectionArgs) {
        final List<T> dataList = new ArrayList<T>();
        Cursor cursor = null;
        try {
            cursor = getDatabase(false).rawQuery(sql, selectionArgs);
            while (cursor.moveToNext()) {
                dataList.add(rowMapper.map(cursor, cursor.getPosition()));
            }
        } catch (Exception e) {
            // Errors are logged through Timber rather than LogUtil, and an empty or partial list
            // is returned.
            timber.log.Timber.tag(TAG).e(e, "查询本地用户答案列表异常忽略即可");
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return dataList;
    }

    public <T> List<T> queryList(final SQLiteTemplate.RowMapper<T> rowMapper,
                                 final String table, final String[] columns, final String where,
                                 final String[] selectionArgs, final String groupBy,
                                 final String having, final String orderBy, final String limit) {
        final List<T> dataList = new ArrayList<T>();
        Cursor cursor = null;
        try {
            cursor = getDatabase(false).query(table, columns, where, selectionArgs,
                    groupBy, having, orderBy, limit);
            while (cursor.moveToNext()) {
                dataList.add(rowMapper.map(cursor, cursor.getPosition()));
            }
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return dataList;
    }

    public <T> T rawQueryFirst(SQLiteTemplate.RowMapper<T> rowMapper, final String sql) {
        T result = null;
        Cursor cursor = null;
        try {
            // No selection arguments are passed, so any values must already be in the SQL string.
            cursor = getDatabase(false).rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                // Only the first row is mapped, and the mapper gets the row count as its index,
                // for example 3 for a three-row result.
                result = rowMapper.map(cursor, cursor.getCount());
            }
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return result;
    }

    public <T> T queryFirst(SQLiteTemplate.RowMapper<T> rowMapper, final String table,
                            final String[] columns, final String where, final String[] selectionArgs,
                            final String groupBy, final String having, final String orderBy,
                            final String limit) {
        T result = null;
        Cursor cursor = null;
        try {
            cursor = getDatabase(false).query(table, columns, where, selectionArgs,
                    groupBy, having, orderBy, limit);
            if (cursor.moveToFirst()) {
                result = rowMapper.map(cursor, cursor.getCount());
            }
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return result;
    }


    public long replace(@NonNull final String table, @Nullable final String nullColumnHack,
                        @NonNull final ContentValues initialValues) {
        return execute(new WriteAction() {
            public long run(SQLiteDatabase db) {
                return db.replace(table, nullColumnHack, initialValues);
            }
        });
    }

    public void setIdColumn(String idColumn) {
        this.idColumn = idColumn;
    }

    /**
     * 检查表是否存在
     *
     * @param table 表名
     * @return 存在标识
     */
    public boolean tableExists(String table) {
        // A null name returns false before any query runs; other names are trimmed, so " videos "
        // matches a table named videos.
        if (table == null)
            return false;
        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = getDatabase(false).rawQuery(
                    "select count(*) as c from sqlite_master where type ='table' and name =?",
                    new String[]{table.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            LogUtil.logExceptionWithClass(SQLiteTemplate.class, e);
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return result;
    }

    public int update2(String table, final String idValue, final ContentValues values) {
        // Matches on the idColumn field, unlike delete2, and returns the number of rows changed
        // without taking the lock.
        return getDatabase(true).update(table, values,
                idColumn + "=?", new String[]{idValue});
    }

    public SQLiteTemplate(@NonNull SQLiteOpenHelper dbHelper, Lock lock) {
        this(dbHelper);
        this.lock = lock;
    }

    public SQLiteTemplate(SQLiteOpenHelper dbHelper, String idColumn) {
        this(dbHelper);
        setIdColumn(idColumn);
    }

    public long execute(@NonNull final WriteAction action) {
        long result = 0;
        // With a lock, writes from all templates sharing it are serialised; without one, only
        // callers on the same dbHelper object wait for each other.
        if (lock != null) {
            lock.lock();
            try {
                result = action.run(getDatabase(true));
            } catch (Exception e) {
                LogUtil.logException(TAG, e);
            } finally {
                lock.unlock();
            }
        } else {
            synchronized (dbHelper) {
                try {
                    result = action.run(getDatabase(true));
                } catch (Exception e) {
                    LogUtil.logException(TAG, e);
                }
            }
        }
        return result;
    }

}
