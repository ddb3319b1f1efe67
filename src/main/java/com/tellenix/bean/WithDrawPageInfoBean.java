package com.tellenix.bean;

/**
 * The user's commission: available, being withdrawn and withdrawn.
 */
public class WithDrawPageInfoBean extends God {
    public String code;
    public PageInfoBean pageInfo;

    public static class PageInfoBean extends God {
        public int money;
        public int apply_money;
        public int ready_money;
    }
}
