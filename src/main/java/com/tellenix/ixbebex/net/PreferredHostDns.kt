/*
 * Acts as an OkHttp resolver. Looking up either preferred host returns the addresses of both
 * preferred hosts, deduplicated in first-seen order. Any other name goes straight to the system
 * resolver.
 */
package com.tellenix.ixbebex.net

import java.net.InetAddress
import okhttp3.Dns

object PreferredHostDns : Dns {

    private val preferredHosts = listOf("api1.quizhost.example", "api2.quizhost.example")

    private fun lookupPreferredHosts(): List<InetAddress> {
        // If either preferred host fails to resolve, the system lookup throws and the whole lookup
        // fails.
        return preferredHosts.fold(mutableListOf<InetAddress>()) { result, host ->
            result.apply {
                addAll(Dns.SYSTEM.lookup(host))
            }
        }.toSet().toList()
    }

    override fun lookup(hostname: String): List<InetAddress> {
        return if (preferredHosts.contains(hostname)) lookupPreferredHosts() else Dns.SYSTEM.lookup(hostname)
    }
}
