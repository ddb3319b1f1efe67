/*
 * Persists the chosen network environment as an enum ordinal in private preferences. Only
 * debuggable builds read the stored value; other builds always report RELEASE.
 */
package com.tellenix.framework.net

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import appholder.AppHolder

internal object EnvTypeStore {
    private const val ENV_TYPE_KEY = "env_type"
    private val prefs: SharedPreferences by lazy {
        AppHolder.app.getSharedPreferences("HOST_CONFIG", Context.MODE_PRIVATE)
    }

    fun getEnvType(): HostManager.EnvType {
        return if (HostConfigProvider.isDebuggable(AppHolder.app)) {
            // Falls back to TEST when nothing has been stored yet.
            val ordinal = prefs.getInt(ENV_TYPE_KEY, HostManager.EnvType.TEST.ordinal)
            HostManager.EnvType.values()[ordinal]
        } else {
            HostManager.EnvType.RELEASE
        }
    }

    @SuppressLint("ApplySharedPref")
    fun setEnvType(envType: HostManager.EnvType) {
        // commit writes synchronously, so the new ordinal is stored before switchEnvType returns.
        prefs.edit().putInt(ENV_TYPE_KEY, envType.ordinal).commit()
    }
}
