/*
 * Holds the daily-practice test paper response that Gson parses from JSON, and works out display
 * strings and numbers from it. The nested beans carry the overall totals, the latest attempt, the
 * latest ranking and the prize stages, while list holds the paper items. Each derived getter reads
 * through the plain getters and falls back to "0" or 0 when the part it needs is absent, so
 * callers can show the result without their own null checks.
 */
package com.tellenix.ixbebex.topic.daily;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.util.CommonUtils;
import com.tellenix.contract.util.FormatUtil;

import java.util.List;

public class TestPaperBean extends God {
    /**
     * The value of code that getDailyTraingStateClose treats as closed; any other code counts as
     * open.
     */
    private static final int DAILY_TRAIN_CLOSE = 20;//未开启练习
    private int code;
    private TotalBean total;
    private LastBean last;
    private LastrBean lastr;
    private String basepath;
    private long now;
    private List<ListBean> list;
    private List<PrizesBean> prizes;

    /**
     * Builds a new Gson on each call and maps JSON keys onto the field names declared here, so
     * renaming a field stops that key from being read; malformed JSON makes Gson throw.
     */
    public static TestPaperBean objectFromData(String str) {
        return new Gson().fromJson(str, TestPaperBean.class);
    }

    public String getBasepath() {
        return basepath;
    }

    public int getCode() {
        return code;
    }

    public boolean getDailyTraingStateClose() {
        return getCode() == DAILY_TRAIN_CLOSE;
    }

    public LastBean getLast() {
        return last;
    }

    /**
     * Multiplies the latest attempt's duration by 1000 before formatting it with colons; with no
     * latest attempt it returns the plain string "0" instead of a formatted time.
     */
    public String getLastDuration() {
        if (getLast() == null) {
            return "0";
        }
        return FormatUtil.formatDurationColon(getLast().getDuration() * 1000);
    }

    public int getLastRUserRank() {
        if (getLastr() != null) {
            return getLastr().getRanking();
        }
        return 0;
    }

    /**
     * Percentage of right answers in the latest attempt, rounded to the nearest whole number: 7
     * rights over 10 numbers gives 7 / 10f * 100 = 70, returned as "70". It returns "0" when there
     * is no latest attempt or its total is 0.
     */
    public String getLastRate() {
        if (getLast() == null || getLast().getTotal() == 0)
            return "0";
        return String.valueOf(Math.round(getLast().getRights() / (float) getLast().getNumbers() * 100));
    }

    public String getLastRight() {
        if (getLast() == null) {
            return "0";
        }
        return getLast().getRights() + "";
    }

    public int getLastUserTotal() {
        if (getLastr() != null) {
            return getLastr().getTotal();
        }
        return 0;
    }

