/*
 * Hosts a conversation list with pull-to-refresh. onViewCreated calls initView, initListener and
 * initData in that order, and all three can be overridden. The fragment registers itself as the
 * layout's click, load and change listener and as the refresh listener. A pull, like the first
 * setup, asks the layout for its default data, and the load-finished callback stops the spinner.
 */
package com.hyphenate.easeui.modules.conversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.easeui.databinding.EaseFragmentConversationsBinding;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

/**
 * 会话列表页：下拉刷新，点击会话，加载完成后停止刷新。
 */
public class EaseConversationListFragment extends Fragment implements OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnConversationLoadListener, OnConversationChangeListener {
    /**
     * These public fields are filled in onCreateView, so they are null before the view exists.
     */
    public LinearLayout llRoot;
    public EaseConversationListLayout conversationListLayout;
    public SwipeRefreshLayout srlRefresh;
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity throws IllegalStateException when the fragment has no host Activity.
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        EaseFragmentConversationsBinding binding = EaseFragmentConversationsBinding.inflate(inflater, container, false);
        llRoot = binding.llRoot;
        conversationListLayout = binding.listConversation;
        srlRefresh = binding.srlRefresh;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        // Listeners are wired before initData, so the load callback is in place when the first
        // load finishes.
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
        conversationListLayout.setOnItemClickListener(this);
        conversationListLayout.setOnConversationLoadListener(this);
        conversationListLayout.setOnConversationChangeListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    public void initData() {
        conversationListLayout.loadDefaultData();
    }

    /**
     * Does nothing here; override it to react to a tapped conversation.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onRefresh() {
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> data) {
        finishRefresh();
    }

    public void finishRefresh() {
        // Guards against a load finishing before onCreateView has set srlRefresh.
        if (srlRefresh != null) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void notifyItemChange(int position) {
    }

    @Override
    public void notifyAllChange() {
    }
}
