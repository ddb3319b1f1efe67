/*
 * Holds a user's lucky-coupon data: every purchase with its stage, price and number of
 * participants, the user's winning records, and a remaining amount kept as text. Both item types
 * sort by stage number in descending order through compareTo, so sorting a list puts the highest
 * stage first. A purchase's state is one of the three STATE constants, attached through setState
 * rather than parsed. The LuckButyBondState annotation only marks where those values belong.
 */
package com.tellenix.bean;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class LuckBuyMyBond extends God {
    /** 进行中 */
    public static final int STATE_DOING = 0;
    /** 错过 */
    public static final int STATE_MISS = 2;
    /** 已中奖 */
    public static final int STATE_WIN = 1;
    private List<AllPayListBean> allPayList;
    private List<MyLuckyListBean> myLuckyList;
    /**
     * The remaining money arrives as a string, not a number, so callers parse it themselves.
     */
    private String remainmoney;

    public List<AllPayListBean> getAllPayList() {
        return allPayList;
    }

    public List<MyLuckyListBean> getMyLuckyList() {
        return myLuckyList;
    }

    public String getRemainmoney() {
        return remainmoney;
    }

    public void setAllPayList(List<AllPayListBean> allPayList) {
        this.allPayList = allPayList;
    }

    public void setMyLuckyList(List<MyLuckyListBean> myLuckyList) {
        this.myLuckyList = myLuckyList;
    }

    public void setRemainmoney(String remainmoney) {
        this.remainmoney = remainmoney;
    }

    /**
     * One purchase record for a stage. Gson maps its fields by name, so the snake_case field names
     * must match the JSON keys.
     */
    public static class AllPayListBean extends God implements Comparable<AllPayListBean> {
        private int count;
        private long end_time;
        private int event_id;
        private String event_name;
        private int id;
        private int now_stage;
        private int people_num;
        private int price;
        private int prize_id;
        private String product_type;
        private int stage_no;
        private long start_time;

        /**
         * Transient, so Gson never fills it. It stays 0, the value of STATE_DOING, until setState
         * is called.
         */
        private transient int mState;
        private String memo;

        /**
         * Negating the stage difference sorts higher stages first. For example, this stage 3
         * against another stage 5 gives -(3 - 5) = 2, which places stage 5 ahead.
         */
        @Override
        public int compareTo(@NonNull AllPayListBean o) {
            //倒序
            return -(this.stage_no - o.stage_no);
        }

        public int getCount() {
            return count;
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

        public int getId() {
            return id;
        }

        public String getMemo() {
            return memo;
        }

        /**
         * 当前期数
         */
        public int getNow_stage() {
            return now_stage;
        }

        /**
         * 参与人数
         */
        public int getPeople_num() {
            return people_num;
        }

        /** 价格 */
        public int getPrice() {
            return price;
        }

        public int getPrize_id() {
            return prize_id;
        }

        /**
         * 产品类型
         */
        public String getProduct_type() {
            return product_type;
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

        /**
         * @return {@link LuckButyBondState}
         */
        public int getState() {
            // Returns the state set through setState, or 0 (STATE_DOING) if it was never set.
            return mState;
        }

        public void setCount(int count) {
            this.count = count;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setNow_stage(int now_stage) {
            this.now_stage = now_stage;
        }

        public void setPeople_num(int people_num) {
            this.people_num = people_num;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPrize_id(int prize_id) {
            this.prize_id = prize_id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setStage_no(int stage_no) {
            this.stage_no = stage_no;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        /**
         * 
         * @param state 参考：{@link LuckButyBondState}
         */
        public AllPayListBean setState(int state) {
            // Returns this, so a state can be set while mapping over a list.
            mState = state;
            return this;
        }
    }

    /**
     * One winning record for the user. Its count, event name and memo are transient, so they come
     * from code through the chaining setters, not from JSON.
     */
    public static class MyLuckyListBean extends God implements Comparable<MyLuckyListBean> {
        /**
         * 活动总数
         */
        private transient int count;
        /**
         * Start and end times are kept as long values exactly as received, with no conversion
         * here.
         */
        private long end_time;
        private transient String eventName; //幸运券名称
        private int event_id;
        private int id;//购买幸运券的订单ID
        private String lucky_code;//中奖码
        private String lucky_user;//中奖人
        private transient String memo;//奖项描述
        private int stage_no; //当前幸运券的周期号
        private long start_time;

        /**
         * Same descending stage order as AllPayListBean; for example, stages 1, 4, 2 sort to 4, 2,
         * 1.
         */
        @Override
        public int compareTo(@NonNull MyLuckyListBean o) {
            //倒序
            return -(this.stage_no - o.stage_no);
        }

        public int getCount() {
            return count;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getEventName() {
            return eventName;
        }

        public int getEvent_id() {
            return event_id;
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

        public String getMemo() {
            return memo;
        }

        public int getStage_no() {
            return stage_no;
        }

        public long getStart_time() {
            return start_time;
        }

        /**
         * The setters for the transient fields return this, so they can be chained after parsing.
         */
        public MyLuckyListBean setCount(int count) {
            this.count = count;
            return this;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public MyLuckyListBean setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public void setEvent_id(int event_id) {
            this.event_id = event_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLucky_code(String lucky_code) {
            this.lucky_code = lucky_code;
        }

        public void setLucky_user(String lucky_user) {
            this.lucky_user = lucky_user;
        }

        public MyLuckyListBean setMemo(String memo) {
            this.memo = memo;
            return this;
        }

        public void setStage_no(int stage_no) {
            this.stage_no = stage_no;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * Source retention means the compiler discards this marker. It has no members and only ties
     * the STATE constants to the javadoc links that name it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LuckButyBondState {
    }
}
