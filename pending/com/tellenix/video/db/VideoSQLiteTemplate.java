/*
 * Binds SQLiteTemplate to the video database helper and VideoDBManager.LOCK, so every instance
 * shares them.
 */
package com.tellenix.video.db;

import com.tellenix.DBdefine.SQLiteTemplate;
import com.tellenix.contract.AppComponent;

public class VideoSQLiteTemplate extends SQLiteTemplate {
    public VideoSQLiteTemplate() {
        super(VideoDbOpenHelper.getInstance(AppComponent.getInstance().getContext()), VideoDBManager.LOCK);
    }
}
