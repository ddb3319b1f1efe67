/*
 * The three outcomes of one version check. Only NewVersion carries data.
 */
package com.tellenix.ixbebex.app.update.version

sealed class CheckResult{
    class NewVersion(val version:AppVersion):CheckResult()
    object UpToDate:CheckResult()
    object NetworkError:CheckResult()
}
