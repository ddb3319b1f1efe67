/*
 * Caches chapter lists per product type and answers chapter and unit name lookups from that cache.
 * Each lookup first calls ensureChaptersLoaded, which starts a fetch on the main coroutine scope
 * when the current product has no entry. The first call for a product therefore returns null, and
 * later calls see the list once the fetch has stored it.
 */
package com.tellenix.ixbebex.topic

import com.tellenix.global.AppProductManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 章节加载器，按产品类型缓存章节目录
 */
object ChapterLoader {
    private const val TAG = "章节加载器"

    private val scope = MainScope()

    private var chaptersCache = ConcurrentHashMap<String, List<Chapter.ChapterItem>>()

    /**
     * 获取当前产品的章节目录，尚未缓存时触发加载并返回 null
     */
    @JvmStatic
    fun getChaptersForCurrentProduct(): List<Chapter.ChapterItem>? {
        ensureChaptersLoaded()
        val productType = AppProductManager.getCurrentProduct().productType
        // This read happens right after the fetch is launched, so it stays null until that
        // coroutine has finished.
        return chaptersCache[productType]
    }

    /**
     * Matches on the id's string form, so id 12 matches "12", and returns the first match or null.
     */
    @JvmStatic
    fun getChapterName(chapterId: String): String? =
        getChaptersForCurrentProduct()
            ?.firstOrNull { it.id.toString() == chapterId }
            ?.name

    /**
     * Searches the units of every chapter in order, treating a null unit list as empty.
     */
    @JvmStatic
    fun getUnitName(unitId: String): String? =
        getChaptersForCurrentProduct()
            ?.flatMap { it.units ?: emptyList() }
            ?.firstOrNull { it.id.toString() == unitId }
            ?.name

    /**
     * 加载当前产品的章节目录
     */
    private fun loadChapter() {
        scope.launch {
            try {
                val productType = AppProductManager.getCurrentProduct().productType
                val response = createApiService().getTopQuestionList(productType)
                val chapters = response.data?.chapters
                // Only non-empty lists are stored, so an empty or missing list leaves the key
                // absent and the next lookup fetches again.
                if (!chapters.isNullOrEmpty()) {
                    //把获取到的章节目录缓存下来
                    chaptersCache[productType] = chapters
                    Timber.tag(TAG).i("加载${productType}章节目录成功")
                }
            } catch (e: Exception) {
                // Failures are only logged, which also leaves the key absent.
                Timber.tag(TAG).e(e)
            }
        }
    }

    @JvmStatic
    fun ensureChaptersLoaded() {
        val productType = AppProductManager.getCurrentProduct().productType
        if (!chaptersCache.containsKey(productType)) {
            loadChapter()
        }
    }
}
