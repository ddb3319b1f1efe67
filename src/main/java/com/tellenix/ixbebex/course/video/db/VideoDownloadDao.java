/*
 * Binds the shared SQL template to the video database helper and to the VideoDBManager lock.
 */
package com.tellenix.ixbebex.course.video.db;

import com.tellenix.contract.AppComponent;

class VideoDownloadDao extends SQLiteTemplate {
    public VideoDownloadDao() {
        super(VideoDbOpenHelper.getInstance(AppComponent.getInstance().getContext()), VideoDBManager.lock);
    }
}
