/*
 * Keeps video play records in sync with the server in the background. startSync uploads whenever
 * the local video database reports a change, downloads when the login state or the product
 * changes, and clears local data on logout or product switch. It also schedules one two-way sync a
 * second after it is called. Every sync is a new VideoRecordSyncTask built with the same context
 * and a direction.
 */
package com.tellenix.ixbebex.course

import android.content.Context
import com.tellenix.contract.util.AppExecutors
import com.tellenix.global.AppProduct
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.net.SyncDataTask.SyncType
import com.tellenix.ixbebex.course.record.VideoRecordSyncTask
import com.tellenix.ixbebex.course.video.db.VideoDBManager
import com.tellenix.ixbebex.course.video.db.VideoDbOpenHelper
import rx.android.schedulers.AndroidSchedulers

object CourseSyncHelper {

    /**
     * 开启视频数据后台同步
     */
    @JvmStatic
    fun startSync(context:Context){
        VideoDBManager.getInstance(context).pauseAll()

        //本地视频记录变化后上传到服务器
        VideoDBManager.getInstance(context).observeChanges().observeOn(AndroidSchedulers.mainThread()).subscribe {
            System.out.println("向服务器发送视频播放记录")
            VideoRecordSyncTask(context, SyncType.UPLOAD).startSync()
        }

        //登录状态变化时从服务器下载视频记录，退出登录时清理本地缓存
        UserInfoManager.getInstance(context).addLoginListener(object : UserInfoManager.LoginListener {
            override fun onLoginStateChanged(userInfo: UserInfoManager, loggedIn: Boolean) {
                // Downloads whether loggedIn is true or false.
                VideoRecordSyncTask(context, SyncType.DOWNLOAD).startSync()
            }

            override fun onLogout(reason: Int) {
                // Cache clearing is handed to the disk I/O executor instead of running on the
                // listener's thread.
                AppExecutors.getDiskIO().execute {
                    VideoDBManager.getInstance(context).clearCache()
                }
            }
        })

        // 监听产品变化
        AppProductManager.getInstance(context).addObserver(object :AppProductManager.AppProductObserver{
            override fun onProductChanged(product: AppProduct?) {
                AppExecutors.getDiskIO().execute {
                    // The reset is posted to the disk executor while the download below starts at
                    // once, so the two are not ordered against each other.
                    VideoDbOpenHelper.clearInstance()
                }
                //切换产品后，只触发下载
                VideoRecordSyncTask(context, SyncType.DOWNLOAD).startSync()
            }

            // A product reset starts no sync.
            override fun onProductReset() {

            }
        })

        // 延迟1秒后进行双向同步
        AppExecutors.getMainHandler().postDelayed({
            // Posted on the main handler with a 1000 ms delay, after all listeners above are
            // registered.
            VideoRecordSyncTask(context, SyncType.BOTH).startSync()
        },1000)
    }
}
