/*
 * Holds a private log tag that only this file can use.
 */
package com.tellenix.ixbebex.home.alllive

private const val DATA_LOG_TAG = "全部课表数据---->"
