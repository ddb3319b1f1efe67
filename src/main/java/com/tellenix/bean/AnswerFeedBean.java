/*
 * Models one answered-question feed item: the question and its author, chapter ids, counters, a
 * photo and a list of Exchange entries that form the follow-up thread. chapterName and
 * chapterParentName are transient, so Gson (by default) and Java serialization skip them, and they
 * hold values only once their setters are called. hasFirstExchange, isOwner and showEssence derive
 * answers from the fields without changing them. isOwner also reads the signed-in user name from
 * UserInfoManager.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import com.tellenix.global.UserInfoManager;
import com.tellenix.util.CommonUtils;

import java.util.List;

public class AnswerFeedBean extends God {
    private String answerStatus;
    /**
     * Transient, so a payload parsed by Gson with default settings never fills it and
     * serialization leaves it out; setChapterName supplies it afterwards.
     */
    private transient String chapterName;
    private transient String chapterParentName;
    private String charpterid;
    private String charpteridTwo;
    private int clickNum;
    private int id;
    private long insertTime;
    private int isAgent;
    private String photo;
    private int state;
    private String txt;
    private String txtContent;
    /**
     * Thread entries in list order; hasFirstExchange only looks at index 0.
     */
    private List<Exchange> exchanges;
    private String question;
    private String questionAuthor;
    /**
     * Boxed so an absent value stays null instead of defaulting to 0; showEssence treats null like
     * any value other than 1.
     */
    private Integer essence;
    private String productType;

    public String getQuestionAuthor() {
        return questionAuthor;
    }

    public void setQuestionAuthor(String questionAuthor) {
        this.questionAuthor = questionAuthor;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterParentName() {
        return chapterParentName;
    }

    public void setChapterParentName(String chapterParentName) {
        this.chapterParentName = chapterParentName;
    }

    public String getCharpterid() {
        return charpterid;
    }

    public void setCharpterid(String charpterid) {
        this.charpterid = charpterid;
    }

    public String getCharpteridTwo() {
        return charpteridTwo;
    }

    public void setCharpteridTwo(String charpteridTwo) {
        this.charpteridTwo = charpteridTwo;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public List<Exchange> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<Exchange> exchanges) {
        this.exchanges = exchanges;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxtContent() {
        return txtContent;
    }

    public void setTxtContent(String txtContent) {
        this.txtContent = txtContent;
    }

    /**
     * 没有首条互动内容时返回 true
     */
    public boolean hasFirstExchange() {
        // Returns true when the list is empty, its first entry is null, or that entry's txtContent
        // is null or empty. The || chain short-circuits, so get(0) runs only after CommonUtils
        // reports a non-empty list, and getTxtContent runs only on a non-null entry. Example: a
        // list holding one Exchange with txtContent "" gives true, and one with "ok" gives false.
        return CommonUtils.isCollectionEmpty(exchanges)
                || exchanges.get(0) == null
                || TextUtils.isEmpty(exchanges.get(0).getTxtContent());
    }


    public boolean isOwner() {
        // TextUtils.equals accepts nulls and treats two nulls as equal, so a missing author and a
        // missing user name also return true.
        return TextUtils.equals(getQuestionAuthor(), UserInfoManager.getInstance().getUsername2());
    }

    public Integer getEssence() {
        return essence;
    }

    public void setEssence(Integer essence) {
        this.essence = essence;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * 是否显示精
     */
    public boolean showEssence() {
        // The null check comes first, so intValue is never called on a missing value; essence 1
        // returns true, while null, 0 or 2 return false.
        return getEssence() != null && getEssence().intValue() == 1;
    }

    /**
     * One entry in the list held by AnswerFeedBean.exchanges; hasFirstExchange reads txtContent
     * from the first one.
     */
    public static class Exchange extends God {
        private int doubtqId;
        private int id;
        private long insertTime;
        private int isAnswer;
        private int isQuestion;
        private String photo;
        private String txt;
        private String txtContent;
        private String username;

        public int getDoubtqId() {
            return doubtqId;
        }

        public void setDoubtqId(int doubtqId) {
            this.doubtqId = doubtqId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(long insertTime) {
            this.insertTime = insertTime;
        }

        public int getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }

        public int getIsQuestion() {
            return isQuestion;
        }

        public boolean isTeacherAnswer() {
            // Any isQuestion value other than 0 returns false: 0 gives true, 1 gives false.
            return isQuestion == 0;
        }

        public void setIsQuestion(int isQuestion) {
            this.isQuestion = isQuestion;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getTxtContent() {
            return txtContent;
        }

        public void setTxtContent(String txtContent) {
            this.txtContent = txtContent;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
