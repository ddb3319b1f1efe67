/*
 * Fetches the version list for this build's apk type and version name and turns it into a
 * CheckResult. Each call launches its own request in viewModelScope and returns a new LiveData
 * that receives at most one value.
 */
package com.tellenix.ixbebex.app.update.version

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.ixbebex.app.update.AppUpdateUtil
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 检查最新版本的[CheckResult]结果
 * */
class ApkVersionVM(application: Application) : AndroidViewModel(application) {

    /**
     * @return 返回的异常可能是网络或解析问题
     * */
    fun checkVersion(): LiveData<CheckResult> {
        val liveData = MutableLiveData<CheckResult>()
        viewModelScope.launch {
            // Any exception from the lookups, the request or parsing becomes NetworkError.
            val result: CheckResult = try {
                val apkType: String = AppComponent.obtain(getApplication()).appStaticConfig.getApkType()
                val versionName: String = AppUpdateUtil.getVersionName(getApplication())
                val versionApi: VersionApi = createVersionApi()
                val versionList: List<AppVersion> = versionApi.getVersionList(apkType, versionName)
                // Only the first entry is compared, so the server must put the newest version
                // first. An empty list means UpToDate.
                val newVersion: AppVersion? = versionList.firstOrNull()
                // E.g. a remote versionCode of 12 against an installed 11 gives NewVersion, and 11
                // against 11 gives UpToDate.
                if (newVersion != null && newVersion.versionCode > AppUpdateUtil.getVersionCode(getApplication())) {
                    CheckResult.NewVersion(newVersion)
                } else {
                    CheckResult.UpToDate
                }
            } catch (e: Exception) {
                Timber.tag("检查版本").e(e)
                CheckResult.NetworkError
            }
            liveData.value = result
        }
        return liveData
    }
}
