/*
 * Helpers for the self-update flow: they choose where a downloaded APK is kept in the cache, read
 * the running package's version, check that an archive parses as a package, and launch the system
 * installer for it.
 */
package com.tellenix.ixbebex.app.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import fileuri.FileUriCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object AppUpdateUtil {

    /**
     * Uses internal cache when externalCacheDir returns null, for example when external storage is
     * unavailable.
     */
    private fun getCacheDirectory(context: Context) = context.externalCacheDir?.absolutePath
            ?: context.cacheDir.absolutePath

    /**
     * The name joins package name and version code, so a package com.x with code "12" gives
     * com.x12.apk and each version string gets its own file.
     */
    fun getApkFile(context: Context, versionCode: String) = File(getCacheDirectory(context),
            context.packageName + versionCode + ".apk")

    fun getVersionCode(context: Context): Int {
        val packageManager = context.packageManager
        try {
            return packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // -1 is returned only when the package manager cannot find this package.
        return -1
    }

    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        try {
            return packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }


    suspend fun isApkCanInstall(context: Context, archiveFile: File): Boolean = withContext(Dispatchers.IO) {
        try {
            // A non-null result means the file parses as an APK; any exception counts as not
            // installable, and the work runs on the IO dispatcher because parsing reads the file.
            return@withContext context.packageManager.getPackageArchiveInfo(archiveFile.absolutePath, PackageManager.GET_ACTIVITIES) != null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return@withContext false
    }

    fun installApk(context: Activity, file: File): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        FileUriCompat.setIntentDataAndType(intent,file,"application/vnd.android.package-archive")
        // Returns false instead of throwing when the installer cannot be started, so callers can
        // show their own message.
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

}
