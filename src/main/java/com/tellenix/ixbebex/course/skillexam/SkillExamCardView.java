/*
 * Each card is a small state machine over testStatus, hasVideo and markingStatus. Those fields
 * drive both the labels and where a click on the upload area goes. bind sets all three from the
 * question and the activity, while onVideoUploaded and onSubmitted each change one of them. All
 * three paths redraw through showState, so the labels and the click routing always agree with the
 * current fields.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sytatia.escode.databinding.ViewSkillExamCardBinding;
import com.tellenix.bean.skilltest.SkillTestBean;

/**
 * One page of the skill exam: the question, its demo video link and the upload / play area
 * (view_skill_exam_card). SkillExamActivity builds three and binds them by pager position. Written for
 * this build from the activity's calls (bind, onVideoUploaded, onSubmitted) and the card binding's views.
 *
 * Clicks: the demo link plays the question's demo video; the upload area uploads while the test is open
 * and this question has no video yet, otherwise it is an item click (the activity then offers play /
 * upload again, or plays the submitted video).
 */
public class SkillExamCardView extends FrameLayout {
    private final ViewSkillExamCardBinding binding;
    private SkillTestBean.ListBean item;
    private int position;
    /**
     * Zero means the test is still open. showState and the upload click treat any other value as
     * handed in.
     */
    private int testStatus;
    private String markingStatus;
    /**
     * Derived from a non-empty ccid in bind, and set to true by onVideoUploaded.
     */
    private boolean hasVideo;
    private SkillExamActivity.VideoItemListener listener;

    public SkillExamCardView(@NonNull Context context) {
        super(context);
        binding = ViewSkillExamCardBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llDemo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click can arrive before bind has stored a listener and question, so both are
                // checked first.
                if (listener != null && item != null) {
                    listener.onPlayVideo(item.demoId, item.stem);
                }
            }
        });
        binding.rlPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Example: with an open test and an empty ccid, the click asks to upload this
                // position. After onVideoUploaded, the same click becomes an item click.
                if (testStatus == 0 && !hasVideo) {
                    listener.onUploadRequested(position);
                } else {
                    listener.onItemClick();
                }
            }
        });
    }

    public void bind(int position, SkillTestBean.ListBean item, int testStatus, String markingStatus,
                     SkillExamActivity.VideoItemListener listener) {
        this.position = position;
        this.item = item;
        this.testStatus = testStatus;
        this.markingStatus = markingStatus;
        this.listener = listener;
        // bind needs a non-null item, because ccid is read without a check.
        this.hasVideo = !TextUtils.isEmpty(item.ccid);
        // Example: position 0, stem S and fullMark 10 give "1、S（10分）".
        binding.tvText.setText((position + 1) + "、" + item.stem + "（" + item.fullMark + "分）");
        binding.llDemo.setVisibility(TextUtils.isEmpty(item.demoId) ? GONE : VISIBLE);
        showState();
    }

    /** The current question's video reached the server: the area now plays it (or uploads again). */
    public void onVideoUploaded() {
        hasVideo = true;
        showState();
    }

    /** The test was handed in: nothing can be uploaded any more. */
    public void onSubmitted() {
        testStatus = 1;
        // Marking status "0" makes showState show the tip that marking is in progress instead of a
        // score, until a later bind brings the marked state.
        markingStatus = "0";
        showState();
    }

    private void showState() {
        if (testStatus == 0) {
            binding.tvUpload.setText(hasVideo ? "已上传视频，点击播放或重新上传" : "+ 上传视频");
            binding.tvTips.setText("请上传本题的操作视频，文件不超过1GB");
        } else {
            binding.tvUpload.setText(hasVideo ? "已上传视频，点击播放" : "未上传视频");
            if (TextUtils.equals(markingStatus, "1") && item != null) {
                binding.tvTips.setText("得分：" + item.score);
            } else {
                binding.tvTips.setText("已交卷，老师正在阅卷中");
            }
        }
    }
}
