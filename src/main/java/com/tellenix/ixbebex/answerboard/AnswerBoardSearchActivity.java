/*
 * Searches answers by a typed keyword and shows the matches in a list. A search starts from the
 * search label, from the keyboard's Go or Search action, or from the reload action of the error
 * face, and all of these go through onSearchClicked. Each search cancels the previous one and
 * fetches on the IO scheduler. It then adds chapter names to the rows on the main thread and
 * replaces the adapter's data only when something was found.
 */
package com.tellenix.ixbebex.answerboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.StatusBarUtil;
import com.tellenix.util.tools.ActivityUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import com.tellenix.ixbebex.topic.ChapterLoader;
import subscriber.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AnswerBoardSearchActivity extends BaseActivity2 {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.change_face)
    ChangingFaces2 changeFace;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.et_search)
    EditText editText;
    private AnswerBoardAdapter adapter;
    /**
     * Handle of the current search, so that a new search can cancel one that is still running.
     */
    private Subscription searchSubscription;

    public static void start(Context context) {
        Intent intent = new Intent(context, AnswerBoardSearchActivity.class);
        context.startActivity(intent);
    }

    private String getKeyword() {
        // Leading and trailing spaces are stripped before the keyword is sent.
        return editText.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        setContentView(R.layout.answer_board_search_activity);
        ButterKnife.bind(this);
        // The adapter starts with no data; rows are supplied later through setNewData.
        adapter = new AnswerBoardAdapter(null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        // Before the first search, the status view shows its first custom state instead of
        // content.
        changeFace.setViewStatus(ViewStatus.CustomView1);
        changeFace.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus viewStatus) {
                // Retrying from the error face reruns the search with whatever keyword is
                // currently typed.
                onSearchClicked();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only Go and Search start a search and consume the event. Any other action
                // returns false, so the default editor handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClicked();
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick(R2.id.tv_search)
    public void onSearchClicked() {
        // The keyboard is hidden first so that the results area is visible.
        ActivityUtils.hideKeyboard(this);
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = NetRequestManager
                .fetchAnswerFeedsByQuestion(getKeyword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs on the subscribing thread, which is the main thread here, so
                        // the loading face appears before the request starts.
                        changeFace.showLoadingView();
                    }
                })
                .subscribe(new ResultSubscriber<List<AnswerFeedBean>>() {
                    // Each subscriber gets a fresh list, so results from an earlier search never
                    // mix in. If the request emits several lists, they all accumulate here.
                    private final List<AnswerFeedBean> results = new ArrayList<>();

                    @Override
                    public void onNext(List<AnswerFeedBean> answerFeedBeans) {
                        if (!CommonUtils.isCollectionEmpty(answerFeedBeans)) {
                            // The rows name their chapter as the board's list does (the names are not sent).
                            for (AnswerFeedBean bean : answerFeedBeans) {
                                bean.setChapterParentName(ChapterLoader.getChapterName(bean.getCharpterid()));
                                bean.setChapterName(ChapterLoader.getUnitName(bean.getCharpteridTwo()));
                            }
                            results.addAll(answerFeedBeans);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // When nothing was found, setNewData is skipped, so the adapter keeps its
                        // previous rows behind the empty face.
                        if (results.isEmpty()) {
                            changeFace.showEmptyView();
                        } else {
                            changeFace.showContentView();
                            adapter.setNewData(results);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure shows the network-error face, and its reload action reruns
                        // this method.
                        changeFace.showNetErrorView();
                    }
                });
        // The subscription is also handed to the activity's destroy tasks, in addition to the
        // searchSubscription field.
        getDestroyTasks().addSubscription(searchSubscription);
    }
}
