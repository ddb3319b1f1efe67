/*
 * Shows either the user's own questions or their favorited questions, picked by the type argument,
 * in a pull-to-refresh list with an optional chapter filter. loadAnswers() fetches the answer
 * board, copies the matching part into answerList, names each row's chapter, applies the chapter
 * filter and refreshes the adapter. Refresh, chapter selection, reload, the two EventBus messages
 * and each successful delete all end by calling it. Row buttons delete a question or remove a
 * favorite after a confirm dialog. Views and the EventBus registration live from onCreateView to
 * onDestroyView.
 */
package com.tellenix.ixbebex.answerboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.bean.AnswerMainBean;
import com.tellenix.bean.CodeBean;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.ui.widget.ConfirmDialog;
import com.tellenix.util.CommonUtils;
import com.sytatia.escode.R;

import com.tellenix.ixbebex.topic.ChapterLoader;
import subscriber.ResultSubscriber;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 我的提问 和 我的收藏 fragment
 */
public class AnswerUserFragment extends BaseFragment2 {
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.changeFaces)
    ChangingFaces2 mChangeFaces;
    @BindView(R.id.rl_selected)
    RelativeLayout mSelectedLayout;
    private String TAG = "AnswerUserFragment";
    /**
     * Last response from loadAnswers(); written in onNext and read in onCompleted.
     */
    private AnswerMainBean answerMainBean;
    private AnswerBoardAdapter adapter;
    private Unbinder unbinder;
    /**
     * Rows currently shown; handed to the adapter in initAdapter() and refilled in place with
     * clear and addAll in this class rather than reassigned, so that reference stays current.
     */
    ArrayList<AnswerFeedBean> answerList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Together with chapterId, this is the active chapter filter; both null means no filter, and
     * the dialog callbacks and pull-to-refresh set or clear the pair together.
     */
    private String chapterTwoId;
    private LoadingDialog loadingDialog;
    private String chapterId;
    /**
     * Event payload posted after a successful delete or unfavorite; this fragment's own
     * onEventMessage does not react to it.
     */
    public static String DELETE_USER_ITEM = "delete_user_item";
    /**
     * Read from the arguments in onCreateView; TYPE_MY_QUESTION selects own questions and
     * deletion, any other value selects favorites and unfavoriting.
     */
    private int type;

    /**
     * Keeps only rows matching both ids, in place. For chapterId "A" and chapterTwoId "B", a row
     * (A, B) stays and a row (A, C) goes; with both ids null or empty the list is untouched.
     * Because dropped rows are gone from answerList, a changed selection needs a fresh
     * loadAnswers() rather than another filter pass.
     */
    private void filterList(String chapterTwoId, String chapterId) {
        if (!TextUtils.isEmpty(chapterTwoId) || !TextUtils.isEmpty(chapterId)) {
            ArrayList<AnswerFeedBean> tempList = new ArrayList<>();
            for (AnswerFeedBean answerFeedBean : answerList) {
                if (answerFeedBean.getCharpterid().equals(chapterId)
                        && answerFeedBean.getCharpteridTwo().equals(chapterTwoId)) {
                    tempList.add(answerFeedBean);
                }
            }
            answerList.clear();
            answerList.addAll(tempList);
        }
    }

    private void initAdapter() {
        adapter = new AnswerBoardAdapter(answerList, getContext(), type);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final AnswerFeedBean bean = (AnswerFeedBean) adapter.getItem(position);
                // The action depends only on type: own questions are deleted, favorites are
                // unfavorited, each after a confirm dialog whose Runnable starts the request.
                if (type == AnswerUserActivity.TYPE_MY_QUESTION) {
                    ConfirmDialog.show(getContext(), -1, "提示",
                            "确认删除该问题么?", "确认", "取消", new Runnable() {
                                @Override
                                public void run() {
                                    deleteQuestion(bean);
                                }
                            });
                } else {
                    ConfirmDialog.show(getContext(), -1, "提示",
                            "确认取消收藏该问题么?", "确认", "取消", new Runnable() {
                                @Override
                                public void run() {
                                    cancelCollection(getContext(), bean);
                                }
                            });
                }
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        rvAnswer.setLayoutManager(layoutManager);
        rvAnswer.setAdapter(adapter);
    }

    private void loadAnswers() {
        // Only the last observeOn decides the thread below it, so the terminate action and all
        // subscriber callbacks run on the main thread and can touch views.
        Subscription subscription = NetRequestManager.fetchAnswerMainList()
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new ResultSubscriber<AnswerMainBean>() {
                    @Override
                    public void onNext(AnswerMainBean answerMainBean) {
                        AnswerUserFragment.this.answerMainBean = answerMainBean;
                    }

                    @Override
                    public void onCompleted() {
                        // Success needs a stored bean with code "200"; any other code shows the
                        // network-error face, while a thrown error shows the plain error face in
                        // onError.
                        if (answerMainBean != null && answerMainBean.getCode().equals("200")) {
                            // Cleared here, just before the new rows and the adapter's notice, so
                            // a repeated load never appends to the previous results.
                            answerList.clear();
                            // In my-questions mode the chapter selection bar is hidden and rows
                            // come from getMy(); otherwise the bar shows and rows come from
                            // getFavorite().
                            if (type == AnswerUserActivity.TYPE_MY_QUESTION) {
                                mSelectedLayout.setVisibility(View.GONE);
                                if (!CommonUtils.isCollectionEmpty(answerMainBean.getMy())) {
                                    answerList.addAll(answerMainBean.getMy());
                                    mChangeFaces.showContentView();
                                } else {
                                    mChangeFaces.showEmptyView();
                                }
                            } else {
                                mSelectedLayout.setVisibility(View.VISIBLE);
                                if (!CommonUtils.isCollectionEmpty(answerMainBean.getFavorite())) {
                                    answerList.addAll(answerMainBean.getFavorite());
                                    mChangeFaces.showContentView();
                                } else {
                                    mChangeFaces.showEmptyView();
                                }
                            }
                            // The rows name their chapter as the board's list does (the names are not sent).
                            for (AnswerFeedBean bean : answerList) {
                                bean.setChapterParentName(ChapterLoader.getChapterName(bean.getCharpterid()));
                                bean.setChapterName(ChapterLoader.getUnitName(bean.getCharpteridTwo()));
                            }
                            // Filtering runs after naming and before counting, so the count and
                            // the empty face reflect the filtered rows; for example, 5 favorites
                            // of which 2 match the selection give a count of 2.
                            filterList(chapterTwoId, chapterId);
                            updateCountText();
                            // The list was changed in place, so the adapter is told to redraw
                            // every row.
                            adapter.notifyDataSetChanged();
                        } else {
                            mChangeFaces.showNetErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mChangeFaces.showErrorView();
                    }
                });
        getRequestManager().addSubscription(subscription);
    }

    /**
     * Stores type under the activity's EXTRA_TYPE key, which onCreateView reads back with a
     * default of TYPE_MY_QUESTION.
     */
    public static AnswerUserFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(AnswerUserActivity.EXTRA_TYPE, type);
        AnswerUserFragment fragment = new AnswerUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateCountText() {
        tvQuestionNum.setText(String.format(getString(R.string.answer_my_collection_count),
                answerList.size()));
        //当且仅当列表为空时，显示空View
        if (CommonUtils.isCollectionEmpty(answerList)) {
            mChangeFaces.showEmptyView();
        }
    }

    private void initListeners() {
        // The dialog is created here, so initListeners() must run before any delete or unfavorite
        // request shows it.
        loadingDialog = new LoadingDialog(getContext());
        mChangeFaces.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus viewStatus) {
                tvSelectClass.setText(getString(R.string.answer_select_class));
                loadAnswers();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新清空选项
                chapterTwoId = null;
                chapterId = null;
                tvSelectClass.setText(getString(R.string.answer_select_class));
                loadAnswers();
            }
        });
    }

    /**
     * Removes the question from the favorites by id. The server answers with a Boolean: true posts
     * DELETE_USER_ITEM and reloads, false shows a failure toast. The loading dialog opens on
     * subscribe and is dismissed after either answer or on error.
     */
    public void cancelCollection(final Context context, AnswerFeedBean answerFeedBean) {
        Subscription subscription = NetRequestManager.removeQuestion(answerFeedBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.setMessage("正在删除中...");
                        loadingDialog.show();
                    }
                })
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean == true) {
                            EventBus.getDefault().post(AnswerUserFragment.DELETE_USER_ITEM);
                            Log.d(TAG, "haha");
                            loadAnswers();
                        } else {
                            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }

                    // Left empty; the result is handled in onNext, and the dialog is closed there
                    // or in onError.
                    @Override
                    public void onCompleted() {

                    }
                });
        getRequestManager().addSubscription(subscription);
    }

    /**
     * Deletes one of the user's own questions by id. Unlike cancelCollection, the dialog is closed
     * by doOnTerminate, and the stream is narrowed to a Single whose code "200" means success.
     */
    public void deleteQuestion(AnswerFeedBean bean) {
        Subscription subscribe = NetRequestManager.submitQuestionAction(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.setMessage("正在删除中...");
                        loadingDialog.show();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                })
                .toSingle()
                .subscribe(new SingleSubscriber<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean codeBean) {
                        // The constant comes first, so a null code counts as a failure and shows
                        // the toast.
                        if ("200".equals(codeBean.getCode())) {
                            //删除成功后发送通知并刷新列表
                            EventBus.getDefault().post(AnswerUserFragment.DELETE_USER_ITEM);
                            loadAnswers();
                        } else {
                            Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
        getRequestManager().addSubscription(subscribe);
    }

    /**
     * Either of these two messages refetches the list; the main thread mode keeps the view work in
     * loadAnswers on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(String msg) {
        if (TextUtils.equals(msg, "ANSWER_BOARD_COLLECTION_COUNT_CHANGE")
                || TextUtils.equals(msg, "post_question_success")) {
            loadAnswers();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_answer, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Registered here and unregistered in onDestroyView, so events only trigger reloads while
        // the bound views exist.
        EventBus.getDefault().register(this);
        // type must be set before initAdapter(), which passes it to the adapter and reads it in
        // the row click handler; arguments come from newInstance, and a missing key gives
        // TYPE_MY_QUESTION.
        type = getArguments().getInt(AnswerUserActivity.EXTRA_TYPE, 1);
        initAdapter();
        initListeners();
        loadAnswers();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_select_class)
    public void onViewClicked() {

        // Opens the chapter dialog with the current chapterTwoId. Both callbacks reload from the
        // server because filterList has already removed the rows outside the old selection.
        AnswerBoardChapterSelectDialog.create2(getContext(), chapterTwoId, new AnswerBoardChapterSelectDialog.OnChapterSelectedListener() {
            @Override
            public void onClearSelection() {
                chapterTwoId = null;
                chapterId = null;
                tvSelectClass.setText(getString(R.string.answer_select_class));
                loadAnswers();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onChapterSelected(@NonNull String chapterTwoId,
                                          @NonNull String chapterOneName,
                                          @NonNull String chapterId,
                                          @NonNull String chapterTwoName) {
                AnswerUserFragment.this.chapterTwoId = chapterTwoId;
                AnswerUserFragment.this.chapterId = chapterId;
                // The label joins both names with a tab, so "Algebra" and "Equations" read as
                // Algebra, a tab, then Equations.
                tvSelectClass.setText(chapterOneName + "\t" + chapterTwoName);
                loadAnswers();
            }
        });
    }
}
