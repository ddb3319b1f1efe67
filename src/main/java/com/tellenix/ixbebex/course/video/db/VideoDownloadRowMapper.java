/*
 * Turns one downloadinfo row into a VideoDownloadInfo. It first tries to rebuild the object from
 * the serialized text stored in progressText. It then overwrites that object's fields with the
 * row's own columns, so column values take precedence over the serialized copy.
 */
package com.tellenix.ixbebex.course.video.db;

import android.database.Cursor;

import com.tellenix.util.LogUtil;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

public class VideoDownloadRowMapper implements SQLiteTemplate.RowMapper<VideoDownloadInfo> {
    public static final String TAG = "VideoDownlodRowMapper";

    @Override
    public VideoDownloadInfo map(final Cursor cursor, final int rowNum) {
        String mapperString = cursor.getString(cursor.getColumnIndex("progressText"));
        VideoDownloadInfo downloadBean = null;
        // A failure while parsing or converting the status is only logged. If parsing failed,
        // downloadBean stays null and is built from id and title below. If only the status
        // conversion failed, the parsed object is kept.
        try {
            downloadBean = VideoDownloadInfo.objectFromData(mapperString);
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            downloadBean.setDownloadStatus(DownloadStatus.convertFromStatusCode(status));
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        }

        String title = cursor.getString(cursor.getColumnIndex("title"));
        String id = cursor.getString(cursor.getColumnIndex("videoId"));
        long lastUpdateTime = cursor.getLong(cursor.getColumnIndex("UpdateTime"));
        // Fallback for rows whose progressText could not be parsed into an object.
        if (downloadBean == null) {
            downloadBean = new VideoDownloadInfo(id, title);
        }
        downloadBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
        downloadBean.setVideoId(id);
        downloadBean.setTitle(title);
        downloadBean.setProgress(cursor.getInt(cursor.getColumnIndex("progress")));
        // The status column is applied twice: once above as a DownloadStatus, and here as the raw
        // integer through setState.
        downloadBean.setState(cursor.getInt(cursor.getColumnIndex("status")));
        downloadBean.setFileSize(cursor.getLong(cursor.getColumnIndex("FileSize")));
        downloadBean.setImgUrl(cursor.getString(cursor.getColumnIndex("ImageUrl")));
        downloadBean.setUpdateTime(lastUpdateTime);
        downloadBean.setDuration(cursor.getLong(cursor.getColumnIndex("Duration")));
        downloadBean.setChapterId(cursor.getString(cursor.getColumnIndex("chapterId")));
        downloadBean.setChapterName(cursor.getString(cursor.getColumnIndex("chapterName")));
        downloadBean.setClassName(cursor.getString(cursor.getColumnIndex("className")));
        downloadBean.setClassId(cursor.getString(cursor.getColumnIndex("classId")));
        return downloadBean;
    }
}
