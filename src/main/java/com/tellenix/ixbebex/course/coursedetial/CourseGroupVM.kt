/*
 * Given a course group, this ViewModel finds which course and chapter the user last watched by
 * looking up stored video records off the main thread, then publishes the course, its index and
 * that chapter position as LiveData. setCourseGroup must run first, because selectCourse does
 * nothing while courseGroup is null. Each chapter of the chosen course also gets its last watched
 * video index written into it.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Chapter
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Course
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.CourseGroup
import com.tellenix.ixbebex.course.video.db.VideoRecordDao
import com.tellenix.ixbebex.course.video.db.videoRecordDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseGroupVM(application: Application) : AndroidViewModel(application) {
    /**
     * Lazy, so the DAO is only fetched on the first query rather than at construction.
     */
    private val databaseLazy = lazy {
        application.videoRecordDao
    }

    private val database: VideoRecordDao
        get() = databaseLazy.value

    @Volatile
    private var courseGroup: CourseGroup? = null


    /**
     * Gives -1 when no record is found or its chapterId matches none of the chapters; for example,
     * a record in the third chapter gives 2.
     */
    private suspend fun getLastChapter(chapters: List<Chapter>): Int = withContext(Dispatchers.IO) {
        var position = -1
        database.getByChapterIds(*chapters.map { it.chapterId.toString() }.toSet()
            .toTypedArray())?.let { record ->
            position = chapters.indexOfFirst { chapter -> chapter.chapterId.toString() == record.chapterId }
        }
        return@withContext position
    }

    /**
     * Falls back to 0 both when no record exists and when indexOfFirst gives -1, so a group with
     * no history opens its first course.
     */
    private suspend fun getLastCourse(courses: List<Course>): Int = withContext(Dispatchers.IO) {
        database.getByChapterIds(*courses.flatMap { it.chapters }.map { it.chapterId.toString() }.toSet()
            .toTypedArray())?.let { record ->
            courses.indexOfFirst { it.chapters.any { it.chapterId.toString() == record.chapterId } }
                .coerceAtLeast(0)
        } ?: 0
    }

    /**
     * Gives -1 when the chapter has no record or no video's polyvId equals the record's videoId.
     */
    private suspend fun getLastVideoIndex(chapter: Chapter): Int = withContext(Dispatchers.IO) {
        database.getByChapterIds(chapter.chapterId.toString())
            ?.let { record -> chapter.videos.indexOfFirst { video -> video.polyvId == record.videoId } }
            ?: -1
    }

    private val mutableCourse = MutableLiveData<Course>()
    val course: LiveData<Course> = mutableCourse

    private val mutableSelectedIndex = MutableLiveData<ListIndex>()
    val selectedIndex: LiveData<ListIndex> = mutableSelectedIndex

    private val mutableLastVideo = MutableLiveData<ListIndex>()
    val lastVideo: LiveData<ListIndex> = mutableLastVideo

    fun selectCourse(courseIndex: Int) {
        viewModelScope.launch {
            setCourse(courseIndex, autoRoll = false)
        }
    }

    private suspend fun setCourse(courseIndex: Int, autoRoll: Boolean) {
        courseGroup?.let {
            // An index outside tableList throws here.
            val course = it.tableList[courseIndex]
            course.chapters.forEach { chapter ->
                chapter.lastVideoIndex = getLastVideoIndex(chapter)
            }
            val lastChapterPosition = getLastChapter(course.chapters)
            // Both indexes are set before course, so course observers see values for this course.
            mutableLastVideo.value = ListIndex(lastChapterPosition, autoRoll)
            mutableSelectedIndex.value = ListIndex(courseIndex, autoRoll)
            mutableCourse.value = course
        }
    }

    fun setCourseGroup(courseGroup: CourseGroup) {
        this.courseGroup = courseGroup
        viewModelScope.launch {
            // autoRoll is true only on this restore path; a user's own selection passes false.
            val courseIndex = getLastCourse(courseGroup.tableList)
            setCourse(courseIndex, autoRoll = true)
        }
    }
}
