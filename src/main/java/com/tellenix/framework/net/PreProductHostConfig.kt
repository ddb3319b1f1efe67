/*
 * Host config for the PRE_PRODUCT environment, returning a fixed base URL.
 */
package com.tellenix.framework.net

internal object PreProductHostConfig : HostConfig {
    override val baseUrl: String
        get() = "http://pre-mobile.edu-app.example"
}
