/*
 * Holds one response listing practice stages: a status code plus an ordered list of Stage entries,
 * each with a state code, a Config (title, description, VIP flag), statistics and an error value.
 * success() checks the code, and passAll() reports whether every stage has passed;
 * PowerUpPresenter calls success() before it walks getInfo(). Each class is marked @Keep so that
 * code shrinking leaves it and its members in place.
 */
package com.tellenix.ixbebex.topic.powerup;

import androidx.annotation.Keep;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Keep
public class PowerUpInfo {
    private String code;

    private List<Stage> info;

    public String getCode() {
        return code;
    }

    public List<Stage> getInfo() {
        return info;
    }

    /**
     * 判断是否级别通关
     */
    public boolean passAll() {
        if(CollectionUtils.isEmpty(info)){
            return false;
        }
        for(Stage stage:info){
            if(stage.state!=Stage.STATE_PASSED){
                return false;
            }
        }
        return true;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInfo(List<Stage> info) {
        this.info = info;
    }

    public boolean success() {
        // Calling equals on the literal means a null code returns false instead of throwing.
        return "200".equals(code);
    }

    @Keep
    public static class Stage {
        /**
         * These values are the ones stored in state; any other number matches none of them.
         */
        public static final int STATE_NOT_HAND_IN = 0;
        public static final int STATE_PASSED = 1;
        public static final int STATE_NO_PASS = 2;
        public static final int STATE_NOT_START = 3;

        private Config info;
        /**
         * 0未交卷;1通过;2未通过;3未开始答题
         */
        private int state;
        private int statistics;
        private double error;

        public double getError() {
            return error;
        }

        public Config getInfo() {
            return info;
        }

        public int getState() {
            return state;
        }

        public int getStatistics() {
            return statistics;
        }

        public void setError(double error) {
            this.error = error;
        }

        public void setInfo(Config info) {
            this.info = info;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatistics(int statistics) {
            this.statistics = statistics;
        }

        @Keep
        public static class Config {
            private String desc;
            /**
             * Read through isIsVip(); the presenter uses it to lock stages for users who are not
             * VIP.
             */
            private boolean isVip;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIsVip(boolean vip) {
                isVip = vip;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
