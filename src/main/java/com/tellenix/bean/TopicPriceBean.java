/*
 * Parses a price response for a single question with Gson into a code, a base path and a
 * PriceBean. The PriceBean's memo text can be decoded into a list of Describe entries, each a name
 * and a description.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenix.util.JsonUtils;
import com.tellenix.util.LogUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 单个题目的价格信息
 */
@Deprecated
public class TopicPriceBean extends God {

    private String basepath;
    private PriceBean price;
    private int code;

    public static TopicPriceBean objectFromData(String str) {

        return new Gson().fromJson(str, TopicPriceBean.class);
    }

    public String getBasepath() {
        return basepath;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class PriceBean extends PricesBean{

        /**
         * Parses the memo again on every call. Returns null when the memo is null or empty, and
         * also when parsing throws, because the exception is only logged. Otherwise it returns
         * whatever JsonUtils.fromJson produces.
         */
        public List<Describe> getDescribes() {
            if (TextUtils.isEmpty(getMemo())) {
                return null;
            }
            List<Describe> describes = null;
            try {
                // The anonymous TypeToken subclass keeps the generic type List<Describe> at
                // runtime, which List.class cannot carry because of type erasure.
                Type listType = new TypeToken<List<Describe>>() {
                }.getType();
                describes = JsonUtils.fromJson(getMemo(), listType);
            } catch (Exception e) {
                LogUtil.logException(TopicPriceBean.class, e);
            }
            return describes;
        }
    }

    public static class Describe extends God {

        private String desc;
        private String name;

        public static Describe objectFromData(String str) {

            return new Gson().fromJson(str, Describe.class);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
