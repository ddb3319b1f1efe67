/*
 * Shows a dialog that cannot be cancelled when LoginStateInterceptor.loginState turns true, using
 * a fragment with no UI that is added to each activity. The companion install adds the fragment to
 * the given activity and registers ActivityObserverRegistrar, whose onActivityCreated adds it to
 * every FragmentActivity created later. Each fragment observes loginState for its own lifecycle
 * and listens to UserInfoManager from onCreate to onDestroy. The dialog logs the user out, closes
 * on any login state change and offers a re-login button that resets loginState to false.
 */
package com.tellenix.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.user.login.MobileLoginActivity
import com.sytatia.escode.R
import rx.Subscription

class LoginStateObserverFragment : Fragment() {


    private var dialog: AlertDialog? = null
    var subscription: Subscription? = null
    /**
     * Any login state change closes the conflict dialog, for example after the user signs in
     * again.
     */
    private val userInfoObserver = object : UserInfoManager.LoginListener {
        override fun onLogout(reason: Int) {
        }

        override fun onLoginStateChanged(userInfo: UserInfoManager, isLogin: Boolean) {
            dialog?.dismiss()
        }
    }

    private fun onLoginStateChanged(it: Boolean) {
        if (it) {
            showLoginConflictDialog()
        }
    }

    private fun showLoginConflictDialog() {
        // The check is per fragment: each activity's fragment holds its own dialog, and this guard
        // stops a second logout and dialog only within this one.
        if (dialog?.isShowing == true) {
            return
        }
        UserInfoManager.getInstance(requireContext())
            .logout(0)
        dialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.loginWarn))
            .setMessage(getString(R.string.yourAccountHasLoginOnOthersDevice))
            .setPositiveButton("重新登录") { d, i ->
                onReloginClicked(d, i)
            }.show()
    }

    private fun onReloginClicked(d: DialogInterface, i: Int) {
        // Resets the shared value so that fragments created afterwards do not get true again,
        // since LiveData hands its latest value to each new active observer.
        LoginStateInterceptor.loginState.value = false
        MobileLoginActivity.start(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val owner = this
        val stateObserver = Observer<Boolean> {
            onLoginStateChanged(it)
        }
        LoginStateInterceptor.loginState.removeObserver(stateObserver)
        LoginStateInterceptor.loginState.observe(
            owner,
            stateObserver
        )
        UserInfoManager.getInstance(requireContext())
            .addLoginListener(userInfoObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        subscription?.unsubscribe()
        // Removes the listener added in onCreate, so UserInfoManager no longer calls into this
        // fragment after it is destroyed.
        UserInfoManager.getInstance(requireContext()).removeLoginListener(userInfoObserver)
    }

    private object ActivityObserverRegistrar : Application.ActivityLifecycleCallbacks {
        private fun installObserver(manager: FragmentManager) {
            val frag = manager.findFragmentByTag(FRAGMENT_TAG)
            if (frag == null) {
                manager.beginTransaction()
                    .add(LoginStateObserverFragment(), FRAGMENT_TAG)
                    .commit()
            }
        }

        @JvmStatic
        fun install(activity: AppCompatActivity) {
            val manager = activity.supportFragmentManager
            installObserver(manager)

            // Unregistering first keeps this single object registered once, however often install
            // is called.
            activity.application.unregisterActivityLifecycleCallbacks(this)
            activity.application.registerActivityLifecycleCallbacks(this)
        }

        /**
         * Covers activities created after install; installObserver skips any manager that already
         * holds a fragment under FRAGMENT_TAG.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) {
                val manager = activity.supportFragmentManager
                installObserver(manager)
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }

    }

    companion object {
        private const val FRAGMENT_TAG = "LoginStateObserver"

        /**
         * 将观察者Fragment安装到该Activity，并对之后创建的Activity自动安装
         */
        @JvmStatic
        fun install(activity: AppCompatActivity) {
            ActivityObserverRegistrar.install(activity)
        }

    }


}
