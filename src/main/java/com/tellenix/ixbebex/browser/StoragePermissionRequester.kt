/*
 * Turns the activity-result permission request into a suspend call. requestPermissions stores its
 * continuation and launches a request for both storage permissions, and the launcher callback
 * resumes that continuation with the outcome. Only one continuation is held, so a second call
 * replaces the first one's.
 */
package com.tellenix.ixbebex.browser

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 请求存储权限
 */
class StoragePermissionRequester(private val activity: FragmentActivity) {
    private var continuation: Continuation<Boolean>? = null

    /**
     * registerForActivityResult runs at construction, so this class must be created before its
     * activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = activity
            .registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Resumes the waiting call with true only if every requested permission came back
                // granted.
                continuation?.resume(it.all { t -> t.value })
            }

    suspend fun requestPermissions() = suspendCoroutine<Boolean> { continuation ->
        this.continuation = continuation
        val requestPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        permissionLauncher.launch(requestPermissions)
    }
}
