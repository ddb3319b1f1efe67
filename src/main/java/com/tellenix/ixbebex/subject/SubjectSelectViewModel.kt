/*
 * Loads the subject categories for the subject switching page and exposes them and the page state
 * through LiveData. loadSubjects runs the remote list fetch and the internal account check at the
 * same time, inserts an extra internal category for internal accounts, picks a default category,
 * and then publishes the result. getAllSubjects reads from categories, so it returns an empty list
 * until a load has succeeded. uploadProductType runs separately and sends the chosen subject type
 * only for logged-in users.
 */
package com.tellenix.ixbebex.subject

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class SubjectViewModel(
    app: Application
) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "科目切换"

        /**测试环境中的科目列表配置*/
        private const val TEST_SUBJECT_LIST_URL =
            "http://config.example/nacos/v1/cs/configs?dataId=subjectList-2210&group=DEFAULT_GROUP&tenant=YOUR_TEST_TENANT_ID"

        /**线上环境的科目列表配置*/
        private const val SUBJECT_LIST_URL =
            "http://config.example/nacos/v1/cs/configs?dataId=subjectList-2210&group=DEFAULT_GROUP&tenant=YOUR_TENANT_ID"
    }


    /**
     * Each loadSubjects call moves this to LoadingState, then to either NetworkErrorState or
     * SuccessState.
     */
    val pageState = MutableLiveData<PageState>()

    /**所有的科目大类，每个大类下有若干二级科目，二级科目下是具体的科目条目*/
    val categories: MutableLiveData<List<SubjectCategory>> = MutableLiveData()

    /**当前选中的科目大类*/
    val selectedCategory: MutableLiveData<SubjectCategory> = MutableLiveData()

    fun selectCategory(data: SubjectCategory) {
        selectedCategory.value = data
    }


    /**
     * 加载"科目切换"页面的数据：
     *  1. 远程获取科目列表，同时检查是否为内部账号
     *  2. 内部账号额外添加"内部"科目大类
     *  3. 更新页面
     * */
    fun loadSubjects() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()

            // Both requests start before either is awaited, so they overlap, and each helper
            // catches its own exceptions.
            val fetchSubjectListAwait = async { fetchSubjectList() }
            val isInnerAccountAwait = async { isInnerAccount() }

            // 准备科目数据
            val preparedCategories =
                prepareCategories(fetchSubjectListAwait.await(), isInnerAccountAwait.await())

            // 更新页面所用的状态
            val updatedPageState = if (preparedCategories.isEmpty()) {
                // An empty fetched list always ends here, even for internal accounts, because
                // prepareCategories returns an empty list whenever the fetch is empty.
                PageState.NetworkErrorState()
            } else {
                // 默认选中的科目大类
                selectDefaultCategory(preparedCategories)
                categories.value = preparedCategories // 更新总的科目列表
                PageState.SuccessState
            }
            // 更新状态
            pageState.value = updatedPageState
        }
    }


    /**
     * 从远程配置中获取配置好的科目列表内容，失败时返回空列表
     * */
    private suspend fun fetchSubjectList(): List<SubjectCategory> {
        return try {
            // HostManager.isTestEnv chooses between the test and production configuration
            // addresses.
            val url = if (HostManager.isTestEnv) {
                TEST_SUBJECT_LIST_URL
            } else {
                SUBJECT_LIST_URL
            }

            val appApi = ApiProvider.createAppApi()
            appApi.fetchCategories(url)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "获取科目列表失败")
            emptyList()
        }

    }

    /**
     * 检查当前账号是否为内部账号，失败时视为非内部账号
     * */
    private suspend fun isInnerAccount(): Boolean {
        return try {
            val appApi = ApiProvider.createAppApi()
            // If the response has null data or a null flag, the account counts as non-internal.
            appApi.checkSubject().data?.isSubject ?: false
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "检查内部账号失败")
            false
        }
    }

    /**
     * 内部账号在科目列表最前面添加"内部"科目大类
     * */
    private fun prepareCategories(
        categoryList: List<SubjectCategory>,
        isInnerAccount: Boolean
    ): List<SubjectCategory> {
        val preparedCategories: List<SubjectCategory>
        if (categoryList.isEmpty()) {
            preparedCategories = emptyList()
        } else {
            if (!isInnerAccount) {
                preparedCategories = categoryList
            } else {
                // The fetched list is copied before the insert. For example, fetched [A, B] for an
                // internal account becomes [internal, A, B].
                val mutableList = categoryList.toMutableList()
                val innerCategory = SubjectCategory.SubjectSecondCategory(
                    "内部专业",
                    SubjectCategory.getInnerSubjects()
                )
                mutableList.add(0, SubjectCategory("内部", listOf(innerCategory))) // 插入到第一个位置
                preparedCategories = mutableList
            }
        }
        return preparedCategories
    }

    /**
     * 选中默认的科目大类：优先选中包含用户当前科目的大类，
     * 如果没有当前科目或找不到，则选中第一个大类。
     * */
    private fun selectDefaultCategory(list: List<SubjectCategory>) {
        val index = if (AppProductManager.getInstance(getApplication()).hasCurrentProduct()) {
            val productType = AppProductManager.getCurrentProductType()
            // The first top-level category wins if several contain an item whose type equals the
            // current product type.
            val result = list.indexOfFirst { primaryCategory ->
                var ret = false
                for (subject in primaryCategory.content) {
                    for (item in subject.content) {
                        if (item.type == productType) {
                            ret = true
                            // This break only leaves the inner loop, but ret stays true, so the
                            // match still counts.
                            break
                        }
                    }
                }
                ret
            }
            // indexOfFirst returns -1 when no category matches, and this turns it into 0 (the
            // first category).
            result.coerceAtLeast(0)
        } else {
            0
        }
        selectCategory(list[index])
    }

    /**
     * Flattens categories, then second-level groups, into the items. toSet removes duplicates by
     * equality and keeps the first-seen order.
     */
    fun getAllSubjects(): List<SubjectCategory.Subject> {
        return categories.value
            ?.map { it.content }
            ?.flatten()
            ?.map { it.content }
            ?.flatten()
            // 去重
            ?.toSet()
            ?.toList() ?: emptyList()
    }

    /**
     * Does nothing when logged out. A failed upload is only logged and does not change any
     * LiveData.
     */
    fun uploadProductType(productType: String) {
        val userInfoManager = UserInfoManager.getInstance(getApplication())
        if (userInfoManager.isLoggedIn()) {
            viewModelScope.launch {
                try {
                    ApiProvider.createAppApi()
                        .updateProductType(userInfoManager.getUsername(), productType)
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "上传切换科目失败")
                }
            }
        }
    }
}
