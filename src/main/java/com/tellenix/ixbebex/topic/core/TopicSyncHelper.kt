/*
 * Starts a chapter record sync of type SyncDataTask.SyncType.BOTH for the given context.
 */
package com.tellenix.ixbebex.topic.core

import android.content.Context
import com.tellenix.net.SyncDataTask
import com.tellenix.ixbebex.topic.core.record.ChapterRecordSyncTask

object TopicSyncHelper {

    @JvmStatic
    fun syncData(context: Context) {
        ChapterRecordSyncTask(context, SyncDataTask.SyncType.BOTH).startSync()
    }
}
