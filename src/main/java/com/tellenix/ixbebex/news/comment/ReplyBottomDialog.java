/*
 * Dialog that lists the replies to one comment and lets the user post a reply and like or unlike
 * replies. onCreate inflates the layout, binds the views with ButterKnife and calls initView,
 * which starts the first load and wires the reload, send and like-click listeners. Loading and
 * posting share one subscription field, so starting one cancels the other; likes keep their own. A
 * successful reply reloads the list and, when a CommentAddedListener is set, raises the parent
 * comment's count and passes it on.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.CollectionUtils;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.sytatia.escode.R;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

import util.Preconditions;

public class ReplyBottomDialog extends AppCompatDialog {
    @BindView(R.id.comment_edit)
    CommentEditLayout commentEditLayout;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.hide_input_method)
    HideInputMethodFrameLayout hideInputMethodFrameLayout;
    CommentApi commentApi;
    IAppInfoBridge appInfoBridge;
    /**
     * One subscription is shared by load and submit. Starting either of them cancels a request
     * still pending, so that request's callbacks never run. Likes use their own subscription.
     */
    Subscription subscription;
    private Subscription likeSubscription;
    /**
     * Holds the reply rows; its data is replaced on each successful load and edited in place by
     * like updates.
     */
    ReplyAdapter commentAdapter = new ReplyAdapter();
    /**
     * Parent comment whose id keys both the reply list and new replies; its count is raised after
     * a successful reply.
     */
    Comment comment;
    /**
     * Optional; while null, a successful reply still reloads the list but the comment count is
     * left unchanged.
     */
    CommentAddedListener listener;

    /**
     * Only stores the collaborators; the views stay unbound until onCreate runs.
     */
    public ReplyBottomDialog(@NonNull Context context, CommentApi commentApi, Comment comment, IAppInfoBridge appInfoBridge) {
        super(context, R.style.Theme_AppCompat_Dialog);
        Preconditions.checkNotNull(comment);
        Preconditions.checkNotNull(commentApi);
        Preconditions.checkNotNull(commentApi);
        this.commentApi = commentApi;
        this.comment = comment;
        this.appInfoBridge = appInfoBridge;
    }

    public void setListener(CommentAddedListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fully transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.reply_bottom_diaglog_fragment);
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    private void likeReply(final Reply reply, final boolean like) {
        // A like started while another like is still pending stops that like.
        if (likeSubscription != null && !likeSubscription.isUnsubscribed()) {
            likeSubscription.unsubscribe();
        }
        // Uses the same like endpoint as comments, keyed by the reply's id, with 1 to like and 0
        // to unlike.
        likeSubscription = commentApi.likeComment(reply.id, appInfoBridge.getUserInfo().getUsername(), like ? 1 : 0)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        updateLikeState(reply, LikeState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeResponse>() {
                    @Override
                    public void onSuccess(LikeResponse likeResponse) {
                        // Only on success is the reply changed: setIs_like updates both its flag
                        // and like_count before the row is redrawn.
                        if (likeResponse.isSuccess()) {
                            reply.setIs_like(like ? 1 : 0);
                            updateLikeState(reply, like ? LikeState.LIKE : LikeState.UNLIKE);
                        } else {
                            updateLikeState(reply, LikeState.CHANGE_FAIL);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are not logged here; the user only sees the toast from
                        // updateLikeState.
                        updateLikeState(reply, LikeState.CHANGE_FAIL);
                    }
                });
    }

    /**
     * Posts to the parent comment's id and feed id, with the username read at call time.
     */
    private void submitReply(final String text) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = commentApi.addReply(comment.getId(), comment.getFeed_id(), text, appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new SingleSubscriber<SubmitCommentResponse>() {
                    @Override
                    public void onSuccess(SubmitCommentResponse response) {
                        // Unknown server codes were already mapped to FAIL, so each response lands
                        // in one of these cases.
                        switch (response.getResultCode()) {
                            case SUCCESS:
                                handleSubmitResult(SubmitCommentState.SUCCESS, text);
                                break;
                            case FAIL:
                                handleSubmitResult(SubmitCommentState.FAIL, text);
                                break;
                            case HAVE_SENSITIVE_WORD:
                                handleSubmitResult(SubmitCommentState.FAIL_WITH_SENSITIVE_WORD, text);
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Network or parse errors are handled like a FAIL code, so the user gets
                        // the same retry prompt.
                        handleSubmitResult(SubmitCommentState.FAIL, text);
                    }
                });

    }

    /**
     * Shows LOADING on subscribe, then CONTENT with the new list, EMPTY with a message when the
     * list is null or empty, or NET_ERROR; the reload listener registered in initView calls this
     * method again.
     */
    private void loadReplies() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = commentApi.listReplies(comment.getId(), appInfoBridge.getUserInfo().getUsername())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mStateLayout.showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReplyResponse>() {
                    @Override
                    public void onSuccess(ReplyResponse value) {
                        if (CollectionUtils.isNotEmpty(value.getList())) {
                            mStateLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            // setNewData replaces the rows, so a reload after a reply shows the
                            // fresh full list instead of appending.
                            commentAdapter.setNewData(value.getList());
                        } else {
                            mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, "还没有任何回复", null);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        mStateLayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });
    }

    /**
     * LOADING changes nothing on screen. LIKE and UNLIKE write the reply back at its adapter index
     * and redraw only that row. CHANGE_FAIL shows a toast whose wording comes from the reply's
     * current flag, which is still the old one because setIs_like runs only on success: a liked
     * reply that fails to unlike still reads isLike() true and gets the first text.
     */
    private void updateLikeState(final Reply reply, final LikeState likeState) {
        switch (likeState) {
            case LOADING:
                break;
            case LIKE:
            case UNLIKE:
                // Reply does not override equals, so indexOf finds the very object handed over by
                // getItem.
                int indexOf = commentAdapter.getData().indexOf(reply);
                commentAdapter.getData().set(indexOf, reply);
                commentAdapter.notifyItemChanged(indexOf);
                break;
            case CHANGE_FAIL:
                ToastUtil.show(getContext(), (reply.isLike() ? "取消点赞" : "点赞") + "失败，请稍后重试");
                break;
        }
    }

    /**
     * The first load starts before the listeners are wired; its result arrives later on the main
     * thread.
     */
    private void initView() {
        loadReplies();
        hideInputMethodFrameLayout.setTargetView(commentEditLayout);


        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View reloadView) {
                loadReplies();
            }
        });
        commentEditLayout.setOnEditListener(new CommentEditLayout.OnEditListener() {
            @Override
            public void onSend(String msg) {
                submitReply(msg);
            }

            @Override
            public boolean canSend() {
                // The dialog never blocks sending; whatever onSend receives is submitted.
                return true;
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter.bindToRecyclerView(mRecycleView);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_comments_like) {
                    // Only taps on the like view are handled; the requested value is the opposite
                    // of the reply's current flag.
                    final Reply reply = (Reply) adapter.getItem(position);
                    Preconditions.checkNotNull(reply);
                    likeReply(reply, !reply.isLike());
                }
            }
        });

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 监听返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back dismisses the dialog and returns true so the event is consumed here.
                    dismiss();
                    return true;
                }
                return false;

            }
        });
    }

    /**
     * 对提交评论结果做解释
     */
    private void handleSubmitResult(SubmitCommentState submitState, final String text) {

        // submitReply never passes SENDING, so this branch does nothing.
        switch (submitState) {
            case SENDING:
                break;
            case FAIL:
                // The failure is reported to the edit layout, and the snackbar action calls its
                // send() to try again.
                commentEditLayout.setSendFinish(false);
                Snackbar.make(mStateLayout, "评论失败，请稍后再试", Snackbar.LENGTH_LONG).setAction("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commentEditLayout.send();
                    }
                }).show();

                break;
            case FAIL_WITH_SENSITIVE_WORD:
                commentEditLayout.setSendFinish(false);
                // The action's handler is empty; tapping it only closes the snackbar.
                Snackbar.make(mStateLayout, "评论失败,包含敏感词汇", Snackbar.LENGTH_LONG).setAction("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case SUCCESS:
                // The new reply is not added locally; the whole list is fetched again.
                loadReplies();
                commentEditLayout.setSendFinish(true);
                if (listener != null) {
                    // The count is raised only when a listener exists, e.g. 4 becomes 5 before
                    // onCommentAdded receives the same comment object.
                    comment.setCount(comment.getCount() + 1);
                    listener.onCommentAdded(comment);
                }
                break;
        }
    }

    /**
     * Same values as the view's enums, but used only inside this dialog.
     */
    enum LikeState {
        LOADING, LIKE, UNLIKE, CHANGE_FAIL
    }

    enum SubmitCommentState {
        SENDING, FAIL, FAIL_WITH_SENSITIVE_WORD, SUCCESS
    }

    /**
     * Called after each successful reply with the parent comment whose count was just raised.
     */
    public interface CommentAddedListener {
        void onCommentAdded(Comment comment);
    }
}
