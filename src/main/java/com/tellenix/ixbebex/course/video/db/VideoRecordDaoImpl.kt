/*
 * Stores play records in a SQLite table keyed by chapter id and video id. Each row holds the
 * record serialized as JSON, its update time and a sync flag kept as the text 'true' or 'false'.
 * Every statement, reads and writes alike, goes through query, which runs raw SQL built with
 * values quoted by sqlString and turns errors into null. Single-record reads return the row with
 * the highest UpdateTime.
 */
package com.tellenix.ixbebex.course.video.db

import android.content.Context
import android.database.Cursor
import com.tellenix.util.LogUtil
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean

internal class VideoRecordDaoImpl(
        context: Context //如果从activity拿到此context,需要使用applicationContext防止对activity的引用，引用activity会导致activity泄露
) : VideoPlayInfoTable(), VideoRecordDao {
    /**
     * Only the application context is kept, so an Activity passed in is not retained.
     */
    private val appContext = context.applicationContext

    override val latest: VideoPlayInfoBean?
        get() = query(
                "select VideoInfoBean from VideoPlayInfo order by UpdateTime desc limit 1 ") { cursor ->
            cursor.getString(cursor.getColumnIndex("VideoInfoBean")).run { VideoPlayInfoBean.objectFromData(this) }
        }

    override fun getByVideoId(videoId: String): VideoPlayInfoBean? {
        return query(
                "select VideoInfoBean from VideoPlayInfo where VideoId = ${sqlString(videoId)} order by UpdateTime desc limit 1 ") { cursor ->
            cursor.getString(cursor.getColumnIndex("VideoInfoBean")).run { VideoPlayInfoBean.objectFromData(this) }
        }
    }

    /**
     * sqlString stores a null chapter id as the text 'null', so both forms are excluded and such
     * rows are never uploaded; no rows or a query error give an empty list.
     */
    override val unsynced: List<VideoPlayInfoBean>
        get() = query(
                "select VideoInfoBean from VideoPlayInfo where HasSync2Server = 'false' and ChapterId is not null and ChapterId !='null'") { cursor ->
            ArrayList<VideoPlayInfoBean>(cursor.count).apply {
                // query has already moved the cursor to row 0; the loop seeks each position from
                // 0, so the first row is still read.
                for (i in 0 until cursor.count) {
                    cursor.moveToPosition(i)
                    val str = cursor.getString(cursor.getColumnIndex("VideoInfoBean"))
                    add(VideoPlayInfoBean.objectFromData(str))
                }
            }
        }?: emptyList()

    /**
     * Updates every row that has a listed video id, whatever its chapter.
     */
    override fun markSynced(vararg videoIds: String) {
        query<Unit>(
            "update VideoPlayInfo set HasSync2Server = 'true' where VideoId in (" +
            "${videoIds.joinToString(",") { sqlString(it) }})"
        )
    }

    /**
     * Empties the store by dropping the table and recreating it with the same schema, synchronized
     * on this instance so two clears on it cannot interleave.
     */
    @Synchronized
    override fun clear() {
        query<Unit>(
            "DROP TABLE IF EXISTS VideoPlayInfo"
        )

        query<Unit>(
            "CREATE TABLE IF NOT EXISTS VideoPlayInfo ( UpdateTime LONG , ChapterId VARCHAR , VideoId VARCHAR , HasSync2Server Boolean ,VideoInfoBean VARCHAR  , PRIMARY KEY ( ChapterId , VideoId )  ) "
        )
    }

    /**
     * insert or replace overwrites any row with the same chapter and video id; rows saved here
     * start unsynced, so the next upload picks them up.
     */
    override fun save(record: VideoPlayInfoBean) {
        query<Unit>(
            "insert or replace into VideoPlayInfo (VideoId,ChapterId,VideoInfoBean,UpdateTime,HasSync2Server) VALUES (" +
                    "${sqlString(record.videoId)},${sqlString(record.chapterId)},${sqlString(record.toJson())},${record.updateTime},'false')"
        )

    }

    /**
     * Writes all records in one multi-row insert, flagged synced, so unsynced skips them.
     */
    override fun saveAll(records: List<VideoPlayInfoBean>) {
        query<Unit>(
            buildString {
                append("insert or replace into VideoPlayInfo (VideoId,ChapterId,VideoInfoBean,UpdateTime,HasSync2Server) VALUES ")
                records.joinTo(this, ",") { videoPlayInfo: VideoPlayInfoBean ->
                    "(${sqlString(videoPlayInfo.videoId)},${sqlString(videoPlayInfo.chapterId)},${sqlString(videoPlayInfo.toJson())},${videoPlayInfo.updateTime},'true')"
                }
            }
        )
    }

    /**
     * 获取指定的若干个章节id指定的章节中，最近一次修改的一条记录。
     */
    override fun getByChapterIds(vararg chapterIds: String): VideoPlayInfoBean? {
        return query(
            "select VideoInfoBean from VideoPlayInfo where ChapterId in (" +
                    "${chapterIds.joinToString(",") { sqlString(it) }}) order by UpdateTime desc limit 1 ") { cursor ->
            cursor.getString(cursor.getColumnIndex("VideoInfoBean")).run { VideoPlayInfoBean.objectFromData(this) }
        }
    }

    /**
     * Quotes a value as an SQL string literal, doubling single quotes; null becomes 'null'.
     */
    private fun sqlString(value: Any?): String = "'" + value.toString().replace("'", "''") + "'"

    /**
     * Runs the statement; the action is applied only when the cursor has a first row.
     * Errors are logged and give null, the cursor is always closed.
     */
    private fun <T> query(sql: String, action: ((Cursor) -> T)? = null): T? {
        if (DEBUG) {
            LogUtil.logMessage(TAG, sql)
        }
        var cursor: Cursor? = null
        return try {
            cursor = VideoDbOpenHelper.getInstance(appContext).readableDatabase.rawQuery(sql, null)
            // Only the cursor's first row is given to action; with no action the result is null.
            if (cursor.moveToNext() && action != null) action(cursor) else null
        } catch (e: Exception) {
            LogUtil.logException(TAG, e)
            null
        } finally {
            cursor?.close()
        }
    }


    companion object {
        private const val TAG = "VideoRecordDao"
        private const val DEBUG = true
    }
}

/**
 * 视频播放记录的DAO，只保留传入context的applicationContext
 */
internal fun createVideoRecordDao(context: Context): VideoRecordDao = VideoRecordDaoImpl(context)
