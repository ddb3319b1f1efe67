package com.tellenix.ixbebex.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tellenix.global.UserInfoManager
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.ixbebex.user.cancel.UserCancelActivity
import com.tellenix.ixbebex.user.databinding.UserActivityAccountSafetyBinding
import com.tellenix.ixbebex.user.other.ModifyBindPhoneActivity
import com.tellenix.ixbebex.user.other.ModifyPasswordActivity

/**
 * 账号与安全：显示绑定的手机号，进入修改手机号、修改密码和注销账号。
 */
class AccountSafetyActivity : BaseActivity2() {

    private lateinit var binding: UserActivityAccountSafetyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserActivityAccountSafetyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setNavigationOnClickListener { finish() }
        binding.clModifyPhone.setOnClickListener { ModifyBindPhoneActivity.start(it.context) }
        binding.clModifyPwd.setOnClickListener { ModifyPasswordActivity.start(it.context) }
        binding.userCancel.setOnClickListener { UserCancelActivity.start(it.context) }
    }

    override fun onResume() {
        super.onResume()
        // 修改手机号后回到本页时显示新号码
        binding.tvUserPhone.text = UserInfoManager.getInstance(this).currentUser.bindPhoneNumber
    }

    companion object launcher {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, AccountSafetyActivity::class.java))
        }
    }
}
