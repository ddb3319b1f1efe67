/*
 * A non-cancelable dialog that shows the score for a daily training run. newInstance stores the
 * used time, topic list, DoTopicInfo and test id as arguments; onCreate reads them back and has
 * DoTopicInfo compute its counts from the list; onCreateView inflates the layout and binds the
 * views through ButterKnife. onViewCreated fills in the counts and sets two score bars, one
 * labelled with the correct count and one with the percentage. Both buttons dismiss the dialog and
 * finish the host activity, and one first opens the wrong-topic screen.
 */
package com.tellenix.ixbebex.topic;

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

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.ixbebex.topic.modes.WrongTopicLauncher;

import java.util.ArrayList;

public class DailyTrainScoreDialogFragment extends DialogFragment {
    public static final String TAG = "DailyTrainScoreDialogFragment";
    @BindView(R2.id.scoreBar)
    ScoreBar scoreBar;
    @BindView(R2.id.scoreBar2)
    ScoreBar scoreBar2;
    @BindView(R2.id.right_total_num)
    TextView rightTotalNum;
    @BindView(R2.id.tv_wrong_count)
    TextView tvWrongCount;
    @BindView(R2.id.usedtime)
    TextView usedtime;

    /**
     * Preformatted elapsed-time text, shown exactly as it was passed in.
     */
    private String usedTime;
    private DoTopicInfo topicInfo;
    private Unbinder unbinder;
    private String testId;

    /**
     * Data goes through the arguments Bundle so the FragmentManager can recreate the fragment; the
     * keys must match those read in onCreate, and the list and DoTopicInfo must be Serializable.
     */
    public static DailyTrainScoreDialogFragment newInstance(String testId, DoTopicInfo topicInfo,
                                                            ArrayList<TopicEntity> topicList,
                                                            String usedTime) {
        DailyTrainScoreDialogFragment fragment = new DailyTrainScoreDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATA1", usedTime);
        bundle.putSerializable("DATA3", topicList);
        bundle.putSerializable("DATA4", topicInfo);
        bundle.putString("test_id", testId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showIn(@NonNull AppCompatActivity activity) {
        this.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usedTime = getArguments().getString("DATA1");
        ArrayList<TopicEntity> topicList = (ArrayList<TopicEntity>) getArguments().getSerializable("DATA3");
        topicInfo = (DoTopicInfo) getArguments().getSerializable("DATA4");
        testId = getArguments().getString("test_id");
        // This must run before onViewCreated reads getCorrectCount and getTopicCount, which depend
        // on the list passed to newInstance.
        topicInfo.calcTopicCountInfo(topicList);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back and taps outside do not close the dialog; only the two buttons do.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View inflate = inflater.inflate(R.layout.tiku_daily_training_score_dialog, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound fields and click
        // listeners.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R2.id.score_sure_btn)
    public void onIbCloseClicked() {
        dismiss();
        // Finishing the activity as well closes the whole training screen, not just the dialog.
        requireActivity().finish();
    }

    @OnClick(R2.id.tv_look_wrong)
    public void onTvLookWrongsClicked() {
        WrongTopicLauncher.start(getContext(), testId);

        dismiss();
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        int correctCount = topicInfo.getCorrectCount();
        rightTotalNum.setText(String.valueOf(correctCount));
        tvWrongCount.setText(String.valueOf(topicInfo.getTopicCount() - correctCount));
        usedtime.setText(usedTime);

        // Float division, then truncation: 7 of 10 correct gives 70, and 2 of 3 gives 66.66, cast
        // to 66. With zero topics the correct count is also 0, so 0/0f is NaN, and the int cast
        // turns it into 0 without an ArithmeticException.
        int scorePercent = (int) (correctCount * 100f / topicInfo.getTopicCount());
        scoreBar.setProgress(0, false);
        scoreBar.setProgress(scorePercent, true);
        // The formatter ignores the progress value, so this bar's label is always the correct
        // count, while the second bar is labelled with the percentage.
        scoreBar.setProgressTextFormatter(new ScoreBar.ProgressTextFormatter() {
            @Override
            public String format(int progress) {
                return String.valueOf(correctCount);
            }
        });

        scoreBar2.setProgress(0, false);
        scoreBar2.setProgress(scorePercent, true);
        scoreBar2.setProgressTextFormatter(new ScoreBar.ProgressTextFormatter() {
            @Override
            public String format(int progress) {
                return scorePercent + "%";
            }
        });
    }

}