    public LastrBean getLastr() {
        return lastr;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Largest require value across the prize stages: requires of 5, 10 and 3 give 10. A null or
     * empty prize list gives 0, and so do stages whose requires are all 0 or below.
     */
    public int getMaxPresent() {
        List<PrizesBean> result = getPrizes();
        int maxPresent = 0;
        if (result != null) {
            for (PrizesBean prizes : getPrizes()) {
                if (maxPresent < prizes.getRequire())
                    maxPresent = prizes.getRequire();
            }
        }
        return maxPresent;
    }

    public long getNow() {
        return now;
    }

    public List<PrizesBean> getPrizes() {
        return prizes;
    }

    /**
     * True only when a latest attempt exists, the list is non-empty and the first item's ustatus
     * is 1.
     */
    public boolean getTodayState() {
        return getLast() != null && !CommonUtils.isCollectionEmpty(getList())
                && getList().get(0).getUstatus() == 1;
    }

    /**
     * Total of the first list item, or 0 when the list is null or empty or its first entry is
     * null.
     */
    public int getTodayTotal() {
        if (CommonUtils.isCollectionEmpty(getList()) || getList().get(0) == null)
            return 0;
        return getList().get(0).getTotal();
    }

    public TotalBean getTotal() {
        return total;
    }

    public String getTotalCount() {
        if (getTotal() == null) {
            return "0";
        }
        return getTotal().getTotal() + "";
    }

    public String getTotalDuration() {
        if (getTotal() == null) {
            return "0";
        }
        return FormatUtil.formatDurationColon(getTotal().getDuration() * 1000);
    }

    /**
     * Uses the same rounding as getLastRate, applied to the overall totals: 45 rights over 60
     * numbers gives 75.
     */
    public String getTotalRate() {
        if (getTotal() == null || getTotal().getTotal() == 0)
            return "0";
        return String.valueOf(Math.round(getTotal().getRights() / (float) getTotal().getNumbers() * 100));
    }

    public String getTotalRights() {
        if (getTotal() == null) {
            return "0";
        }
        return getTotal().getRights() + "";
    }

    /**
     * Share of users ranked behind the latest ranking, rounded up to a whole percent: total 3 and
     * ranking 1 give (3 - 1) / 3 * 100 = 66.67, which ceil turns into 67. If either value is 0,
     * including when lastr is missing, it returns 0.
     */
    public float getUserRankRate() {
        if (getLastRUserRank() == 0 || getLastUserTotal() == 0) {
            return 0;
        }
        float result = (getLastUserTotal() - getLastRUserRank()) * 1f / getLastUserTotal() * 100;
        return (float) Math.ceil(result);
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLast(LastBean last) {
        this.last = last;
    }

    public void setLastr(LastrBean lastr) {
        this.lastr = lastr;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setPrizes(List<PrizesBean> prizes) {
        this.prizes = prizes;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Overall statistics: rights and numbers feed getTotalRate, total feeds getTotalCount and is
     * the zero check for that rate, and duration feeds getTotalDuration.
     */
    public class TotalBean extends God {
        private int total;
        private int rights;
        private int numbers;
        private int duration;

        public int getDuration() {
            return duration;
        }

        public int getNumbers() {
            return numbers;
        }

        public int getRights() {
            return rights;
        }

        public int getTotal() {
            return total;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Latest attempt, read by the getLast methods the same way TotalBean serves the total ones;
     * beginTime is stored but none of the derived getters read it.
     */
    public class LastBean extends God {
        private int rights;
        private int numbers;
        private int duration;
        private int total;
        private String beginTime;

        public String getBeginTime() {
            return beginTime;
        }

        public int getDuration() {
            return duration;
        }

        public int getNumbers() {
            return numbers;
        }

        public int getRights() {
            return rights;
        }

        public int getTotal() {
            return total;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Ranking data: of its fields, only total and ranking are read here, through getLastUserTotal
     * and getLastRUserRank, which feed getUserRankRate.
     */
    public class LastrBean extends God {
        private int total;
        private int prize;
        private int goal;
        private String beginTime;
        private int ranking;
        private int tgoal;

        public String getBeginTime() {
            return beginTime;
        }

        public int getGoal() {
            return goal;
        }

        public int getPrize() {
            return prize;
        }

        public int getRanking() {
            return ranking;
        }

        public int getTgoal() {
            return tgoal;
        }

        public int getTotal() {
            return total;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setTgoal(int tgoal) {
            this.tgoal = tgoal;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One prize stage; getMaxPresent scans require across all stages. prizeImg is declared as
     * Object, so Gson fills it with whatever JSON shape arrives.
     */
    public class PrizesBean extends God {
        private int id;
        private int stage;
        private int require;
        private int prizeNum;
        private int prizeGet;
        private String prizeDesc;
        private Object prizeImg;

        public int getId() {
            return id;
        }

        public String getPrizeDesc() {
            return prizeDesc;
        }

        public int getPrizeGet() {
            return prizeGet;
        }

        public Object getPrizeImg() {
            return prizeImg;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public int getRequire() {
            return require;
        }

        public int getStage() {
            return stage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrizeDesc(String prizeDesc) {
            this.prizeDesc = prizeDesc;
        }

        public void setPrizeGet(int prizeGet) {
            this.prizeGet = prizeGet;
        }

        public void setPrizeImg(Object prizeImg) {
            this.prizeImg = prizeImg;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setRequire(int require) {
            this.require = require;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }
    }

    /**
     * Declared static, unlike the other nested beans, so it can be created without an enclosing
     * TestPaperBean; the fragment hands these entries to the list adapter.
     */
    public static class ListBean extends TestPaperItemBean {
    }
}
