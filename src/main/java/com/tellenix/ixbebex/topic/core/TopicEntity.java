/*
 * Question model for the answering screen. It holds ids, chapter, options, analysis, the right and
 * user answers, media ids and a UI type. It also holds transient screen state: showAnswer,
 * hasModify, extension and grouped sub-entities. addUserAnswer, removeUserAnswer and
 * setUserAnswerAndMarkModify change the user answer and set hasModify, while setUserAnswer leaves
 * that flag alone. equals and hashCode use only questionId and subQuestionId. The nested TopicType
 * maps single-letter type codes to question types.
 */
package com.tellenix.ixbebex.topic.core;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 一个常规（非组合）{@link TopicEntity#getSubQuestionId()} 是等于 0 的。
 */
@Keep
public class TopicEntity {
    /**
     * Fixed at construction; sortedIndex is a separate public, mutable position, and neither index
     * takes part in equals.
     */
    private final int index;
    public final String questionType;
    public int sortedIndex;
    private int questionId;
    private int subQuestionId;
    /**
     * 数据库类型
     */
    private int chapterId;

    /**
     * 题目解析
     */
    private String analysis;
    private String rightAnswer;

    /**
     * Set on its own through setOriginalTopicType and not derived from questionType here.
     */
    private TopicType mOriginalTopicType;
    @UiType
    private int mUiType;


    /**
     * Carries no value constraint, so setUiType accepts any int, not only the TOPIC_UI_TYPE
     * constants.
     */
    public @interface UiType {
    }

    public static final int TOPIC_UI_TYPE_SINGLE = 0;
    public static final int TOPIC_UI_TYPE_MULTIPLE = 1;
    /**
     * Only this value changes behavior here: isEnableJudgeType returns false for it, so
     * isAnswerCorrect returns the caller's default instead of comparing.
     */
    public static final int TOPIC_UI_TYPE_ANALYZE = 2;
    public static final int TOPIC_UI_TYPE_JUDGE = 3;

    /**
     * 普通选择题的 A,B,C,D
     */
    private final List<String> options = new ArrayList<>();
    private String audioId;
    private String gifUrl;
    /**
     * 知识点
     */
    @Nullable
    private String commonSubject;

    private int testId;
    /**
     * 科目/大纲
     */
    private String testSubject;
    /**
     * 用户答案
     */
    private String userAnswer;

    private String topicTypeDesc;

    /**
     * Transient, like hasModify, isShowAnswer and groupTopicEntities, so serialization leaves it
     * out.
     */
    @Nullable
    public transient TopicExtension extension;

    /**
     * 当前试题的答案用户是否已修改、修改后的用户答案是否需要保存
     */
    private transient boolean hasModify;

    /**
     * Final, so the list is filled in place and never swapped for another.
     */
    public final transient List<TopicEntity> groupTopicEntities = new ArrayList<>();

    public TopicEntity(int index, String questionType) {
        this.index = index;
        this.questionType = questionType;
    }

    /**
     * Ignores empty input and input already contained in the current answer. Otherwise it sets or
     * appends the input, sorts the characters and marks the entity modified.
     */
    public void addUserAnswer(String userAnswer) {
        if (TextUtils.isEmpty(userAnswer)) {
            return;
        }
        if (TextUtils.isEmpty(this.userAnswer)) {
            this.userAnswer = userAnswer;
        } else if (this.userAnswer.contains(userAnswer)) {
            // Adding an option that is already present leaves both the answer and hasModify
            // untouched.
            return;
        } else {
            this.userAnswer += userAnswer;
        }
        // Sorting keeps answers in letter order so isAnswerCorrect can compare them to rightAnswer
        // as plain strings. For example, "AC" plus "B" becomes "ACB", which is stored as "ABC".
        char[] chars = this.userAnswer.toCharArray();
        Arrays.sort(chars);
        this.userAnswer = new String(chars);
        setHasModify(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopicEntity that = (TopicEntity) o;
        // Only the two ids count, matching hashCode, so copies of the same question from different
        // lists compare equal.
        return questionId == that.questionId &&
                subQuestionId == that.subQuestionId;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getAudioId() {
        return audioId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getCommonSubject() {
        return commonSubject;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    private String feedId;

    public List<String> getOptions() {
        return options;
    }

    public TopicType getOriginalTopicType() {
        return mOriginalTopicType;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public int getSubQuestionId() {
        return subQuestionId;
    }

    public int getTestId() {
        return testId;
    }

    public String getTestSubject() {
        return testSubject;
    }

    public String getTopicTypeDesc() {
        return topicTypeDesc;
    }

    public int getUiType() {
        return mUiType;
    }

    /**
     * Joins the id and the constructor's questionType; for example, 12 and "A" give "12A".
     */
    public String getUnionId() {
        return String.valueOf(questionId) + questionType;

    }

    public String getUserAnswer() {
        // Never null, which lets userHasAnswer and isAnswerCorrect use the result without checks.
        return userAnswer == null ? "" : userAnswer;
    }

    private transient boolean isShowAnswer;

    @Override
    public int hashCode() {
        return Objects.hash(questionId, subQuestionId);
    }

    /**
     * Exact string match: with right answer "AB", the user answer "AB" is correct and "A" is not.
     * A null right answer never matches, because getUserAnswer never returns null.
     */
    public boolean isAnswerCorrect(boolean defaultValue) {
        if (!isEnableJudgeType()) {
            return defaultValue;
        }
        return StringUtils.equals(getUserAnswer(), getRightAnswer());
    }

    /**
     * 是否可以判断
     */
    public boolean isEnableJudgeType() {
        return getUiType() != TOPIC_UI_TYPE_ANALYZE;
    }

    public boolean isHasModify() {
        return hasModify;
    }

    public boolean isShowAnswer() {
        return isShowAnswer;
    }

    /**
     * Per the class note, a regular question has sub-question id 0, so only positive ids mark a
     * sub-question.
     */
    public boolean isSubQuestion() {
        return getSubQuestionId() > 0;
    }

    /**
     * 用户答案是否包含某一组选项
     *
     * @param option A,B,C 或 AB 或 ABCD。
     */
    public boolean isUserAnswerIncludeOption(String option) {
        // A substring test, so with user answer "ABD" the options "AB" and "D" both match.
        if (TextUtils.isEmpty(userAnswer) || StringUtils.isEmpty(option)) {
            return false;
        }
        return userAnswer.contains(option);

    }

    public void removeUserAnswer(String userAnswer) {
        if (TextUtils.isEmpty(userAnswer) || TextUtils.isEmpty(this.userAnswer)) {
            return;
        }
        // Removes every occurrence of the text, so "ABC" minus "B" gives "AC", still in letter
        // order. hasModify is set even when nothing matched.
        this.userAnswer = this.userAnswer.replace(userAnswer, "");
        setHasModify(true);
    }

    public TopicEntity setAnalysis(String analysis) {
        this.analysis = analysis;
        return this;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public TopicEntity setCommonSubject(String commonSubject) {
        this.commonSubject = commonSubject;
        return this;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    /**
     * Returns this, like the other chained setters, so calls can be strung together.
     */
    public TopicEntity setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
        return this;
    }

    public void setOriginalTopicType(TopicType originalTopicType) {
        mOriginalTopicType = originalTopicType;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public TopicEntity setShowAnswer(boolean showAnswer) {
        isShowAnswer = showAnswer;
        return this;
    }

    public void setSubQuestionId(int subQuestionId) {
        this.subQuestionId = subQuestionId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public TopicEntity setTestSubject(String testSubject) {
        this.testSubject = testSubject;
        return this;
    }

    public TopicEntity setTopicTypeDesc(String topicTypeDesc) {
        this.topicTypeDesc = topicTypeDesc;
        return this;
    }

    public TopicEntity setUiType(int uiType) {
        mUiType = uiType;
        return this;
    }

    /**
     * Differs from setUserAnswer only in marking the entity modified.
     */
    public void setUserAnswerAndMarkModify(String userAnswer) {
        this.userAnswer = userAnswer;
        setHasModify(true);
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    @Override
    public String toString() {
        return "TopicEntity{" +
                "isShowAnswer=" + isShowAnswer +
                ", hasModify=" + hasModify +
                ", index=" + index +
                ", sortedIndex=" + sortedIndex +
                ", questionId=" + questionId +
                ", subQuestionId=" + subQuestionId +
                ", chapterId=" + chapterId +
                ", mUiType=" + mUiType +
                ", analysis='" + analysis + '\'' +
                ", rightAnswer='" + rightAnswer + '\'' +
                ", mOriginalTopicType=" + mOriginalTopicType +
                ", options=" + options +
                ", audioId='" + audioId + '\'' +
                ", gifUrl='" + gifUrl + '\'' +
                ", commonSubject='" + commonSubject + '\'' +
                ", testSubject='" + testSubject + '\'' +
                ", userAnswer='" + userAnswer + '\'' +
                ", topicTypeDesc='" + topicTypeDesc + '\'' +
                ", extension=" + extension +
                '}';
    }

    /**
     * 题目的作答答案是不是有输入字符
     */
    public boolean userHasAnswer() {
        // True once any character is stored, whether or not the answer is correct.
        return !TextUtils.isEmpty(getUserAnswer());
    }



    /**
     * 试题类型
     */
    @Keep
    public enum TopicType {

        /**
         * 最佳选择题
         */
        SingleChoice(1, "A", "最佳选择题", "单选"),


        /**
         * 配伍题
         */
        Cooperate(2, "B", "配伍题", "配伍"),

        /**
         * A3/A4
         */
        A3A4(3, "C", "A3/A4型题", "A3/A4"),
        /**
         * 多项选择题
         */
        MultipleChoices(4, "D", "多项选择题", "多选"),


        /**
         * 分析题
         */
        Analysis(5, "E", "分析题", "分析"),

        /**
         * 判断题
         */
        TrueOrFalse(6, "F", "判断题", "判断"),

        /**
         * 混合题
         */
        Mix(7, "V", "混合题", "混合"),

        /**
         * 材料分析题（案例分析题）
         */
        MaterialAnalysis(8, "G", "材料分析题", "材料分析"),
        ;

        /**
         * Keyed by each constant's trimmed, upper-cased letter and filled by the static block once
         * all constants exist.
         */
        public static final Map<String, TopicType> TOPIC_TYPE_MAP = new HashMap<>();

        static {
            final TopicType[] topicTypes = TopicType.values();
            for (TopicType topicType : topicTypes) {
                // Trimming and upper-casing here and in convert2TopicType make lookups ignore case
                // and surrounding spaces.
                TOPIC_TYPE_MAP.put(topicType.getType().trim().toUpperCase(), topicType);
            }
        }

        private final int index;

        private final String type;

        private final String desc;

        private final String sampleDesc;


        TopicType(int index, String type, String desc, String samplleDesc) {
            this.index = index;
            this.type = type;
            this.desc = desc;
            this.sampleDesc = samplleDesc;


        }

        /**
         * @param type 试题类型英文标志：A,B,C,D,E,F,G,V
         * @return 返回对应的{@link TopicType}
         */
        public static TopicType convert2TopicType(String type) {
            // String.valueOf turns null into "null", so a null code and an unknown code both fall
            // back to SingleChoice; " d " maps to MultipleChoices.
            TopicType item = TOPIC_TYPE_MAP.get(String.valueOf(type).trim().toUpperCase());
            if (item == null) {
                item = SingleChoice;
            }

            return item;
        }

        public String getDesc() {
            return desc;
        }

        public int getIndex() {
            return index;
        }

        public String getSampleDesc() {
            return sampleDesc;
        }

        public String getType() {
            return type;
        }
    }
}
