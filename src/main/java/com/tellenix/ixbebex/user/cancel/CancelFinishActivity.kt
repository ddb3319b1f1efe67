/*
 * Shows the screen that confirms an account was cancelled. The back button, the finish button and
 * the system back action all go through onBackPressed. That method closes this screen and then
 * opens the mobile login screen, so the user leaves only toward login.
 */
package com.tellenix.ixbebex.user.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.ixbebex.user.databinding.UserCancelFinishActivityBinding
import com.tellenix.ixbebex.user.login.MobileLoginActivity

class CancelFinishActivity : AppCompatActivity() {
    private val bindingLazy = lazy {
        UserCancelFinishActivityBinding.inflate(layoutInflater)
    }

    private fun initView(binding: UserCancelFinishActivityBinding) {
        //返回按钮
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.finishButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Both buttons reuse this path, so any change here affects them as well as system back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        MobileLoginActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding by bindingLazy
        setContentView(binding.root)
        initView(binding)


    }


    companion object {

        /**
         * 启动注销完成页
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, CancelFinishActivity::class.java)
            )
        }
    }
}
