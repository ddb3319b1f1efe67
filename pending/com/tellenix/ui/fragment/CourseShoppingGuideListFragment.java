/*
 * Lists the chapters and videos of one course category in an expandable list and passes video taps
 * to the host activity for playback. The categories, the starting category index and a group
 * position come in through the arguments. When there is more than one category, a header opens a
 * bottom sheet for choosing another one. The host activity must implement ShoppingGuideHost,
 * because every call to it goes through a cast of getActivity. The lifecycle order matters:
 * onCreateView binds and sets up the list, onViewCreated fills it and registers a player listener,
 * and onDestroyView removes that listener and unbinds.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.cvplayer.event_receiver.PlayerListenerInfo;
import com.tellenix.bean.CourseShoppingGuideBean;
import com.tellenix.ui.adapter.ChapterAdapter;
import com.tellenix.ui.contract.ShoppingGuideContracts;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

public class CourseShoppingGuideListFragment extends BaseFragment implements ShoppingGuideContracts.ShoppingGuideView {

    @BindView(R.id.expandablelistview)
    ExpandableListView mExpandableListView;
    @BindView(R.id.tv_category_title)
    TextView mTvCategoryTitle;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    /**
     * The chapter list of the category on screen; the child-click handler indexes into it, so it
     * is always replaced together with the adapter's data in showSelectedCategory.
     */
    List<CourseShoppingGuideBean.VideoCategory.ChaptersBean> chapters;
    private ArrayList<CourseShoppingGuideBean.VideoCategory> videoCategories;
    /**
     * Changes when the user picks another category; selectedGroup keeps its value from the
     * arguments.
     */
    private int categoryIndex;
    private int selectedGroup;
    private Unbinder unbinder;

    private final ChapterAdapter adapter = new ChapterAdapter();
    /**
     * Keeps the adapter's playing-video marker in step with the host's player while the view
     * exists.
     */
    private PlayerListenerInfo.OnPlayInfoChangeListener playInfoListener = new PlayerListenerInfo.OnPlayInfoChangeListener() {
        @Override
        public void onPlayInfoChange(int playState, String playingVid) {
            adapter.setPlayingVid(playingVid);
        }
    };

    /**
     * The three values are stored as "DATA1", "DATA2" and "DATA3", the keys loadArguments reads
     * back.
     */
    public static CourseShoppingGuideListFragment newInstance(ArrayList<CourseShoppingGuideBean
            .VideoCategory> videoCategories, int categoryIndex, int selectedGroupPosition) {
        Bundle args = new Bundle();
        CourseShoppingGuideListFragment fragment = new CourseShoppingGuideListFragment();
        args.putSerializable("DATA1", videoCategories);
        args.putInt("DATA2", categoryIndex);
        args.putInt("DATA3", selectedGroupPosition);
        fragment.setArguments(args);
        return fragment;
    }


    private void loadArguments() {
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults, and initViews then reads the size of
        // videoCategories, so callers are expected to go through newInstance.
        if (arguments != null) {
            videoCategories = (ArrayList<CourseShoppingGuideBean.VideoCategory>) arguments.getSerializable
                    ("DATA1");
            categoryIndex = arguments.getInt("DATA2");
            selectedGroup = arguments.getInt("DATA3");
        }
    }

    private void initViews() {
        // With a single category the header is GONE, so the category dialog cannot be opened.
        mLlTop.setVisibility(videoCategories.size() > 1 ? View.VISIBLE : View.GONE);

        mExpandableListView.setAdapter(adapter);
        mExpandableListView.setGroupIndicator(null);
        // A transparent drawable plus zero divider height removes the dividers between rows.
        mExpandableListView.setChildDivider(new ColorDrawable(0));
        mExpandableListView.setDividerHeight(0);

        // keep only one group expanded at a time
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView
                .OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding a group collapses all the others; for example, expanding group 2 of 4
                // collapses groups 0, 1 and 3.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (i != groupPosition) {
                        mExpandableListView.collapseGroup(i);
                    }
                }
            }
        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int
                    childPosition, long id) {
                // Relies on the adapter's groups being the chapters in list order and its children
                // being each chapter's videos. The host's playVideo result tells the list whether
                // the click was handled.
                CourseShoppingGuideBean.VideoCategory.ChaptersBean chaptersBean = chapters.get
                        (groupPosition);
                CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean videoItemBean =
                        chaptersBean.getVideos().get(childPosition);
                return getGuideHost().playVideo(videoItemBean.getPolyvId(),
                        chaptersBean.getCharpterName(), chaptersBean.getVideos());
            }
        });
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryDialog();
            }
        });
    }

    private void showCategoryDialog() {
        // Window-focus events are turned off on the host's player while the sheet is open and
        // turned back on in the dismiss listener.
        getGuideHost().getPlayer().setWindowFocusEventEnable(false);

        List<String> titles = new ArrayList<>();
        for (CourseShoppingGuideBean.VideoCategory category : videoCategories) {
            titles.add(category.getParentName());
        }
        View view1 = new ListView(getContext());
        view1.setBackgroundColor(Color.WHITE);
        ListView view = (ListView) view1;
        view.setDivider(new ColorDrawable(getResources().getColor(R.color.gray_line_color)));
        view.setDividerHeight(1);
        // The current categoryIndex is passed in so its row shows as selected.
        ListAdapter adapter = new CategoryAdapter(getContext(), categoryIndex, titles);
        view.setAdapter(adapter);

        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setTitle(R.string.chooseCourse);
        dialog.setContentView(view);
        dialog.show();
        // Whether the sheet closes by picking a row, back, or a tap outside, this listener turns
        // focus events back on.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getGuideHost().getPlayer().setWindowFocusEventEnable(true);
            }
        });
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the category already shown only closes the sheet.
                if (position != categoryIndex) {
                    categoryIndex = position;
                    showSelectedCategory();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the list for categoryIndex. The same selectedGroup from the arguments is expanded in
     * whichever category is shown, if that category has a group at that index.
     */
    private void showSelectedCategory() {
        CourseShoppingGuideBean.VideoCategory videoCategory = videoCategories.get(categoryIndex);
        chapters = videoCategory.getChapters();
        mTvCategoryTitle.setText(videoCategory.getParentName());
        // Seeds the adapter with the host's current playing id, so the highlight does not wait for
        // the next play-info event.
        adapter.setPlayingVid(getGuideHost().getPlayingVid());
        adapter.setChapters(chapters);
        // A group index past the end is ignored; for example, selectedGroup 3 with 2 chapters
        // expands nothing. Otherwise the group opens and the list moves to its first child.
        if (selectedGroup < chapters.size()) {
            mExpandableListView.expandGroup(selectedGroup, true);
            mExpandableListView.setSelectedChild(selectedGroup, 0, true);
        }
    }

    @Override
    public ShoppingGuideContracts.ShoppingGuideHost getGuideHost() {
        // Throws ClassCastException if the hosting activity does not implement ShoppingGuideHost.
        return (ShoppingGuideContracts.ShoppingGuideHost) getActivity();
    }

    @Override
    public void setWindowFocusEnabled(boolean enabled) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_shopping_guide_video_list,
                container, false);
        this.unbinder = ButterKnife.bind(this, view);

        loadArguments();
        initViews();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view lifetime adds the listener
        // once and removes it when the view goes away.
        getGuideHost().getPlayer().removeOnPlayInfoChangeListener(playInfoListener);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showSelectedCategory();
        getGuideHost().getPlayer().addOnPlayInfoChangeListener(playInfoListener);

    }

    /**
     * Shows category titles through ArrayAdapter's text handling. For each row, getView also sets
     * the check icon and the title's selected state, depending on whether the row matches the
     * position given at construction. Both are set on every row, because recycled rows can still
     * show the state of a row they showed before.
     */
    public static class CategoryAdapter extends ArrayAdapter<String> {
        private final int selectedPosition;

        public CategoryAdapter(@NonNull Context context, int position, List<String> titles) {
            super(context, R.layout.item_select_class, R.id.tv_title, titles);
            selectedPosition = position;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView,
                            @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            boolean selected = position == selectedPosition;
            view.findViewById(R.id.iv_selected).setVisibility(selected ? View.VISIBLE: View.GONE);

            view.findViewById(R.id.tv_title).setSelected(selected);
            return view;
        }
    }
}
