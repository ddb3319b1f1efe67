/*
 * Shows the comment list for one feed id and lets the user post, like, reply to and copy comments.
 * feedId comes from the arguments that newInstance sets. createPresenter injects the presenter and
 * services, and onViewCreated starts the first load and connects refresh, reload, load-more, send
 * and like actions to the presenter. The presenter answers through the ICommentDetailView methods,
 * which update the adapter, the state layout and the edit box. Views are bound in onCreateView and
 * cleared in onDestroyView, so posted callbacks must check them.
 */
package com.tellenix.page.comment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragment;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.util.ToastUtils;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import java.util.List;

import javax.inject.Inject;
import util.Preconditions;

/**
 * 某条动态的评论列表
 */

public class CommentDetailFragment extends BaseFragment implements ICommentDetailView {
    @Inject
    CommentService commentService;
    @Inject
    IAppInfoBridge appInfoBridge;
    @BindView(R.id.comment_edit)
    CommentEditLayout commentEditLayout;
    private Unbinder unbinder;
    String feedId;
    @Inject
    AbsCommentDetailPresenter presenter;
    @BindView(R.id.hide_input_method)
    HideInputMethodFrameLayout hideInputMethodFrameLayout;

    /**
     * One adapter lives for the whole fragment; onCreateView attaches it to each newly bound
     * RecyclerView.
     */
    private final CommentAdapter adapter = new CommentAdapter();
    @BindView(R.id.changeFaces)
    StateFrameLayout mChangeFaces;
    @BindView(R.id.rc_item_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    ESSwipeRefreshLayout mSwipeRefresh;

    public static CommentDetailFragment newInstance(String feedId) {
        // onCreate reads the id back under the same "feed_id" key, so the fragment must be created
        // through this method.
        Preconditions.checkNotNull(feedId);
        Bundle bundle = new Bundle();
        bundle.putString("feed_id", feedId);
        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoadMoreFail() {
        adapter.loadMoreFail();
    }

    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        // Injection fills commentService, appInfoBridge and presenter on this fragment, so it must
        // run before any of them is used.
        CommentComponent.builder().appComponent(appComponent).commentModule(new CommentModule(this)).build().inject(this);
        return presenter;
    }

    @Override
    public void showSubmitResult(SubmitCommentState submitCommentState) {
        // SENDING reaches the default branch and changes nothing here.
        switch (submitCommentState) {
            case FAIL:
                commentEditLayout.setSendFinish(false);
                Snackbar.make(mChangeFaces, "评论失败，请稍后再试", Snackbar.LENGTH_LONG)
                        .setAction("重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry asks the edit layout to send again, which reaches
                                // presenter.submitComment through the onSend listener.
                                commentEditLayout.resend();
                            }
                        }).show();
                break;
            case SUCCESS:
                // After a successful post the list reloads from page one so the new comment
                // appears, and the edit box is then marked finished.
                presenter.loadComments(feedId);
                commentEditLayout.setSendFinish(true);
                break;
            case FAIL_WITH_SENSITIVE_WORD:
                commentEditLayout.setSendFinish(false);
                Snackbar.make(mChangeFaces, "评论失败,包含敏感词汇", Snackbar.LENGTH_LONG)
                        .setAction("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showState(StateFrameLayout.ViewState state) {
        mChangeFaces.showViewState(state);
        mSwipeRefresh.setRefreshing(state == StateFrameLayout.ViewState.LOADING);
        // && binds tighter than ||, so CONTENT always makes the edit box visible and EMPTY does so
        // only when it is not already visible. LOADING and NET_ERROR leave it unchanged.
        if (state == StateFrameLayout.ViewState.CONTENT || state == StateFrameLayout.ViewState.EMPTY && commentEditLayout.getVisibility() != View.VISIBLE) {
            commentEditLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showComments(List<Comment> comments) {
        adapter.setNewData(comments);
        // The scroll is posted so it runs after the new data is laid out; by then the view may
        // have been unbound, which leaves mRecyclerView null.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(0);
                }

            }
        });
    }

    @Override
    public void showLikeResult(Comment comment, LikeState likeState) {
        // LOADING matches no case, so no UI change happens while a like request is pending.
        switch (likeState) {
            case LIKE:
            case UNLIKE:
                // The presenter returns the same object that came from adapter.getItem, so indexOf
                // finds its row, which is then redrawn with the updated like flag.
                int index = adapter.getData().indexOf(comment);
                adapter.getData().set(index, comment);
                adapter.notifyItemChanged(index);
                break;
            case CHANGE_FAIL:
                // The presenter changes the like flag only on success, so after a failure isLike()
                // still shows the old state. For example, a liked comment means the failed action
                // was an unlike.
                String action = comment.isLike() ? "取消点赞" : "点赞";
                ToastUtils.show(requireContext(), action + "失败，请稍后重试");
                break;
        }
    }

    @Override
    public void appendComments(List<Comment> comments) {
        // Appending and then calling loadMoreComplete lets the adapter ask for the next page when
        // the user scrolls to the end again.
        adapter.addData(comments);
        adapter.loadMoreComplete();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments fails here instead of loading with a null id.
        Preconditions.checkNotNull(getArguments());
        feedId = getArguments().getString("feed_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comment_detail_fragment, container, false);
        // The returned Unbinder is kept so onDestroyView can clear these view fields.
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.bindToRecyclerView(mRecyclerView);
        hideInputMethodFrameLayout.setTargetView(commentEditLayout);
        adapter.setActionListener(new CommentAdapter.ActionListener() {
            @Override
            public void onReplyClick(final Comment comment) {
                ReplyBottomDialog replyBottomDialog = new ReplyBottomDialog(requireContext(), commentService, comment, appInfoBridge);
                replyBottomDialog.show();
                // The window only exists after show(), so the bottom-anchored, full-width layout
                // is applied after showing the dialog.
                Window window = replyBottomDialog.getWindow();
                if (window != null) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    if (lp != null) {
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                        window.setAttributes(lp);
                    }
                }
                replyBottomDialog.setCommentAddedListener(new ReplyBottomDialog.CommentAddedListener() {
                    @Override
                    public void onCommentAdded(Comment newComment) {
                        // The reply dialog passes back a comment object, and indexOf matches it by
                        // Comment's equals, so its row is replaced and redrawn.
                        int index = adapter.getData().indexOf(newComment);
                        adapter.getData().set(index, newComment);
                        adapter.notifyItemChanged(index);
                    }
                });
            }

            @Override
            public void onCopyClick(Comment comment) {
                ClipboardManager manager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is set with a null label and only the comment's text.
                manager.setPrimaryClip(ClipData.newPlainText(null, comment.getContent()));
                ToastUtils.show(requireContext(), "评论内容已复制~");
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; a second call throws, since the binding clears its
        // target.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs once views exist, because the presenter reports back straight into
        // these views.
        presenter.loadComments(feedId);
        commentEditLayout.setOnEditListener(new CommentEditLayout.OnEditListener() {
            @Override
            public void onSend(String content) {
                presenter.submitComment(content);
            }

            @Override
            public boolean canSend() {
                // Returning true leaves the decision to send entirely to the edit layout.
                return true;
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadComments(feedId);
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreComments();
            }
        }, mRecyclerView);
        mChangeFaces.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.loadComments(feedId);
            }
        });
        // This runs after the listener is set; whether it turns load-more off depends on the
        // adapter's current rows.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_comments_like) {
                    Comment comment = (Comment) adapter.getItem(position);
                    Preconditions.checkNotNull(comment);
                    // The requested state is the opposite of the comment's current flag, so each
                    // tap toggles the like.
                    presenter.likeComment(comment, !comment.isLike());
                }
            }
        });
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the adapter there are no more pages after the presenter received an empty next
        // page.
        adapter.loadMoreEnd();

    }
}
