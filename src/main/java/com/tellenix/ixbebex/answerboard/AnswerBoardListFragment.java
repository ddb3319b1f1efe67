/*
 * Shows a paged list of answer-board questions for one question type, optionally filtered by a
 * chapter chosen in a dialog. The views are bound when the lazily inflated stub appears, and that
 * step builds the adapter over answerList and starts the first load. loadFirstPage and
 * loadNextPage share pageIndex, answerList and the two chapter ids. The first resets the page to 1
 * and replaces the list, while the second appends and advances the page only when rows come back.
 * Pull-to-refresh and every chapter change go back through loadFirstPage, and the adapter's
 * load-more callback drives loadNextPage.
 */
package com.tellenix.ixbebex.answerboard;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.ChangingFaces2;
import com.tellenix.bean.AnswerBoardPageBean;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.fragment.LazyLoadFragment;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.tools.ActivityUtils;
import com.tellenix.ixbebex.topic.ChapterLoader;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import org.apache.commons.collections4.CollectionUtils;

import subscriber.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class AnswerBoardListFragment extends LazyLoadFragment {

    @BindView(R2.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R2.id.changeFaces)
    ChangingFaces2 mChangeFaces;
    @BindView(R2.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.tv_select_class)
    TextView tvSelectedClass;
    @BindView(R2.id.rl_selected)
    RelativeLayout mSelectedLayout;
    @BindView(R2.id.rv_answer)
    RecyclerView mRecyclerView;

    Unbinder unbinder;
    public static final String EXTRA_QUESTION_TYPE = "extra_question_type";
    private String tag = "AnswerBoardListFragment";
    private String selectedParentId;
    private String selectedChildId;
    /**
     * Replaced from the arguments in onStubInflated, so -1 only lasts until the stub is inflated.
     */
    private int questionType = -1;
    /**
     * The next page to request. It starts at 1, a finished first load leaves it at 2, and each
     * non-empty next page adds one, so after page 2 returns rows it is 3.
     */
    private int pageIndex = 1;
    private AnswerBoardAdapter adapter = null;
    /**
     * Keeping two handles lets a refresh cancel an earlier refresh and a load-more cancel an
     * earlier load-more, each independently of the other.
     */
    private Subscription loadSubscription;
    private Subscription loadMoreSubscription;
    private final ArrayList<AnswerFeedBean> answerList = new ArrayList<>();

    /**
     * Animates the view's height from start to end pixels over 150 ms by rewriting its layout
     * params on every frame. Because of the cast, the view must sit in a LinearLayout; params from
     * any other parent would throw ClassCastException.
     */
    private void animateLayoutHeight(final View view, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int after = (Integer) valueAnimator.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = after;
                view.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(150);
        valueAnimator.start();
    }

    /**
     * Stores the type in the arguments, where onStubInflated reads it back; a fragment created
     * without arguments makes getArguments() null there.
     */
    public static AnswerBoardListFragment newInstance(int questionType) {
        Bundle bundle = new Bundle();
        AnswerBoardListFragment answerBoardListFragment = new AnswerBoardListFragment();
        bundle.putInt(AnswerBoardListFragment.EXTRA_QUESTION_TYPE, questionType);
        answerBoardListFragment.setArguments(bundle);
        return answerBoardListFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void onStubInflated(View inflated) {
        // Binding must come first, because every view field used below stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, inflated);
        this.questionType = getArguments().getInt(EXTRA_QUESTION_TYPE);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list before the request means it is already empty while the new
                // first page loads.
                answerList.clear();
                adapter.notifyDataSetChanged();
                loadFirstPage();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AnswerBoardAdapter(answerList, getActivity());
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, mRecyclerView);
        loadFirstPage();
    }

    public void hideSelectedLayout() {
        // Posted to the refresh layout so the check runs on the UI thread after pending work. The
        // 32 dp height is converted to pixels for the animation's start value, and nothing happens
        // if the strip is already hidden.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mSelectedLayout.isShown()) {
                    animateLayoutHeight(mSelectedLayout, ActivityUtils.dpToPx(getContext(), 32.0F), 0);
                    mSelectedLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showSelectedLayout() {
        // This mirrors hideSelectedLayout, growing the strip from 0 to 32 dp. It does nothing when
        // the strip is already shown, so repeated calls do not restart the animation.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!mSelectedLayout.isShown()) {
                    animateLayoutHeight(mSelectedLayout, 0, ActivityUtils.dpToPx(getContext(), 32.0F));
                    mSelectedLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadFirstPage() {
        pageIndex = 1;
        // A refresh still in flight is cancelled so that its late result cannot overwrite the one
        // requested now, for example after a chapter change.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        loadSubscription = NetRequestManager
                .fetchAnswerBoardByChapter(selectedChildId, selectedParentId, pageIndex, questionType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs on both completion and error, so the refresh spinner
                        // stops either way.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The list is emptied and redrawn as the request starts, so rows from a
                        // previous filter disappear even if the request then fails.
                        answerList.clear();
                        adapter.notifyDataSetChanged();
                    }
                })
                .subscribe(new ResultSubscriber<AnswerBoardPageBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading face appears before any data arrives.
                        mChangeFaces.showLoadingView();
                    }

                    @Override
                    public void onNext(AnswerBoardPageBean pageBean) {
                        List<AnswerFeedBean> res = pageBean.getRes();
                        if (CollectionUtils.isNotEmpty(res)) {
                            for (AnswerFeedBean bean : res) {
                                // Each row arrives with only chapter ids. Both names are looked up
                                // locally from the two id fields before the rows are stored.
                                bean.setChapterParentName(ChapterLoader.getChapterName(bean.getCharpterid()));
                                bean.setChapterName(ChapterLoader.getUnitName(bean.getCharpteridTwo()));
                            }
                            if (!CommonUtils.isCollectionEmpty(res)) {
                                answerList.clear();
                                answerList.addAll(res);
                            }
                            // The count text comes from pageBean.getNum(), not from the size of
                            // this page, and it is updated only when the page has rows.
                            tvQuestionNum.setText(String.format(getString(R.string.answer_user_question_count), pageBean.getNum()));
                        }

                    }

                    @Override
                    public void onCompleted() {
                        // The page advances even when the first page was empty, so a later
                        // load-more asks for page 2.
                        pageIndex++;
                        // An empty list switches to the empty face. Otherwise the adapter is told
                        // to redraw and the content face is shown.
                        if (answerList.isEmpty()) {
                            mChangeFaces.showEmptyView();
                        } else {
                            adapter.notifyDataSetChanged();
                            mChangeFaces.showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // An error only switches to the network-error face; the list was already
                        // cleared when the request was subscribed.
                        mChangeFaces.showNetErrorView();
                    }
                });
        getRequestManager().addSubscription(loadSubscription);
    }

    private void loadNextPage() {
        // Only an earlier load-more is cancelled here; a running first-page load is left alone.
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }
        loadMoreSubscription = NetRequestManager
                .fetchAnswerBoardByChapter(selectedChildId, selectedParentId, pageIndex, questionType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new ResultSubscriber<AnswerBoardPageBean>() {
                    // Holds the last emitted page so that onCompleted can choose between appending
                    // and ending.
                    List<AnswerFeedBean> loadedItems;

                    @Override
                    public void onNext(AnswerBoardPageBean noteUserListBean) {
                        loadedItems = noteUserListBean.getRes();
                        if (CollectionUtils.isNotEmpty(loadedItems)) {
                            for (AnswerFeedBean bean : loadedItems) {
                                bean.setChapterParentName(ChapterLoader.getChapterName(bean.getCharpterid()));
                                bean.setChapterName(ChapterLoader.getUnitName(bean.getCharpteridTwo()));
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // If rows came back, they are appended, the page advances and the adapter
                        // accepts further load-more. If no rows came back, loadMoreEnd marks the
                        // end and pageIndex stays where it was, for example at 3 after two pages.
                        if (!CommonUtils.isCollectionEmpty(loadedItems)) {
                            pageIndex++;
                            answerList.addAll(loadedItems);
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // loadMoreFail leaves pageIndex unchanged, so a retry asks for the same
                        // page again.
                        adapter.loadMoreFail();
                    }
                });
        getRequestManager().addSubscription(loadMoreSubscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where the stub was never inflated and unbinder was never
        // set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R2.id.tv_select_class)
    public void onViewClicked() {
        // The currently selected parent id is passed into the dialog along with the listener that
        // receives the outcome.
        AnswerBoardChapterSelectDialog.create2(getContext(), selectedParentId, new AnswerBoardChapterSelectDialog.OnChapterSelectedListener() {
            @Override
            public void onClearSelection() {
                // Clearing the selection sets both ids to null, restores the placeholder label,
                // and reloads the first page with null ids.
                selectedParentId = null;
                selectedChildId = null;
                tvSelectedClass.setText(R.string.answer_select_class);
                loadFirstPage();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onChapterSelected(@NonNull String parentId, @NonNull String parentTitle, @NonNull String childId, @NonNull String childTitle) {
                selectedParentId = parentId;
                selectedChildId = childId;
                // The label puts the child before the parent, so child "Unit 2" with parent
                // "Chapter 1" shows as "Unit 2 Chapter 1". The list then reloads from page 1 with
                // the new ids.
                tvSelectedClass.setText(childTitle + " " + parentTitle);
                loadFirstPage();
            }
        });
    }
}
