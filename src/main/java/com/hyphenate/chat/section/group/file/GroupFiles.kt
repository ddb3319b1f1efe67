/*
 * Moshi-generated model of a group file listing, where each item can resolve its local download
 * path and tell whether it is already on disk.
 */
package com.hyphenate.chat.section.group.file

import com.hyphenate.util.PathUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class GroupFiles(
    @Json(name = "list")
    val list: List<Item>?,
    @Json(name = "total")
    val total: Int
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "id")
        val id: Int,
        @Json(name = "createTime")
        val createTime: Long,
        @Json(name = "filesName")
        val filesName: String,
        @Json(name = "filesSize")
        val filesSize: String,
        @Json(name = "filesUrl")
        val filesUrl: String
    ){
        /**
         * Prefixing the id keeps same-named files apart, and baseName drops any directory parts;
         * id 7 with "docs/a.pdf" becomes "7-a.pdf".
         */
        val file: File
                by lazy { File(PathUtil.getInstance().filePath, "$id-${baseName(filesName)}") }

        private fun baseName(name: String): String =
            name.substringAfterLast('/').substringAfterLast('\\')

        /**
         * A file of 512 bytes or fewer counts as not downloaded.
         */
        val fileDownloaded: Boolean
            get() = file.exists() && file.length() > 512L
    }
}
