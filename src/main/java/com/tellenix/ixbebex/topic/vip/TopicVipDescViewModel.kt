/*
 * Drives a VIP intro screen through LiveData. loadPageData fetches the product list for the
 * current product type, marks the first item selected and fills its display texts, then moves
 * pageState from loading to success or network error. activateVipCode posts a start/finish pair to
 * activateResult around an activation request. On success it starts refreshUserInfo, which stores
 * the new VIP fields locally and then sets vipActivated.
 */
package com.tellenix.ixbebex.topic.vip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.RetrofitServices
import com.tellenix.ixbebex.topic.TopicApiFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 题库VIP介绍页面的ViewModel，负责加载页面数据及刷新用户的信息
 */
class TopicVipDescViewModel(val app: Application) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "题库VIP"
    }

    /**
     * 激活码激活结果
     * 第一个参数表示开始激活还是结束激活，前者为true，后者为false,后者时候第二个参数为提示文案
     */
    val activateResult = MutableLiveData<Pair<Boolean, String>>()

    /**
     * loadPageData sets LoadingState first, then either SuccessState or NetworkErrorState.
     */
    val pageState = MutableLiveData<PageState>()

    /**
     * VIP信息
     */
    val vipDesc = MutableLiveData<TopicVIPDesc>()

    /**
     * Set only to true, and only after refreshUserInfo has saved the new VIP fields.
     */
    val vipActivated = MutableLiveData<Boolean>()

    /**
     * 刷新用户的VIP信息，失败时间隔300毫秒重试，最多4次
     */
    private fun refreshUserInfo() {
        viewModelScope.launch {
            // Up to four attempts; a success leaves through return@launch, which skips the
            // remaining attempts.
            repeat(4) {
                try {
                    val result = TopicApiFactory.createApi().getUserInfo(AppProductManager.getCurrentProduct().productType)
                    if (result.isSuccess()) {
                        UserInfoManager.getInstance(app).run {
                            val userInfo = getCurrentUser()
                            // data is asserted non-null after isSuccess(); a null throws and is
                            // caught below as one failed attempt.
                            userInfo.vipStatus = result.data!!.vipStatus
                            userInfo.vipType = result.data!!.vipType
                            updateUserInfo(userInfo)
                            setTopicVip()
                        }
                        vipActivated.value = true
                        return@launch
                    } else {
                        Timber.tag(TAG).d("激活会员刷新用户信息失败==>" + result.msg)
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "激活会员刷新用户信息失败==>")
                }
                // Reached after both an unsuccessful result and an exception, so attempts are
                // spaced 300 ms apart.
                delay(300)
            }
        }
    }

    /**
     * 激活会员
     * @param code 激活码
     */
    fun activateVipCode(code: String) {
        viewModelScope.launch {
            activateResult.value = Pair(true, "")
            try {
                val response = RetrofitServices.createApiService().activateVip(code, UserInfoManager.getInstance(getApplication<Application>()).username, AppProductManager.getCurrentProduct().productType)
                // success must be exactly 1; a null or any other value falls through to the
                // error-code mapping.
                val message = if (response.success != null && response.success == 1) {
                    // Launches its own coroutine and returns at once, so "激活成功" is posted before
                    // the VIP info is refreshed; the UI learns of the refresh through
                    // vipActivated.
                    refreshUserInfo()
                    "激活成功"
                } else {
                    // Unlisted error codes, including null, get the generic retry message.
                    when (response.error) {
                        2 -> "激活码不正确"
                        5 -> "激活码无效"
                        3 -> "您已激活"
                        6 -> "激活码已经被使用"
                        else -> "激活失败，请稍后重试"
                    }
                }
                activateResult.value = Pair(false, message)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "激活码激活失败")
                activateResult.value = Pair(false, "激活失败，请稍后重试")
            }
        }
    }

    /**
     * 加载页面数据
     */
    fun loadPageData() {
        viewModelScope.launch {
            try {
                pageState.value = PageState.LoadingState()
                val api = TopicApiFactory.createApi()
                val result = api.getVipProduct(AppProductManager.getCurrentProduct().productType)
                if (result.isSuccess()) {
                    // Only the item at index 0 is marked selected, so the first product is the
                    // default choice.
                    for ((item1, item) in result.data!!.vipProductList.withIndex()) {
                        item.isSelected = item1 == 0
                        // For example, crmMemo "星题库-月度会员" yields timeDesc "30天有效" and typeDesc
                        // "月度VIP".
                        item.timeDesc = item.crmMemo.getValidityText()
                        item.typeDesc = item.crmMemo.getTypeText()
                    }
                    // Data is posted before SuccessState, so observers reacting to the state find
                    // it already set.
                    vipDesc.value = result.data
                    pageState.value = PageState.SuccessState
                } else {
                    pageState.value = PageState.NetworkErrorState()
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取题库会员价格失败->")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    /**
     * Exact-match lookup; any other memo text gives an empty string.
     */
    private fun String.getValidityText(): String {
        return when (this) {
            "星题库-年度会员" -> "1年有效"
            "星题库-月度会员" -> "30天有效"
            "星题库-永久会员" -> "永久有效"
            else -> ""
        }
    }

    /**
     * Uses the same keys as getValidityText, so both must change together.
     */
    private fun String.getTypeText(): String {
        return when (this) {
            "星题库-年度会员" -> "年度VIP"
            "星题库-月度会员" -> "月度VIP"
            "星题库-永久会员" -> "永久VIP"
            else -> ""
        }
    }
}
