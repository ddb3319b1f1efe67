/*
 * Holds a daily test paper history response parsed by Gson: a result code, overall percentage and
 * sum strings, a list of per-paper records and a seven-day list of date and correct-count pairs.
 * ListBean adds a correct count and a rank to TestPaperItemBean and derives display text and a
 * percentage rate from them.
 */
package com.tellenix.ixbebex.topic.daily;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.contract.util.FormatUtil;

import java.util.List;

@Keep
public class TestPaperHistory {
    private int code;
    private String percentage;
    private String sum;
    private List<ListBean> list;
    private List<SevenDayBean> sevenDay;

    public static TestPaperHistory objectFromData(String str) {

        return new Gson().fromJson(str, TestPaperHistory.class);
    }

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getPercentage() {
        return percentage;
    }

    public List<SevenDayBean> getSevenDay() {
        return sevenDay;
    }

    public String getSum() {
        return sum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setSevenDay(List<SevenDayBean> sevenDay) {
        this.sevenDay = sevenDay;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        // Reports only the record count, e.g. "3" for three records.
        return String.valueOf(getList().size());
    }

    @Keep
    public static class SevenDayBean {
        private String riqi;
        private int rights;

        public int getRights() {
            return rights;
        }

        public String getRiqi() {
            return riqi;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }

        public void setRiqi(String riqi) {
            this.riqi = riqi;
        }
    }

    public static class ListBean extends TestPaperItemBean {
        private int rights;
        private int ranking;

        public String getDurationText() {
            // Multiplies by 1000 before formatting, so a duration of 95 is passed on as 95000.
            return FormatUtil.formatDurationColon(getDuration() * 1000);
        }

        public int getRanking() {
            return ranking;
        }

        public float getRate() {
            // Without this guard, float division would give NaN or Infinity. For example, 8 rights
            // out of 10 numbers gives 80.0.
            if (getNumbers() == 0) return 0;
            return ((float) getRights() / getNumbers()) * 100;
        }

        public int getRights() {
            return rights;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }
    }
}
