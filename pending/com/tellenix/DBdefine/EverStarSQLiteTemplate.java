/*
 * Binds the generic SQLite template to the shared topic database instance and the default database
 * configuration.
 */
package com.tellenix.DBdefine;

import android.content.Context;

/**
 * 数据库模版
 */
public class EverStarSQLiteTemplate extends SQLiteTemplate {
    public EverStarSQLiteTemplate() {
        super(TopicDatabase.getInstance(), DatabaseConfig.DEFAULT_CONFIG);
    }

    public EverStarSQLiteTemplate(Context context) {
        this();
    }
}
