/*
 * Wraps a list of lucky-coupon winners, one bean per stage, each with its winner, winning code,
 * price and time span. The list starts empty, so when the JSON omits it the getter returns an
 * empty list rather than null. An explicit null in the JSON still replaces the list. Beans sort
 * with the highest stage first.
 */
package com.tellenix.bean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LuckUserList extends God {

    private List<LuckUserBean> list = new ArrayList<>();

    /**
     * Returns the held list itself, not a copy, so changes callers make to it show up in this
     * object.
     */
    public List<LuckUserBean> getLuckUserBeen() {
        return list;
    }

    public static class LuckUserBean extends God implements Comparable<LuckUserBean> {

        private long end_time; //当期的截止时间
        private int event_id;
        private String event_name;
        private int id; //订单ID
        private String lucky_code; //得奖码
        private String lucky_user; //得奖人
        private int price; //每期的价格
        private int stage_no; //周期号(每期)
        private long start_time; //开始时间

        /** 中奖者头像 */
        private String userIconUrl;

        /**
         * The negated difference gives descending order; for example, stage 7 against stage 2
         * yields -(7 - 2) = -5, so stage 7 comes first.
         */
        @Override
        public int compareTo(@NonNull LuckUserBean o) {
            //倒序
            return -(this.stage_no - o.stage_no);
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getEvent_id() {
            return event_id;
        }

        public String getEvent_name() {
            return event_name;
        }

        /**
         * 公布得奖结果的时间（这里设定为当前商品的结束时间）
         */
        public long getGetTime() {
            // Same value as getEnd_time; there is no separate field for when the result is
            // published.
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getLucky_code() {
            return lucky_code;
        }

        public String getLucky_user() {
            return lucky_user;
        }

        public int getPrice() {
            return price;
        }

        /**
         * 当前所表示的数据期数
         */
        public int getStage_no() {
            return stage_no;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getUserIconUrl() {
            return userIconUrl;
        }

        /** 获奖者名字 */
        public String getUsername() {
            // Same value as getLucky_user, under a second name.
            return lucky_user;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setEvent_id(int event_id) {
            this.event_id = event_id;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }

        /**
         * 幸运券购买数据的唯一ID
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setLucky_code(String lucky_code) {
            this.lucky_code = lucky_code;
        }

        public void setLucky_user(String lucky_user) {
            this.lucky_user = lucky_user;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStage_no(int stage_no) {
            this.stage_no = stage_no;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }
}
