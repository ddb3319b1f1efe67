/*
 * Handles xh_red highlight tags in topic text, matched case-insensitively, by removing them or
 * splitting the text around them.
 */
package com.tellenix.ixbebex.topic.core

import kotlin.jvm.JvmStatic

/**
 * <xh_red>文字</xh_red>转换为<{文字}>
 */
object TopicTextParser2 {
    fun stripRedTags(contentText: String): String {
        /**
         * 去除 <xh_red></xh_red> 标签
         */
        return contentText.replace("<xh_red>", "", true)
                .replace("</xh_red>", "", true)
    }

    /**
     * 将 `<xh_red>标黄</xh_red>` 转换为 `<{标黄}>`
     * @param contentText 原始文本
     * @return 按标记拆分后的文本片段
     */
    @JvmStatic
    @Suppress("GrazieInspection")
    fun splitRedContent(contentText: String): List<String> {
        // "a<xh_red>b</xh_red>c" becomes "a<{{b}}>c", and splitting on "<{" and "}>" gives "a",
        // "{b}", "c", so highlighted pieces keep single braces.
        return contentText
                .replace("<xh_red>", "<{{", true)
                .replace("</xh_red>", "}}>", true)
                .trim()
                .split("<{", "}>")
    }

}
