/*
 * Public entry point for hosts. baseUrl is delegated to the config HostConfigProvider picked at
 * load time, while envType rereads the stored value on every access.
 */
package com.tellenix.framework.net

import appholder.AppHolder

@Suppress("unused")
object HostManager : HostConfig by HostConfigProvider.getHostConfig() {
    enum class EnvType(internal val hostConfig: HostConfig) {
        TEST(TestHostConfig),
        PRE_PRODUCT(PreProductHostConfig),
        RELEASE(ReleaseHostConfig);
    }

    @JvmStatic
    fun init() {
    }

    @JvmStatic
    val envType: EnvType get() = EnvTypeStore.getEnvType()

    @JvmStatic
    fun switchEnvType(envType: EnvType) {
        // Throws IllegalStateException on non-debuggable builds. The new value reaches baseUrl
        // only in a later process.
        check(HostConfigProvider.isDebuggable(AppHolder.app)) { "线上包不能切换环境" }
        EnvTypeStore.setEnvType(envType)
    }

    @JvmStatic
    val isTestEnv get() = envType == EnvType.TEST

    /**
     * Call form of [baseUrl] for Kotlin callers.
     */
    @JvmName("baseUrlOf")
    fun getBaseUrl(): String = baseUrl
}
