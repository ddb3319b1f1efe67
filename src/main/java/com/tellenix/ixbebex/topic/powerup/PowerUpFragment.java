/*
 * Shows the power-up stages as a horizontally paged row of cards, with a stage indicator, and
 * swaps in a completion view once the last stage is passed. createPresenter builds the component,
 * injects the presenter and navigator, and returns the presenter. showStages and showState are the
 * PowerUpView callbacks. showStages rebuilds the pager adapter on each call and finds the last
 * passed stage. It auto-scrolls to the stage after that one only when the index has changed since
 * the previous call. passedStageIndex and currentPage survive recreation through the
 * saved-instance bundle, so a restored screen keeps the user's page.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.DensityUtils;
import com.tellenix.util.LogUtil;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;

import java.util.List;

import javax.inject.Inject;

public class PowerUpFragment extends BaseViewFragment implements PowerUpView {

    /**
     * Bundle keys for passedStageIndex and currentPage, written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    static final String PASSED_STAGE_INDEX = "passed_stage_index";

    static final String CURRENT_INDEX = "current_index";

    /**
     * component.inject fills this field inside createPresenter; it is null before that.
     */
    @Inject
    AbsPowerUpPresenter presenter;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.power_up_stage)
    PowerUpStageIndicator mPowerUpStage;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.state_frame_layout)
    StateFrameLayout stateFrameLayout;

    @Inject
    IPageNavigator pageNavigator;
    Unbinder unbinder;
    @BindView(R.id.all_passed_view)
    PowerUpAllPassedView allPassedView;

    /**
     * inject must run before the return, because only inject assigns presenter; the module
     * receives this fragment as its constructor argument.
     */
    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        PowerUpComponent component = PowerUpComponentImpl.builder().appComponent(appComponent)
                .powerUpModule(new PowerUpModule(this))
                .build();
        component.inject(this);
        return presenter;
    }

    /**
     * passedStageIndex is the last passed stage that showStages saw, with -1 meaning none yet, so
     * the auto-scroll runs only when that value changes. currentPage follows the page the user
     * selects and is where a rebuilt adapter starts.
     */
    int passedStageIndex = -1;
    int currentPage = 0;

    @Override
    public void showStages(final List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> powerUpInfo) {
        stateFrameLayout.showContentView();
        // A new adapter on each call rebuilds every card. The callbacks turn the zero-based page
        // index into a one-based stage number, so page 0 starts stage 1.
        mViewpager.setAdapter(new StageAdapter(powerUpInfo, new PowerUpCardView.OnStateClickListener() {
            @Override
            public void onVipClick(int stageIndex, PowerUpInfo.Stage stageInfo) {
                TopicVIPDescActivity.start(requireContext());
            }

            @Override
            public void onChallengeClick(int stageIndex, PowerUpInfo.Stage stageInfo) {
                PowerUpTopicMode.start(requireContext(), false, stageIndex + 1);
            }

            @Override
            public void onReviewClick(int stageIndex, PowerUpInfo.Stage stageInfo) {
                PowerUpReviewPerformer.start(requireContext(), stageIndex + 1);
            }

            @Override
            public void onRetryClick(int stageIndex, PowerUpInfo.Stage stageInfo) {
                PowerUpTopicMode.start(requireContext(), true, stageIndex + 1);
            }
        }));
        // Returns to the remembered page first; the auto-scroll below may override it.
        mViewpager.setCurrentItem(currentPage);

        // Because the loop never breaks, this ends as the index of the last PASSED entry, not the
        // first, or -1 if no stage is passed. Example: the states PASSED, NO_PASS, PASSED give 2.
        int passedIndex = -1;
        for (int i = 0; i < powerUpInfo.size(); i++) {
            if (powerUpInfo.get(i).second == PowerUpCardView.State.PASSED) {
                passedIndex = i;
            }
        }

        // When the final stage is passed, the completion view replaces the whole state layout and
        // shows the final stage's statistics count.
        if (passedIndex == powerUpInfo.size() - 1) {
            allPassedView.setVisibility(View.VISIBLE);
            allPassedView.setPassedNumber(powerUpInfo.get(powerUpInfo.size() - 1).first.getStatistics());
            stateFrameLayout.setVisibility(View.GONE);
        } else {
            allPassedView.setVisibility(View.GONE);
            stateFrameLayout.setVisibility(View.VISIBLE);
        }

        // Example: with the states PASSED, PASSED, NOT_JOIN and a passedStageIndex of -1,
        // passedIndex is 1 and the pager jumps to page 2, the first stage not yet passed. A later
        // call with the same result leaves the user's page alone. After a restore, the saved value
        // equals the recomputed one, so currentPage wins.
        if (passedStageIndex != passedIndex) {
            passedStageIndex = passedIndex;
            mViewpager.setCurrentItem(passedIndex + 1);
            LogUtil.logMessage(PowerUpFragment.class.getSimpleName(), "自动滚动到>>$n阶段".replace("$n", String.valueOf(passedIndex + 1)));
        }
        // The indicator gets one tab per stage. It moves to the last passed stage only when one
        // exists; otherwise its current index is left as it was.
        mPowerUpStage.setTabCount(powerUpInfo.size());

        if (passedIndex >= 0) {
            mPowerUpStage.setCurrentIndex(passedIndex);
        }
    }

    @Override
    public void showState(StateFrameLayout.ViewState viewState) {
        stateFrameLayout.showViewState(viewState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.topic_powerup_fragment, container, false);
        this.unbinder = ButterKnife.bind(PowerUpFragment.this, view);

        // The completion view starts hidden, so the state layout can show loading or errors until
        // showStages decides which view to show.
        allPassedView.setVisibility(View.GONE);
        stateFrameLayout.setVisibility(View.VISIBLE);

        // Tracks the selected page so that showStages and onSaveInstanceState can restore it.
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; code that runs after this, such as onSaveInstanceState,
        // has to allow for null views.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PASSED_STAGE_INDEX, passedStageIndex);
        // Saves the page actually shown, which may differ from currentPage right after an
        // auto-scroll. Without a view, the last tracked currentPage is saved.
        outState.putInt(CURRENT_INDEX, mViewpager != null ? mViewpager.getCurrentItem() : currentPage);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        // The state layout's reload action asks the presenter to load again.
        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.reload();
            }
        });

        // The completion view's look-wrong button opens the review with -1 instead of a one-based
        // stage number.
        allPassedView.setOnEventClickListener(new PowerUpAllPassedView.OnEventClickListener() {
            @Override
            public void onLookWrongClick() {
                PowerUpReviewPerformer.start(requireContext(), -1);
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The defaults match the field initializers, so a bundle without these keys behaves like a
        // fresh start.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            passedStageIndex = savedInstanceState.getInt(PASSED_STAGE_INDEX, -1);
            currentPage = savedInstanceState.getInt(CURRENT_INDEX, 0);
        }
    }

    /**
     * Pager adapter over the (stage, state) pairs. Each page is a wrapper LinearLayout holding an
     * optional arrow and the card, and that wrapper is also the page's key.
     */
    static final class StageAdapter extends PagerAdapter {
        private final List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> stages;
        private final PowerUpCardView.OnStateClickListener stateClickListener;

        StageAdapter(List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> stages, PowerUpCardView.OnStateClickListener stateClickListener) {
            this.stages = stages;
            this.stateClickListener = stateClickListener;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            return stages.size();
        }

        /**
         * Pages narrower than the pager let the next card show at the edge, and the last page is
         * wider because nothing follows it. Example: a 1000 px pager gives 890 px pages and a 970
         * px last page.
         */
        @Override
        public float getPageWidth(int position) {
            return position == getCount() - 1 ? 0.97f : 0.89f;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // The page position serves as the stage index that the card reports back on each
            // click.
            PowerUpCardView cardView = new PowerUpCardView(container.getContext());
            cardView.bind(position, stages.get(position), stateClickListener);

            LinearLayout frameLayout = new LinearLayout(container.getContext());
            frameLayout.setOrientation(LinearLayout.HORIZONTAL);
            frameLayout.setId(android.R.id.list);
            LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // The first page gets a 39 dp left inset; every other page instead gets a 25 dp arrow
            // inserted before its card.
            if (position == 0) {
                frameLayoutParams.leftMargin = DensityUtils.dpToPx(container.getContext(), 39);
            } else {
                frameLayoutParams.leftMargin = 0;
                final ViewPager viewPager = (ViewPager) container;
                final ImageView imageView = new ImageView(container.getContext());
                imageView.setImageResource(R.drawable.topic_power_up_arrow);
                imageView.setId(R.id.image_view);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(container.getContext(), 25), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                frameLayout.addView(imageView, 0, params);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The arrow sits on the page after the current one, so advancing by one
                        // page brings the arrow's own page into view.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                });

                // Each arrow is visible only on the page right after the current one, and only
                // while the pager is idle (state 0); during a drag or settle it is hidden.
                // Example: with current item 2, only page 3 shows its arrow.
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        imageView.setVisibility(state == 0 && viewPager.getCurrentItem() + 1 == position ? View.VISIBLE : View.INVISIBLE);
                    }
                });

                // Sets the starting visibility by the same rule, because the listener only reacts
                // to the next scroll.
                imageView.setVisibility(viewPager.getCurrentItem() + 1 == position ? View.VISIBLE : View.INVISIBLE);
            }

            // The last page gets a 30 dp right inset.
            if (position == getCount() - 1) {
                frameLayoutParams.rightMargin = DensityUtils.dpToPx(container.getContext(), 30);
            }

            frameLayout.addView(cardView, frameLayoutParams);

            // The wrapper is added to the pager and returned as the key that isViewFromObject and
            // destroyItem expect.
            container.addView(frameLayout);

            return frameLayout;
        }

        /**
         * Raising the offscreen limit keeps every created page alive, so each arrow and its
         * listener stay attached. This is applied on every update, before pages are instantiated.
         */
        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            super.startUpdate(container);
            ((ViewPager) container).setOffscreenPageLimit(Integer.MAX_VALUE);
        }
    }
}
