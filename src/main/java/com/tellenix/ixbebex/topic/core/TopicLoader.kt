/*
 * Loads question entities on demand and caches them, fetching a window of neighbouring questions
 * per request. getTopic checks the cache under a mutex; on a miss, loadPagedTopic picks ids around
 * the group's position in topicGroups, fetches questions and extension data in parallel, assembles
 * and caches them by unionId. updateTopicLists must run first, since position lookup and assembly
 * read its lists.
 */
package com.tellenix.ixbebex.topic.core

import android.app.Application
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class TopicLoader(
    private val application: Application,
    private val topicLoadListener: TopicLoadListener,
    private val modePerformer: TopicModePerformer,
) {
    companion object {
        private const val PAGE_SIZE = 20
        private const val LOG_TAG = "题目加载器"
    }

    /**
     * Built on first use.
     */
    private val api by lazy { createTopicService() }

    /**
     * Keyed by each entity's unionId but read by groupKey in getTopic, so a hit needs those values
     * to match; entries stay until clearCache.
     */
    private val topicCache = ConcurrentHashMap<String, TopicEntity>()

    // 题目列表信息
    private var topicDescs = emptyList<TopicDesc>()

    // 题目标签列表
    private var topicGroups = emptyList<TopicGroup>()

    fun clearCache() {
        topicCache.clear()
    }

    private val loadMutex = Mutex()

    /**
     * 加载题目（自动分页）
     * @param topicDesc 题目描述信息
     * @return 加载结果
     */
    suspend fun getTopic(topicDesc: TopicGroup, typeAnswerType: String): TopicEntity {
        // The mutex serializes getTopic and preLoad, so concurrent misses for one group fetch
        // once; the early return inside withLock still releases the lock.
        return loadMutex.withLock {
            Timber.tag(LOG_TAG).d("加载题目:$topicDesc")

            topicCache[topicDesc.groupKey]?.let { return it }
            loadPagedTopic(topicDesc, typeAnswerType)
            // The group is found only if some fetched entity has a unionId equal to its groupKey;
            // otherwise this throws although other entities were cached.
            topicCache[topicDesc.groupKey]
                ?: throw TopicException("题目加载失败")
        }
    }

    /**
     * 分页加载题目
     * @param topicDesc 题目描述信息
     */
    private suspend fun loadPagedTopic(
        topicDesc: TopicGroup,
        topicAnswerType: String,
    ) {
        val startTime = System.currentTimeMillis()
        // Example: index 10 of 100 groups gives 7 until 27, 20 ids starting 3 before the target;
        // index 1 gives 0 until 18; index 95 gives 92 until 100. A group that is not in the list
        // throws.
        val unionIds = topicGroups.indexOfFirst { it.groupKey == topicDesc.groupKey }
            .takeIf { it >= 0 }
            ?.let { startIndex ->
                val start = (startIndex - 3).coerceAtLeast(0)
                val end = (startIndex + PAGE_SIZE - 3).coerceAtMost(topicGroups.size)
                topicGroups.subList(start, end).joinToString(",") { it.questionId }
            }
            ?: throw TopicException("获取下标失败")

        // Both fetches return an empty list on failure, so a failed call yields an empty or
        // partial page rather than an exception here.
        val topicData = coroutineScope {
            val deferredTopics = async { getTopics(unionIds, topicAnswerType) }
            val deferredExtensions = async { getTopicExtensions(unionIds) }

            val topics = deferredTopics.await()
            val topicExtensions = deferredExtensions.await()
            assembleTopics(topics, topicExtensions)
        }.also { entities ->
            entities.forEach { entity ->
                topicCache[entity.unionId] = entity
            }
        }
        Timber.tag(LOG_TAG).d("加载题目耗时:${System.currentTimeMillis() - startTime}ms")

        // Checked after caching and logging; an empty page leaves the cache unchanged and fails
        // the caller.
        if (topicData.isEmpty()) {
            throw TopicException("请求分页数据失败")
        }
    }

    /**
     * 预加载题目
     * @param position 当前题目位置
     */
    suspend fun preLoad(position: Int, topicAnswerType: String) {
        try {
            // An out-of-range position does nothing, and failures are only logged.
            val topicDesc = topicGroups.getOrNull(position)
            if (topicDesc != null) {
                getTopic(topicDesc, topicAnswerType)
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "预加载题目")
        }
    }

    /**
     * 更新题目列表
     * @param topicDescs 题目描述列表
     * @param topicGroups 题目标签列表
     */
    fun updateTopicLists(topicDescs: List<TopicDesc>, topicGroups: List<TopicGroup>) {
        this.topicDescs = topicDescs
        this.topicGroups = topicGroups
    }

    /**
     * 组装题目
     * @param topics 题目列表
     * @param exts  题目扩展信息列表
     * @return 题目列表
     */
    private suspend fun assembleTopics(
        topics: List<Topic>,
        exts: List<TopicExtension>,
    ): List<TopicEntity> {
        val result = ArrayList<TopicEntity>(topics.size)

        // The listener gets the raw topics before assembly, even when empty.
        topicLoadListener.onTopicsLoaded(topics)

        // Matching is by linear search; missing extension, description or group is passed as null,
        // and index is the position within this page.
        topics.forEachIndexed { index, topic ->
            val ext =
                exts.firstOrNull { topic.questionId == it.questionId }
            val topicDesc = topicDescs
                .firstOrNull { it.getUnionId() == topic.getUniqueKey() }
            val topicGroup = topicGroups
                .firstOrNull { it.questionId == topic.questionId && it.questionType == topic.questionType }

            result.add(
                TopicFactory.assembleTopic(
                    index,
                    topic,
                    ext,
                    topicDesc,
                    topicGroup
                )
            )
        }

        return result
    }


    /**
     * 获取题目扩展信息
     * @param questionIds 试题 ID列表
     * @return 题目扩展信息列表
     */
    private suspend fun getTopicExtensions(questionIds: String): List<TopicExtension> {
        val response = try {
            // Any failure here yields an empty list, so questions still load without extension
            // data.
            val userName = UserInfoManager.getInstance(application).username
            val port = AppProductManager.getAppProduct().productServerPort
            api.getTopicStatics(
                questionIds,
                userName,
                port,
            )
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "加载题目扩展信息失败")
            return emptyList()
        }

        return try {
            val topicExtensions = response?.list ?: emptyList()
            Timber.tag(LOG_TAG).i("获取题目扩展信息成功,共:${topicExtensions.size}条")
            topicExtensions
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "加载题目扩展信息失败")
            emptyList()
        }
    }

    /**
     * 获取题目
     * @param questionIds 试题 ID列表
     * @return 题目列表
     */
    private suspend fun getTopics(
        questionIds: String,
        topicAnswerType: String,
    ): List<Topic> {
        // A failed call or null data gives an empty list, which loadPagedTopic turns into a
        // TopicException.
        val details: TopicDetails? = try {
            api.getTopicById(
                AppProductManager.getAppProduct().productType,
                questionIds,
                answerType = topicAnswerType
            ).data
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "加载题目失败")
            return emptyList()
        }

        return try {
            val topics = details?.quesDetailList
            Timber.tag(LOG_TAG).i("获取题目成功,共:${topics?.size}条")
            topics ?: emptyList()
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "加载题目失败")
            emptyList()
        }
    }


    class TopicException(override val message: String) : Exception()

    interface TopicLoadListener {
        fun onTopicsLoaded(topics: List<Topic>)
    }
}
