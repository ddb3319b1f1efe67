/*
 * Shows an image captcha in a dialog, takes the typed code and checks it with the login API before
 * calling back. Callers use the companion show, which builds a new dialog and calls showDialog.
 * show() runs onCreate, which inflates the binding and wires the three buttons. The phone, the
 * operation type and the first image are stored after that. Refresh and confirm each send a
 * request on the io scheduler, handle the reply on the main thread, and keep the subscription in
 * one CompositeDisposable that dismiss disposes.
 */
package com.tellenix.ixbebex.user.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserDialogPictureCodeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.user.net.LoginApi
import app.user.net.LoginApiFactory

/**
 * 图片验证码弹框
 */
class PictureCodeDialog(context: Context, private val verifyCodeCallback: () -> Unit) :
    Dialog(context, R.style.user_CustomDialog) {
    /**
     * Disposed in dismiss, and a disposed CompositeDisposable also disposes anything added to it
     * later, so a dismissed instance cannot run new requests.
     */
    private val disposables by lazy { CompositeDisposable() }
    private val context: Context
    private val repository: LoginApi = LoginApiFactory.create()
    private lateinit var binding: UserDialogPictureCodeBinding
    private lateinit var userPhone: String
    private lateinit var operateType: String

    /**
     * Disposing first means replies still in flight are not delivered to a closed dialog.
     */
    override fun dismiss() {
        disposables.dispose()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        // The back key still closes the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)
        binding = UserDialogPictureCodeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.getRoot())
        initListeners()
    }

    fun showDialog(userPhone: String, operateType: String, pictureBase64: String) {
        // On the first call, show() runs onCreate, so the binding exists before the image is set
        // below.
        show()
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The refresh and confirm handlers read these lateinit fields, and those buttons can only
        // be clicked after this method returns on the main thread.
        this.userPhone = userPhone
        this.operateType = operateType
        binding.ivCode.setImageBitmap(decodeBase64Bitmap(pictureBase64))
    }

    /**
     * Accepts only strings that start with the PNG data-URL prefix, which is stripped before the
     * rest is Base64-decoded. Null, empty or unprefixed input returns null, which clears the image
     * view.
     */
    private fun decodeBase64Bitmap(imageBase64Str: String?): Bitmap? {
        if (imageBase64Str == null || imageBase64Str.isEmpty()) {
            return null
        }
        val BASE64_PREFIX = "data:image/png;base64,"
        if (imageBase64Str.startsWith(BASE64_PREFIX)) {
            val image: ByteArray =
                Base64.decode(imageBase64Str.replace(BASE64_PREFIX, ""), Base64.NO_WRAP)
            return BitmapFactory.decodeByteArray(image, 0, image.size)
        }
        return null
    }

    private fun initListeners() {
        binding.tvRefresh.setOnClickListener { v: View -> this.refreshCode() }
        binding.btnCancel.setOnClickListener { v: View -> this.dismiss() }
        binding.btnConfirm.setOnClickListener { v: View -> this.verifyCode() }
    }

    /**
     * 刷新验证码
     */
    private fun refreshCode() {
        // Shown before the request and dismissed on both the result path and the error path.
        val loadingDialog = LoadingDialog.show(context, "正在获取图片验证码...")
        disposables.add(
            repository.sendCaptcha(userPhone, operateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { result ->
                    if (result.isSuccess()) {
                        // On success, the response data is cast to String and treated as the new
                        // Base64 image.
                        ToastUtil.showToast(context, "更换图片验证码成功")
                        binding.ivCode.setImageBitmap(
                            decodeBase64Bitmap(
                                result.data!! as String
                            )
                        )
                    } else {
                        // When the refresh is rejected, the server's message is shown as it is and
                        // the old image stays.
                        ToastUtil.showToast(context, result.msg)
                    }
                    loadingDialog!!.dismiss()
                },  { throwable: Throwable? ->
                    ToastUtil.showToast(context, "更换图片验证码失败:网络错误")
                    loadingDialog!!.dismiss()
                })
        )
    }

    /**
     * 校验图片验证码,成功后回调并关闭弹框
     */
    private fun verifyCode() {
        // Empty input stops here, and no request is sent.
        val code: String = binding.etCode.getText().toString()
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(context, "请输入验证码")
            return
        }
        val loadingDialog = LoadingDialog.show(context, "正在校验图片验证码...")
        disposables.add(
            repository.verifyCaptcha(userPhone, code, operateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { result ->
                    loadingDialog!!.dismiss()
                    // Only status 200 counts as a pass. Any other code shows the server message
                    // and leaves the dialog open so the user can retry.
                    if (result.code == 200) {
                        ToastUtil.showToast(context, "校验图片验证码成功")
                        // The callback runs before dismiss, so the caller continues while the
                        // dialog is still showing. dismiss then disposes this subscription.
                        verifyCodeCallback.invoke()
                        dismiss()
                    } else {
                        ToastUtil.showToast(context, result.msg)
                    }
                },  { throwable: Throwable? ->
                    ToastUtil.showToast(context, "校验验证码失败:网络错误")
                    loadingDialog!!.dismiss()
                })
        )
    }

    companion object {
        /**
         * 每次调用都需要new弹框Dialog对象
         */
        @JvmStatic
        fun show(context: Context, userPhone:  String, operateType: String, pictureBase64:  String, verifyCodeCallback: () -> Unit) {
            // Creates a new instance on every call, because dismissing an instance disposes its
            // disposables.
            PictureCodeDialog(context, verifyCodeCallback).showDialog(userPhone, operateType, pictureBase64)
        }
    }

    init {
        // Stores the constructor argument in its own field, which the toasts and the loading
        // dialog use.
        this.context = context
    }
}
