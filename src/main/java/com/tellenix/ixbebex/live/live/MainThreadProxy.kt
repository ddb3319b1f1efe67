/*
 * Builds a java.lang.reflect proxy around target so callers can use it from any thread. T must be
 * an interface, and reified supplies its Class at the call site.
 */
package com.tellenix.ixbebex.live.live

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Proxy

/**
 * 返回一个代理：对它的每次调用都在主线程上转交给 target（已在主线程时直接调用）。
 * 只适用于返回 Unit 的接口方法。
 */
internal inline fun <reified T : Any> getMainThreadProxy(target: T): T {
    val handler = Handler(Looper.getMainLooper())
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.declaringClass == Any::class.java) {
            // equals, hashCode and toString run at once on the caller's thread, because their
            // results have to be returned.
            return@newProxyInstance method.invoke(target, *(args ?: arrayOf()))
        }
        val call = Runnable { method.invoke(target, *(args ?: arrayOf())) }
        if (Looper.myLooper() == Looper.getMainLooper()) call.run() else handler.post(call)
        // Posted calls finish later, so every other method returns null to the caller.
        null
    } as T
}
