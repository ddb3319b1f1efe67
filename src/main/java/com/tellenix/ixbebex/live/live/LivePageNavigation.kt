/*
 * Holds only the constants, with no data beyond the three names.
 */
package com.tellenix.ixbebex.live.live

/**
 * 直播间当前展示的页面：登录（加载）页、竖屏页、横屏页
 */
enum class LivePageNavigation {
    Login, Portrait, Landscape
}
