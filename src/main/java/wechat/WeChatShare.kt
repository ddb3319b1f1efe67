package wechat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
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
}
