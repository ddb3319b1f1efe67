/*
 * Holds only the constants, with no fields or methods; callers compare them directly.
 */
package com.tellenix.ixbebex.live.live

/**
 * 视频/文档的显示模式：只有视频、文档为主、视频为主、关闭视频
 */
enum class VideoDocType {
    VideoOnly, DocMain, VideoMain, VideoOff
}
