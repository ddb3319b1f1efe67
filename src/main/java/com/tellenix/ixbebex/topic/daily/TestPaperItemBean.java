/*
 * Base record for one daily test paper, filled from server fields such as paper status, the user's
 * join status, timing and question count. getViewState combines the paper status, join status,
 * login state and any local DoTopicInfo answer record into one TestPaperState object that decides
 * how the paper is shown. isCurrentNotAttach is the narrower check for a current paper the user
 * has not joined.
 */
package com.tellenix.ixbebex.topic.daily;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tellenix.bean.God;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo;
import com.tellenix.ixbebex.topic.daily.state.ContinueState;
import com.tellenix.ixbebex.topic.daily.state.JoinedState;
import com.tellenix.ixbebex.topic.daily.state.NotJoinedState;
import com.tellenix.ixbebex.topic.daily.state.NotStartedState;
import com.tellenix.ixbebex.topic.daily.state.ParticipatingState;
import com.tellenix.ixbebex.topic.daily.state.SubmitState;
import com.tellenix.ixbebex.topic.daily.state.TestPaperState;
import com.tellenix.ixbebex.topic.daily.state.TimeoutState;

public class TestPaperItemBean extends God {

    /**
     * These are values of status; ustatus uses the USER_ constants below.
     */
    private static final int TEST_HAS_OVER = 0;
    private static final int TEST_CURRENT = 1;
    private static final int TEST_NOT_BEGIN = 2;
    private static final int USER_NOT_JOIN = 0;
    private static final int USER_HAS_JOIN = 1;
    protected int numbers;
    protected String testId;
    protected int ustatus;
    protected int duration;
    protected String testName;
    protected long beginTime;
    protected long endTime;
    protected int status;
    /**
     * 参赛用户数
     */
    protected int total;
    /**
     * Local answering record, null when there is none; it lets getViewState tell an unfinished
     * attempt from a timed-out one.
     */
    @Nullable
    public DoTopicInfo doTopicInfo;

    public long getBeginTime() {
        return beginTime;
    }

    public int getDuration() {
        return duration;
    }

    public long getDurationMillisecond() {
        // Treats duration as minutes: 30 gives 1,800,000 ms.
        return duration * 60 * 1000;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getNumbers() {
        return numbers;
    }

    public int getStatus() {
        return status;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public int getTotal() {
        return total;
    }

    public int getUstatus() {
        return ustatus;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUstatus(int ustatus) {
        this.ustatus = ustatus;
    }

    /**
     * Returns null for any status other than the three TEST_ constants.
     */
    public TestPaperState getViewState(Context context) {
        int userState = getUstatus();
        DoTopicInfo doTopicRecord = doTopicInfo;
        switch (getStatus()) {
            case TEST_HAS_OVER:
                // For a finished paper, having joined wins. Otherwise a local record whose
                // calcIsTimeOut is true yields TimeoutState, and anything else yields
                // NotJoinedState.
                if (userState == USER_HAS_JOIN) {
                    return new JoinedState();
                }
                if (doTopicRecord == null || !doTopicRecord.calcIsTimeOut()) {
                    return new NotJoinedState();
                } else {
                    return new TimeoutState();
                }
            case TEST_CURRENT:
                // A logged-out user gets ParticipatingState before join status or local records
                // are checked.
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    return new ParticipatingState();
                }
                if (userState == USER_HAS_JOIN) {
                    return new JoinedState();
                }
                // A local record without a join means an attempt in progress: SubmitState when
                // calcIsTimeOut is true, otherwise ContinueState.
                if (doTopicRecord != null) {
                    if (doTopicRecord.calcIsTimeOut()) {
                        return new SubmitState();
                    } else {
                        return new ContinueState();
                    }
                }
                return new ParticipatingState();
            case TEST_NOT_BEGIN:
                return new NotStartedState();
            default:
                return null;
        }
    }

    /**
     * 是否为当前试卷，并且不在答卷记录中
     */
    public boolean isCurrentNotAttach() {
        // True only when ustatus is 0 and status is 1; for example, a joined current paper
        // (ustatus 1) gives false.
        return getUstatus() == USER_NOT_JOIN && getStatus() == TEST_CURRENT;
    }
}
