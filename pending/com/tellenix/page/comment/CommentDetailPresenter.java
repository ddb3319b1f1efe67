/*
 * Presenter for the comment detail fragment, backed by the injected CommentService and
 * IAppInfoBridge. loadComments stores the feed id and resets paging; loadMoreComments and
 * submitComment later reuse that stored id. Every request is added through addSubscription and
 * observed on the main thread before it calls back into the view. Like results update the Comment
 * object in place before the view is told.
 */
package com.tellenix.page.comment;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.AppEvents;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.util.LogUtils;

import javax.inject.Inject;

import p4.b_2;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

class CommentDetailPresenter extends AbsCommentDetailPresenter {

    private static final String TAG = "CommentDetailPresenter";
    @Inject
    CommentService commentService;
    @Inject
    IAppInfoBridge appInfoBridge;
    /**
     * Set only by loadComments, so loadMoreComments and submitComment depend on loadComments
     * having been called first.
     */
    private String feedId;
    /**
     * Last page shown successfully; it advances only when a later page actually returns comments.
     */
    int currentPage = 1;

    @Inject
    public CommentDetailPresenter(Context context, ICommentDetailView mvpView) {
        super(context, mvpView);
    }

    @Override
    protected void subscribeEvents() {
        super.subscribeEvents();
        addSubscription(appInfoBridge.observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppEvents.UserInfo2>() {
                               @Override
                               public void call(AppEvents.UserInfo2 loginStateChange) {
                                   // Any user-info emission reloads the stored feed when b_2.f
                                   // accepts feedId, so the lists and like flags follow the
                                   // current user.
                                   if (b_2.f(feedId)) {
                                       loadComments(feedId);
                                   }
                               }
                           }
                ));
    }

    /**
     * 点赞评论
     *
     * @param comment current
     */
    @Override
    void likeComment(final Comment comment, final boolean like) {
        // The requested state is sent as 1 for like and 0 for unlike, together with the current
        // username.
        addSubscription(commentService.likeComment(comment.getId(), appInfoBridge.getUserInfo().getUsername(), like ? 1 : 0)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The view ignores LOADING, so nothing visible changes until the reply
                        // arrives.
                        getView().showLikeResult(comment, ICommentDetailView.LikeState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeResponse>() {
                    @Override
                    public void onSuccess(LikeResponse likeResponse) {
                        if (likeResponse.isSuccess()) {
                            // The shared Comment object is changed only on a successful reply, so
                            // on failure the view still sees the previous flag.
                            comment.setIs_like(like ? 1 : 0);
                            getView().showLikeResult(comment, like ? ICommentDetailView.LikeState.LIKE : ICommentDetailView.LikeState.UNLIKE);
                        } else {
                            getView().showLikeResult(comment, ICommentDetailView.LikeState.CHANGE_FAIL);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.error(TAG, error);
                        getView().showLikeResult(comment, ICommentDetailView.LikeState.CHANGE_FAIL);
                    }
                }));
    }

    /**
     * 加载更多评论
     */
    @Override
    void loadMoreComments() {
        // Example: with currentPage 1 this asks for page 2; after the comments are appended
        // currentPage becomes 2, and the next call asks for page 3.
        final int nextPage = currentPage + 1;
        addSubscription(commentService.getComments(feedId, nextPage, appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccess(CommentResponse commentResponse) {
                        if (org.apache.commons.collections4.i_2.K(commentResponse.getList())) {
                            getView().showLoadMoreEnd();
                        } else {
                            getView().appendComments(commentResponse.getList());
                            // On the end branch or on error currentPage stays put, so the next
                            // load-more requests the same page again.
                            currentPage = nextPage;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.error(TAG, error);
                        getView().showLoadMoreFail();
                    }
                }));

    }


    /**
     * 加载某条动态下的评论
     *
     * @param feedId id
     */
    @Override
    void loadComments(String feedId) {
        // Resetting to page one means a refresh, a reload or a successful post all restart paging.
        currentPage = 1;
        this.feedId = feedId;
        addSubscription(commentService.getComments(feedId, currentPage, appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new SingleSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccess(CommentResponse commentResponse) {
                        if (org.apache.commons.collections4.i_2.K(commentResponse.getList())) {
                            getView().showState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            getView().showState(StateFrameLayout.ViewState.CONTENT);
                            getView().showComments(commentResponse.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.error(TAG, error);
                        getView().showState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                }));
    }

    /**
     * 提交评论
     *
     * @param content 评论内容
     */
    @Override
    void submitComment(String content) {
        addSubscription(commentService.submitComment(appInfoBridge.getUserInfo().getUsername(), feedId, content, appInfoBridge.getProductInfo().getProductType())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showSubmitResult(ICommentDetailView.SubmitCommentState.SENDING);
                    }
                })
                .subscribe(new SingleSubscriber<SubmitCommentResponse>() {
                    @Override
                    public void onSuccess(SubmitCommentResponse submitCommentResponse) {
                        // Result codes outside these three match no case, so the view stays in the
                        // SENDING state.
                        switch (submitCommentResponse.getResultCode()) {
                            case SUCCESS:
                                getView().showSubmitResult(ICommentDetailView.SubmitCommentState.SUCCESS);
                                break;
                            case HAVE_SENSITIVE_WORD:
                                getView().showSubmitResult(ICommentDetailView.SubmitCommentState.FAIL_WITH_SENSITIVE_WORD);
                                break;
                            case FAIL:
                                getView().showSubmitResult(ICommentDetailView.SubmitCommentState.FAIL);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.error(TAG, error);
                        getView().showSubmitResult(ICommentDetailView.SubmitCommentState.FAIL);
                    }
                }));
    }
}
