/*
 * Single-method callback with no arguments and no return value.
 */
package com.tellenix.ui

/**
 * 刷新回调接口
 */
interface OnRefreshListener {
    fun onRefresh()
}
