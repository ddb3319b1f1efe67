/*
 * Holds course type strings; book and free are matched to choose item adapters and navigation.
 */
package com.tellenix.ixbebex.home.course

object CourseTypes {
    const val TYPE_FREE: String = "free"
    const val TYPE_KECHENG: String = "kecheng"
    const val TYPE_BOOK: String = "book"
    const val TYPE_EXTENSION: String = "extension"
}
