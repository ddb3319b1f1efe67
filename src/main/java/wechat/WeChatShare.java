package wechat;

import android.content.Context;

import com.tellenix.contract.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat (OpenSDK) helpers.
 */
public final class WeChatShare {
    private WeChatShare() {
    }

    /** Whether the WeChat app is installed, as the OpenSDK finds it. */
    public static boolean isWeChatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }

    /**
     * Opens the mini program (its original id, and a page path, empty for its home page) in WeChat;
     * without WeChat the user is told to install it.
     */
    public static void launchMiniProgram(Context context, String miniProgramId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(context, "请先安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
