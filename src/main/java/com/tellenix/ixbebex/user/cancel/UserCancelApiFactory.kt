/*
 * Builds a UserCancelApi from the app's shared Retrofit builder, using the base URL that
 * HostManager returns on each call.
 */
package com.tellenix.ixbebex.user.cancel

import android.content.Context
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager

fun create(context: Context): UserCancelApi {
    return AppComponent.obtain(context)
        .retrofitBuilder
        .baseUrl(HostManager.getBaseUrl())
        .build()
        .create(UserCancelApi::class.java)
}
