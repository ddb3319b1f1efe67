package qq;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tellenix.contract.util.ToastUtil;

/**
 * 打开 QQ 与客服号码聊天。
 */
public final class QqUtils {

    private QqUtils() {
    }

    /**
     * 打开与 qq 号码的临时会话；号码为空或没有安装 QQ 时返回 false。
     */
    public static boolean openQq(Context context, String qq) {
        if (context == null || TextUtils.isEmpty(qq)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq.trim() + "&version=1"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "请先安装QQ客户端");
            return false;
        }
    }
}
