/*
 * Maps integer role codes to access roles with Chinese labels, and keeps per-topic-set share
 * counts in one private SharedPreferences file under keys "Share2Unlockcount" plus the id. Local
 * helpers set, increment, read or clear those counts. One increment overload can also post a share
 * record on a worker thread. The remote sync fetches the user's history in the background and
 * overwrites local counts with it.
 */
package com.tellenix.enumerate;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tellenix.bean.TopicRoleInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.global.AppConfig;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtils;

import java.util.List;

import okhttp3.FormBody;

/**
 * ClassName: TopicRoleType
 * Function: 试题设置角色
 *
 */
@Deprecated
public enum TopicRoleType {

    Default(0, "默认"),

    Free(1, "免费"),

    Share(2, "解锁"),

    Taste(3, "体验"),

    Pay(4, "购买"),

    VIP(5, "已购买"),;

    public static final String TAG = "TopicRoleType";
    private int value;
    private String valueStr;

    TopicRoleType(int value, String valueString) {
        this.value = value;
        this.valueStr = valueString;
    }

    /**
     * Codes 1 to 4 map to Free, Share, Taste and Pay; every other code, including 0 and 5, falls
     * through to Default, so VIP is never produced here.
     */
    public static TopicRoleType convertTopicRole(int value) {
        if (value == 1) {
            return Free;
        }
        if (value == 2) {
            return Share;
        }
        if (value == 3) {
            return Taste;
        }
        if (value == 4) {
            return Pay;
        }
        return Default;
    }

    public int getValue() {
        return value;
    }

    public String getValueStr() {
        return valueStr;
    }

    /**
     * Despite its name this overwrites rather than adds: count 3 stores 3 whatever was there
     * before, which is what the remote sync relies on.
     */
    public static void addShareCountInSp(final Context context, final int topicSetId, int count) {
        SharedPreferences sp = getSharedPreferences(context);
        sp.edit()
                .putInt("Share2Unlockcount" + topicSetId, count)
                .apply();
    }

    /**
     * Increments locally before any check, so the count grows even when the user is logged out or
     * needCommitToServer is false; any exception is printed and swallowed.
     */
    @Deprecated
    public static void addShareCountInSp(final Context context, final int topicSetId, final boolean needCommitToServer) {
        try {
            SharedPreferences sp = getSharedPreferences(context);

            // An absent key reads as 0, so the first share stores 1.
            int count = sp.getInt("Share2Unlockcount" + topicSetId, 0);

            sp.edit()
                    .putInt("Share2Unlockcount" + topicSetId, count + 1)
                    .apply();

            final UserInfoManager userInfoManager = UserInfoManager.getInstance();
            if (!userInfoManager.isLogin()) {//没有登录不上传分享记录
                return;
            }

            if (!needCommitToServer)
                return;
            // The upload runs on ThreadUtil's executor and its response is ignored, so the caller
            // returns immediately.
            ThreadUtil.execute(new Runnable() {
                @Override

                public void run() {

                    FormBody.Builder builder = new FormBody.Builder()
                            .add("productType", ApiUrls.getProductType())
                            .add("chapterId", topicSetId + "");
                    String url = ApiUrls.getShareRecordUrl(userInfoManager.getUsername());
                    NetUtil.getInstance().postForm(url, builder);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the same key from a string id, so "12" here and 12 in the int overloads hit the same
     * entry.
     */
    public static void plusShareCount(Context context, String topicSetId) {
        SharedPreferences sp = getSharedPreferences(context);

        int count = sp.getInt("Share2Unlockcount" + topicSetId, 0);

        sp.edit()
                .putInt("Share2Unlockcount" + topicSetId, count + 1)
                .apply();
    }

    public static int getShareCountInsp(Context context, int topicSetId) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getInt("Share2Unlockcount" + topicSetId, 0);
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // Every helper goes through this one file, named after the class, so clearing it removes
        // all topic-set counts at once.
        return context.getSharedPreferences(TopicRoleType.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences applies an editor's clear() before its puts regardless of call order, so
     * this wipes every count and then stores count for topicSetId alone.
     */
    public static void clearShareCountInSp(final Context context, final int topicSetId, int count) {
        SharedPreferences sp = getSharedPreferences(context);
        sp.edit()
                .putInt("Share2Unlockcount" + topicSetId, count)
                .clear()
                .apply();
    }

    public static void clearTopicRoleHistory(final Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        sp.edit()
                .clear()
                .apply();
    }

    public static void getTopicRoleHistoryFromRomete(final Context context) {
        ThreadUtil.execute(new Runnable() {
            @Override

            public void run() {
                try {
                    // Fetches network-only with the current user id and product type; an empty
                    // response or an empty list leaves local counts untouched.
                    String json = NetUtil.getInstance().request(NetUtil.CacheType.NetOnly, ApiUrls.getTopicRoleHistoryUrl(UserInfoManager.getInstance().getUserId(), AppConfig.getInstance().getProductType()));
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    List<TopicRoleInfo.ListBean> topicRoleInfos = TopicRoleInfo.objectFromData(json).getList();
                    if (CollectionUtils.isEmpty(topicRoleInfos)) {
                        return;
                    }
                    for (TopicRoleInfo.ListBean listBean : topicRoleInfos) {
                        String chapterId = listBean.getChapterId();
                        int scount = listBean.getScount();
                        // A non-numeric chapterId throws here; the outer catch logs it and the
                        // remaining entries are skipped.
                        TopicRoleType.addShareCountInSp(context, Integer.parseInt(chapterId), scount);
                    }
                } catch (Exception e) {
                    LogUtils.error(TAG, e);
                }
            }
        });
    }

}
