package com.tellenix.ixbebex.app.update.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.ixbebex.app.update.AppUpdateUtil
import com.tellenix.ixbebex.app.update.version.AppVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 下载新版本安装包，以[DownloadState]报告进度和结果
 */
class DownloadViewModel(application: Application) : AndroidViewModel(application) {

    fun startDownload(version: AppVersion): LiveData<DownloadState> {
        val liveData = MutableLiveData<DownloadState>()
        viewModelScope.launch {
            val apkFile = AppUpdateUtil.getApkFile(getApplication(), version.versionCode.toString())
            val result: DownloadState = try {
                withContext(Dispatchers.IO) {
                    ApkDownloader(apkFile) { progress, totalBytes, currentBytes ->
                        liveData.postValue(DownloadState.Progress(progress, currentBytes, totalBytes))
                    }.download(version.downloadUrl)
                }
                // 下载的文件不是可安装的安装包时按失败处理
                if (AppUpdateUtil.isApkCanInstall(getApplication(), apkFile)) {
                    DownloadState.Success(apkFile)
                } else {
                    DownloadState.Failed
                }
            } catch (e: Exception) {
                Timber.tag("下载新版本").e(e)
                DownloadState.Failed
            }
            // postValue as well, so a progress value still waiting to be posted cannot come after the result
            liveData.postValue(result)
        }
        return liveData
    }
}
