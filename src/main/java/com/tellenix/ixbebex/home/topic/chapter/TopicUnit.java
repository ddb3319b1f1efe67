/*
 * Plain data holder for a topic chapter: an id, display fields, unlock rules by score or sharing,
 * a sort order, and nested lists of sections and tests. setName removes newline characters and
 * ignores null, so a null name never replaces an earlier one. toString prints every field except
 * sortOrder. Of the nested types, only TopicTest implements Serializable.
 */
package com.tellenix.ixbebex.home.topic.chapter;

import java.io.Serializable;
import java.util.List;

/**
 * 目录
 */
public class TopicUnit {


   /**
    * Public as well as having a getter and setter, so it can be written directly.
    */
   public int id;
    private String name;
    private String feature;
    private double hardness;
    /**
     * 解锁积分
     */
    private int score;

    /**
     * 分享解锁
     */
    private boolean needShare;
    private String extName;
    private String gongzhonghao;
    private List<TopicSection> sections;
    private List<TopicTest> tests;
    /**
     * Protected, so same-package code and subclasses can read these directly.
     */
    protected String extsUrl;
    protected String extsDesc;
    private int sortOrder;

    public String getExtName() {
        return extName;
    }

    public String getExtsDesc() {
        return extsDesc;
    }

    public String getExtsUrl() {
        return extsUrl;
    }

    public String getFeature() {
        return feature;
    }

    public String getGongzhonghao() {
        return gongzhonghao;
    }

    public double getHardness() {
        return hardness;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the newline-stripped name from setName; null until a non-null name is set.
     */
    public String getName4() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public List<TopicSection> getSections() {
        return sections;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<TopicTest> getTests() {
        return tests;
    }

    public boolean isNeedShare() {
        return needShare;
    }


    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setExtsDesc(String extsDesc) {
        this.extsDesc = extsDesc;
    }

    public void setExtsUrl(String extsUrl) {
        this.extsUrl = extsUrl;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setGongzhonghao(String gongzhonghao) {
        this.gongzhonghao = gongzhonghao;
    }

    public void setHardness(double hardness) {
        this.hardness = hardness;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "TopicUnit{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", feature='" + feature + '\'' +
                ", hardness=" + hardness +
                ", score=" + score +
                ", needShare=" + needShare +
                ", extName='" + extName + '\'' +
                ", gongzhonghao='" + gongzhonghao + '\'' +
                ", extsurl='" + extsUrl + '\'' +
                ", extsdesc='" + extsDesc + '\'' +
                ", sections=" + sections +
                ", tests=" + tests +
                '}';
    }

    public void setName(String name) {

        if (name != null) {
            // Only "\n" is removed, so "a\r\nb" becomes "a\rb".
            this.name = name.replace("\n", "");
        }
    }

    public void setNeedShare(boolean needShare) {
        this.needShare = needShare;
    }


    public void setScore(int score) {
        this.score = score;
    }

    public void setSections(List<TopicSection> sections) {
        this.sections = sections;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTests(List<TopicTest> tests) {
        this.tests = tests;
    }

    /**
     * One section of a unit. unlocked has a getter but no setter, so these methods leave it at
     * false.
     */
    public static class TopicSection {
        private int id;
        private String title;
        private int sortOrder;
        private String url;
        private int questionCount;
        private boolean unlocked;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getUrl() {
            return url;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public boolean isUnlocked() {
            return unlocked;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }


    }

    /**
     * One test entry.
     */
    public static class TopicTest implements Serializable {
        private String name;
        private int count;
        private int score;
        private boolean enabled;

        public int getCount() {
            return count;
        }

        public int getScore() {
            return score;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getName() {
            return name;
        }

    }
}
