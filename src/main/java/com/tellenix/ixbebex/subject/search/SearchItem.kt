/*
 * Scores how many characters of a search word pair, ignoring case, with distinct characters of a
 * subject's name. SearchDialogFragment filters and ranks subjects by this score.
 */
package com.tellenix.ixbebex.subject.search

import com.tellenix.ixbebex.subject.SubjectCategory

/**
 * 科目搜索选项
 */
class SearchItem(
    @JvmField val subject: SubjectCategory.Subject, searchWord: String
) {

    private val keyWord = subject.name

    /**
     * Each search character claims the first unclaimed matching name character and moves on. For
     * example, "aa" against "Ab" scores 1, because the second "a" finds nothing left to claim. The
     * value is computed on first read.
     */
    private val matchCount: Lazy<@JvmSuppressWildcards Int> = lazy {
        val destine = BooleanArray(keyWord.length)

        var matchCount = 0

        searchWord.forEach { searchChar ->
            keyWord.forEachIndexed { index, keyChar ->
                if (!destine[index]) {
                    if (searchChar.equals(keyChar, true)) {
                        matchCount++
                        destine[index] = true
                        return@forEach
                    }
                }
            }
        }

        matchCount
    }

    val matchCharCount: Int
        get() = matchCount.value

    override fun toString(): String {
        return "SearchItem(keyWord='$keyWord', matchCharCount=$matchCharCount)"
    }

}
