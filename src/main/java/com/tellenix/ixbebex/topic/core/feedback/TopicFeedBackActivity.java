/*
 * Screen where the user reports a problem with one question: they tick one or more reason boxes,
 * may type advice, and submit. launch() puts the question and chapter ids into the Intent, and
 * onCreate reads them back. onCreate also registers the activity as the listener of all six boxes,
 * so selectedReasons tracks the labels of the ticked ones. A submit tap with nothing ticked only
 * shows a toast. Otherwise submitFeedback builds one text from reasons and advice and starts
 * SubmitTask, which runs SubmitFeedbackRequest in runInBackground, toasts the outcome, and then
 * runs finishAction to close the screen.
 */
package com.tellenix.ixbebex.topic.core.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.DialogAsyncTask;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.contract.util.ToastUtil;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class TopicFeedBackActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener {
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
     * Is 0 when the launching Intent carried no questionId extra; onCreate reads it with that
     * default.
     */
    private long questionId;

    private int chapterId;

    /**
     * Holds the label text of every ticked box. Because it is a HashSet, the labels are unique and
     * their iteration order is not the on-screen order.
     */
    private final Set<String> selectedReasons = new HashSet<>();

    /**
     * Kept as a field because SubmitTask holds it only through a WeakReference. The activity's
     * strong reference keeps it alive until the task calls it back.
     */
    private final Runnable finishAction = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    /**
     * The extra keys here must match the ones onCreate reads, or the ids fall back to 0.
     */
    public static void launch(Context context, long questionId, int chapterId) {
        Intent intent = new Intent(context, TopicFeedBackActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("chapterId", chapterId);
        context.startActivity(intent);
    }

    public void submitFeedback() {
        // Joins the labels with commas. For example, {"A","B"} with advice "typo" becomes
        // "A,B,typo", and with empty advice it becomes "A,B,". The order of A and B follows the
        // set, not the screen.
        String reason = StringUtils.join(selectedReasons, ',');
        String advice = mEtAdvice.getText().toString();
        SubmitTask task;
        // Both ids are sent as decimal text, so 1024L becomes "1024".
        task = new SubmitTask(this, String.valueOf(questionId), String.valueOf(chapterId), reason + "," + advice, finishAction);
        task.startWork();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each label is added or removed by its text, so two boxes with the same text would share
        // one entry.
        if (buttonView.isChecked()) {
            selectedReasons.add(buttonView.getText().toString());
        } else {
            selectedReasons.remove(buttonView.getText().toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicfeedback);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Default 0 is used when the extra is absent.
        questionId = intent.getLongExtra("questionId", 0);
        chapterId = intent.getIntExtra("chapterId", 0);
        mCheckbox1.setOnCheckedChangeListener(this);
        mCheckbox2.setOnCheckedChangeListener(this);
        mCheckbox3.setOnCheckedChangeListener(this);
        mCheckbox4.setOnCheckedChangeListener(this);
        mCheckbox5.setOnCheckedChangeListener(this);
        mCheckbox6.setOnCheckedChangeListener(this);
        // Cancel is wired here by hand, while submit is bound through the @OnClick method below.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Submission goes ahead only if at least one reason is ticked; the advice text alone is not
     * enough.
     */
    @OnClick(R2.id.tv_submit)
    public void onclick() {
        if (selectedReasons.isEmpty()) {
            ToastUtil.showToast("请选择错误类型", Toast.LENGTH_SHORT);
        } else {
            submitFeedback();
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity, and the finish callback is held
     * only weakly.
     */
    private static class SubmitTask extends DialogAsyncTask<Void, Void, Boolean> {
        private final WeakReference<Runnable> callback;
        private String questionId;
        private String advice;
        private String chapterId;

        public SubmitTask(Context context, String qId, String cId, String advice, Runnable callback) {
            super(context, "正在提交...");
            this.questionId = qId;
            this.advice = advice;
            this.chapterId = cId;
            this.callback = new WeakReference<>(callback);
        }

        @Override
        protected Boolean runInBackground(Void... params) {
            // The fifth argument, the contactWay parameter, is filled with the current username.
            return new SubmitFeedbackRequest(context, questionId, chapterId, advice, UserInfoManager.getInstance(context).getUsername2()).request();
        }

        @Override
        protected void handleResult(Boolean result) {
            // A null result counts as a failure, the same as false.
            if (result != null && result) {
                ToastUtil.showToast("反馈成功，感谢您的支持", Toast.LENGTH_SHORT);
            } else {
                ToastUtil.showToast("提交失败，请稍后再试", Toast.LENGTH_SHORT);
            }
            // Runs after either toast, so the screen also closes when submission fails. If the
            // runnable has been collected, nothing more happens.
            if (callback.get() != null) {
                callback.get().run();
            }
        }
    }
}
