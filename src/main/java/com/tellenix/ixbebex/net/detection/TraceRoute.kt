/*
 * Runs the system ping command once per hop and reports each hop to the caller as "ttl  address".
 * Each ping runs to exit before the next starts, so a run where nothing answers takes about
 * maxHops pings of up to one second each. One lazily created instance is shared.
 */
package com.tellenix.ixbebex.net.detection

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Traceroute through the system ping: one echo per hop with a growing TTL. A hop that drops the
 * packet answers "From <ip> ... Time to live exceeded"; the host itself answers "bytes from".
 */
class TraceRoute private constructor() {

    /**
     * Blocks until the host answers or [maxHops] is reached, so call it off the main thread.
     * update receives one line per hop.
     */
    fun trace(host: String, maxHops: Int = 30, update: (String) -> Unit) {
        for (ttl in 1..maxHops) {
            val lines = pingOnce(host, ttl)
            val reached = lines.firstOrNull { it.contains("bytes from") }
            val hop = reached ?: lines.firstOrNull { it.startsWith("From ") }
            // A hop that gives neither kind of line is reported as "*", for example "3  *".
            update("$ttl  ${hop?.let { addressOf(it) } ?: "*"}")
            if (reached != null) {
                break
            }
        }
    }

    /**
     * -c 1 sends one echo, -W 1 waits one second, and -t sets the TTL. Stdout is read to the end
     * before waitFor, so a full pipe cannot stall the process.
     */
    private fun pingOnce(host: String, ttl: Int): List<String> {
        val process = Runtime.getRuntime().exec(
            arrayOf("ping", "-c", "1", "-W", "1", "-t", ttl.toString(), host),
        )
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        try {
            val lines = reader.readLines()
            process.waitFor()
            return lines
        } finally {
            runCatching { reader.close() }
            runCatching { process.destroy() }
        }
    }

    /** The address after "From " or "bytes from ", without a trailing colon. */
    private fun addressOf(line: String): String {
        // In "From <ip> icmp_seq=1 ...", "rom " is at 1, so start is 5 and the first word is the
        // ip; in "64 bytes from <ip>: ..." the colon after the word is trimmed.
        val start = line.indexOf("rom ") + 4
        return line.substring(start).substringBefore(' ').trimEnd(':')
    }

    companion object {
        val instance: TraceRoute by lazy { TraceRoute() }
    }
}
