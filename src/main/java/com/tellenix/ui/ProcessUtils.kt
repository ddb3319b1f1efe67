/*
 * Finds the current process name, through Application.getProcessName on API 28 and up and
 * otherwise through reflection on ActivityThread, and compares it with the package name.
 */
package com.tellenix.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build

object ProcessUtils {

    @get:SuppressLint("ObsoleteSdkInt")
    val processName: String?
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Application.getProcessName()
            }

            // Below API 18 the static currentPackageName is reflected instead; null is the
            // receiver because the method is static.
            try {
                val declaredMethod = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) "currentProcessName"
                        else "currentPackageName"
                    )

                val invoke = declaredMethod.invoke(null)
                if (invoke is String) {
                    return invoke
                }
            } catch (e: Exception) {
                // A reflection failure surfaces as a RuntimeException, not as null.
                throw RuntimeException(e)
            }

            return null
        }

    /**
     * A null process name never equals the package name, so this yields false.
     */
    fun isMainProcess(context: Context) = processName == context.packageName
}
