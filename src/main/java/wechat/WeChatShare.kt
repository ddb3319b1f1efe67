package wechat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tellenix.contract.util.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat (OpenSDK) helpers.
 */
object WeChatShare {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** Whether the WeChat app is installed, as the OpenSDK finds it. */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled
    }

    /**
     * 向微信请求授权。未安装微信或请求发不出去时回调 null；发出后授权码由微信交给应用的
     * WXEntryActivity。
     */
    fun sendAuthRequest(
        context: Context,
        scope: String,
        lifecycleOwner: LifecycleOwner,
        callback: (String?) -> Unit
    ) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID)
        if (!api.isWXAppInstalled || !api.registerApp(APP_ID)) {
            callback(null)
            return
        }
        val req = SendAuth.Req()
        req.scope = scope
        if (!api.sendReq(req)) {
            callback(null)
        }
    }

    /**
     * Opens the mini program (its original id, and a page path, empty for its home page) in WeChat;
     * without WeChat the user is told to install it.
     */
    @JvmStatic
    fun launchMiniProgram(context: Context, miniProgramId: String, path: String) {
        val api = WXAPIFactory.createWXAPI(context, null)
        if (!api.isWXAppInstalled) {
            ToastUtil.showToast(context, "请先安装微信客户端")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramId
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}
