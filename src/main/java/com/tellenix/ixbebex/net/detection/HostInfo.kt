/*
 * Holds one host's tab label, hostname and check URL, and toString prints all three.
 */
package com.tellenix.ixbebex.net.detection

data class HostInfo(
    val name: String,
    val host: String,
    val url: String,
) {
    override fun toString(): String {
        return "Host(name=$name, host=$host, url=$url)"
    }
}
