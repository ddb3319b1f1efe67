/*
 * Carries the name of a successfully downloaded courseware file.
 */
package com.tellenix.ixbebex.live.courseware

data class CoursewareDownloadSuccess(val fileName: String)
