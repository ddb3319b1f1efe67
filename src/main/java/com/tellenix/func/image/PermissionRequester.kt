/*
 * Wraps the fragment's multiple-permission request in a suspend call. requestPermissions launches
 * a request for external storage read and write and stores its continuation. The registered result
 * callback then resumes it. The launcher is registered at construction, so instances must be
 * created while the fragment can still register result callbacks.
 */
package com.tellenix.func.image

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PermissionRequester(fragment: Fragment) {

    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * Holds the caller suspended in requestPermissions until the result arrives; a later call
     * replaces it.
     */
    private var pendingContinuation: Continuation<Boolean>? = null

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // all is true for an empty map, so a result with no entries counts as granted.
        val isGranted = permissions.values.all { it }
        pendingContinuation?.resume(isGranted)
    }

    suspend fun requestPermissions(): Boolean = suspendCoroutine { continuation ->
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        permissionLauncher.launch(permissions)
        pendingContinuation = continuation
    }
}
