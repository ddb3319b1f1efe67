/*
 * Downloads the update APK for a given AppVersion and reports progress and the result through a
 * new LiveData returned by each startDownload call. A viewModelScope coroutine deletes any file
 * for that version code, fetches the file on the IO dispatcher, and then posts Success or Failed.
 */
package com.tellenix.ixbebex.app.update.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.ixbebex.app.update.AppUpdateUtil
import com.tellenix.ixbebex.app.update.version.AppVersion
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DownloadVM(application: Application) : AndroidViewModel(application) {

    /**
     * 开始下载App
     */
    fun startDownload(appVersion: AppVersion): LiveData<DownloadState> {
        val downloadState = MutableLiveData<DownloadState>()
        val context = getApplication<Application>()
        val apkFile = AppUpdateUtil.getApkFile(context, appVersion.versionCode.toString())

        viewModelScope.launch {
            // After this delete, anything at apkFile can only have been written by this run, so
            // the installability check below judges this download alone.
            apkFile.delete()
            downloadApk(apkFile, appVersion, downloadState)
            // Errors are logged and swallowed inside downloadApk, so the outcome depends only on
            // whether apkFile passes isApkCanInstall.
            downloadState.value =
                if (AppUpdateUtil.isApkCanInstall(getApplication(), apkFile)) {
                    DownloadState.Success(apkFile)
                } else {
                    DownloadState.Failed
                }
        }
        return downloadState
    }

    private suspend fun downloadApk(
        apkFile: File,
        appVersion: AppVersion,
        downloadState: MutableLiveData<DownloadState>
    ) {
        withContext(Dispatchers.IO) {

            try {
                ApkDownloader(apkFile) { progress, totalSize, soFarSize ->
                    viewModelScope.launch {
                        downloadState.value =
                            DownloadState.Progress(progress, soFarSize, totalSize)
                    }
                }.download(appVersion.downloadUrl)

            } catch (e: Exception) {
                Timber.tag("下载App失败").e(e)
            }
        }
    }
}
