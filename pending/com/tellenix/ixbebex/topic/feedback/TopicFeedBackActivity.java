/*
 * Collects error feedback on one question and sends it to the server, then closes the screen. The
 * caller opens it with start, which passes the question and chapter ids. Checking or unchecking a
 * box adds or removes that box's label in a shared set. Submitting with nothing checked only shows
 * a toast. Otherwise the checked labels and the typed advice are combined into one content string
 * and posted by a background task under a progress message, and the task finishes the activity
 * when it completes.
 */
package com.tellenix.ixbebex.topic.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.async.ProgressAsyncTask;
import com.tellenix.net.sync.FeedbackRequest;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import p4.b_2;

public class TopicFeedBackActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * The views below are filled by ButterKnife.bind in onCreate, so they are null until then.
     */
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.checkbox1)
    AppCompatCheckBox mCheckbox1;
    @BindView(R2.id.checkbox2)
    AppCompatCheckBox mCheckbox2;
    @BindView(R2.id.checkbox3)
    AppCompatCheckBox mCheckbox3;
    @BindView(R2.id.checkbox4)
    AppCompatCheckBox mCheckbox4;
    @BindView(R2.id.checkbox5)
    AppCompatCheckBox mCheckbox5;
    @BindView(R2.id.checkbox6)
    AppCompatCheckBox mCheckbox6;
    @BindView(R2.id.et_advice)
    AppCompatEditText mEtAdvice;

    /**
     * Holds the labels of the currently checked boxes. Because it is keyed by label text, two
     * boxes with the same label would share one entry.
     */
    private final Set<String> selectedOptions = new HashSet<>();
    /**
     * Read from the launching intent in onCreate. It falls back to 0 when the extra is absent, and
     * is sent as a string.
     */
    private long questionId;
    private int chapterId;


    /**
     * The extra keys and types written here must match the getLongExtra and getIntExtra reads in
     * onCreate, or the ids arrive as 0.
     */
    public static void start(Context context, long questionId, int chapterId) {
        Intent intent = new Intent(context, TopicFeedBackActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("chapterId", chapterId);
        context.startActivity(intent);
    }

    @OnClick(R2.id.tv_submit)
    public void onclick() {
        // A toast asks the user to pick an error type, and no request is made until at least one
        // box is checked.
        if (selectedOptions.isEmpty()) {
            ToastUtils.showToast("请选择错误类型", 0);
        } else {
            submitFeedback();
        }
    }

    /**
     * The content is the b_2.h result for the checked labels, then a comma, then the advice text.
     * An empty advice still leaves the trailing comma.
     */
    public void submitFeedback() {
        String selects = b_2.h(selectedOptions, ',');
        String writeadvice = mEtAdvice.getText().toString();
        InfiniteAsyncTask<Void, Void, Boolean> task;
        task = new SubmitFeedbackTask(this, String.valueOf(questionId),
                String.valueOf(chapterId), selects + "," + writeadvice, finishAction);
        task.startWork();
    }

    /**
     * A field initializer, so it is already set when submitFeedback runs even though it is
     * declared below it.
     */
    private final Runnable finishAction = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    private static class SubmitFeedbackTask extends ProgressAsyncTask<Void, Void, Boolean> {
        private String questionId;
        private String content;
        private String chapterId;
        /**
         * Held weakly, so the task does not keep this callback alive. If it has been collected,
         * onPostExecute skips finishing.
         */
        private final WeakReference<Runnable> finishCallback;

        public SubmitFeedbackTask(Context context, String questionId, String chapterId,
                                  String content, Runnable finishAction) {
            super(context, "正在提交...");
            this.questionId = questionId;
            this.content = content;
            this.chapterId = chapterId;
            finishCallback = new WeakReference<>(finishAction);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the main thread. The username is looked up at send time, not when the task
            // is built.
            FeedbackRequest request = new FeedbackRequest(context, questionId, chapterId, content,
                    UserInfoManager.getInstance(context).getUsername());
            return request.execute();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // A null result counts as failure. The activity is finished after either outcome.
            ToastUtils.showText(result != null && result ? "反馈成功，感谢您的支持" : "提交失败，请稍后再试", 0);
            if (finishCallback.get() != null) {
                finishCallback.get().run();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reads the button's own checked state rather than the isChecked argument. Each toggle
        // adds or removes exactly that box's label.
        if (compoundButton.isChecked()) {
            selectedOptions.add(compoundButton.getText().toString());
        } else {
            selectedOptions.remove(compoundButton.getText().toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicfeedback);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        questionId = intent.getLongExtra("questionId", 0);
        chapterId = intent.getIntExtra("chapterId", 0);
        mCheckbox1.setOnCheckedChangeListener(this);
        mCheckbox2.setOnCheckedChangeListener(this);
        mCheckbox3.setOnCheckedChangeListener(this);
        mCheckbox4.setOnCheckedChangeListener(this);
        mCheckbox5.setOnCheckedChangeListener(this);
        mCheckbox6.setOnCheckedChangeListener(this);
        // Cancel closes the screen without sending anything.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
