/*
 * Shows one answer-board question with its header, its thread of exchanges, up to two related
 * questions and collect and follow-up actions. onCreate wires the list, the retry and
 * pull-to-refresh hooks, then calls loadData, which builds the question from the intent or the
 * network, adds chapter names and related questions off the main thread, and renders on the main
 * thread. The rendered question is stored in answerFeed, which the follow-up and collect click
 * handlers read later. A follow-up asked through AskQuestionActivity comes back through
 * onActivityResult and forces a reload. Collecting toggles on the selected state of tvCollect and
 * announces each change on EventBus.
 */
package com.tellenix.ixbebex.answerboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.global.AppProductManager;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.activity.LoginGuard;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.StringUtil;
import com.tellenix.util.TimeUtils2;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.topic.ChapterLoader;
import com.sytatia.escode.R;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import subscriber.ResultSubscriber;

public class AnswerBoardDetailActivity extends BaseActivity2 {
    /**
     * Request code passed to AskQuestionActivity; only a RESULT_OK under this code triggers a
     * reload, whereas related questions are opened with code 0 and do not.
     */
    public static final int REQUEST_REFRESH = 1;
    /**
     * Posted as the event itself on the default EventBus whenever a collect or uncollect succeeds.
     */
    public static final String collectionCountChangeAction = "ANSWER_BOARD_COLLECTION_COUNT_CHANGE";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ask)
    View tvAsk;
    @BindView(R.id.changeFace)
    ChangingFaces2 changeFace;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.swipe_refresh)
    BaseSwipeRefreshLayout swipeRefresh;
    /**
     * Last question rendered by loadData; null until the first load completes, and read by the
     * click handlers.
     */
    private AnswerFeedBean answerFeed;
    /**
     * Created with the activity, so each reload replaces its data, header and footer instead of
     * building a new adapter.
     */
    private final ExchangeAdapter exchangeAdapter = new ExchangeAdapter();

    /**
     * With forceReload false the question passed in the intent is reused when present; with true
     * the question is always fetched again by questionId, which is what retry, refresh and a
     * returning follow-up need.
     */
    private void loadData(final boolean forceReload) {
        Subscription s = Observable
                .defer(new Func0<Observable<AnswerFeedBean>>() {
                    @Override
                    public Observable<AnswerFeedBean> call() {
                        // Runs inside defer, so the intent is read at subscription time on the io
                        // thread, not when the chain is built.
                        AnswerFeedBean answerFeedBean = (AnswerFeedBean) getIntent().getSerializableExtra("AnswerFeedBean");
                        if (answerFeedBean != null && !forceReload) {
                            return Observable.just(answerFeedBean);
                        }
                        String questionId = getIntent().getStringExtra("questionId");
                        return NetRequestManager.fetchAnswerFeeds(questionId);
                    }
                })
                .doOnNext(new Action1<AnswerFeedBean>() {
                    @Override
                    public void call(AnswerFeedBean answerFeedBean) {
                        // Chapter names are resolved here, before rendering, so the header only
                        // reads ready strings: the parent name comes from getCharpterid and the
                        // chapter name from the unit of getCharpteridTwo.
                        final String parentChapterName = ChapterLoader.getChapterName(String.valueOf(answerFeedBean.getCharpterid()));
                        answerFeedBean.setChapterName(ChapterLoader.getUnitName(String.valueOf(answerFeedBean.getCharpteridTwo())));
                        answerFeedBean.setChapterParentName(parentChapterName);
                    }
                })
                .flatMap(new Func1<AnswerFeedBean, Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>>>() {
                    @Override
                    public Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>> call(final AnswerFeedBean answerFeedBean) {
                        // Pairs the question with its related list so onCompleted gets both in one
                        // value.
                        return loadRelatedFeeds(answerFeedBean.getId(), answerFeedBean.getCharpterid(), answerFeedBean.getCharpteridTwo())
                                .flatMap(new Func1<List<AnswerFeedBean>, Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>>>() {
                                    @Override
                                    public Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>> call(List<AnswerFeedBean> answerFeedBeans) {
                                        return Observable.just(new Pair<>(answerFeedBean, answerFeedBeans));
                                    }
                                });
                    }

                    private Observable<List<AnswerFeedBean>> loadRelatedFeeds(final int id, String chapterId, String chapterTwoId) {
                        // A failed related fetch turns into an empty list, so the question still
                        // shows without a footer instead of the whole load failing.
                        return NetRequestManager.fetchAnswerFeedsByChapter(chapterId, chapterTwoId)
                                .onErrorReturn(new Func1<Throwable, List<AnswerFeedBean>>() {
                                    @Override
                                    public List<AnswerFeedBean> call(Throwable throwable) {
                                        return Collections.emptyList();
                                    }
                                })
                                .flatMap(new Func1<List<AnswerFeedBean>, Observable<AnswerFeedBean>>() {
                                    @Override
                                    public Observable<AnswerFeedBean> call(List<AnswerFeedBean> answerFeedBeans) {
                                        return Observable.from(answerFeedBeans);
                                    }
                                })
                                .filter(new Func1<AnswerFeedBean, Boolean>() {
                                    @Override
                                    public Boolean call(AnswerFeedBean answerFeedBean) {
                                        // Drops the question itself from its own chapter list;
                                        // with id 42 and fetched ids 42, 7, 9 the result is 7, 9.
                                        return answerFeedBean.getId() != id;
                                    }
                                })
                                .toList()
                                .defaultIfEmpty(null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                })
                .subscribe(new ResultSubscriber<Pair<AnswerFeedBean, List<AnswerFeedBean>>>() {

                    // Holds the last emitted pair; rendering waits for onCompleted so an empty
                    // stream can be told apart from a loaded one.
                    Pair<AnswerFeedBean, List<AnswerFeedBean>> result;

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the page switches to the error view, whose reload listener
                        // set in onCreate retries with a forced fetch.
                        changeFace.showNetErrorView();
                        ToastUtil.showToast("网络错误", 0);
                    }

                    @Override
                    public void onNext(Pair<AnswerFeedBean, List<AnswerFeedBean>> answerFeedBeanListPair) {
                        result = answerFeedBeanListPair;
                    }

                    @Override
                    public void onCompleted() {
                        // No emission or a pair without a question shows the empty view and leaves
                        // answerFeed as it was.
                        if (result == null || result.first == null) {
                            changeFace.showEmptyView();
                            return;
                        }
                        changeFace.showContentView();
                        answerFeed = result.first;
                        final List<AnswerFeedBean.Exchange> exchanges = answerFeed.getExchanges();
                        exchangeAdapter.setNewData(exchanges);
                        addHeader(answerFeed, exchangeAdapter);
                        addRelatedQuestions(result.second, exchangeAdapter);
                        // Header, footer and action buttons are all rebuilt on every successful
                        // load, which is why addHeader and addRelatedQuestions remove the old ones
                        // first.
                        setupActionButtons(answerFeed, exchangeAdapter);
                    }
                });

        // Handed to getDestroyTasks together with the collect-state check below.
        getDestroyTasks().addSubscription(s);

    }

    private void setupActionButtons(final AnswerFeedBean answerFeedBean, BaseQuickAdapter questionListAdapter) {

        //添加按钮
        View rl_actions = findViewById(R.id.rl_continue_ask);
        rl_actions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field answerFeed at click time, so after a reload the newest question
                // id is used.
                AskQuestionActivity.start(activity, REQUEST_REFRESH, answerFeed.getId());
            }
        });

        // The follow-up button is shown only when isOwner is true.
        if (answerFeedBean.isOwner()) {
            rl_actions.setVisibility(View.VISIBLE);
        } else {
            rl_actions.setVisibility(View.GONE);
        }

        // An error while checking the collect state counts as not collected, so tvCollect ends up
        // unselected instead of showing an error.
        Subscription checkC = NetRequestManager.isCollected(answerFeedBean.getId())
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Boolean>() {

                    @Override
                    public void onSuccess(Boolean value) {
                        // The selected state of tvCollect is the only record of whether the
                        // question is collected; the click handler below reads it to choose the
                        // request.
                        tvCollect.setSelected(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }
                });
        getDestroyTasks().addSubscription(checkC);

        View rl_collect = findViewById(R.id.rl_collect);
        rl_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole toggle runs inside LoginGuard.runIfLoggedIn, and a loading dialog
                // covers the request until it ends.
                LoginGuard.runIfLoggedIn(activity, new Runnable() {
                    @Override
                    public void run() {
                        final LoadingDialog dialog = LoadingDialog.show(activity);
                        if (tvCollect.isSelected()) {
                            // Already collected, so removeQuestion is called; the selected state
                            // flips only when the server answers true, otherwise a failure toast
                            // shows and nothing changes.
                            NetRequestManager.removeQuestion(answerFeed.getId())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doAfterTerminate(new Action0() {
                                        @Override
                                        public void call() {
                                            // doAfterTerminate closes the dialog after success and
                                            // after error alike.
                                            dialog.dismiss();
                                        }
                                    })
                                    .subscribe(new SingleSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean value) {
                                            if (value) {
                                                tvCollect.setSelected(false);
                                                EventBus.getDefault().post(collectionCountChangeAction);
                                            } else {
                                                ToastUtil.showToast("操作失败", 0);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            error.printStackTrace();
                                            ToastUtil.showToast("网络错误", Toast.LENGTH_SHORT);
                                        }
                                    });
                        } else {
                            // Not yet collected, so reportQuestion is called; a true answer marks
                            // tvCollect selected and posts the change event.
                            NetRequestManager.reportQuestion(answerFeed.getId())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doAfterTerminate(new Action0() {
                                        @Override
                                        public void call() {
                                            dialog.dismiss();
                                        }
                                    })
                                    .subscribe(new SingleSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean value) {
                                            if (value) {
                                                tvCollect.setSelected(true);
                                                EventBus.getDefault().post(collectionCountChangeAction);
                                            } else {
                                                ToastUtil.showToast("操作失败", 0);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            error.printStackTrace();
                                            ToastUtil.showToast("网络错误", Toast.LENGTH_SHORT);
                                        }
                                    });
                        }
                    }
                });

            }
        });


    }

    /**
     * Shows at most two related questions in a footer; for a list of three only the first two
     * appear, and a null or empty list leaves the adapter with no footer at all.
     */
    private void addRelatedQuestions(List<AnswerFeedBean> list, BaseQuickAdapter questionListAdapter) {
        // Cleared first so a reload does not stack a second footer under the old one.
        questionListAdapter.removeAllFooterView();
        if (!CommonUtils.isCollectionEmpty(list)) {
            View footerView = View.inflate(this, R.layout.answer_board_detail_list_related_question, null);
            questionListAdapter.addFooterView(footerView);
            final TextView tvRelatedQuestion1 = (TextView) footerView.findViewById(R.id.tv_related_question_1);
            final AnswerFeedBean answerFeedBean1 = list.get(0);
            tvRelatedQuestion1.setText(answerFeedBean1.getQuestion());
            tvRelatedQuestion1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the related question with request code 0, so its result never triggers
                    // the reload in onActivityResult.
                    launchDetail(AnswerBoardDetailActivity.this, answerFeedBean1, 0);
                }
            });
            // The second slot is filled only when there are at least two entries; otherwise it
            // keeps the layout's own text and gets no click listener.
            if (list.size() >= 2) {
                final TextView tvRelatedQuestion2 = (TextView) footerView.findViewById(R.id.tv_related_question_2);
                final AnswerFeedBean answerFeedBean2 = list.get(1);
                tvRelatedQuestion2.setText(answerFeedBean2.getQuestion());
                tvRelatedQuestion2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchDetail(AnswerBoardDetailActivity.this, answerFeedBean2, 0);
                    }
                });
            }
        }
    }

    private void addHeader(final AnswerFeedBean answerFeedBean, BaseQuickAdapter adapter) {
        View header = HeaderViewHolder.createView(this, answerFeedBean);
        // Old headers are removed before adding, so each reload leaves exactly one header.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(header);
    }

    /**
     * Passes both the whole bean and its id, so the detail screen can render at once and still
     * refetch by id; context must be an Activity, because of the cast below.
     */
    public static void launchDetail(Context context, AnswerFeedBean answerFeedBean, int requestCode) {
        Intent intent = new Intent(context, AnswerBoardDetailActivity.class);
        intent.putExtra("AnswerFeedBean", answerFeedBean);
        intent.putExtra("questionId", String.valueOf(answerFeedBean.getId()));
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Carries only the id, so loadData always fetches the question from the network.
     */
    public static void launchByQuestionId(Context context, String questionId) {
        Intent intent = new Intent(context, AnswerBoardDetailActivity.class);
        intent.putExtra("questionId", questionId);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the follow-up screen reloads; other results and other
        // request codes are ignored.
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            loadData(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_board_detail_activity);
        ButterKnife.bind(this);
        // The adapter is bound before the layout manager is set, and is attached before any data
        // arrives.
        exchangeAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Keeps header and footer visible when the exchange list is empty and the empty view is
        // shown.
        exchangeAdapter.setHeaderFooterEmpty(true, true);
        exchangeAdapter.setEmptyView(R.layout.answer_board_detail_empty);

        changeFace.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus viewStatus) {
                changeFace.showLoadingView();
                loadData(true);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        // The first load may reuse the question carried in the intent.
        loadData(false);
    }

    @OnClick({R.id.tv_ask, R.id.tv_search})
    public void onSearchClick() {
        AnswerBoardSearchActivity.start(this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Renders one exchange of the question thread: avatar, formatted user name, HTML text, and
     * time with a suffix for teacher answers or follow-ups.
     */
    private static final class ExchangeAdapter extends BaseQuickAdapter<AnswerFeedBean.Exchange, BaseViewHolder> {

        public ExchangeAdapter() {
            super(R.layout.answer_board_detail_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerFeedBean.Exchange item) {
            ImageView iv = helper.getView(R.id.iv_user_icon);
            String photo = item.getPhoto();
            if (TextUtils.isEmpty(photo)) {
                iv.setImageResource(R.drawable.ic_default_comment_head);
            } else {
                // Exchange photos are paths joined to a fixed host; the default head image also
                // serves as placeholder and as fallback on error.
                RequestCreator creator = Picasso.with(iv.getContext()).load("http://www.app-host.example".concat(photo));
                creator.error(R.drawable.ic_default_comment_head)
                        .placeholder(R.drawable.ic_default_comment_head)
                        .into(iv);
            }
            String userName = StringUtil.formatPhone(item.getUsername());
            helper.setText(R.id.tv_user_name, userName);
            ContentWebView webView = helper.getView(R.id.webView_content);
            String txt = item.getTxt();
            webView.setHtmlContent(txt);
            TextView tvAnswerTime = (TextView) helper.getView(R.id.tv_answer_time);
            long insertTime = item.getInsertTime();
            tvAnswerTime.setText(TimeUtils2.formatDateTime(insertTime));
            // Teacher answers get one suffix after the time and all other exchanges the other.
            if (item.isTeacherAnswer()) {
                tvAnswerTime.append("回复");
            } else {
                tvAnswerTime.append("追问");
            }
            final int i = helper.getLayoutPosition();
            final int headerLayoutCount = getHeaderLayoutCount();
            // the last exchange before the footer has no dashed separator
            if (helper.getLayoutPosition() == getItemCount() - getFooterLayoutCount() - 1) {
                helper.setVisible(R.id.dash_line, false);
            } else {
                helper.setVisible(R.id.dash_line, true);
            }

        }
    }

    /**
     * Builds the header view for the question itself; its views are bound by the generated binding
     * class through ButterKnife.bind.
     */
    static final class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head_owner)
        CircleImageView ivHeadOwner;
        @BindView(R.id.tv_owner_name)
        TextView tvOwnerName;
        @BindView(R.id.tv_create_info)
        TextView tvCreateInfo;
        @BindView(R.id.split_line)
        View splitLine;
        @BindView(R.id.content_web_view)
        ContentWebView contentWebView;
        @BindView(R.id.tv_question_location)
        TextView tvQuestionLocation;
        @BindView(R.id.tv_question_read_count)
        TextView tvQuestionReadCount;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.rl_author_info)
        RelativeLayout rlAuthorInfo;

        public HeaderViewHolder(Context context) {
            // Inflates without a parent, so the header gets no layout params from the list here.
            super(View.inflate(context, R.layout.answer_board_detail_list_header, null));
            ButterKnife.bind(this, itemView);
        }

        public static View createView(Context context, AnswerFeedBean answerFeedBean) {
            // Each call builds a new header view, which is why addHeader removes the previous one.
            HeaderViewHolder vh = new HeaderViewHolder(context);
            vh.bindData(answerFeedBean);
            return vh.itemView;
        }

        public void bindData(AnswerFeedBean answerFeedBean) {
            final String photo = answerFeedBean.getPhoto();
            if (TextUtils.isEmpty(photo)) {
                ivHeadOwner.setImageResource(R.drawable.ic_default_comment_head);
            } else {
                // Unlike exchange photos, the owner photo is loaded as given, with no host
                // prepended.
                Picasso.with(ivHeadOwner.getContext()).load(photo)
                        .error(R.drawable.ic_default_comment_head)
                        .placeholder(R.drawable.ic_default_comment_head)
                        .into(ivHeadOwner);
            }
            String ownerPhoneNum = answerFeedBean.getQuestionAuthor();
            String s1 = StringUtil.formatPhone(ownerPhoneNum);
            tvOwnerName.setText(s1);

            // Gives the current product name, the ask time and a fixed suffix, joined by " | ".
            StringBuilder createInfoStr = new StringBuilder()
                    .append(AppProductManager.getCurrentProduct().getProductCnName())
                    .append(" | ")
                    .append(TimeUtils2.formatDateTime(answerFeedBean.getInsertTime()))
                    .append(" 提问");

            tvCreateInfo.setText(createInfoStr);

            final String content = answerFeedBean.getTxt();
            contentWebView.setHtmlContent(content);
            //问题分类
            String parentChapterName = !TextUtils.isEmpty(answerFeedBean.getChapterName()) ? answerFeedBean.getChapterName() : "未知";
            final String uiChapterString = !TextUtils.isEmpty(answerFeedBean.getChapterParentName()) ? answerFeedBean.getChapterParentName() : "未知";
            StringBuilder titleBuilder = new StringBuilder()
                    .append("题目分类: ")
                    .append(uiChapterString)
                    .append(" > ")
                    .append(parentChapterName);

            tvQuestionLocation.setText(titleBuilder);

            // The read count goes through StringUtil.formatCount before being put after its label.
            tvQuestionReadCount.setText("阅读量 ".concat(StringUtil.formatCount(answerFeedBean.getClickNum())));
            // The author block is hidden when the viewer owns the question and shown otherwise.
            if (answerFeedBean.isOwner()) {
                rlAuthorInfo.setVisibility(View.GONE);
            } else {
                rlAuthorInfo.setVisibility(View.VISIBLE);

            }


        }
    }
}
