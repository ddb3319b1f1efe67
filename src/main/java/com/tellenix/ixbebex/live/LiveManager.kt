/*
 * Holds the live SDK constants, masks phone-like names and initializes the SDK once per process.
 */
package com.tellenix.ixbebex.live

import android.app.Application
import android.text.TextUtils
import com.bokecc.sdk.mobile.live.DWLiveEngine
import java.util.concurrent.atomic.AtomicBoolean

object LiveManager {

    //直播sdk的key
    const val sdkKey = "YOUR_SDK_KEY"
    //回放密钥
    const val defaultPassword = "YOUR_PASSWORD"

    /**
     * 脱敏
     */
    fun maskPhoneNumber(name: String):String{
        // Only an 11-digit string is masked, for example "12345678901" becomes "123****8901".
        // Anything else, including an empty string, is returned unchanged.
        if (TextUtils.isDigitsOnly(name) && name.length == 11){
            return name.substring(0, 3) + "****" + name.substring(name.length - 4)
        }else{
            return name
        }
    }

    private val initialized = AtomicBoolean(false)

    /**
     * 初始化直播 sdk，只执行一次。
     */
    fun initSdk(app: Application) {
        // Only the first caller on any thread runs init. If init throws, the flag stays true and
        // init is never retried.
        if (initialized.compareAndSet(false, true)) {
            DWLiveEngine.init(app, true, false, false)
        }
    }
}
