/*
 * Shows the course's chapters as a list in an overlay and lets the user pick one. It reads the
 * course and the current chapter from a ChapterSelectionViewModel scoped to the hosting activity,
 * so a pick written to selectedChapter reaches every other observer of that ViewModel. The list is
 * rebuilt only when videoClass changes, and the chapter whose id equals the current one is
 * highlighted and scrolled to. Tapping a row, the close icon or the back key removes the fragment.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.bean.VideoClass;
import com.tellenix.ixbebex.course.R2;
import com.sytatia.escode.R;

import java.util.List;

public class ChapterSelectionFragment extends Fragment {
    private ChapterSelectionViewModel viewModel;
    private RecyclerView recyclerView;

    /**
     * Removes this fragment in a new transaction. commit is asynchronous, so the view stays until
     * the fragment manager runs it.
     */
    private void dismiss() {
        getFragmentManager().beginTransaction().remove(ChapterSelectionFragment.this).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_video_list_choose, container, false);
        recyclerView = view.findViewById(R.id.rv_chapter);
        ImageView iv_close_pop = view.findViewById(R.id.iv_close_pop);
        iv_close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));

        //拦截背景上的点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The root must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on the key-up of back and returns true to consume it. Every other
                // event, including the back key-down, returns false and passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }

                return false;

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing requireActivity as the owner gives the same instance to every component in that
        // activity that asks for this class.
        viewModel = ViewModelProviders.of(requireActivity()).get(ChapterSelectionViewModel.class);
        viewModel.videoClass.observe(this, new Observer<VideoClass>() {
            @Override
            public void onChanged(@Nullable VideoClass videoClass) {
                // Only videoClass is observed. If selectedChapter is still unset here, the list
                // stays empty until videoClass changes again.
                VideoClass.Chapter selectedChapter = viewModel.selectedChapter.getValue();
                if (videoClass == null || selectedChapter == null) {
                    return;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                final ChapterAdapter adapter = new ChapterAdapter(selectedChapter.chapterId, videoClass.classBean.chapters);
                recyclerView.setAdapter(adapter);

                //定位到当前选中章节的位置
                for (int i = 0; i < videoClass.classBean.chapters.size(); i++) {
                    if (TextUtils.equals(selectedChapter.chapterId,
                            videoClass.classBean.chapters.get(i).chapterId)) {
                        // Scrolls to the first chapter with a matching id. With ids A, B, C and B
                        // selected, the loop stops at i = 1; with no match, nothing scrolls.
                        recyclerView.scrollToPosition(i);
                        break;
                    }
                }
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the ViewModel's current value rather than the one captured when
                        // the list was built, and uses position as an index into its chapters
                        // list.
                        VideoClass videoClass = viewModel.videoClass.getValue();
                        if (videoClass != null) {
                            //通过共享的 ViewModel 通知所有观察者选中的章节
                            VideoClass.Chapter chapter = videoClass.classBean.chapters.get(position);
                            viewModel.selectedChapter.setValue(chapter);
                        }
                        // Dismisses even when videoClass is null, so a tap always closes the list.
                        dismiss();
                    }
                });
            }
        });
    }

    private static class ChapterAdapter extends BaseQuickAdapter<VideoClass.Chapter, ChapterViewHolder> {
        /**
         * Id of the chapter to highlight, fixed when the adapter is created. A different highlight
         * needs a new adapter, which the observer builds on each videoClass change.
         */
        private final String chapterId;

        private ChapterAdapter(String chapterId, List<VideoClass.Chapter> data) {
            super(R.layout.item_class_chapter, data);
            this.chapterId = chapterId;
        }

        @Override
        protected void convert(ChapterViewHolder helper, VideoClass.Chapter item) {
            // TextUtils.equals treats two nulls as equal, so with a null current id every chapter
            // that lacks an id is highlighted.
            helper.bindChapter(item.title, TextUtils.equals(chapterId, item.chapterId));
        }
    }

    static class ChapterViewHolder extends BaseViewHolder {
        @BindView(R2.id.rl_chapter)
        RelativeLayout rlChapter;
        @BindView(R2.id.tv_chapter_name)
        TextView tvChapterName;
        @BindView(R2.id.mIvSelected)
        View mIvSelected;


        private ChapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindChapter(String title, boolean selected) {
            tvChapterName.setText(title);
            rlChapter.setTag(getAdapterPosition());
            // Both branches set all three states, because a recycled holder would otherwise keep
            // the previous row's highlight.
            if (selected) {
                tvChapterName.setSelected(true);
                rlChapter.setSelected(true);
                mIvSelected.setVisibility(View.VISIBLE);
            } else {
                tvChapterName.setSelected(false);
                rlChapter.setSelected(false);
                mIvSelected.setVisibility(View.GONE);
            }
        }
    }
}
