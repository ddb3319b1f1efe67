/*
 * Runs home-screen background checks from a fragment. onCreate starts a version update check and
 * revalidates the login if the stored session is logged in but expired. It also registers a
 * product observer that revalidates whenever the product changes. Validation calls getUserByToken
 * in the lifecycle scope. Code 200 copies VIP fields into the local user, syncs web cookies, and
 * may show an overdue dialog. Any other code logs out and shows a non-cancelable relogin dialog.
 * onDestroy removes the observer and clears subscriptions.
 */
package com.tellenix.ixbebex.home

import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.tellenix.global.AppProduct
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfo
import com.tellenix.global.UserInfoManager
import com.tellenix.global.WebCookieSync
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.app.update.version.VersionUpdateObserver
import com.tellenix.ixbebex.dialog.TopicVipOverdueDialog
import com.tellenix.ixbebex.user.login.MobileLoginActivity

import kotlinx.coroutines.launch

import rx.internal.util.SubscriptionList

import timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * 后台服务fragment，包括版本更新，token登录检查，效期到期提醒等。
 */
class HomeServiceFragment : Fragment() {
    /**
     * This list is cleared in onDestroy.
     */
    private val subscriptions = SubscriptionList()
    private lateinit var appProductObserver: AppProductManager.AppProductObserver
    /**
     * The API is lazy, so the Retrofit client is built only on the first checkLoginState.
     */
    private val apiService by lazy { createHomeApi() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 更新检测
        val activity = requireActivity() as AppCompatActivity
        VersionUpdateObserver(activity).checkUpdate()
        // At startup, only a logged-in session whose login has expired is rechecked, and with the
        // default, so the overdue dialog may appear.
        if ((UserInfoManager.getInstance(requireContext()).isLoggedIn
                        && UserInfoManager.getInstance(requireContext()).isLoginExpired) // token失效
        ) {
            checkLoginState()
        }
        // Product switches recheck with showVipOverdueDialog set to false, so changing product
        // never shows the overdue dialog.
        appProductObserver = object : AppProductManager.AppProductObserver {
            override fun onProductChanged(product: AppProduct) {
                // 检测登录状态
                if (UserInfoManager.getInstance(requireContext()).isLoggedIn) {
                    checkLoginState(false)
                }
            }

            override fun onProductReset() {}
        }
        // This must be paired with removeObserver in onDestroy, because the observer calls
        // requireContext on this fragment.
        AppProductManager.getInstance(activity).addObserver(appProductObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity() as AppCompatActivity
        subscriptions.clear()
        // The same observer instance that onCreate registered is removed here.
        AppProductManager.getInstance(activity).removeObserver(appProductObserver)
    }


    /**
     * 检测登录状态
     * 此接口实时校验用户登录状态,200：登录有效，且返回用户信息;306:某些原因导致账号失效;
     *
     *
     * 这个时候要对这些账户进行登录态检测，并强制登出。
     *
     * @param showVipOverdueDialog 是否显示会员过期的弹窗
     */
    private fun checkLoginState(showVipOverdueDialog: Boolean = true) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // A network or parsing failure ends the check silently, without logging out.
            val httpResult = try {
                apiService.getUserByToken(AppProductManager.getAppProduct().productType)
            } catch (e: Exception) {
                return@launch
            }
            // Any exception from the handling below, such as code 200 with null data, is
            // swallowed.
            try {
                Timber.tag("获取到的用户信息---->").d("${httpResult.data}")
                run {
                    // Because this is lazy, data!! runs only when a branch reads userInfo. Only
                    // the 200 branch does, so 306 and other codes never touch null data.
                    val userInfo: UserInfo by lazy { httpResult.data!! }
                    // Code 200 refreshes the local user, and any other code logs the user out.
                    when (httpResult.code) {
                        200 -> {
                            if (showVipOverdueDialog) {
                                showVipOverdueDialog(userInfo)
                            }
                            updateUserInfo(userInfo)
                        }

                        306 -> { // 试听账号过期
                            showLoginErrorDialog(
                                getString(R.string.auditionInvalied),
                                getString(R.string.auditionAccountLoginTimeout)
                            )
                        }

                        else -> {
                            showLoginErrorDialog(
                                getString(R.string.loginWarn),
                                getString(R.string.loging_notice_service_error)
                            )
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Copies the server's VIP status onto the stored current user: a VIP gets level "9" and the
     * topic VIP flag, and anyone else gets "0". It then copies end time, VIP type and VIP status
     * and saves the user. Only after that does it push the session id, token and product type to
     * the web cookies.
     */
    private fun updateUserInfo(userInfo: UserInfo) {
        // 从用户信息中获取最新的用户信息，更新本地的用户信息缓存
        val user = UserInfoManager.getInstance(requireContext()).getCurrentUser()
        if (userInfo.isVip()) {
            user.setVIPLevel("9")
            UserInfoManager.getInstance(requireContext()).setTopicVip()
        } else {
            user.setVIPLevel("0")
        }
        user.setEndTime(userInfo.endTime)
        user.setVipType(userInfo.vipType)
        user.setVipStatus(userInfo.vipStatus)
        UserInfoManager.getInstance(requireContext()).updateUserInfo(user)
        WebCookieSync.getInstance(requireContext())
            .syncCookiesForProduct(
                UserInfoManager.getInstance(requireContext()).sessionId,
                UserInfoManager.getInstance(requireContext()).token,
                AppProductManager.getAppProduct().productType
            )
    }


    /**
     * 检查过期
     */
    private fun showVipOverdueDialog(userInfo: UserInfo) {
        // The dialog is considered only when the server marks the membership as overdue.
        if (userInfo.isOverdueStatus) {
            // 当前时间加上 3 天的毫秒数
            val threeDaysLater = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3L)
            // VipOverdueStore allows one prompt per end time and user name pair.
            if (System.currentTimeMillis() < threeDaysLater
                && VipOverdueStore.shouldShowOverdueDialog(userInfo.endTime, userInfo.username)
            ) {
                // After showing, the pair is stored as false, so the same end time never prompts
                // again; a new end time uses a new key and prompts once.
                TopicVipOverdueDialog(requireActivity()).showOverdueTips(
                    userInfo.endTime
                )
                // 记录已提示，同一到期时间不再提示
                VipOverdueStore.markOverdueDialogShown(
                    userInfo.endTime,
                    userInfo.username,
                    false
                )
            }
        }
    }

    /**
     * token过期，或者用户失效或者过期，需要弹出信息引导用户重新登录。
     */
    private fun showLoginErrorDialog(title: String, message: String) {
        // The user is logged out before the dialog appears, so the local session is cleared even
        // if the dialog is never answered.
        UserInfoManager.getInstance(requireActivity()).logout(0)
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.relogin) { dialog, which -> onReloginClick(dialog, which) }
            .show()
    }

    private fun onReloginClick(dialog: DialogInterface?, which: Int) {
        // Relogin opens MobileLoginActivity.
        MobileLoginActivity.start(requireContext())
    }
}
