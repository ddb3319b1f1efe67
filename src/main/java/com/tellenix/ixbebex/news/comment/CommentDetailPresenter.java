/*
 * Drives a feed's comment screen: loadComments stores the feed id and fetches page one,
 * loadMoreComments fetches the page after currentPage, submitComment posts new text to the stored
 * feed, and likeComment sets one comment's like flag. Each request is built from CommentApi with
 * the username read from appInfoBridge at call time, is observed on the main thread and registered
 * through addSubscription, and reports back only through ICommentDetailView calls. onViewCreated
 * subscribes to user-info changes and reruns loadComments with the stored feed id, so feedId and
 * currentPage are shared between that stream and the view's own calls.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.UserInfoSource;
import com.tellenix.util.LogUtil;

import javax.inject.Inject;

import com.tellenix.contract.util.CollectionUtils;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

import org.apache.commons.lang3.StringUtils;

class CommentDetailPresenter extends AbsCommentDetailPresenter {
    private static final String TAG = "CommentDetailPresenter";
    @Inject
    CommentApi commentApi;
    @Inject
    IAppInfoBridge appInfoBridge;
    /**
     * Set only by loadComments; loadMoreComments and submitComment send whatever it holds, which
     * is null before the first load.
     */
    private String feedId;
    /**
     * Page last shown; reset to 1 by loadComments and raised only after a non-empty next page
     * arrives.
     */
    int currentPage = 1;

    @Inject
    public CommentDetailPresenter(Context context, ICommentDetailView iListView) {
        super(context, iListView);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // Each user-info emission reloads from page one, so the list is queried again with the
        // current username. Nothing is loaded until loadComments has set a feed id.
        addSubscription(appInfoBridge.observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoSource.UserInfo2>() {
                    @Override
                    public void call(UserInfoSource.UserInfo2 userInfo) {
                        if (StringUtils.isNotEmpty(feedId)) {
                            loadComments(feedId);
                        }
                    }
                }));

    }

    /**
     * Shows LOADING as soon as the request is subscribed, then LIKE or UNLIKE on a success code,
     * or CHANGE_FAIL when the server rejects it or the call errors. The like flag goes out as 1 or
     * 0.
     */
    @Override
    void likeComment(final Comment comment, final boolean like) {

        addSubscription(commentApi.likeComment(comment.getId(), appInfoBridge.getUserInfo().getUsername(), like ? 1 : 0)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLikeState(comment, ICommentDetailView.LikeState.LOADING);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeResponse>() {
                    @Override
                    public void onSuccess(LikeResponse likeResponse) {
                        // The comment is changed in place only after success, so a rejected
                        // request leaves its flag as it was.
                        if (likeResponse.isSuccess()) {
                            comment.setIs_like(like ? 1 : 0);
                            getView().showLikeState(comment, like ? ICommentDetailView.LikeState.LIKE : ICommentDetailView.LikeState.UNLIKE);
                        } else {
                            getView().showLikeState(comment, ICommentDetailView.LikeState.CHANGE_FAIL);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtil.logException(TAG, error);
                        getView().showLikeState(comment, ICommentDetailView.LikeState.CHANGE_FAIL);
                    }
                }));

    }

    /**
     * The page number is raised only after a non-empty result, so a failed or empty request can
     * simply be repeated: after page 3 an error keeps currentPage at 3 and the next call asks for
     * page 4 again.
     */
    @Override
    void loadMoreComments() {
        final int nextPage = currentPage + 1;
        addSubscription(commentApi.listComments(feedId, nextPage, appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccess(CommentResponse commentResponse) {
                        // A null or empty page ends paging for the view; nothing is appended and
                        // currentPage is unchanged.
                        if (CollectionUtils.isEmpty(commentResponse.getList())) {
                            getView().showNoMoreComments();
                        } else {
                            getView().appendComments(commentResponse.getList());
                            currentPage = nextPage;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtil.logException(TAG, error);
                        getView().showLoadMoreError();
                    }
                }));

    }

    @Override
    void loadComments(String feedId) {
        // Page and feed are reset before the request, so they already point at this feed even if
        // the first page fails.
        currentPage = 1;
        this.feedId = feedId;
        addSubscription(commentApi.listComments(feedId, currentPage, appInfoBridge.getUserInfo().getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showViewState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new SingleSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccess(CommentResponse commentResponse) {
                        // A null or empty first page shows the EMPTY state rather than an empty
                        // list.
                        if (CollectionUtils.isEmpty(commentResponse.getList())) {
                            getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            getView().showViewState(StateFrameLayout.ViewState.CONTENT);
                            getView().showComments(commentResponse.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtil.logException(TAG, error);
                        // Any failure of the first-page request, whatever its cause, shows the
                        // network-error state for the whole list.
                        getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                }));
    }


    @Override
    void submitComment(String text) {

        // Uses the feed id from the last loadComments call. The username is sent in the username
        // field.
        addSubscription(commentApi.addComment(appInfoBridge.getUserInfo().getUsername(), feedId, text, appInfoBridge.getAppInfo().getProductType())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showSubmitState(ICommentDetailView.SubmitCommentState.SENDING);
                    }
                })
                .subscribe(new SingleSubscriber<SubmitCommentResponse>() {
                    @Override
                    public void onSuccess(SubmitCommentResponse response) {
                        // getResultCode turns any unknown code into FAIL, so one of these three
                        // cases always runs.
                        switch (response.getResultCode()) {
                            case SUCCESS:
                                getView().showSubmitState(ICommentDetailView.SubmitCommentState.SUCCESS);
                                break;
                            case FAIL:
                                getView().showSubmitState(ICommentDetailView.SubmitCommentState.FAIL);
                                break;
                            case HAVE_SENSITIVE_WORD:
                                getView().showSubmitState(ICommentDetailView.SubmitCommentState.FAIL_WITH_SENSITIVE_WORD);
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtil.logException(TAG, error);
                        getView().showSubmitState(ICommentDetailView.SubmitCommentState.FAIL);
                    }
                }));

    }
}
