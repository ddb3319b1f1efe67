/*
 * Process-wide SQLiteOpenHelper for the video database, whose file name is prefixed with the app's
 * product type. Both creation and every version upgrade drop and rebuild the downloadinfo and
 * VideoPlayInfo tables, so an upgrade discards stored rows. resetDbName clears the cached helper,
 * so the next getInstance opens a database under the current product type.
 */
package com.tellenix.video.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.tellenix.global.AppConfig;

import util.Preconditions;

public class VideoDbOpenHelper extends SQLiteOpenHelper {

    public static final String DATABSE_NAME = "VideoDB";
    private static final String LOG_TAG = "VideoDbOpenHelper";

    /**
     * Raising this number makes onUpgrade run, which wipes both tables.
     */
    private static final int DB_VERSION_3670 = 26;
    private static final int VIDEO_VERSION = DB_VERSION_3670;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built helper to
     * other threads.
     */
    private static volatile VideoDbOpenHelper sqLiteOpenHelper;

    private VideoDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static VideoDbOpenHelper getInstance(@NonNull Context context) {

        Preconditions.checkNotNull(context);

        if (sqLiteOpenHelper == null) {
            synchronized (VideoDbOpenHelper.class) {
                if (sqLiteOpenHelper == null) {
                    // When getProductType returns A, the database file is named A_VideoDB.
                    String dbName = AppConfig.getInstance().getProductType() + "_" + DATABSE_NAME;
                    sqLiteOpenHelper = new VideoDbOpenHelper(context.getApplicationContext(), dbName, null,
                            VIDEO_VERSION);
                }
            }
        }
        return sqLiteOpenHelper;
    }

    /**
     * 删除并重新创建相关的表
     */
    private void recreateTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS downloadinfo");
        // createTime and definition are never set by VideoDBManager's ContentValues, so they stay
        // NULL in rows written there.
        db.execSQL("CREATE TABLE IF NOT EXISTS downloadinfo(id INTEGER PRIMARY KEY AUTOINCREMENT, videoId VARCHAR, title VARCHAR, progress INTEGER, progressText VARCHAR, status INTEGER, createTime DATETIME, definition INTEGER ,FileSize LONG DEFAULT 0 , UpdateTime LONG DEFAULT 0 , ImageUrl VARCHAR   , Duration LONG  , chapterId VARCHAR   , chapterName VARCHAR   , classId VARCHAR   , className VARCHAR   )");

        //VideoPlayInfo
        db.execSQL("DROP TABLE IF EXISTS VideoPlayInfo");
        // The composite key (ChapterId, VideoId) allows one row per chapter and video pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS VideoPlayInfo ( UpdateTime LONG , ChapterId VARCHAR , VideoId VARCHAR , HasSync2Server Boolean ,VideoInfoBean VARCHAR  , PRIMARY KEY ( ChapterId , VideoId )  ) ");
    }

    /**
     * 重置数据库名字
     */
    public static void resetDbName() {
        // Only the cached reference is dropped; the next getInstance builds a new helper with the
        // name computed at that time.
        sqLiteOpenHelper = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        recreateTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old and new versions are ignored; every upgrade rebuilds the tables from scratch.
        recreateTables(db);
    }

}
