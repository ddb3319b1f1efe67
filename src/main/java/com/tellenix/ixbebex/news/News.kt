/*
 * Holds one news item decoded by Moshi, where @Json maps keys such as pdate to date and views to
 * readCount; markRead changes the read state in place.
 */
package com.tellenix.ixbebex.news

import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class News(
        @param:Json(name = "id")
        val id: Long,
        @param:Json(name = "title")
        val title: String,
        @param:Json(name = "pdate")
        val date: String,
        @param:Json(name = "views")
        var readCount: Int,
        @param:Json(name = "isRead")
        var read: Boolean,
        @param:Json(name = "img")
        val img: String?,
        @param:Json(name = "url")
        val url: String = ""

) : Serializable {

    /**
     * Picked at random each time an instance is constructed, including through copy, and because
     * it is declared in the body it is left out of equals and hashCode.
     */
    @field:DrawableRes
    val placeholderRes: Int = placeholderImages.random()

    /**
     * Each call adds one, so calling it twice raises readCount by 2.
     */
    fun markRead() {
        readCount++
        read = true
    }

    companion object {
        private val placeholderImages = arrayOf(
                R.drawable.news_placeholder_1,
                R.drawable.news_placeholder_2,
                R.drawable.news_placeholder_3,
                R.drawable.news_placeholder_4,
                R.drawable.news_placeholder_5
        )
    }
}
