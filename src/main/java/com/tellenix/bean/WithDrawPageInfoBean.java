/*
 * money arrives as decimal text while apply_money and ready_money are whole ints, so the three
 * amounts are read differently.
 */
package com.tellenix.bean;

/**
 * The user's commission: available, being withdrawn and withdrawn.
 */
public class WithDrawPageInfoBean extends God {
    public String code;
    public PageInfoBean pageInfo;

    public static class PageInfoBean extends God {
        /** Available amount in yuan with its decimals, e.g. "12.50"; the withdraw page reads its integer part. */
        public String money;
        public int apply_money;
        public int ready_money;
    }
}
