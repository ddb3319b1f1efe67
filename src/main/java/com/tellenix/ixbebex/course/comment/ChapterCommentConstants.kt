/*
 * Declares a log tag that is visible only inside this file.
 */
package com.tellenix.ixbebex.course.comment

private const val TAG = "ChapterCommentViewModel"
