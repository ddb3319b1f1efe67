/*
 * Builds a fresh list of d_2 entries stamped with the calling app's package name. It hands that
 * list to g_2.c and returns its boolean result. Each call creates its own list, so nothing is
 * shared between sends.
 */
package app.push.send;

import android.content.Context;

import com.heytap.mcssdk.utils.g_2;

import java.util.ArrayList;
import java.util.List;

import v0.b_2;
import v0.d_2;

public class PushSender {
    /**
     * 以当前包名发送一条消息
     *
     * @param context 执行的 context
     * @param extra   发送消息
     */
    public static boolean sendToPackage(Context context, String extra) {
        List<d_2> list = new ArrayList<>();
        String pkg = context.getPackageName();
        list.add(new d_2(pkg, extra));
        return g_2.c(context, list);
    }

    /**
     * 带消息盒子参数发送一条消息
     *
     * @param context        执行的context
     * @param extra          发送消息
     * @param pushMessageBox 消息盒子，可为 null
     */
    public static boolean sendToPackageWithOptions(Context context, String extra, b_2 pushMessageBox) {
        List<d_2> list = new ArrayList<>();
        String pkg = context.getPackageName();
        if (pushMessageBox == null) {
            list.add(new d_2(pkg, extra));
        } else {
            // With a box, the package name becomes the second constructor argument. The box's n(),
            // l(), u(), t() and f() values fill the other slots around extra, and the sixth slot
            // is null.
            list.add(new d_2(pushMessageBox.n(), pkg, pushMessageBox.l(), pushMessageBox.u(), extra, null,
                    pushMessageBox.t(), pushMessageBox.f()));
        }
        return g_2.c(context, list);
    }

    /**
     * 以当前包名发送多条消息
     */
    public static boolean sendToPackages(Context context, List<String> messageList) {
        List<d_2> list = new ArrayList<>();
        String pkg = context.getPackageName();
        // A null or empty list is not rejected: an empty list is still passed to g_2.c, so the
        // result for no messages is whatever that call returns.
        if (null != messageList && messageList.size() != 0) {
            for (String entity : messageList) {
                list.add(new d_2(pkg, entity));
            }
        }
        return g_2.c(context, list);
    }
}
