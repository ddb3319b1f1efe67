/*
 * Reads and interprets the numeric code that server JSON responses carry. jsonToObject builds a
 * whole Code through Gson. The static getCode and isSuccess overloads read only the code key with
 * JSONObject and fall back when parsing fails, and CONST names the known values.
 * convertCode4DailryTraning passes a response through getCode and maps a few of those values to
 * string resource ids.
 */
package com.tellenix.bean;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.sytatia.escode.R;

import org.json.JSONObject;

public class Code extends God {
    public static final transient String TAG = "CodeBean";
    public int code;

    public static Code jsonToObject(String json) {
        return new Gson().fromJson(json, Code.class);
    }

    public int getCode() {
        return code;
    }

    /**
     * 成功的状态码
     */
    public boolean isSuccess() {
        return code == CONST.SUCCESS;
    }

    /**
     * optInt returns def when the key is missing or not numeric, and the catch returns def when
     * the text is not valid JSON or is null, so callers always get an int back.
     */
    public static int getCode(String json, int def) {
        try {
            return new JSONObject(json).optInt("code", def);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static boolean isSuccess(String json) {
        try {
            // optInt without a fallback yields 0 for a missing code, which equals PROGRAME_ERROR,
            // not SUCCESS, so a missing code and unparsable JSON both give false.
            return new JSONObject(json).optInt("code") == CONST.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    public interface CONST {
        int SUCCESS = 1;
        int PROGRAME_ERROR = 0;
        int NETWORK_ERROR = 2;
        int SIGN_ERROR = 3;
        int PERMISSION_DEF = 4;

        int NOUSER = 10;
        int UNVALID_PASSWORD = 11;
        int UNBIND_TIMES_OVER = 12;

        int USER_EXISTED = 700;
        /**
         * 没有相关的产品在服务器端
         */
        int NO_PRODUCT = 13;
        /**
         * 没有相关的渠道信息在服务器端
         */
        int NO_CHANNEL = 16;
        /**
         * 重复提交
         */
        int REPEAT_SUBMIT = 14;
        /**
         * 不能给自己点赞~
         */
        int SELF_OP = 15;
        /**
         * @Desc 账号停用
         */
        int USER_STOP = 17;

        /**
         * 不在时间范围内
         */
        int NOT_IN_TIME_RANGE = 18;

        /**
         * 数据重复
         */
        int DUPLICATE_DATA = 19;

        /**
         * @Desc 暂时无法激活优惠卷功能
         */
        int FUNCTION_NOT_ENABLED = 20;

        /**
         * @Desc 支付金额不一致
         */
        int PRICE_NOT_EQUALS = 21;


        int NO_ROSE = 500;
        int ROSE_ERROR = 505;
        int ROSE_REPET = 446;
        int USER_ID_IS_EMPTY = 597;

        /**
         * 你还未登录，点击登录
         */
        int ROSE_NO_LOGIN = 596;

        /**
         * 缺少关联数据
         */
        int RELATION_DATA_LACK = 599;
        /**
         * 提交的参数为空或非法
         */
        int SUBMIT_PARAM_ISEMPTY = 598;
        /**
         * 提交的参数不合法
         */
        int SUBMIT_PARAM_FORMATE_ERROR = 560;


    }

    /**
     * 获取每日一练code所对应的string字符串信息
     */
    @StringRes
    public static int convertCode4DailryTraning(String result) {
        // The fallback passed in is the dt_nocode resource id itself; that value lands in the
        // default branch, so unparsable JSON or a missing code maps to dt_nocode.
        int code = Code.getCode(result, R.string.dt_nocode);
        // The case values equal CONST entries: 18 NOT_IN_TIME_RANGE, 13 NO_PRODUCT, 1 SUCCESS, 14
        // REPEAT_SUBMIT, 0 PROGRAME_ERROR. Example: {"code":14} returns dt_code14_submitRepeat,
        // while {"code":16} returns dt_nocode.
        switch (code) {
            case 18:
                code = R.string.dt_code18_testOutOfTime;
                break;
            case 13:
                code = R.string.dt_code13_testIdNotExists;
                break;
            case 1:
                code = R.string.dt_code1_success;
                break;
            case 14:
                code = R.string.dt_code14_submitRepeat;
                break;
            case 0:
                code = R.string.dt_code0_systemError;
                break;
            default:
                code = R.string.dt_nocode;
                break;
        }
        return code;
    }
}
