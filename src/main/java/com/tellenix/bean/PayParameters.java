/*
 * Holds one AliBean and one WechatBean, each with its channel's merchant id, a key string and a
 * notify URL, all as plain public strings.
 */
package com.tellenix.bean;

/**
 * Encrypted merchant parameters of the two payment channels.
 */
public class PayParameters extends God {
    public AliBean ali;
    public WechatBean wechat;

    public static class AliBean extends God {
        public String appId;
        public String privateKey;
        public String name;
        public String notifyurl;
    }

    public static class WechatBean extends God {
        public String mchid;
        public String secretkey;
        public String notifyurl;
    }
}
