/*
 * Names the VideoPlayInfo table and its columns, and holds the SQL that creates it with one row
 * for each chapter and video pair.
 */
package com.tellenix.ixbebex.course.video.db;

/**
 * 视屏重播放记录表
 *
 */
public class VideoPlayInfoTable {

    /**
     * This refers to constants declared further down, which works because they are compile-time
     * constant strings that the compiler inlines.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + VideoPlayInfoTable.TABLE_NAME + " ( "
            + VideoPlayInfoTable.UPDATE_TIME_COLUMN + " LONG , "
            + VideoPlayInfoTable.CHAPTER_ID_COLUMN + " VARCHAR , "
            + VideoPlayInfoTable.VIDEO_ID_COLUMN + " VARCHAR , "
            + VideoPlayInfoTable.HAS_SYNC_COLUMN + " Boolean ,"
            + VideoPlayInfoTable.VIDEO_INFO_BEAN_COLUMN + " VARCHAR  , PRIMARY KEY ( ChapterId , VideoId )  ) ";

    public static final String VIDEO_INFO_BEAN_COLUMN = "VideoInfoBean";
    public static final String VIDEO_ID_COLUMN = "VideoId";

    public static final String HAS_SYNC_COLUMN = "HasSync2Server";
    public static final String CHAPTER_ID_COLUMN = "ChapterId";
    public static final String UPDATE_TIME_COLUMN = "UpdateTime";


    public static final String TABLE_NAME = "VideoPlayInfo";

}
