/*
 * A non-cancelable practice report dialog that takes its data from the host activity, which must
 * implement TopicPageHost. onCreate checks and stores the host; onViewCreated makes the window
 * background transparent and calls initView. initView recomputes counts on the host's DoTopicInfo
 * from its topic list, fills in counts, percentage and elapsed time, and wires the two actions.
 * Exit finishes the activity, and the wrong-answers row starts a practice session of the wrong
 * questions and then finishes it.
 */
package com.tellenix.ixbebex.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.util.StringUtil;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.modes.TopicModeLauncher;
import com.sytatia.escode.R;

import java.util.concurrent.TimeUnit;

/**
 * 练习报告
 */
@Keep
public class PracticeReportDialog extends DialogFragment {
    /**
     * The host activity, set in onCreate; initView and both click listeners read topics and
     * DoTopicInfo from it when they run.
     */
    private TopicPageHost topicPageHost;
    private TextView tvTopicCount;
    private TextView tvTopicNum;
    private TextView tvScoreNum;
    private TextView tvRightCount;
    private TextView tvWrongCount;
    private TextView tvTime;
    private LinearLayout mLlWrong;
    private Button btnExit;


    /**
     * Must run after onCreateView, because every lookup goes through getView().
     */
    private void initView() {
        DoTopicInfo topicInfo = topicPageHost.getDoTopicInfo();
        topicInfo.calcTopicCountInfo(topicPageHost.getTopics());

        tvTopicCount = getView().findViewById(R.id.tv_topic_count);
        tvTopicNum = getView().findViewById(R.id.topic_num);
        tvScoreNum = getView().findViewById(R.id.tv_paper_percent);
        tvRightCount = getView().findViewById(R.id.tv_right_count);
        tvWrongCount = getView().findViewById(R.id.tv_wrong_count);
        tvTime = getView().findViewById(R.id.tv_time);
        btnExit = getView().findViewById(R.id.btn_exit);
        mLlWrong = getView().findViewById(R.id.ll_wrong);

        tvTopicCount.setText("共" + topicInfo.getTopicCount() + "题");

        int correctCount = topicInfo.getCorrectCount();
        int correctPercentage;
        // Answered topics are the total minus the unanswered ones, and the percentage and wrong
        // count use this, not the total.
        int hasAnswerCount = topicInfo.getTopicCount() - topicInfo.getNotAnswerCount();

        tvTopicNum.setText(String.valueOf(hasAnswerCount));
        // Example: 10 topics, 2 unanswered and 6 correct give 8 answered and 6*100/8 = 75 by
        // integer division. If nothing was answered, the guard gives 0 instead of dividing by
        // zero.
        if (hasAnswerCount == 0) {
            correctPercentage = 0;
        } else {
            correctPercentage = correctCount * 100 / hasAnswerCount;
        }

        tvScoreNum.setText(String.valueOf(correctPercentage));
        tvRightCount.setText((String.valueOf(topicInfo.getCorrectCount())));
        // Unanswered topics count as neither right nor wrong.
        tvWrongCount.setText((String.valueOf(hasAnswerCount - topicInfo.getCorrectCount())));
        // getElapsedTime is in milliseconds.
        tvTime.setText(StringUtil.formatTimeToMS(TimeUnit.MILLISECONDS, topicInfo.getElapsedTime()));
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        mLlWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt throws NumberFormatException if the id is not numeric; the
                // wrong-question ids come from the host's topics at click time.
                TopicModeLauncher.start(requireActivity(), Integer.parseInt(topicInfo.getId()),
                        DoTopicInfo.calcWrongQuestionIds(topicPageHost.getTopics()),
                        TopicAnswerSerializeType.PRACTICE);
                requireActivity().finish();
            }
        });
    }

    /**
     * The bundle is empty because all data comes from the host activity.
     */
    public static PracticeReportDialog newInstance() {

        Bundle args = new Bundle();

        PracticeReportDialog fragment = new PracticeReportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failing here at creation is clearer than a ClassCastException on the cast below.
        if (!(requireActivity() instanceof TopicPageHost)) {
            throw new RuntimeException("activity must implement ITopicPageHost");
        }
        topicPageHost = (TopicPageHost) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        return inflater.inflate(R.layout.dialog_practice_report, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        // This sets the fragment's own cancelable flag, which DialogFragment keeps and applies to
        // its dialog, in addition to the direct dialog call.
        setCancelable(false);
    }
}
