/*
 * Gives static entry points to the push service. Nearly every method passes its arguments
 * unchanged to the object returned by c_2.Q() and returns that call's result. The version getters
 * instead call static methods on c_2, and the message display methods call w0.a_2 or g_2. Most
 * xxxDefault methods, and register, supply null for the missing JSONObject and then delegate to
 * their full form, so both forms behave the same for a null configuration. The class keeps no
 * state, checks no arguments and enforces no call order itself.
 */
package app.push;

import android.content.Context;

import com.heytap.mcssdk.c_2;
import com.heytap.mcssdk.utils.g_2;

import java.util.List;

import org.json.JSONObject;

import v0.b_2;

/**
 * 对推送的外观
 *
 */
public class PushFacade {

    /**
     * Same as report(null); the other xxxDefault methods follow this pattern, except pauseDefault.
     */
    public static void reportDefault() {
        PushFacade.report(null);
    }

    public static void report(JSONObject configuration) {
        c_2.Q().f(configuration);
    }

    /**
     * Extras are passed through as the configuration argument. regisCallback is forwarded as is,
     * and it is the same type that setCallback accepts and getCallback returns.
     */
    public static void registerWithExtras(Context context, String appKey, String secret, JSONObject configuration, t0.a_2 regisCallback) {
        c_2.Q().t(context, appKey, secret, configuration, regisCallback);
    }

    /**
     * Delegates with a null configuration, so register(...) and registerWithExtras(..., null, ...)
     * behave the same.
     */
    public static void register(Context context, String appKey, String secret, t0.a_2 regisCallback) {
        PushFacade.registerWithExtras(context, appKey, secret, null, regisCallback);
    }

    public static void disable() {
        c_2.Q().h();
    }


    public static void enableDefault() {
        PushFacade.enable(null);
    }

    public static void enable(JSONObject configuration) {
        c_2.Q().q(configuration);
    }

    /**
     * 标签
     *
     * @param key   标签key
     * @param value 值
     */
    public static void setTag(String key, String value) {
        c_2.Q().k0(key, value);
    }

    public static void setLevelDefault(int level) {
        PushFacade.setLevel(level, null);
    }

    public static void setLevel(int level, JSONObject configuration) {
        c_2.Q().m(level, configuration);
    }

    public static void setCallback(t0.a_2 callback) {
        c_2.Q().l0(callback);
    }

    /**
     * Passes null extras. The days and hours are forwarded unconverted and are not range-checked
     * here.
     */
    public static void setQuietHours(List<Integer> weekDays, int fDay, int fHour, int eDay, int eHour) {
        PushFacade.setQuietHoursWithExtras(weekDays, fDay, fHour, eDay, eHour, null);
    }

    /**
     * IllegalArgumentException is unchecked and this body never throws it, so any such exception
     * comes from the forwarded C call.
     */
    public static void setQuietHoursWithExtras(List<Integer> weekDays, int fDay, int fHour, int eDay, int eHour, JSONObject configuration)
            throws IllegalArgumentException {
        c_2.Q().C(weekDays, fDay, fHour, eDay, eHour, configuration);
    }

    public static void setRegion(String region) {
        c_2.Q().w(region);
    }

    /**
     * 处理推送消息
     *
     * @param context    当前context
     * @param pushId     推送消息
     * @param messageBox 消息盒子
     */
    public static void showMessage(Context context, String pushId, b_2 messageBox) {
        // Unlike most methods here, this one bypasses c_2.Q() and hands the context, push id and
        // message box straight to w0.a_2.b.
        w0.a_2.b(context, pushId, messageBox);
    }

    /**
     * 发送多条推送消息
     *
     * @param context     当前context
     * @param messageList 推送内容
     */
    @Deprecated
    public static void showMessages(Context context, List<v0.d_2> messageList) {
        // Calls the same g_2.c that PushSender uses for its sends, and passes the caller's list
        // unmodified.
        g_2.c(context, messageList);
    }

    /**
     * 发送推送消息
     *
     * @param context     当前context
     * @param messageItem 推送内容
     */
    @Deprecated
    public static void showMessageItem(Context context, v0.d_2 messageItem) {
        // The single-item counterpart goes to g_2.b instead of being wrapped in a list for g_2.c.
        g_2.b(context, messageItem);
    }

    public static void clearCacheDefault() {
        PushFacade.clearCache(null);
    }

    public static void sendWithExtras(Context context, String packageName, String msgContent, JSONObject configuration, t0.a_2 callback) {
        c_2.Q().o0(context, packageName, msgContent, configuration, callback);
    }

    public static void clearCache(JSONObject configuration) {
        c_2.Q().k(configuration);
    }

    public static void sendLog(JSONObject logExtras) {
        c_2.Q().c(logExtras);
    }

    public static void syncDefault() {
        PushFacade.sync(null);
    }

    public static void sync(JSONObject configuration) {
        c_2.Q().o(configuration);
    }

    public static void startDefault() {
        PushFacade.start(null);
    }

    public static void start(JSONObject configuration) {
        c_2.Q().a(configuration);
    }

    public static void setReceiver(t0.d_2 messageCallback) {
        c_2.Q().b(messageCallback);
    }

    public static void setAckListener(t0.d_2 callback) {
        c_2.Q().p(callback);
    }

    public static void setErrorListener(t0.c_2 callback) {
        c_2.Q().n(callback);
    }

    public static String getRegistrationId(Context context) {
        return c_2.Q().S(context);
    }

    public static void stopDefault() {
        PushFacade.stop(null);
    }

    public static void stop(JSONObject configuration) {
        c_2.Q().d(configuration);
    }

    public static t0.a_2 getCallback() {
        return c_2.Q().W();
    }

    /**
     * Does not go through c_2.Q(); the builder comes from a static d() call on the notification
     * b_2 class.
     */
    public static com.heytap.msp.push.notification.b_2 getNotificationBuilder() {
        return com.heytap.msp.push.notification.b_2.d();
    }

    /**
     * Has no configuration form: it calls Z() directly rather than delegating to a
     * pause(JSONObject) overload as the other Default methods do.
     */
    public static void pauseDefault() {
        c_2.Q().Z();
    }

    public static int getStatus() {
        return c_2.Q().a0();
    }

    public static String getAppKey() {
        return c_2.Q().b0();
    }

    public static String getDeviceId(Context context) {
        return c_2.Q().c0(context);
    }

    public static void resumeDefault() {
        PushFacade.resume(null);
    }

    public static void resume(JSONObject configuration) {
        c_2.Q().x(configuration);
    }

    public static String getToken() {
        return c_2.Q().e();
    }

    /**
     * The version code and name come from static methods on c_2, so no c_2.Q() call is made.
     */
    public static int getVersionCode() {
        return c_2.d0();
    }

    public static String getVersionName() {
        return c_2.e0();
    }

    /**
     * 开启或关闭debug模式
     */
    public static void setDebugMode(Context context, boolean debug) {
        c_2.Q().f0(context, debug);
    }

    public static boolean isSupported(Context context) {
        return c_2.Q().h0(context);
    }

    public static void flushDefault() {
        PushFacade.flush(null);
    }

    public static void flush(JSONObject configuration) {
        c_2.Q().s(configuration);
    }
}
