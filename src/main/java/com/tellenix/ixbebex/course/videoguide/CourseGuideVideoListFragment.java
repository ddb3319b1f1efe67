/*
 * Shows the course video catalogue as two linked lists: categories on the left, and on the right
 * the chapters of the selected category. Its data comes from a view model shared with the hosting
 * activity. An observer fills both lists, and a chapter pick is passed back through selectChapter.
 * The view model is fetched in onAttach, before onCreateView binds the views and runs initView,
 * which needs both ready.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.course.videoguide.adapter.VideoCategoryAdapter;
import com.tellenix.ixbebex.course.videoguide.adapter.VideoChapterAdapter;
import com.sytatia.escode.R;

import org.apache.commons.collections4.CollectionUtils;

public class CourseGuideVideoListFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView, so the view fields do not outlive the
     * view.
     */
    Unbinder binding;
    @BindView(R.id.left_recyclerView)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.right_recyclerView)
    RecyclerView mRightRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    private VideoCategoryAdapter leftAdapter = new VideoCategoryAdapter();
    private VideoChapterAdapter rightAdapter = new VideoChapterAdapter();
    private CourseGuideViewModel viewModel;
    /**
     * The latest value delivered by the observer. The category click handler reads it, so the data
     * must arrive before any category is tapped.
     */
    private CourseShoppingGuideBean guideBean;
    private int selectedLeftIndex;

    /**
     * Passes an empty argument bundle, because the fragment takes all its data from the shared
     * view model.
     */
    public static CourseGuideVideoListFragment newInstance() {
        Bundle args = new Bundle();
        CourseGuideVideoListFragment fragment = new CourseGuideVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        leftAdapter.bindToRecyclerView(mLeftRecyclerView);
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        rightAdapter.bindToRecyclerView(mRightRecyclerView);
        rightAdapter.setEmptyView(R.layout.item_audition_right_empty);
        // A category tap highlights that category and replaces the right list with its chapters.
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedLeftIndex = position;
                leftAdapter.setSelectedPosition(position);
                // The chapter highlight is cleared before the data is swapped, so a highlighted
                // position does not carry over into the new category's chapters.
                rightAdapter.clearSelection();
                // Chapters are found by the tapped category's parent name and id. Tapping position
                // 2, for example, passes the third category's name and id.
                rightAdapter.setNewData(guideBean.getRightListFromLeft(
                        leftAdapter.getData().get(position).getParentName(),
                        leftAdapter.getData().get(position).getParentId()));
            }
        });
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseShoppingGuideBean.VideoCategory.ChaptersBean bean = rightAdapter.getData().get(position);
                // Only audition chapters respond, and taps on other chapters do nothing. An
                // audition chapter with no videos shows a notice instead of being selected.
                if (bean.isAudition) {
                    if (CollectionUtils.isNotEmpty(bean.getVideos())) {
                        rightAdapter.setSelectedPosition(position);
                        // Publishes the choice through the shared view model rather than acting on
                        // it here.
                        viewModel.selectChapter(bean);
                    } else {
                        ToastUtil.showToast(requireContext(),"课程正在更新中");
                    }

                }
            }
        });
        // Each new guide value resets both lists. The left list is replaced and its first entry
        // selected, and the right list shows that first category's chapters.
        viewModel.guideData.observe(this, new Observer<CourseShoppingGuideBean>() {
            @Override
            public void onChanged(@Nullable CourseShoppingGuideBean courseShoppingGuideBean) {
                guideBean = courseShoppingGuideBean;
                // With no categories the list area is hidden and the empty text shown. So index 0
                // below is read only when at least one category exists.
                if (CollectionUtils.isEmpty(guideBean.getVideos())) {
                    mTvEmpty.setVisibility(View.VISIBLE);
                    mLlLayout.setVisibility(View.GONE);
                } else {
                    mTvEmpty.setVisibility(View.GONE);
                    mLlLayout.setVisibility(View.VISIBLE);
                    leftAdapter.setNewData(guideBean.getVideos());
                    leftAdapter.setSelectedPosition(0);
                    rightAdapter.setNewData(guideBean.getRightListFromLeft(
                            leftAdapter.getData().get(0).getParentName(),
                            leftAdapter.getData().get(0).getParentId()));
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so any other fragment of the same activity that asks for this
        // view model gets the same instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseGuideViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_video_list, container, false);
        binding = ButterKnife.bind(this, view);
        // Must follow bind, because it configures the recycler views that bind has just filled in.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in the latest onCreateView, nulling the four view fields.
        binding.unbind();
    }
}
