/*
 * state is text, not a number, so "1" must be compared as a string; id and apply_money are ints.
 */
package com.tellenix.bean;

import java.util.List;

/**
 * The user's withdraw records; state "1" marks one that can be withdrawn now.
 */
public class WithDrawDetialBean extends God {
    public String code;
    public List<PageInfoBean> pageInfo;

    public static class PageInfoBean extends God {
        public int id;
        public int apply_money;
        public String state;
    }
}
