/*
 * Rebuilds a VideoDownloadInfo from one downloadinfo row. It first parses the JSON stored in
 * progressText and falls back to a new object built from videoId and title. It then overwrites the
 * fields from the individual columns, so column values always win over the JSON.
 */
package com.tellenix.video.db;

import android.database.Cursor;

import com.tellenix.DBdefine.SQLiteTemplate;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.util.LogUtils;
import com.tellenix.video.model.VideoDownloadInfo;

public class VideoDownlodRowMapper implements SQLiteTemplate.DbRowMapper<VideoDownloadInfo> {

    public static final String TAG = "VideoDownlodRowMapper";

    @Override
    public VideoDownloadInfo mapRow(Cursor cursor, int arg1) {
        // getColumnIndex returns -1 when the column is absent from the cursor.
        String jsonString = cursor.getString(cursor.getColumnIndex("progressText"));
        VideoDownloadInfo downloadInfo = null;
        try {
            // If objectFromData returns null, the setDownloadStatus call throws and is caught,
            // leaving downloadInfo null so the fallback below runs. If parsing succeeds but
            // converting the status fails, the parsed object is kept.
            downloadInfo = VideoDownloadInfo.objectFromData(jsonString);
            int statueValue = cursor.getInt(cursor.getColumnIndex("status"));
            downloadInfo.setDownloadStatus(DownloadStatus.convertFromStatusCode(statueValue));
        } catch (Exception e) {
            LogUtils.error(TAG,e);
        }
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String videoId = cursor.getString(cursor.getColumnIndex("videoId"));
        long updateTime = cursor.getLong(cursor.getColumnIndex("UpdateTime"));

        if (downloadInfo == null) {
            // Fallback for rows whose JSON could not be turned into an object.
            downloadInfo = new VideoDownloadInfo(videoId, title);
        }
        downloadInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));
        downloadInfo.setVideoId(videoId);
        downloadInfo.setTitle(title);
        downloadInfo.setProgress(cursor.getInt(cursor.getColumnIndex("progress")));
        // Status is applied twice: once as the converted enum above and once here as the raw
        // column integer.
        downloadInfo.setState(cursor.getInt(cursor.getColumnIndex("status")));
        downloadInfo.setFileSize(cursor.getLong(cursor.getColumnIndex("FileSize")));
        downloadInfo.setImgUrl(cursor.getString(cursor.getColumnIndex("ImageUrl")));
        downloadInfo.setUpdateTime(updateTime);
        downloadInfo.setDuration(cursor.getLong(cursor.getColumnIndex("Duration")));
        downloadInfo.setChapterId(cursor.getString(cursor.getColumnIndex("chapterId")));
        downloadInfo.setChapterName(cursor.getString(cursor.getColumnIndex("chapterName")));
        downloadInfo.setClassName(cursor.getString(cursor.getColumnIndex("className")));
        downloadInfo.setClassId(cursor.getString(cursor.getColumnIndex("classId")));
        return downloadInfo;
    }

}
