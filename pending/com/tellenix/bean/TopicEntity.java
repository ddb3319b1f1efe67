/*
 * Represents one practice question, or one sub-question inside a question group, with its ids,
 * type, options, correct answer, analysis and the user's current answer. The user's answer is a
 * string of option letters: addUserAnswer appends a letter and sorts the string, and
 * removeUserAnswer deletes letters. Both set hasModify, so callers can tell the answer changed.
 * isAnswerCorrect compares the user's answer with the right answer for every UI type except
 * analysis, where the caller's flag decides. Identity is by question id plus sub-question id, and
 * the nested TopicType enum turns the server's type letter into a type with display names.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.bean.topic.TopicExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import util.StringUtils;

@Keep
public class TopicEntity extends God {

    /**
     * UI显示类型-单选题
     */
    public static final int TOPIC_UI_TYPE_SINGLE = 0;

    /**
     * UI显示类型-多选题
     */
    public static final int TOPIC_UI_TYPE_MULTIPLE = 1;

    /**
     * UI显示类型-分析题
     */
    public static final int TOPIC_UI_TYPE_ANALYZE = 2;

    /**
     * UI显示类型-判断题
     */
    public static final int TOPIC_UI_TYPE_JUDGE = 3;

    /**
     * This and the other transient fields are left out by Java serialization and by Gson's default
     * settings, so they come back as false or null.
     */
    private transient boolean isShowAnswer;

    /**
     * Set by addUserAnswer, removeUserAnswer and setUserAnswerAndMarkModify; plain setUserAnswer
     * does not touch it.
     */
    private transient boolean hasModify;

    /**
     * 主练习内顺序
     */
    private final int index;

    /**
     * 排序依据，默认与index相同
     */
    public int sortedIndex;

    /**
     * 题目Id
     */
    private int questionId;

    /**
     * 子题Id
     */
    private int subQuestionId;

    /**
     * 子题在题组内的序号
     */
    private int subQuestionIndex;

    /**
     * Number of sub-questions in the group; stays 0 until the chained setter is called.
     */
    private int subQuestionCount;

    /**
     * 章节Id
     */
    private int chapterId;

    /**
     * Defaults to 0, the single-choice value, until setUiType is called.
     */
    @TopicUiTypeDef
    private int mUiType;

    /**
     * 解析
     */
    private String analysis;

    /**
     * 答案
     */
    private String rightAnswer;

    /**
     * 题类型
     */
    private TopicType mOriginalTopicType;

    /**
     * 题目的选项
     */
    private final List<String> options = new ArrayList<>();

    /**
     * MainTestItem字段的意义不明确
     */
    private int MainTestItem;

    /**
     * 音频，可能为空
     */
    private String audioId;

    /**
     * Gif图片URL，可能为空
     */
    private String gifUrl;

    @Nullable
    private String commonSubject;

    private String testSubject;

    /**
     * 用户的解答
     */
    private String userAnswer;

    /**
     * 题类型描述
     */
    private String topicTypeDesc;

    /**
     * 题目错误信息
     */
    private transient TopicWrongBean mTopicWrongInfo;

    //扩展字段
    @Nullable
    public transient TopicExtension extension;

    /**
     * Final and created empty, so callers add group members to it in place. It is transient, and
     * toString does not print it.
     */
    public final transient List<TopicEntity> groupTopicEntities = new ArrayList<>();

    private int testId;

    private String feedId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopicEntity that = (TopicEntity) o;
        // Only the two ids take part. For example, two entities with questionId 10 and
        // subQuestionId 0 are equal even if only one is answered or their index differs.
        return questionId == that.questionId && subQuestionId == that.subQuestionId;
    }

    @Override
    public int hashCode() {
        // Hashes the same two ids that equals compares, which keeps the two methods consistent.
        // setQuestionId and setSubQuestionId change these ids, so an entity must not have them
        // changed while it is a HashSet member or a HashMap key.
        return Objects.hash(questionId, subQuestionId);
    }

    /**
     * Public and final, and set only by the constructors; getUnionId appends it to the question
     * id.
     */
    public final String questionType;



    public TopicEntity(int index, int questionId, int subQuestionId, TopicType mOriginalTopicType, String questionType) {
        this.index = index;
        // Starts equal to index, so a list sorted by sortedIndex keeps its original order until
        // someone reassigns the field.
        this.sortedIndex = index;
        this.questionId = questionId;
        this.subQuestionId = subQuestionId;
        this.mOriginalTopicType = mOriginalTopicType;
        this.questionType = questionType;
    }

    /**
     * Short form: both ids stay 0, so isSubQuestion is false. sortedIndex stays 0 instead of
     * copying index, and the original type is null.
     */
    public TopicEntity(int index, String questionType) {
        this.index = index;
        this.questionType = questionType;
    }

    /**
     * 用户答案进行排序,并且已追加的不能再次追加.
     *
     * @param answer 答案 A B C D E F
     */
    public void addUserAnswer(String answer) {
        // Null or empty input is ignored, and hasModify is not set.
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        if (!TextUtils.isEmpty(userAnswer)) {
            // Substring check: adding "B" to "AB" does nothing and leaves hasModify as it was.
            if (userAnswer.contains(answer)) {
                return;
            }
            userAnswer = userAnswer + answer;
        } else {
            userAnswer = answer;
        }
        // Sorting keeps the letters in order whatever the click order. For example, "C" then "A"
        // gives "CA", which is sorted to "AC". A multi-letter argument is merged the same way:
        // adding "DB" to "A" gives "ADB", sorted to "ABD".
        char[] charOptions = userAnswer.toCharArray();
        Arrays.sort(charOptions);
        userAnswer = new String(charOptions);
        hasModify = true;
    }

    public boolean isEnableJudgeType() {
        // Every UI type except analysis can be judged by comparing answers.
        return getUiType() != TopicEntity.TOPIC_UI_TYPE_ANALYZE;
    }

    /**
     * For judgeable types, compares getUserAnswer (null becomes an empty string) with the right
     * answer. For analysis questions, returns the passed flag unchanged, so the caller decides.
     */
    public boolean isAnswerCorrect(boolean isInstantQuitPractice) {
        if (isEnableJudgeType()) {
            return StringUtils.equals(getUserAnswer(), getRightAnswer());
        }
        return isInstantQuitPractice;
    }

    public boolean userHasAnswer() {
        // Goes through getUserAnswer, so a null answer and an empty one both count as no answer.
        return !TextUtils.isEmpty(getUserAnswer());
    }

    public String getAnalysis() {
        return analysis;
    }

    @Nullable
    public TopicWrongBean getTopicWrongInfo() {
        return mTopicWrongInfo;
    }

    public void setTopicWrongInfo(TopicWrongBean topicWrongInfo) {
        mTopicWrongInfo = topicWrongInfo;
    }

    public TopicType getOriginalTopicType() {
        return mOriginalTopicType;
    }

    public void setOriginalTopicType(TopicType originalTopicType) {
        this.mOriginalTopicType = originalTopicType;
    }

    public List<String> getOptions() {
        // Returns the live list, so callers fill and change the options in place; there is no
        // setter.
        return options;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public int getSubQuestionIndex() {
        return subQuestionIndex;
    }

    public TopicEntity setSubQuestionIndex(int subQuestionIndex) {
        this.subQuestionIndex = subQuestionIndex;
        return this;
    }

    public int getSubQuestionCount() {
        return subQuestionCount;
    }

    public TopicEntity setSubQuestionCount(int subQuestionCount) {
        this.subQuestionCount = subQuestionCount;
        return this;
    }

    public int getSubQuestionId() {
        return subQuestionId;
    }

    public void setSubQuestionId(int subQuestionId) {
        this.subQuestionId = subQuestionId;
    }

    public boolean isSubQuestion() {
        // Any positive sub-question id marks a sub-question; 0 and negative ids do not.
        return getSubQuestionId() > 0;
    }


    public boolean isHasModify() {
        return hasModify;
    }

    public TopicEntity setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
        return this;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public TopicEntity setAnalysis(String analysis) {
        this.analysis = analysis;
        return this;
    }

    public int getUiType() {
        return mUiType;
    }

    public TopicEntity setUiType(int uiType) {
        mUiType = uiType;
        return this;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setUserAnswerAndMarkModify(String answer) {
        // Stores the answer exactly as given, without sorting, so the order of the letters is up
        // to the caller.
        this.userAnswer = answer;
        setHasModify(true);
    }

    public void setUserAnswer(String userAnswer) {
        // Plain assignment: no sorting, and hasModify keeps its current value.
        this.userAnswer = userAnswer;
    }

    @Deprecated
    public int getMainTestItem() {
        return MainTestItem;
    }

    public TopicEntity setMainTestItem(int mainTestItem) {
        MainTestItem = mainTestItem;
        return this;
    }

    public String getUnionId() {
        // Joins the id and questionType with no separator, so 123 and "A" give "123A", and a null
        // questionType gives "123null".
        return String.valueOf(questionId) + questionType;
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
                ", subQuestionIndex=" + subQuestionIndex +
                ", subQuestionCount=" + subQuestionCount +
                ", chapterId=" + chapterId +
                ", mUiType=" + mUiType +
                ", analysis='" + analysis + '\'' +
                ", rightAnswer='" + rightAnswer + '\'' +
                ", mOriginalTopicType=" + mOriginalTopicType +
                ", options=" + options +
                ", MainTestItem=" + MainTestItem +
                ", audioId='" + audioId + '\'' +
                ", gifUrl='" + gifUrl + '\'' +
                ", commonSubject='" + commonSubject + '\'' +
                ", testSubject='" + testSubject + '\'' +
                ", userAnswer='" + userAnswer + '\'' +
                ", topicTypeDesc='" + topicTypeDesc + '\'' +
                ", mTopicWrongInfo=" + mTopicWrongInfo +
                ", extension=" + extension +
                '}';
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getCommonSubject() {
        return commonSubject;
    }

    /**
     * Declares no members and no meta-annotations, so applying it to mUiType is a marker only and
     * restricts no values.
     */
    public @interface TopicUiTypeDef {
    }

    @Keep
    public enum TopicType {
        /**
         * Each constant holds an index, the server's type letter, a full name and a short name.
         */
        SingleChoice(1, "A", "最佳选择题", "单选"),
        Cooperate(2, "B", "配伍题", "配伍"),
        A3A4(3, "C", "A3/A4型题", "A3/A4"),
        MultipleChoices(4, "D", "多项选择题", "多选"),
        Analysis(5, "E", "分析题", "分析"),
        TrueOrFalse(6, "F", "判断题", "判断"),
        Mix(7, "V", "混合题", "混合"),
        MaterialAnalysis(8, "G", "材料分析题", "材料分析");
        public static final Map<String, TopicType> TOPIC_TYPE_MAP = new HashMap<>();

        static {
            // Runs once when the enum loads, after all constants exist, and keys each constant by
            // its trimmed, upper-case letter.
            for (TopicType value : TopicType.values()) {
                TOPIC_TYPE_MAP.put(value.getType().trim().toUpperCase(), value);
            }
        }

        final private int index;
        final private String type;
        final private String desc;
        final private String sampleDesc;

        TopicType(int index, String type, String desc, String descSimple) {
            this.index = index;
            this.type = type;
            this.desc = desc;
            this.sampleDesc = descSimple;
        }

        public int getIndex() {
            return index;
        }

        /**
         * 将服务器上题目类型转换为枚举类型
         */
        public static TopicType convert2TopicType(String topicType) {
            // Normalizes the input the same way the keys were built, so " d " finds
            // MultipleChoices. String.valueOf turns null into the text "null", which, like any
            // unknown letter, falls back to SingleChoice.
            TopicType topicTypeValue = TOPIC_TYPE_MAP.get(String.valueOf(topicType).trim().toUpperCase());
            return topicTypeValue == null ? SingleChoice : topicTypeValue;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getSampleDesc() {
            return sampleDesc;
        }
    }

    public TopicEntity setCommonSubject(String commonSubject) {
        this.commonSubject = commonSubject;
        return this;
    }

    public String getTestSubject() {
        return testSubject;
    }

    public TopicEntity setTestSubject(String testSubject) {
        this.testSubject = testSubject;
        return this;
    }

    public TopicEntity setTopicTypeDesc(String topicTypeDesc) {
        this.topicTypeDesc = topicTypeDesc;
        return this;
    }

    public String getTopicTypeDesc() {
        return topicTypeDesc;
    }


    public String getUserAnswer() {
        // Never returns null: an unset answer reads as an empty string, which isAnswerCorrect and
        // userHasAnswer depend on.
        return userAnswer == null ? "" : userAnswer;
    }

    public TopicEntity setShowAnswer(boolean showAnswer) {
        isShowAnswer = showAnswer;
        return this;
    }

    public boolean isShowAnswer() {
        return isShowAnswer;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }


    /**
     * 当前用户的答案是否包含选项
     */
    public boolean isUserAnswerIncludeOption(String answerOption) {
        // Reads the raw field, so a null answer or an empty option gives false. The match is a
        // substring check, so "AB" includes option "B".
        return !TextUtils.isEmpty(userAnswer) && !StringUtils.isEmpty(answerOption) &&
                userAnswer.contains(answerOption);
    }
    /**
     * 移除答案,同添加答案一样设置了hasModify字段.
     */
    public void removeUserAnswer(String answer) {
        if (!TextUtils.isEmpty(answer) && !TextUtils.isEmpty(userAnswer)) {
            // Removes every occurrence and leaves the remaining letters in sorted order, so "ABC"
            // minus "B" gives "AC". hasModify is set even when the letter was not present.
            userAnswer = userAnswer.replace(answer,"");
            setHasModify(true);
        }
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
