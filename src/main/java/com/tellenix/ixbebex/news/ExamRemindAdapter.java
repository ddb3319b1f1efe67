/*
 * Shows each string of the TestInfoBean's notes list as one row inflated from
 * item_exam_remind_note. The list is read again on every count and bind, and the adapter keeps no
 * copy of it, so after the list changes the adapter has to be notified.
 */
package com.tellenix.ixbebex.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;
import com.tellenix.bean.TestInfoBean;

/**
 * The exam notes of the exam reminder, one row each (written for this build from
 * ExamRemindActivity, which sets it on its list once the notes are loaded).
 */
public class ExamRemindAdapter extends RecyclerView.Adapter<ExamRemindAdapter.NoteHolder> {
    private final TestInfoBean testInfo;

    public ExamRemindAdapter(TestInfoBean testInfo) {
        this.testInfo = testInfo;
    }

    @NonNull
    @Override
    public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new NoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_remind_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteHolder holder, int position) {
        holder.tvNote.setText(testInfo.getNotes().get(position));
    }

    @Override
    public int getItemCount() {
        return testInfo.getNotes().size();
    }

    static class NoteHolder extends RecyclerView.ViewHolder {
        final TextView tvNote;

        NoteHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, not on every bind.
            tvNote = itemView.findViewById(R.id.tv_note);
        }
    }
}
