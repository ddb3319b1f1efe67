/*
 * Gives the comment feed id of one course chapter by passing both ids to the comment store, which
 * is created on first use.
 */
package data

import api.ApiFactory
import com.tellenix.bean.FeedId
import io.reactivex.Observable

/**
 * 课节评论的 feedId 来源
 */
class CourseRepository {
    private val store by lazy { ApiFactory.commentStore() }

    fun fetchFeedId(courseId: String, chapterId: String): Observable<FeedId> =
        store.fetchFeedId(courseId, chapterId)
}
