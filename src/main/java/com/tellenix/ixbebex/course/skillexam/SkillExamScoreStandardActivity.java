/*
 * The stem, full mark and scoring points travel as Intent extras. onCreate fills two text views
 * from them and lists the points through an inline RecyclerView adapter. Each row numbers a point
 * and appends its score.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.databinding.ActivitySkillExamScoreStandardBinding;
import com.sytatia.escode.databinding.ItemSkillExamScoreStandardBinding;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ui.activity.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * The scoring standard of one skill exam question: its stem, full mark and scoring points. Written for
 * this build from SkillExamActivity's call and the screen's bindings.
 */
public class SkillExamScoreStandardActivity extends BaseActivity2 {
    private static final String EXTRA_STEM = "stem";
    private static final String EXTRA_FULL_MARK = "full_mark";
    private static final String EXTRA_DETAILS = "details";

    public static void start(Context context, String stem, String fullMark, List<SkillTestBean.Detail> details) {
        Intent intent = new Intent(context, SkillExamScoreStandardActivity.class);
        intent.putExtra(EXTRA_STEM, stem);
        intent.putExtra(EXTRA_FULL_MARK, fullMark);
        // The details are copied into an ArrayList so they go through putExtra as a Serializable.
        // A null list becomes an empty one.
        intent.putExtra(EXTRA_DETAILS, details == null ? new ArrayList<SkillTestBean.Detail>() : new ArrayList<>(details));
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySkillExamScoreStandardBinding binding = ActivitySkillExamScoreStandardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getIntent().getStringExtra(EXTRA_STEM));
        binding.tvTopicScore.setText("满分：" + getIntent().getStringExtra(EXTRA_FULL_MARK) + "分");
        // The list is final so the anonymous adapter below can read it.
        final List<SkillTestBean.Detail> details = (List<SkillTestBean.Detail>) getIntent().getSerializableExtra(EXTRA_DETAILS);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemSkillExamScoreStandardBinding item = ItemSkillExamScoreStandardBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row
                // view.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Reached only for positions below getItemCount, so get stays in range.
                SkillTestBean.Detail detail = details.get(position);
                // Example: the first point with content C and score 2 reads "1. C（2分）".
                ItemSkillExamScoreStandardBinding.bind(holder.itemView).tvContent
                        .setText((position + 1) + ". " + detail.content + "（" + detail.score + "分）");
            }

            @Override
            public int getItemCount() {
                // A missing extra gives zero rows, so onBindViewHolder is never called with a null
                // list.
                return details == null ? 0 : details.size();
            }
        });
    }
}
