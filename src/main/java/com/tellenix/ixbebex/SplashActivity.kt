/*
 * Startup screen that gates entry behind the signature check and privacy consent, then routes to
 * subject selection, login or home. onCreate drops duplicate launches and verifies the signature.
 * A lifecycle coroutine then waits for consent, runs AppInitializer only after consent, pauses 800
 * ms and picks the next screen.
 */
package com.tellenix.ixbebex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tellenix.contract.util.PrivacyPreferences
import com.tellenix.ui.dialog.FirstTipsDialog
import com.tellenix.ixbebex.home.MainActivity
import com.tellenix.ixbebex.subject.SubjectSelectActivity
import com.tellenix.ixbebex.user.login.MobileLoginActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SplashActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "启动页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        // Finishes when not the task root, so relaunching over an existing task does not rerun
        // startup.
        if (!isTaskRoot) {
            finish()
            return
        }
        if (!SignatureVerifier.verifySignature(this)) {
            return
        }
        lifecycleScope.launch {
            if (!awaitPolicyConfirm()) {
                finish()
                return@launch
            }
            AppInitializer.init(application)
            delay(800)
            launchNextScreen()
        }
    }

    override fun onBackPressed() = Unit // 不允许返回

    /**
     * Resumes at once with true if already agreed, else with the dialog's answer. Only agreement
     * is saved, so a refusal asks again next launch.
     */
    private suspend fun awaitPolicyConfirm(): Boolean = suspendCoroutine {
        if (PrivacyPreferences.hasAgreedPrivacy()) {
            it.resume(true)
        } else {
            FirstTipsDialog(this) { agreed ->
                if (agreed) {
                    PrivacyPreferences.setAgreedPrivacy(true)
                }
                it.resume(agreed)
            }.showAtBottom()
        }
    }

    private fun launchNextScreen() {
        val app = com.tellenix.global.AppProductManager.getInstance(this)
        val um = com.tellenix.global.UserInfoManager.getInstance(this)
        // A missing product is checked before login, so it wins even when the user is logged out.
        when {
            !app.hasCurrentProduct() -> SubjectSelectActivity.start(this)
            !um.isLoggedIn() -> MobileLoginActivity.start(this)
            else -> MainActivity.start(this)
        }
        finish()
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }
}
