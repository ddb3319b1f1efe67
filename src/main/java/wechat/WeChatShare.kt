/*
 * Each call makes a fresh IWXAPI and sends one request. The install check and mini-program launch
 * create it without an app id, while auth and sharing pass APP_ID, and only the auth path
 * registers the app before sending. Replies come back through WeChat, not as return values; only
 * auth reports early failures, as null.
 */
package wechat

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.tellenix.contract.util.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat (OpenSDK) helpers.
 */
object WeChatShare {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** Whether the WeChat app is installed, as the OpenSDK finds it. */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        // A null app id is enough for the install query.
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
        // The || stops early, so registerApp runs only when WeChat is installed; its failure ends
        // like a missing app.
        if (!api.isWXAppInstalled || !api.registerApp(APP_ID)) {
            callback(null)
            return
        }
        val req = SendAuth.Req()
        req.scope = scope
        // A sent request leaves the callback uncalled here, so it runs only on failure.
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
        // The release type opens the published mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    /**
     * 把小程序（原始 id 与页面路径）以卡片分享给微信好友，[thumb] 是卡片封面
     */
    @JvmStatic
    fun shareMiniProgram(context: Context, miniProgramId: String, path: String, title: String, thumb: Bitmap?) {
        val miniProgram = WXMiniProgramObject()
        miniProgram.userName = miniProgramId
        miniProgram.path = path
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        val message = WXMediaMessage(miniProgram)
        message.title = title
        // Without a thumb the card is sent with no cover.
        if (thumb != null) {
            message.setThumbImage(thumb)
        }
        val req = SendMessageToWX.Req()
        // A time-stamped transaction tags this request for matching its reply.
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = message
        // WXSceneSession sends to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        WXAPIFactory.createWXAPI(context, APP_ID).sendReq(req)
    }
}
