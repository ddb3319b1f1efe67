/*
 * Opens a SQLite database that holds download records (downloadinfo) and per-video play info
 * (VideoPlayInfo), and hands out one shared helper through getInstance. The database name is built
 * from the current product type when the helper is first created. clearInstance drops the cached
 * reference, so the next getInstance call builds a fresh helper under whatever product type is
 * current then. First creation and every version upgrade run the same routine, which drops and
 * recreates both tables, so an upgrade discards any stored rows.
 */
package com.tellenix.ixbebex.course.video.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.tellenix.global.AppProductManager;

public class VideoDbOpenHelper extends SQLiteOpenHelper {
    private static volatile VideoDbOpenHelper instance;
    private static final String TAG = "VideoDbOpenHelper";
    public static final String DB_NAME = "VideoDB";
    /**
     * Passed to the SQLiteOpenHelper constructor; raising it makes the framework call onUpgrade on
     * an existing database.
     */
    private static final int DATABASE_VERSION = 26;
    private static final int SCHEMA_VERSION = 26;

    private VideoDbOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, databaseName, factory, version);
    }

    public static VideoDbOpenHelper getInstance(@NonNull final Context context) {
        util.Preconditions.checkNotNull(context);
        // Double-checked locking on the volatile field: the second check inside the lock stops two
        // threads that both saw null from each building a helper.
        if (instance == null) {
            synchronized (VideoDbOpenHelper.class) {
                if (instance == null) {
                    // For example, a product type of A yields the database name "A_VideoDB", so
                    // each product gets its own file.
                    String dbName = AppProductManager.getCurrentProduct().getProductType() + "_" + DB_NAME;
                    // The application context is kept rather than the caller's context, so the
                    // long-lived singleton does not hold a reference to a short-lived component.
                    instance = new VideoDbOpenHelper(context.getApplicationContext(), dbName, null, DATABASE_VERSION);
                }
            }
        }
        return instance;
    }

    private void createTables(SQLiteDatabase sqLiteDatabase) {
        // The table is dropped before being created, so every call starts from an empty
        // downloadinfo table with the current columns.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS downloadinfo");
        //如果没有downloadinfo表则创建下载信息表
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS downloadinfo" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "videoId VARCHAR, title VARCHAR, progress INTEGER, progressText VARCHAR, " +
                "status INTEGER, createTime DATETIME, definition INTEGER "
                + ",FileSize LONG DEFAULT 0 "
                + ", UpdateTime LONG DEFAULT 0 "
                + ", ImageUrl VARCHAR   "
                + ", Duration LONG  "
                + ", chapterId VARCHAR   "
                + ", chapterName VARCHAR   "
                + ", classId VARCHAR   "
                + ", className VARCHAR   "
                + ")");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS VideoPlayInfo");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS VideoPlayInfo" +
                " ( UpdateTime LONG "
                + ", ChapterId VARCHAR "
                + ", VideoId VARCHAR "
                + ", HasSync2Server Boolean "
                + ",VideoInfoBean VARCHAR "
                + " " +
                ", PRIMARY KEY ( ChapterId , VideoId ) "
                + " ) ");
    }

    /**
     * Only resets the cached reference; the next getInstance call builds a new helper.
     */
    public static void clearInstance() {
        instance = null;
    }

    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        // oldVersion is not consulted, so any version bump rebuilds both tables from scratch.
        createTables(sqLiteDatabase);
    }
}
