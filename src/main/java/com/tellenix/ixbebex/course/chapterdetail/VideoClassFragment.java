/*
 * Screen for a class chapter: a small-window player sits above a three-tab pager holding the
 * catalog, the courseware list and a comment list. onAttach reads the arguments, creates the
 * player, and hands the player, the user, the product type and the ids to an activity-scoped
 * VideoClassViewModel. onCreateView wires the view model's LiveData to the state layout, the
 * title, the comment tab label and the comment detail page. onViewCreated then registers for
 * EventBus and starts loading. The learn record is submitted on pause and again when the view is
 * destroyed, and the player lives from onAttach until onDestroy.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.ixbebex.course.chapterdetail.courseware.CoursewareDetailFragment;
import com.tellenix.ixbebex.course.chapterdetail.courseware.CoursewareListFragment;
import com.tellenix.ixbebex.course.chapterdetail.courseware.CoursewareSelectedEvent;
import com.tellenix.ixbebex.course.chapterdetail.download.VideoChapterDownloadFragment;
import com.tellenix.ixbebex.course.comment.CommentDetailFragment;
import com.tellenix.ixbebex.course.comment.CommentListFragment;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;
import com.tellenix.ixbebex.course.video.model.OriginalVideoBean;
import com.tellenix.ixbebex.course.videoguide.CVPlayerFactory;
import com.tellenix.ixbebex.course.comment.VideoChapterComment;
import com.sytatia.escode.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import oblelio.android.cvplayer.AbstractPlayerView;
import oblelio.android.cvplayer.CVSmallWindowPlayerView;
import oblelio.android.cvplayer.PlayerController;

public class VideoClassFragment extends Fragment {

    private static final String ARG_CLASS_ID = "class_id";
    private static final String ARG_CHAPTER_ID = "chapter_id";
    /**
     * Stored as the int openFlag and forwarded unchanged to the view model.
     */
    private static final String ARG_IS_OPEN = "isOpen";


    private VideoClassViewModel viewModel;
    private PlayerController player;
    private CVSmallWindowPlayerView smallWindowPlayer;
    private MagicIndicator tabIndicator;
    private ViewPager2 viewPager;

    private String classId;
    @Nullable
    private String chapterId;
    private int openFlag;

    /**
     * Set by the first progress callback; onDestroyView uses it to decide whether to notify the
     * video database.
     */
    private boolean hasPlayed;

    private final ChapterStudyTracker studyTracker = new ChapterStudyTracker();
    /**
     * These titles must stay in the same order as the pages given to ChapterPagerAdapter in
     * onCreateView. updateCommentTab rebuilds this list with a count on the third title.
     */
    private final List<String> tabTitles = Arrays.asList("目录", "课件", "讨论");

    /**
     * Kept as a single field so that the adapter built in setupTabs and the one rebuilt in
     * updateCommentTab share the same tab-click handler.
     */
    private final Function1<Integer, Unit> onTabSelected = this::selectTab;

    private void bindPagerToIndicator() {
        // Forwards every pager callback to the indicator so that swiping the pager moves the tab
        // highlight. selectTab covers the opposite direction, from tab click to page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                tabIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabIndicator.onPageSelected(position);
            }
        });
    }

    private void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // Must run after tabIndicator and viewPager are assigned in onCreateView, because
        // bindPagerToIndicator uses both.
        commonNavigator.setAdapter(new ChapterTabAdapter(requireContext(), tabTitles, onTabSelected));
        tabIndicator.setNavigator(commonNavigator);
        bindPagerToIndicator();
    }

    private Unit selectTab(Integer pos) {
        // Switches without smooth scrolling, so clicking a distant tab does not animate through
        // the middle page.
        viewPager.setCurrentItem(pos, false);
        return Unit.INSTANCE;
    }


    /**
     * Handed to the player factory as a lookup. It ignores videoId and returns the current
     * chapter's id, or null before a chapter is loaded.
     */
    private String resolveChapterId(String videoId) {
        VideoClass.Chapter chapter = viewModel.currentChapter.getValue();
        if (null != chapter) {
            return chapter.chapterId;
        }
        return null;
    }


    private void openFeedback(String videoId) {

        String className = "";
        String chapterName = "";
        String title = "";
        String chapterId = "";
        VideoClass.Chapter chapter = viewModel.currentChapter.getValue();
        if (null != chapter) {
            // There is no break, so if several videos share the id, the last match supplies the
            // fields. If none match, or no chapter is loaded, the feedback screen still opens with
            // empty strings.
            for (OriginalVideoBean video : chapter.videos) {
                if (video.getVideoId().equals(videoId)) {
                    className = video.getClassName();
                    chapterName = video.getChapterName();
                    title = video.getTitle();
                    chapterId = video.getChapterId();
                }
            }
        }
        VideoFeedBackActivity.start(requireContext(), videoId, className, chapterName, title, chapterId);
    }

    private void markPlayed(String videoId, long currentPosition, long duration) {
        // Only the flag matters; the position and duration are accepted just to match the progress
        // listener's signature.
        hasPlayed = true;
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    private void onReloadClicked(View v) {
        viewModel.loadClass();
    }

    private static void applyViewState(StateFrameLayout stateFrameLayout, View backButton, Pair<StateFrameLayout.ViewState, String> state) {
        // Ignores a null pair or a null state. The back button is hidden only in the CONTENT
        // state, which gives the loading and error screens their own way back.
        if (null == state || null == state.first) return;
        stateFrameLayout.showViewState(state.first, state.second, null);
        backButton.setVisibility(state.first == StateFrameLayout.ViewState.CONTENT ? View.GONE : View.VISIBLE);
    }


    private void showDownloadPage(View v) {
        // Added on top of the pager container with a back-stack entry, so Back removes this page
        // and returns to the tabs.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_layout, new VideoChapterDownloadFragment(), "video_download")
                .addToBackStack(null)
                .commit();
    }

    private void showChapterTitle(TextView chapterNameText, VideoClass.Chapter chapter) {
        VideoClass videoClass = viewModel.classData.getValue();
        // Needs both the class and the chapter. Because this runs from the chapter observer, a
        // chapter that arrives before the class data leaves the title unset until the chapter
        // changes again.
        if (null == chapter || null == videoClass) return;

        SpannableString className = new SpannableString(videoClass.classBean.className + ":");
        className.setSpan(new ForegroundColorSpan(Color.parseColor("#7a7a7a")), 0, className.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString chapterName = new SpannableString(chapter.title);
        chapterName.setSpan(new ForegroundColorSpan(Color.parseColor("#202020")), 0, chapterName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: class "Math" and chapter "Limits" render as the gray "Math:" followed by
        // "Limits" in near-black.
        chapterNameText.setText(new SpannableStringBuilder().append(className).append(chapterName));

        studyTracker.setPlayData(videoClass,chapter);

    }

    private void updateCommentTab(Integer commentCount) {

        String tab = "讨论";
        // A count above zero is appended after a space, so 12 gives "讨论 12", while 0 leaves the
        // bare title.
        if (commentCount > 0) {
            tab = tab + " " + commentCount;
        }
        IPagerNavigator navigator = tabIndicator.getNavigator();
        // Rebuilds the whole adapter with new titles. The check only passes once setupTabs has
        // installed a CommonNavigator.
        if (navigator instanceof CommonNavigator) {
            ((CommonNavigator) navigator).setAdapter(new ChapterTabAdapter(
                    requireContext(),
                    Arrays.asList("目录", "课件", tab),
                    onTabSelected));
        }

    }

    private void showCommentDetail(VideoChapterComment.ChapterComment chapterComment) {

        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_layout, CommentDetailFragment.newInstance(chapterComment))
                .addToBackStack(null)
                .commit();

    }

    /**
     * chapterId may be null. It is forwarded to the view model and to CoursewareListFragment as
     * is.
     */
    public static VideoClassFragment newInstance(String classId, @Nullable String chapterId, int isOpen) {
        Bundle args = new Bundle();
        args.putString(ARG_CLASS_ID, classId);
        args.putString(ARG_CHAPTER_ID, chapterId);
        args.putInt(ARG_IS_OPEN, isOpen);
        VideoClassFragment fragment = new VideoClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reached only while the view exists, because registration happens in onViewCreated and
     * unregistration in onDestroyView.
     */
    @Subscribe
    public void onCoursewareSelected(CoursewareSelectedEvent event) {
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_layout, CoursewareDetailFragment.newInstance(event.getCourseware()), "course_ware_detail")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (null != getArguments()) {
            classId = getArguments().getString(ARG_CLASS_ID);
            chapterId = getArguments().getString(ARG_CHAPTER_ID);
            openFlag = getArguments().getInt(ARG_IS_OPEN);
        }
        // The player is created here rather than with the view, so it outlives view recreation
        // until onDestroy releases it.
        player = CVPlayerFactory.createPlayerWithCache(
                context, this::resolveChapterId, this::openFeedback);
        player.addProgressListener((videoId, currentPosition, duration) -> markPlayed(videoId, currentPosition, duration));
        // The view model is scoped to the activity, so this fragment's player and parameters
        // replace any that an earlier instance set on the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(VideoClassViewModel.class);
        viewModel.setPlayer(player);
        IAppInfoBridge grsWrapper = AppComponent.obtain(requireContext()).getAppInfoBridge();
        viewModel.setParams(grsWrapper.getUserInfo().getUsername(), grsWrapper.getAppInfo().getProductType(), classId, chapterId, openFlag);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_class_fragment, container, false);

        View backButton = rootView.findViewById(R.id.iv_back);
        backButton.setOnClickListener(v -> onBackClicked(v));

        StateFrameLayout stateFrameLayout = rootView.findViewById(R.id.state_frame_layout);
        stateFrameLayout.setOnReloadListener(v -> onReloadClicked(v));
        // Observers use the view lifecycle, so they stop when the view is destroyed even though
        // the fragment and player remain.
        viewModel.viewState.observe(getViewLifecycleOwner(), state -> applyViewState(stateFrameLayout, backButton, state));

        View downloadButton = rootView.findViewById(R.id.ib_download);
        downloadButton.setOnClickListener(view -> showDownloadPage(view));

        TextView chapterNameText = rootView.findViewById(R.id.chapterNameText);
        viewModel.currentChapter.observe(getViewLifecycleOwner(), chapter -> showChapterTitle(chapterNameText, chapter));

        tabIndicator = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A limit of 3 covers all three pages, so none of them is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new ChapterPagerAdapter(this, Arrays.<Fragment>asList(
                new CatalogFragment(),
                CoursewareListFragment.newInstance(chapterId),
                CommentListFragment.newInstance())));
        setupTabs();

        smallWindowPlayer = new CVSmallWindowPlayerView(inflater.getContext());
        LinearLayout rootLayout = rootView.findViewById(R.id.ll_root);
        // Inserted at index 0, so the player sits above the rest of the root layout at full width.
        rootLayout.addView(smallWindowPlayer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        player.attachPlayerView(smallWindowPlayer);
        smallWindowPlayer.setPlayerViewClickListener(new AbstractPlayerView.PlayerViewClickListener() {
            @Override
            public void onFullScreenClick() {

            }

            @Override
            public void onBackClick(View v) {
                requireActivity().onBackPressed();
            }
        });


        // Despite the LiveData's name, the value is treated as the comment count for the
        // discussion tab label.
        viewModel.selectedIndex.observe(getViewLifecycleOwner(), pos -> updateCommentTab(pos));
        viewModel.chapterComment.observe(getViewLifecycleOwner(), chapterComment -> showCommentDetail(chapterComment));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
        // The record is also submitted in onPause, which runs before this method.
        viewModel.submitLearnRecord();

        if (hasPlayed) {
            // Notifies the database only if playback progress was reported during this view's
            // life.
            VideoDBManager.getInstance(requireContext()).notifyChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player created in onAttach. The view model keeps its reference through
        // setPlayer.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.submitLearnRecord();
        // Pausing the tracker here, and restarting it in onResume, limits tracked study time to
        // when the fragment is resumed.
        studyTracker.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != player) {
            player.onResume();
        }
        studyTracker.start();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (null != player) {
            player.onStop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().register(this);

        // Starts loading only after EventBus registration and after all observers are attached in
        // onCreateView, so the first results reach the views.
        viewModel.loadClass();
    }
}
