/*
 * code is the status string, and each PageInfoBean is one invited friend, with the name and
 * creation time both kept as text.
 */
package com.tellenix.bean;

import java.util.List;

/**
 * The friends the user has invited.
 */
public class InviteDetialBean extends God {
    public String code;
    public List<PageInfoBean> pageInfo;

    public static class PageInfoBean extends God {
        public String be_shared_user_name;
        public String create_time;
    }
}
