/*
 * Holds only the constants, with no fields or methods; callers compare them directly.
 */
package com.tellenix.ixbebex.live.live

/**
 * 弹幕模式：开启、仅显示老师、关闭
 */
enum class BarrageType {
    On, OnlyTeacher, Off
}
