/*
 * Copies downloaded videos from the old EverStar folder on shared external storage into the app's
 * external files directory, then drops a marker file in the old folder. A lazily created singleton
 * holds both roots. migrationVideoFile chains three Rx steps: pick the upper-case subject folders
 * in the old root, collect each one's "Video" subfolder, and copy every entry inside to the same
 * relative path under the new root. hasDownloadInfo and copyRecordFile let callers decide whether
 * migration is still needed.
 */
package com.tellenix.video.util

import android.content.Context
import android.os.Environment
import android.util.Log
import com.tellenix.util.CollectionUtils
import com.tellenix.util.FileUtils
import com.tellenix.video.db.VideoDBManager
import io.reactivex.Observable
import java.io.File

class VideoPathMigration private constructor(context: Context) {

    //新的路径
    private val everStarPath: File? = context.getExternalFilesDir(EVER_STAR)

    //旧的路径
    private val originalFile: File = File(Environment.getExternalStorageDirectory(), EVER_STAR)

    fun hasDownloadInfo(context: Context):Observable<Boolean>{
        return Observable.create<Boolean> {

            val videoDB = VideoDBManager.getInstance(context)

            val downloadedInfos = videoDB.downloadedInfos

            Log.i("检查下载完的视频数量----->", "已经下载完成的视频数量:---->"+downloadedInfos.size)


            // Emits true only when the database reports at least one finished download.
            it.onNext(!CollectionUtils.isEmpty(downloadedInfos))

            it.onComplete()
        }
    }

    fun migrationVideoFile(): Observable<Boolean> {
        return Observable.create<List<File>> { subscriber ->
            val listVideoDir = getFilesByPath(originalFile)
            var file: File?
            if (listVideoDir == null) {
                // A missing old root, or one that is not a directory, makes the stream fail, so
                // nothing is copied.
                subscriber.onError(Throwable())
            } else {
                val subjectFileList = ArrayList<File>()
                for (i in listVideoDir.indices) {
                    file = listVideoDir[i]
                    // Only names without lower-case letters count as subjects, so "MATH" or "A1"
                    // qualify but "Math" does not.
                    if (isUpperCase(file.name)) {//遍历大写科目
                        subjectFileList.add(file)
                    }
                }
                subscriber.onNext(subjectFileList)
            }
            subscriber.onComplete()
        }.flatMap { subjectFileList ->
            val videoFiles = ArrayList<File>()

            for (subject in subjectFileList) {
                for (subjectFile in subject.listFiles()) {
                    if (subjectFile.name == "Video" && subjectFile.exists()) {
                        videoFiles.add(subjectFile)
                    }
                }
            }

            Observable.just<List<File>>(videoFiles)
        }.flatMap { files ->
            for (file in files) {
                for (subFile in file.listFiles()) {
                    Log.i("迁移视频相关----->", "原始视频路径" + subFile.absolutePath)
                    val destName = everStarPath?.absolutePath + getMigrationPath(subFile)
                    Log.e("迁移视频相关----->", "迁移视频路径:" + destName)
                    val result = FileUtils.copyFile(subFile, destName);
                    if (!result) {
                        // The first failed copy aborts the chain before the marker is written, so
                        // copyRecordFile stays false.
                        throw Throwable("迁移文件失败")
                    }
                }
            }

            saveFileToOldPath();

            Log.i("迁移视频相关----->", "视频迁移完成~")

            Observable.just(true)
        }

    }


    /**
     * Recreates an empty marker file whose existence alone is checked by copyRecordFile.
     */
    fun saveFileToOldPath() {
        val file = File(originalFile, copyRecordFileName)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
    }


    /**
     * 获取拷贝后的路径
     *
     * @param file 原路径
     */
    private fun getMigrationPath(file: File): String {
        val originalPath = file.absolutePath
        // Skips the 8 characters of "EverStar", so ".../EverStar/MATH/Video/a.mp4" yields
        // "/MATH/Video/a.mp4", which is appended to the new root.
        val start = originalPath.indexOf(EVER_STAR) + 8
        val end = originalPath.length
        return originalPath.substring(start, end)
    }



    /**
     * 获取路径下的文件列表
     *
     * @param file 文件
     */
    private fun getFilesByPath(file: File): Array<File>? {
        if (file.isDirectory) {
            return file.listFiles()
        }
        return null
    }




    /**
     * 判断字符串是否是大写
     *
     * @param str 字符串
     * @return `true`是，`false`否
     */
    private fun isUpperCase(str: String): Boolean {
        // Blank names are rejected, while digits and symbols are not lower-case, so "123" counts
        // as upper case.
        if (str.isNullOrBlank()) {
            return false
        }
        val s = str.toCharArray()
        for (c in s) {
            if (Character.isLowerCase(c)) {
                return false
            }
        }
        return true
    }

    val copyRecordFile: Boolean
        get() {
            val file = File(originalFile, copyRecordFileName)
            return file.exists()
        }

    companion object {
        private const val EVER_STAR = "EverStar"
        private const val copyRecordFileName = ".copy.record"

        @Volatile
        private var instance: VideoPathMigration? = null
        @JvmStatic
        fun getInstance(context: Context): VideoPathMigration {
            // Double-checked locking on a volatile field creates one instance, and keeping only
            // the application context avoids holding on to an Activity.
            if (instance == null) {
                synchronized(VideoPathMigration::class) {
                    if (instance == null) {
                        instance = VideoPathMigration(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
