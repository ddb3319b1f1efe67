/*
 * Declares a dashed divider string constant that is private to this file.
 */
package com.tellenix.ixbebex.net.detection

private const val dividerLine = "-------------------------------------------------"
