/*
 * Builds a video path from the storage mount state, the product type and the video id, placing it
 * under EverStar on shared external storage when mounted, or in app internal storage otherwise.
 */
package com.tellenix.video.filemanager

import android.content.Context
import android.os.Environment
import com.tellenix.global.AppConfig
import java.io.File

/**
 * 以产品类型和视频id命名存放于手机外部储存器（未挂载时为内部存储）的视频文件
 */
class SdcardVideoFileManager(private val context: Context) : VideoFileManager {

    /**
     * This is recomputed on every access, so the mount state and product type are read again for
     * each lookup.
     */
    private val videoDir: File
        get() {
            val parentDir: File =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    File(Environment.getExternalStorageDirectory(), EVER_STAR)
                } else {
                    context.filesDir
                }
            val productType = AppConfig.getInstance(context).getProductConfig().productType
            // With product type p, mounted storage gives <external>/EverStar/p/Video and unmounted
            // storage gives filesDir/p/Video.
            return File(File(parentDir, productType), VIDEO)
        }

    override fun getVideoFile(videoId: String): File {
        return File(videoDir, "$videoId.mp4")
    }

    companion object {
        private const val EVER_STAR = "EverStar"

        private const val VIDEO = "Video"
    }
}
