/*
 * Host config for the TEST environment, returning a fixed base URL.
 */
package com.tellenix.framework.net

internal object TestHostConfig : HostConfig {
    override val baseUrl: String
        get() = "http://test-mobile.edu-app.example"

}
