/*
 * Shows the comment list for one feed and lets the user post, like, reply to and copy comments.
 * The feed id travels in the arguments bundle and is read in onCreate. It is handed to the
 * injected presenter, which does the loading and reports back through the ICommentDetailView
 * callbacks implemented here. View fields come from ButterKnife in onCreateView and are nulled in
 * onDestroyView, so view work that runs later must check for null. Refresh, reload and a
 * successful post all call loadComments for the first page; reaching the list end calls
 * loadMoreComments.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import java.util.List;

import javax.inject.Inject;

import util.Preconditions;

public class CommentDetailFragment extends BaseViewFragment implements ICommentDetailView {


    /**
     * Rejects a null id up front; onCreate reads it back under the same "feed_id" key.
     */
    public static CommentDetailFragment newInstance(String feedId) {
        Preconditions.checkNotNull(feedId);
        Bundle args = new Bundle();
        args.putString("feed_id", feedId);
        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by the Dagger component in createPresenter; null before that call.
     */
    @Inject AbsCommentDetailPresenter presenter;
    @Inject CommentApi apiService;
    @Inject IAppInfoBridge appInfoBridge;

    /**
     * Bound by the generated binding class when onCreateView calls ButterKnife.bind.
     */
    @BindView(3909) RecyclerView mRecyclerView;
    @BindView(4087) ESSwipeRefreshLayout mSwipeRefresh;
    @BindView(3487) StateFrameLayout mChangeFaces;
    @BindView(3525) CommentEditLayout commentEditLayout;
    @BindView(3633) HideInputMethodFrameLayout hideInputMethodFrameLayout;


    private Unbinder unbinder;
    /**
     * Created with the fragment, so the same adapter and its data are reattached when the view is
     * recreated.
     */
    private final CommentAdapter commentAdapter = new CommentAdapter();
    String feedId;

    /**
     * inject must run before presenter is returned, because the field stays null until then.
     */
    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        DaggerCommentComponent.builder()
                .appComponent(appComponent)
                .commentDetailModule(new CommentDetailModule(this))
                .build()
                .inject(this);
        return presenter;
    }

    @Override
    public void showLikeState(Comment comment, LikeState likeState) {
        switch (likeState) {

            case LIKE:
            case UNLIKE: {
                // indexOf relies on Comment's default equals, which is reference identity, so
                // comment must be the same instance already in the adapter's list.
                int index = commentAdapter.getData().indexOf(comment);
                commentAdapter.getData().set(index, comment);
                commentAdapter.notifyItemChanged(index);
                break;
            }
            case CHANGE_FAIL:
                // The message names the unlike action when the comment reports liked, and the like
                // action otherwise.
                ToastUtil.showToast(requireContext(), (comment.isLike() ? "取消点赞" : "点赞") + "失败，请稍后重试");
                break;
        }
    }

    @Override public void showComments(List<Comment> comments) {
        commentAdapter.setNewData(comments);
        // The scroll waits for a later frame so the new data is laid out. The null check covers a
        // view destroyed before the runnable runs, since unbind nulls the field.
        mRecyclerView.post(new Runnable() {
            @Override public void run() {
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        });
    }

    @Override public void showViewState(StateFrameLayout.ViewState showViewState) {
        mChangeFaces.showViewState(showViewState);
        // The refresh spinner shows only while the state is LOADING.
        mSwipeRefresh.setRefreshing(showViewState == StateFrameLayout.ViewState.LOADING);
        // && binds tighter than ||: CONTENT always shows the edit bar, and EMPTY shows it only if
        // it is hidden. No state here hides it again.
        if (showViewState == StateFrameLayout.ViewState.CONTENT || showViewState == StateFrameLayout.ViewState.EMPTY && commentEditLayout.getVisibility() != View.VISIBLE) {
            commentEditLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showSubmitState(SubmitCommentState submitCommentState) {
        switch (submitCommentState) {
            case SUCCESS:
                // Success reloads the first page so the new comment appears, then reports the
                // finished send to the edit bar.
                presenter.loadComments(feedId);
                commentEditLayout.setSendFinish(true);
                break;
            case FAIL:
                commentEditLayout.setSendFinish(false);
                Snackbar.make(mChangeFaces, "评论失败，请稍后再试", Snackbar.LENGTH_LONG)
                        .setAction("重试", new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // Retry triggers the edit bar's send again instead of calling the
                                // presenter directly.
                                commentEditLayout.send();
                            }
                        })
                        .show();
                break;

            case FAIL_WITH_SENSITIVE_WORD:
                commentEditLayout.setSendFinish(false);
                Snackbar.make(mChangeFaces, "评论失败,包含敏感词汇", Snackbar.LENGTH_LONG)
                        .setAction("知道了", new View.OnClickListener() {
                            @Override public void onClick(View v) {

                            }
                        })
                        .show();
                break;
        }
    }

    @Override public void appendComments(List<Comment> comments) {
        commentAdapter.addData(comments);
        // Clears the adapter's loading footer so the next load-more can fire.
        commentAdapter.loadMoreComplete();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required; a fragment built without newInstance fails here.
        Preconditions.checkNotNull(getArguments());
        feedId = getArguments().getString("feed_id");

    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.comment_detail_fragment, container, false);

        // Must run before any view field below is used; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, root);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        commentAdapter.bindToRecyclerView(mRecyclerView);
        hideInputMethodFrameLayout.setTargetView(commentEditLayout);

        commentAdapter.setListener(new CommentAdapter.OnCommentClickListener() {
            @Override public void onItemClick(final Comment comment) {

                ReplyBottomDialog dialog = new ReplyBottomDialog(requireContext(), apiService, comment, appInfoBridge);
                dialog.show();

                // Window settings are changed after show(). Zero decor padding, full width,
                // wrap-content height and bottom gravity make the dialog sit as a strip along the
                // screen bottom.
                Window window = dialog.getWindow();

                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setPadding(0, 0, 0, 0);

                    WindowManager.LayoutParams params = window.getAttributes();
                    if (params != null) {
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                        window.setAttributes(params);
                    }

                }

                dialog.setListener(new ReplyBottomDialog.CommentAddedListener() {
                    @Override public void onCommentAdded(Comment comment) {
                        // Same identity rule as in showLikeState: the returned comment must be an
                        // instance already in the list.
                        int index = commentAdapter.getData().indexOf(comment);
                        commentAdapter.getData().set(index, comment);
                        commentAdapter.notifyItemChanged(index);
                    }
                });

            }

            @Override public void onItemLongClick(Comment comment) {
                ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, comment.getContent()));
                ToastUtil.showToast(requireContext(), "评论内容已复制~");
            }
        });

        return root;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The first load starts here, after the views are bound, so presenter callbacks have views
        // to update.
        presenter.loadComments(feedId);
        commentEditLayout.setOnEditListener(new CommentEditLayout.OnEditListener() {
            @Override public void onSend(String text) {
                presenter.submitComment(text);
            }

            // No local check is made, so every send request reaches submitComment.
            @Override public boolean canSend() {
                return true;
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                presenter.loadComments(feedId);
            }
        });
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                presenter.loadMoreComments();
            }
        }, mRecyclerView);

        mChangeFaces.setOnReloadListener(new StateFrameLayout.OnReloadListener() {

            @Override public void onReload(View v) {
                presenter.loadComments(feedId);
            }
        });

        // Called after the load-more listener is attached; it turns load-more off while the list
        // does not fill the screen.
        commentAdapter.disableLoadMoreIfNotFullPage();

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Asks for the opposite of the current state; the list is updated later through
                // showLikeState.
                if (view.getId() == R.id.tv_comments_like) {
                    final Comment comment = (Comment) adapter.getItem(position);
                    Preconditions.checkNotNull(comment);
                    presenter.likeComment(comment, !comment.isLike());
                }
            }
        });
    }

    /**
     * Ends paging, so the adapter shows its no-more footer and stops asking.
     */
    @Override public void showNoMoreComments() {
        commentAdapter.loadMoreEnd();
    }

    /**
     * Shows the adapter's failure footer in place of the loading one.
     */
    @Override public void showLoadMoreError() {
        commentAdapter.loadMoreFail();
    }
}
