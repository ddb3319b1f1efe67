/*
 * Shows the user's avatar, nickname, account and gender, and lets the user change them. initViews
 * first fills the views from UserInfoManager's fields. Later, each emission of its
 * userInfoLiveData rebinds the avatar, nickname and gender, but not the account. Nickname and
 * gender edits go to UserInfoViewModel, and the avatar is chosen in AvatarDialogFragment. The view
 * model's statusLiveData carries a loading flag and a toast text, which drive a single loading
 * dialog.
 */
package com.tellenix.ixbebex.user.userinfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.UserInfo
import com.tellenix.global.UserInfoManager
import com.tellenix.util.toPx
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.ActivityUserInfoBinding

class UserInfoActivity : AppCompatActivity() {

    private val binding: ActivityUserInfoBinding by lazy { ActivityUserInfoBinding.inflate(layoutInflater) }
    private val userManager: UserInfoManager by lazy { UserInfoManager.getInstance(this) }
    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Gender code in the server's form, where 1 means male. It is seeded from gender2 in initViews
     * and rewritten by the gender dialog.
     */
    private var selectedSex: Int = 0
    /**
     * Non-null only while a loading dialog is on screen. This lets showLoading avoid stacking a
     * second dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object {
        // 用户信息页面打开方式
        fun start(context: Context) {
            val intent = Intent(context, UserInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun observeData() {
        // 自动用liveData更新
        UserInfoManager.getInstance(this).userInfoLiveData.observe(this) {
            binding.bindUserInfo(it)
        }

        // 加载状态
        viewModel.statusLiveData.observe(this) {
            handleLoadingState(it)
        }
    }

    /**
     * Runs on each user info emission; the account text is set only once, in initViews.
     */
    private fun ActivityUserInfoBinding.bindUserInfo(userInfo: UserInfo) {
        loadAvatar(userInfo.img)
        tvNickName.text = userInfo.name
        tvSex.text = UserInfoManager.Gender.getGener(userInfo.gender).desc
    }

    /**
     * The first value shows or hides the dialog, and the second is toast text, where an empty
     * string means no toast. For example, Pair(true, "") only shows the dialog.
     */
    private inline fun handleLoadingState(it: Pair<Boolean, String>) {
        if (it.first) {
            showLoading()
        } else {
            hideLoading()
        }

        val toastText: String = it.second
        if (toastText.isNotEmpty()) {
            ToastUtil.showToast(this, toastText)
        }
    }

    /**
     * Fills the views from the manager's current fields before observeData runs. It also copies
     * the stored gender into selectedSex so that the dialog starts from it.
     */
    private fun ActivityUserInfoBinding.initViews() {
        loadAvatar(userManager.img2)
        tvNickName.text = userManager.name3
        tvUserAccount.text = userManager.username
        tvSex.text = UserInfoManager.getInstance(this@UserInfoActivity).genderEnum.desc
        selectedSex = UserInfoManager.getInstance(this@UserInfoActivity).gender2
        userIcon.setOnClickListener(this@UserInfoActivity::onAvatarClick)
        userNickname.setOnClickListener(this@UserInfoActivity::onNicknameClick)
        userSex.setOnClickListener(this@UserInfoActivity::onSexClick)
    }

    private fun onAvatarClick(v: View) {
        AvatarDialogFragment.newInstance().show(supportFragmentManager, "avatar")
    }

    private fun onNicknameClick(v: View) {
        showNicknameDialog()
    }

    private fun onSexClick(v: View) {
        showSexDialog()
    }

    /**
     * The default icon is shown while the image loads and also when loading fails.
     */
    private fun loadAvatar(avatarUrl: String) {
        Glide.with(this)
            .load(avatarUrl)
            .placeholder(R.drawable.user_default_icon)
            .error(R.drawable.user_default_icon)
            .into(binding.ivUserIcon)
    }

    /**
     * Clears the field after dismissing so that the next showLoading creates a fresh dialog.
     */
    private fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Skips creating a dialog while one is showing, so repeated true states stack nothing.
     */
    private fun showLoading() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(this)
                .also { it.show() }
    }

    /**
     * The first item (which 0) gives 1 and the second (which 1) gives 0. changeGender is called
     * even when the choice equals the current value.
     */
    private fun showSexDialog() {
        AlertDialog.Builder(this).setTitle("性别")
            .setItems(arrayOf("男", "女")) { dialog, which ->
                val inputSex = 1 - which
                if (selectedSex != inputSex) {
                    selectedSex = inputSex
                }

                // 服务器默认，1表示男
                viewModel.changeGender(selectedSex)

                dialog.dismiss()
            }.show()
    }

    /**
     * Needed because this setView overload, which takes padding, is a restricted API.
     */
    @SuppressLint("RestrictedApi")
    private fun showNicknameDialog() {
        // One line, at most 20 characters, prefilled with the current nickname.
        val et = EditText(this).apply {
            setSingleLine()
            setText(userManager.name3)
            filters = arrayOf(InputFilter.LengthFilter(20))
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Both buttons get a null listener here; the positive one is replaced once the dialog is
        // shown.
        val alertDialog = AlertDialog.Builder(this)
            .setView(
                et,
                30f.toPx().toInt(),
                10f.toPx().toInt(),
                20.toPx().toInt(),
                10f.toPx().toInt()
            )
            .setMessage("请输入新的昵称")
            .setPositiveButton("修改", null)
            .setNegativeButton("取消", null)
            .show()


        // 单独设置确定按钮的点击事件,是为了防止对话框默认关闭
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // 移除多余的空格
            val input = et.text.toString()

            // 移除首尾的空格、tab等控制字符
            val start = input.indexOfFirst { it > ' ' }
            // Every character up to and including the space (tabs, newlines) counts as blank. For
            // example, "  ab \t" gives start 2 and end 3, so the text becomes "ab". An all-blank
            // input gives -1, which turns into "".
            val end = input.indexOfLast { it > ' ' }
            val tempS = if (start != -1 && end != -1) input.subSequence(start, end + 1) else ""

            // The checks run in order: empty, shorter than 2, then any inner space. So "a b"
            // passes the length check but is still rejected. On any failure the dialog stays open.
            if (TextUtils.isEmpty(tempS)) {
                ToastUtil.showToast(this, "用户名不能为空")
                return@setOnClickListener
            } else if (tempS.length < 2) {
                ToastUtil.showToast(this, "长度过短")
                return@setOnClickListener
            } else if (tempS.contains(" ")) {
                ToastUtil.showToast(this, "用户名不能含有空格")
                return@setOnClickListener
            } else {
                // The dialog closes only after a nickname passes every check.
                viewModel.changeNickName(tempS.toString())
                alertDialog.dismiss()
            }
        }

    }

    /**
     * setContentView must attach the binding before initViews fills it and before observeData
     * starts rebinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.initViews()
        observeData()
    }

}
