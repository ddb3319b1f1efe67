/*
 * Host config for the RELEASE environment, returning a fixed base URL.
 */
package com.tellenix.framework.net

internal object ReleaseHostConfig : HostConfig {
    override val baseUrl: String
        get() = "https://mb.edu-app.example"
}
