/*
 * Shows a dialog that lists the replies to one comment and lets the user post a reply and like or
 * unlike each reply. onCreate sets the layout, binds the views and calls initView, which starts
 * the first reply load and wires the reload, submit, like-click and back-key listeners. Every
 * network call goes through the CommentService and is observed on the main thread. Loads and
 * submits share one subscription, and likes use a second one. A successful submit reloads the list
 * and can report the comment, with its count raised, to a listener.
 */
package com.tellenix.page.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.tellenix.contract.util.ToastUtils;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.sytatia.escode.R;
import util.Preconditions;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ReplyBottomDialog extends AppCompatDialog {
    @BindView(R.id.comment_edit)
    CommentEditLayout commentEditLayout;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.hide_input_method)
    HideInputMethodFrameLayout hideInputMethodFrameLayout;
    /**
     * This is shared by submit and load requests. Starting either of them cancels the one still
     * pending, so only the newest request can update the UI.
     */
    Subscription requestSubscription;
    /**
     * Kept apart from requestSubscription, so a like in flight never cancels a load or submit. A
     * new like on any reply unsubscribes the previous like, and that earlier row then never gets
     * its result.
     */
    Subscription likeSubscription;
    /**
     * Optional. When it is null, a successful submit neither notifies anyone nor raises the
     * comment's count.
     */
    CommentAddedListener commentAddedListener;
    CommentService service;
    Comment comment;
    /**
     * Created with the dialog. Its data list is the one refreshLikeState searches to find the row
     * to redraw.
     */
    CommentReplyAdapter replyAdapter = new CommentReplyAdapter();
    IAppInfoBridge appInfoBridge;

    /**
     * 评论上传状态
     */
    enum SubmitCommentState {
        /**
         * 评论正在上传中
         */
        SENDING,
        /**
         * 评论上传失败
         */
        FAIL,
        /**
         * 包含敏感词语，上传失败
         */
        FAIL_WITH_SENSITIVE_WORD,
        /**
         * 评论上传成功
         */
        SUCCESS,
    }

    /**
     * 点赞改变状态
     */
    enum LikeState {
        /**
         * 请求发起，等待结果中
         */
        LOADING,
        /**
         * 点赞成功
         */
        LIKE,
        /**
         * 取消点赞
         */
        UNLIKE,
        /**
         * 改变失败
         */
        CHANGE_FAIL
    }

    /**
     * Requires a non-null comment and service. appInfoBridge is not checked, but every request
     * reads the username from it, so it must return user info.
     */
    public ReplyBottomDialog(@NonNull Context context, CommentService service, Comment comment, IAppInfoBridge appInfoBridge) {
        super(context, R.style.Theme_AppCompat_Dialog);
        Preconditions.checkNotNull(comment);
        Preconditions.checkNotNull(service);
        Preconditions.checkNotNull(service);
        this.service = service;
        this.comment = comment;
        this.appInfoBridge = appInfoBridge;
    }


    /**
     * Asks the service to set the reply's like flag to the given value. The reply object is
     * changed only after the server reports success, so on failure it still holds its old state.
     */
    private void toggleLike(final Reply reply, final boolean like) {
        if (likeSubscription != null && !likeSubscription.isUnsubscribed()) {
            likeSubscription.unsubscribe();
        }
        // The flag travels as 1 for like and 0 for unlike. The username is read each time a
        // request starts.
        likeSubscription = service.likeReply(reply.id, appInfoBridge.getUserInfo().getUsername(), like ? 1 : 0)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        refreshLikeState(reply, LikeState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeResponse>() {
                    @Override
                    public void onSuccess(LikeResponse response) {
                        // A response that arrives but is not marked successful is handled the same
                        // way as a network error.
                        if (response.isSuccess()) {
                            reply.setIs_like(like ? 1 : 0);
                            refreshLikeState(reply, like ? LikeState.LIKE : LikeState.UNLIKE);
                        } else {
                            refreshLikeState(reply, LikeState.CHANGE_FAIL);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        refreshLikeState(reply, LikeState.CHANGE_FAIL);
                    }

                });
    }

    /**
     * 上传评论
     *
     * @param content 评论内容
     */
    private void submitComment(final String content) {
        if (requestSubscription != null && !requestSubscription.isUnsubscribed()) {
            requestSubscription.unsubscribe();
        }
        // The content is captured so that the failure paths can pass it on, and the retry action
        // can resend the same text.
        requestSubscription = service.submitReply(comment.getId(),
                comment.getFeed_id(),
                content,
                appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new SingleSubscriber<SubmitCommentResponse>() {
                    @Override
                    public void onSuccess(SubmitCommentResponse response) {
                        // Only these three result codes produce feedback. Any other code shows
                        // nothing and leaves the edit layout as it was.
                        switch (response.getResultCode()) {
                            case SUCCESS:
                                showSubmitResult(SubmitCommentState.SUCCESS, content);
                                break;
                            case HAVE_SENSITIVE_WORD:
                                showSubmitResult(SubmitCommentState.FAIL_WITH_SENSITIVE_WORD, content);
                                break;
                            case FAIL:
                                showSubmitResult(SubmitCommentState.FAIL, content);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showSubmitResult(SubmitCommentState.FAIL, content);
                    }
                });
    }

    /**
     * Fetches the reply list for the comment and maps the outcome onto the state layout. Both the
     * reload listener and a successful submit call it again.
     */
    private void loadReplies() {
        if (requestSubscription != null && !requestSubscription.isUnsubscribed()) {
            requestSubscription.unsubscribe();
        }
        requestSubscription = service
                .getReplies(comment.getId(), appInfoBridge.getUserInfo().getUsername())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading state is shown as soon as the request is subscribed, before
                        // any result arrives.
                        mStateLayout.showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReplyResponse>() {
                    @Override
                    public void onSuccess(ReplyResponse response) {
                        // A response with no replies shows the empty state and leaves the
                        // adapter's old data in place.
                        if (CollectionUtils.isNotEmpty(response.getList())) {
                            mStateLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            replyAdapter.setNewData(response.getList());
                        } else {
                            mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, "还没有任何回复", null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The network-error state offers reload, which calls this method again
                        // through the listener set in initView.
                        mStateLayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });

    }


    /**
     * 刷新点赞后的状态
     */
    private void refreshLikeState(Reply reply, LikeState likeState) {
        // Translates a like outcome into UI. LIKE and UNLIKE redraw the reply's row, and
        // CHANGE_FAIL shows a toast.
        switch (likeState) {
            case LIKE:
            case UNLIKE:
                // The reply's flag has already been updated in place, so this writes the same
                // object back and rebinds only that row.
                int index = replyAdapter.getData().indexOf(reply);
                replyAdapter.getData().set(index,reply);
                replyAdapter.notifyItemChanged(index);
                break;
            case CHANGE_FAIL:
                // isLike() still gives the state from before the request. For example, a liked
                // reply whose unlike fails still reports true, so the toast names the unlike
                // action.
                ToastUtils.showToast(getContext(), (reply.isLike() ? "取消点赞" : "点赞") + "失败，请稍后重试");
                break;
            case LOADING:
                break;

        }
    }

    /**
     * Runs after the views are bound. It starts the first load and then attaches every listener
     * the dialog needs.
     */
    private void initView() {
        loadReplies();
        hideInputMethodFrameLayout.setTargetView(commentEditLayout);
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadReplies();
            }
        });
        commentEditLayout.setOnEditListener(new CommentEditLayout.OnEditListener() {
            @Override
            public boolean canSubmit() {
                // Submission is never blocked here, so every onSubmit goes straight to
                // submitComment.
                return true;
            }

            @Override
            public void onSubmit(String content) {
                submitComment(content);
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        replyAdapter.bindToRecyclerView(mRecycleView);
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the like view of a row are handled. The new state is the opposite
                // of the reply's current one.
                if (view.getId() == R.id.tv_comments_like) {
                    Reply item = (Reply) adapter.getItem(position);
                    Preconditions.checkNotNull(item);
                    toggleLike(item, !item.isLike());
                }
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key closes the dialog and consumes the event. Every other key returns
                // false so default handling applies.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * @param state          上传状态
     * @param commentContent 待提交的评论内容
     */
    private void showSubmitResult(SubmitCommentState state, final String commentContent) {
        final Snackbar snackbar;
        // Turns a submit outcome into feedback. setSendFinish receives true only on success, and
        // both failure branches show a long Snackbar anchored to the state layout.
        switch (state) {
            case SUCCESS:
                // Reloading replaces requestSubscription while the submit's own callback is still
                // running, so the list shows the new reply.
                loadReplies();
                commentEditLayout.setSendFinish(true);
                if (commentAddedListener != null) {
                    // The count is raised before the listener runs. For example, a comment with 4
                    // replies is passed on with a count of 5.
                    comment.setCount(comment.getCount() + 1);
                    commentAddedListener.onCommentAdded(comment);
                }
                break;
            case FAIL:
                commentEditLayout.setSendFinish(false);
                snackbar = Snackbar.make(mStateLayout,
                        "评论失败，请稍后再试",
                        Snackbar.LENGTH_LONG);
                snackbar.setAction("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retrying goes through the edit layout, not directly through
                        // submitComment.
                        commentEditLayout.retrySend();
                    }
                }).show();
                break;
            case FAIL_WITH_SENSITIVE_WORD:
                commentEditLayout.setSendFinish(false);
                snackbar = Snackbar.make(mStateLayout,
                        "评论失败,包含敏感词汇",
                        Snackbar.LENGTH_LONG);
                // The action only acknowledges the message. Tapping it dismisses the Snackbar and
                // sends nothing.
                snackbar.setAction("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Called after a successful reply, with the same Comment whose count has just been raised.
     */
    public interface CommentAddedListener {
        /**
         * 添加评论成功之后需要更新的动作
         */
        void onCommentAdded(Comment comment);
    }

    public void setCommentAddedListener(CommentAddedListener commentAddedListener) {
        this.commentAddedListener = commentAddedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout draw its own shape instead of the
        // theme's dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The content view must be set before ButterKnife.bind looks up views by id, and initView
        // must come after binding because it uses the bound fields.
        setContentView(R.layout.reply_bottom_diaglog_fragment);
        ButterKnife.bind(this);
        initView();
    }
}
