/*
 * Result dialog for a daily practice. It shows correct and wrong counts, the used time and two
 * animated score bars, and offers either closing or reviewing wrong answers. newInstance packs the
 * test id, DoTopicInfo, topic list and formatted time into arguments. onCreate reads them back and
 * calls calcTopicCountInfo on the topics before any view exists, and onViewCreated then fills the
 * bound views. Both buttons dismiss the dialog and finish the hosting activity.
 */
package com.tellenix.ixbebex.topic.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;
import com.tellenix.ixbebex.topic.core.TopicDesc;
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo;

import java.util.ArrayList;

/**
 * 每日一练成绩展示。
 */
public class DailyTrainScoreDialogFragment extends DialogFragment {
    @BindView(R2.id.usedtime)
    TextView usedtime;

    @BindView(R2.id.right_total_num)
    TextView rightTotalNum;

    @BindView(R2.id.tv_wrong_count)
    TextView tvWrongCount;

    @BindView(R2.id.scoreBar)
    ScoreBar scoreBar;

    @BindView(R2.id.scoreBar2)
    ScoreBar scoreBar2;

    /**
     * Fragment tag used by showIn.
     */
    public static final String TAG = "DailyTrainScoreDialogFragment";

    private DoTopicInfo trainInfo;

    private String usedTimeStr;

    private String testId;

    /**
     * Values travel in the argument Bundle so they survive re-creation of the fragment. topics and
     * trainInfo go in with putSerializable.
     */
    public static DailyTrainScoreDialogFragment newInstance(String testId, DoTopicInfo trainInfo, ArrayList<TopicDesc> topics, String usedTimeStr) {
        DailyTrainScoreDialogFragment exerciseDialog = new DailyTrainScoreDialogFragment();

        Bundle args = new Bundle();
        args.putString("DATA1", usedTimeStr);
        args.putSerializable("DATA3", topics);
        args.putSerializable("DATA4", trainInfo);
        args.putString("test_id", testId);
        exerciseDialog.setArguments(args);

        return exerciseDialog;
    }

    public void showIn(@NonNull AppCompatActivity appCompatActivity) {
        show(appCompatActivity.getSupportFragmentManager(), TAG);
    }

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones written in newInstance.
        usedTimeStr = getArguments().getString("DATA1");
        @SuppressWarnings("unchecked")
        ArrayList<TopicDesc> topics = (ArrayList<TopicDesc>) getArguments().getSerializable("DATA3");
        trainInfo = (DoTopicInfo) getArguments().getSerializable("DATA4");
        testId = getArguments().getString("test_id");

        // Runs in onCreate, before onViewCreated reads getCorrectCount and getTopicCount.
        trainInfo.calcTopicCountInfo(topics);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Neither the back key nor an outside touch closes the dialog; only the two buttons do.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.tiku_daily_training_score_dialog, container, false);
        // Binds the @BindView fields and @OnClick methods. The returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references once the view is gone.
        unbinder.unbind();
    }

    @OnClick(R2.id.score_sure_btn)
    public void onIbCloseClicked() {
        dismiss();
        requireActivity().finish();
    }

    @OnClick(R2.id.tv_look_wrong)
    public void onTvLookWrongsClicked() {
        // The review starts with this test id before the current activity finishes.
        DailyTrainingReviewPerformer.launch(getContext(), testId);
        dismiss();
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        int correctCount = trainInfo.getCorrectCount();
        this.rightTotalNum.setText(String.valueOf(correctCount));
        // Every question not counted as correct shows as wrong; 10 topics with 7 correct gives 3.
        this.tvWrongCount.setText(String.valueOf(trainInfo.getTopicCount() - correctCount));
        usedtime.setText(usedTimeStr);

        // Float math keeps the fraction until the cast truncates it: 7 of 9 gives 77.77, shown as
        // 77. A topic count of 0 gives 0/0 = NaN, which the cast turns into 0.
        final int percent = (int) (correctCount * 100.0f / trainInfo.getTopicCount());
        // set scoreBar
        scoreBar.setProgress(0, false);
        scoreBar.setProgress(percent, true);
        scoreBar.setProgressTextFormatter(new ScoreBar.ProgressTextFormatter() {
            @Override
            public String format(int progress) {
                // The first bar shows the raw correct count instead of the progress value, so its
                // text stays fixed while the bar animates.
                return String.valueOf(correctCount);
            }
        });

        scoreBar2.setProgress(0, false);
        scoreBar2.setProgress(percent, true);
        scoreBar2.setProgressTextFormatter(new ScoreBar.ProgressTextFormatter() {
            @Override
            public String format(int progress) {
                // The second bar shows the final percentage, also fixed while it animates.
                return percent + "%";
            }
        });
    }
}
