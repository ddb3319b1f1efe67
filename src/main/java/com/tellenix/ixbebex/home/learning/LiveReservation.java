/*
 * Holds fixed reservation results as shared code and message pairs, plus one public string field,
 * ret, for a response value. Each pair's first element is a numeric code string and its second is
 * the message to show. @Keep stops code shrinking from removing or renaming the class.
 */
package com.tellenix.ixbebex.home.learning;

import android.util.Pair;

import androidx.annotation.Keep;

@Keep
public class LiveReservation {

    public static final Pair<String, String> SUCCESS_CODE_MSG_PAIR = new Pair<>("200", "预约成功");
    public static final Pair<String, String> HAS_ORDER_CODE_MSG_PAIR = new Pair<>("8945", "您已经预约成功，请勿重复预约");
    public static final Pair<String, String> NEED_SHARE_CODE_MSG_PAIR = new Pair<>("34685", "您需要分享一次后才能再次预约");
    public static final Pair<String, String> NEED_BUY_CODE_MSG_PAIR = new Pair<>("27847", "您需要购买课程");
    public static final Pair<String, String> NET_ERROR_CODE_MSG_PAIR = new Pair<>("-1", "网络错误");


    /**
     * Public and unvalidated, so it may be null or any string.
     */
    public String ret;
}
