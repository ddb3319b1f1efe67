/*
 * Runs the system ping command for a given packet count, passing each output line to the callback
 * as it arrives and blocking until the process exits.
 */
package com.tellenix.ixbebex.net.detection

import java.io.BufferedReader
import java.io.InputStreamReader

object Pinger {

    fun ping(host: String, count: Int = 4, update: (String) -> Unit) {
        val process = Runtime.getRuntime().exec(
            arrayOf("ping", "-c", count.toString(), host),
        )
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        try {
            // Only standard output is read. The finally block closes the reader and destroys the
            // process even if update throws, and ignores any cleanup errors.
            reader.forEachLine { line -> update(line) }
            process.waitFor()
        } finally {
            runCatching { reader.close() }
            runCatching { process.destroy() }
        }
    }
}
