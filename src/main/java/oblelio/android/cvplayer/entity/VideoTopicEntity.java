/*
 * Holds one quiz question tied to a video chapter: its options, the right answer, the user's
 * answer, note, favorite flag and sub-question position, with fluent setters for most fields.
 * addUserAnswer and removeUserAnswer edit the answer as a string of option characters. Adding
 * keeps those characters sorted, so isAnswerCorrect can compare with plain string equality.
 * hasModify records edits made through addUserAnswer, removeUserAnswer and
 * setUserAnswerAndMarkModify, but not through setUserAnswer. groupTopicEntities, hasModify and
 * isShowAnswer are transient, so serializers that honor the keyword skip them.
 */
package oblelio.android.cvplayer.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class VideoTopicEntity {
    private final List<String> options = new ArrayList<>();
    /**
     * Public, mutable and transient: child questions are kept here but are not serialized with the
     * entity.
     */
    public final transient List<VideoTopicEntity> groupTopicEntities = new ArrayList<>();
    private String questionId;
    private int chapterId;
    /**
     * 题目说明
     */
    private String topicTypeDesc;
    private String testSubject;

    private String analysis;
    private String rightAnswer;
    private String userAnswer;

    private String myNote;
    private boolean myFavorite;
    @Nullable
    private String commonSubject;
    private int subQuestionCount;
    private int subQuestionIndex;
    private int MainTestItem;
    public int sortedIndex;

    /**
     * The options are copied into the entity's own list, so later changes to the caller's list do
     * not show here; a null list throws NullPointerException in addAll.
     */
    public VideoTopicEntity(String questionId, int chapterId, String testSubject, List<String> options, String rightAnswer, String topicTypeDesc) {
        this.questionId = questionId;
        this.chapterId = chapterId;
        this.testSubject = testSubject;
        this.options.addAll(options);
        this.rightAnswer = rightAnswer;
        this.topicTypeDesc = topicTypeDesc;
    }

    /**
     * 判断用户输入的答案是否包含该选项
     */
    public boolean isUserAnswerIncludeOption(String option) {
        if (TextUtils.isEmpty(userAnswer) || TextUtils.isEmpty(option)) {
            return false;
        }
        // A substring test, so a multi-character option matches only if it appears contiguously:
        // for answer "ACD", "CD" is included but "AD" is not.
        return userAnswer.contains(option);
    }


    public boolean userHasAnswer() {
        return !TextUtils.isEmpty(getUserAnswer());
    }

    /***
     * @return 用户输入的答案是否是正确答案
     */
    public boolean isAnswerCorrect() {
        // getUserAnswer turns null into "", so a null right answer never matches; with right
        // answer "AC", adding "C" then "A" stores "AC" and this returns true.
        return TextUtils.equals(getUserAnswer(), getRightAnswer());
    }


    public void removeUserAnswer(String userAnswer) {
        if (!TextUtils.isEmpty(userAnswer) && !TextUtils.isEmpty(this.userAnswer)) {
            // replace removes every occurrence, and hasModify is set even when nothing was found.
            this.userAnswer = this.userAnswer.replace(userAnswer, "");
            setHasModify(true);
        }
    }

    public void addUserAnswer(String userAnswer) {
        if (TextUtils.isEmpty(userAnswer)) {
            return;
        }
        if (TextUtils.isEmpty(this.userAnswer)) {
            this.userAnswer = userAnswer;
        } else {
            // The duplicate check is also substring-based: adding "B" to "AB" changes nothing and
            // leaves hasModify as it was.
            if (this.userAnswer.contains(userAnswer)) {
                return;
            }
            this.userAnswer += userAnswer;
        }
        // Sorting makes the stored answer independent of click order, so "C" then "A" becomes
        // "AC".
        char[] chars = this.userAnswer.toCharArray();
        Arrays.sort(chars);
        this.userAnswer = new String(chars);
        hasModify = true;
    }


    /**
     * 记录用户是否修改过答案，不参与序列化
     */
    private transient boolean hasModify;
    /**
     * 记录当前是否显示答案，不参与序列化
     */
    private transient boolean isShowAnswer;

    public boolean isShowAnswer() {
        return isShowAnswer;
    }

    public VideoTopicEntity setShowAnswer(boolean showAnswer) {
        isShowAnswer = showAnswer;
        return this;
    }

    public boolean isHasModify() {
        return hasModify;
    }

    public VideoTopicEntity setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
        return this;
    }

    public String getAnalysis() {
        return analysis;
    }

    public VideoTopicEntity setAnalysis(String analysis) {
        this.analysis = analysis;
        return this;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getCommonSubject() {
        return commonSubject;
    }

    public VideoTopicEntity setCommonSubject(String commonSubject) {
        this.commonSubject = commonSubject;
        return this;
    }

    public int getMainTestItem() {
        return MainTestItem;
    }

    public VideoTopicEntity setMainTestItem(int mainTestItem) {
        MainTestItem = mainTestItem;
        return this;
    }


    public String getMyNote() {
        return myNote;
    }

    public void setMyNote(String myNote) {
        this.myNote = myNote;
    }

    /**
     * Returns the internal list itself, so changes made by the caller change this entity.
     */
    public List<String> getOptions() {
        return options;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public int getSubQuestionCount() {
        return subQuestionCount;
    }

    public VideoTopicEntity setSubQuestionCount(int subQuestionCount) {
        this.subQuestionCount = subQuestionCount;
        return this;
    }

    public int getSubQuestionIndex() {
        return subQuestionIndex;
    }

    public VideoTopicEntity setSubQuestionIndex(int subQuestionIndex) {
        this.subQuestionIndex = subQuestionIndex;
        return this;
    }

    public String getTestSubject() {
        return testSubject;
    }

    public VideoTopicEntity setTestSubject(String testSubject) {
        this.testSubject = testSubject;
        return this;
    }

    public String getTopicTypeDesc() {
        return topicTypeDesc;
    }

    public VideoTopicEntity setTopicTypeDesc(String topicTypeDesc) {
        this.topicTypeDesc = topicTypeDesc;
        return this;
    }

    public String getUserAnswer() {
        // Never returns null, which keeps userHasAnswer and isAnswerCorrect from having to check
        // for null.
        return userAnswer == null ? "" : userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        // Stores the value as given, unsorted, and leaves hasModify unchanged; use
        // setUserAnswerAndMarkModify when the change must be recorded.
        this.userAnswer = userAnswer;
    }

    public boolean isMyFavorite() {
        return myFavorite;
    }

    public VideoTopicEntity setMyFavorite(boolean myFavorite) {
        this.myFavorite = myFavorite;
        return this;
    }

    public void setUserAnswerAndMarkModify(String userAnswer) {
        this.userAnswer = userAnswer;
        setHasModify(true);
    }
}
