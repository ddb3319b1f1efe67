/*
 * Stores video playback progress in the VideoPlayInfo table, one row per chapter and video pair,
 * holding the record as JSON text with its update time and a sync flag. Each method builds a SQL
 * string with single quotes doubled and passes it to execute. execute runs the string on the
 * database from VideoDbOpenHelper and maps the first cursor row when a mapper is given. Saving a
 * record marks it unsynced, queryUnSyncedRecords reads rows still flagged 'false', and
 * updateSynced or saveSyncedRecords set the flag to 'true'.
 */
package com.tellenix.video.db

import android.content.Context
import android.database.Cursor
import com.tellenix.util.LogUtils
import com.tellenix.video.model.VideoPlayInfoBean

internal class VideoRecordDaoImpl(context: Context) : Table_VideoPlayInfo(), VideoRecordDao {

    companion object {
        private const val LOG_TAG = "VideoRecordDao"
        /**
         * While true, every SQL statement, including the record JSON it carries, is written to the
         * debug log.
         */
        private const val DEBUG = true
    }

    private val context: Context = context.applicationContext

    @Synchronized
    override fun clear() {
        // Dropping first discards all rows; the recreated table keys on (ChapterId, VideoId),
        // which saveRecord's insert or replace relies on to overwrite.
        execute<Any>("DROP TABLE IF EXISTS VideoPlayInfo")
        execute<Any>("CREATE TABLE IF NOT EXISTS VideoPlayInfo ( UpdateTime LONG , ChapterId VARCHAR , VideoId VARCHAR , HasSync2Server Boolean ,VideoInfoBean VARCHAR  , PRIMARY KEY ( ChapterId , VideoId )  ) ")
    }

    override fun getLastRecord(): VideoPlayInfoBean? {

        return execute("select VideoInfoBean from VideoPlayInfo order by UpdateTime desc limit 1 ") { cursor ->
            // 默认查询时的排序，会把更新时间最大的排序成第一条记录
            VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    override fun queryLastRecord(vararg chapterIds: String): VideoPlayInfoBean? {
        // Each id is escaped and quoted, so ids a and b give ChapterId in ('a','b'); the newest
        // row across them is returned.
        val sql = "select VideoInfoBean from VideoPlayInfo " +
                "where ChapterId in (${chapterIds.joinToString(",") { "'${sqlEscape(it)}'" }}) " +
                "order by UpdateTime desc limit 1 "

        return execute(sql) { cursor ->
            // 默认查询时的排序，会把更新时间最大的排序成第一条记录
            VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    override fun queryRecord(videoId: String): VideoPlayInfoBean? {

        //默认查询时的排序，会把更新时间最大的排序成第一条记录
        val sql = "select VideoInfoBean from VideoPlayInfo " +
                "where VideoId = '${sqlEscape(videoId)}' order by UpdateTime desc limit 1 "

        return execute(sql) {cursor ->
            VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    override fun queryUnSyncedRecords(): List<VideoPlayInfoBean> {
        //未上传的视频进度, chapterId 不能为null或"null"字符串
        val sql = "select VideoInfoBean from VideoPlayInfo where HasSync2Server = 'false' " +
                "and ChapterId is not null and ChapterId !='null'"

        val data = execute(sql) { cursor ->
            (0 until cursor.count).map { i ->
                cursor.moveToPosition(i)
                VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
            }
        }

        return data ?: emptyList()
    }

    override fun saveRecord(record: VideoPlayInfoBean) {
        // Saving the same chapter and video again replaces the old row and resets the flag to
        // 'false', so changed progress counts as unsynced.
        val sql = "insert or replace into VideoPlayInfo (VideoId,ChapterId,VideoInfoBean,UpdateTime,HasSync2Server) VALUES " +
                "('${sqlEscape(record.videoId)}','${sqlEscape(record.chapterId)}','${sqlEscape(record.toJson())}',${record.updateTime},'false')"
        execute<Any>(sql)
    }

    override fun saveSyncedRecords(records: List<VideoPlayInfoBean>) {

        val sql = StringBuilder().run {
            append("insert or replace into VideoPlayInfo (VideoId,ChapterId,VideoInfoBean,UpdateTime,HasSync2Server) VALUES ")
            records.joinTo(this, prefix = "", separator = ",") {
                "('${sqlEscape(it.videoId)}','${sqlEscape(it.chapterId)}','${sqlEscape(it.toJson())}',${it.updateTime},'true')"
            }
            this.toString()
        }
        execute<Any>(sql)
    }

    override fun updateSynced(vararg videoIds: String) {
        // Matches on VideoId only, so the rows for that video in every chapter are marked.
        val sql = "update VideoPlayInfo set HasSync2Server = 'true' where VideoId in (${videoIds.joinToString(",") {"'${sqlEscape(it)}'"}})"

        execute<Any>(sql)
    }

    /**转义单引号，使值可以安全地拼接进 SQL 字符串字面量*/
    private fun sqlEscape(value: Any?): String = value.toString().replace("'", "''")

    private fun <T>execute(sql: String, returnExecute: ((Cursor) -> T)? = null): T? {

        if (DEBUG) {
            LogUtils.debug(LOG_TAG, sql)
        }

        var cursor: Cursor? = null

        try {
            // 写语句也通过 rawQuery 执行，moveToNext 时才真正执行
            cursor = VideoDbOpenHelper.getInstance(context).readableDatabase.rawQuery(sql, null)

            // Null is returned for writes, for empty results, and for any caught exception, which
            // is only logged.
            if (cursor.moveToNext() && returnExecute != null) {
                return returnExecute(cursor)
            }
        } catch (e: Exception) {
            LogUtils.error(LOG_TAG, e)
        } finally {
            cursor?.close()
        }

        return null
    }
}
