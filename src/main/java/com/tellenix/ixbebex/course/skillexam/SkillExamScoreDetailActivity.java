/*
 * The caller's score list travels in the Intent. onCreate reads it back and wires up to three
 * fixed question rows, each showing its score. Both the initial position and every row tap go
 * through showQuestion. showQuestion fills the stem text and replaces the adapter's scoring points
 * with that question's details.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytatia.escode.databinding.ActivitySkillExamScoreDetialBinding;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ui.activity.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * The marked skill exam: the total score, each question's score, and the chosen question's stem, comment
 * and marked scoring points (ScoreDetialAdapter). Tapping a question shows its points. Written for this
 * build from SkillExamActivity's call and the screen's binding.
 */
public class SkillExamScoreDetailActivity extends BaseActivity2 {
    private static final String EXTRA_SCORE = "score";
    private static final String EXTRA_LIST = "list";
    private static final String EXTRA_POSITION = "position";

    private ActivitySkillExamScoreDetialBinding binding;
    private final ScoreDetialAdapter adapter = new ScoreDetialAdapter();
    private List<SkillTestBean.ListBean> questions;

    public static void start(Context context, String score, List<SkillTestBean.ListBean> list, int position) {
        Intent intent = new Intent(context, SkillExamScoreDetailActivity.class);
        intent.putExtra(EXTRA_SCORE, score);
        // The list is copied into an ArrayList so it can go through putExtra as a Serializable. A
        // null list becomes an empty one.
        intent.putExtra(EXTRA_LIST, list == null ? new ArrayList<SkillTestBean.ListBean>() : new ArrayList<>(list));
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySkillExamScoreDetialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This cast reverses the ArrayList put in start.
        questions = (List<SkillTestBean.ListBean>) getIntent().getSerializableExtra(EXTRA_LIST);
        binding.tvScoreTotal.setText("总分：" + getIntent().getStringExtra(EXTRA_SCORE));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(binding.recyclerView);
        TextView[] topics = {binding.tvTopicOne, binding.tvTopicTwo, binding.tvTopicThree};
        TextView[] scores = {binding.tvTopicOneScore, binding.tvTopicTwoScore, binding.tvTopicThreeScore};
        // Only three rows exist, so a fourth question gets no row, though the start position can
        // still open it.
        for (int i = 0; i < topics.length; i++) {
            final int index = i;
            if (i < questions.size()) {
                scores[i].setText(questions.get(i).score + "分");
                topics[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showQuestion(index);
                    }
                });
            } else {
                // Example: with two questions, the third topic and its score are hidden, and the
                // first two rows open questions 0 and 1.
                topics[i].setVisibility(View.GONE);
                scores[i].setVisibility(View.GONE);
            }
        }
        // The start position defaults to the first question when the extra is absent.
        showQuestion(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }

    private void showQuestion(int position) {
        // An out-of-range position leaves the question area as it was, while the total score is
        // still shown.
        if (position < 0 || position >= questions.size()) {
            return;
        }
        SkillTestBean.ListBean question = questions.get(position);
        String text = question.stem;
        if (!TextUtils.isEmpty(question.comment)) {
            text += "\n简评：" + question.comment;
        }
        binding.tvTopic.setText(text);
        // A null details list becomes an empty one, so the previous question's points are cleared
        // rather than left showing.
        adapter.setNewData(question.details == null ? new ArrayList<SkillTestBean.Detail>() : question.details);
    }
}
