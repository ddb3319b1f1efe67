/*
 * Screen that shows a web page with a price banner, an empty notice, or an expandable unit and
 * chapter list, depending on which show method the injected AccuratePresenter calls.
 * onCreatePresenter injects the fields, and onCreateView binds the views and builds the WebView
 * before initView wires the listeners. onStart asks the presenter to load each time the fragment
 * starts. A chapter click opens its practice page only for vip8 topics, and the pay button starts
 * an order for the price last passed to showPriceInfo. onDestroyView destroys the WebView, clears
 * the bindings and marks the presenter destroyed so that later results are dropped.
 */
package com.sytatia.ixbebex.topic.secretyati;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.ITopicDataBridge;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.shell_basic.bean.AccurateTopic;
import com.tellenix.shell_basic.bean.OrderDoorBell;
import com.tellenix.shell_basic.bean.OrderType;
import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.topic.TopicLibFragment;
import com.sytatia.ixbebex.topic.adapter.AccurateTopicAdapter;
import com.sytatia.ixbebex.view.ExpandListView;

import javax.inject.Inject;

public class AccurateFragment extends BaseViewFragment implements AccurateContract.AccurateView {
    private static final String TAG = "AccurateFragment";
    Unbinder unbinder;
    /**
     * Built in code in onCreateView rather than taken from the layout, and then added to mLlLayout
     * by initView, so it must exist before initView runs.
     */
    WebView webView;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.tv_tips_desc)
    TextView mTvTipsDesc;
    @BindView(R.id.tv_advisory)
    QMUIRoundButton mTvAdvisory;
    @BindView(R.id.tv_pay)
    QMUIRoundButton mTvPay;
    @BindView(R.id.expandablelistview)
    ExpandListView mExpandableListView;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    /**
     * Filled by the Dagger injection in onCreatePresenter, and the same instance is handed back to
     * the base class from there.
     */
    @Inject
    AccuratePresenter presenter;
    @Inject
    IPageNavigator navigator;
    @Inject
    ITopicDataBridge topicDataBridge;
    @Inject
    IAppInfoBridge appInfoBridge;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;

    /**
     * Set only by showTopics; the child click listener dereferences it, so it must be set whenever
     * the chapter list can be clicked.
     */
    private AccurateTopic topic;
    /**
     * Null until showPriceInfo runs; while it is null a pay click does nothing.
     */
    private AccurateTopic.PriceBean selectedPrice;
    /**
     * Replaced on every showTopics call; the expand listener checks it for null because it can
     * fire before any adapter exists.
     */
    private AccurateTopicAdapter adapter;

    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static AccurateFragment newInstance() {
        Bundle args = new Bundle();
        AccurateFragment fragment = new AccurateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The work is posted to the list's message queue so that it runs after the new adapter or the
     * expanded group has been laid out; before that, getChildAt could return null or an outdated
     * view.
     */
    private void scrollToChild(final int childPosition) {
        mExpandableListView.post(new Runnable() {
            @Override
            public void run() {
                // The view may have been unbound between posting and running; likewise getChildAt
                // returns null when the index is beyond the children currently laid out.
                if (null == mExpandableListView) {
                    return;
                }
                View childAt = mExpandableListView.getChildAt(childPosition);
                if (childAt == null) {
                    return;
                }
                int[] loc = new int[2];
                int[] myLoc = new int[2];
                childAt.getLocationOnScreen(loc);
                mExpandableListView.getLocationInWindow(myLoc);
                //计算控件的x,y来源于两个方法差值的相反数
                int scrollY = -(myLoc[1] - loc[1]);
                scrollView.scrollTo(0, scrollY);
            }
        });
    }

    private void initView() {
        // The page fills the container in both directions, and the show methods switch its
        // visibility.
        mLlLayout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Retrying from the error or empty state repeats the whole load.
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadTopic();
            }
        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // Clicks on topics that are not vip8 are still consumed by the true return below,
                // but they open nothing.
                if (topic.isIsvip8()) {
                    // These casts assume the adapter returns Unit objects for groups and Chapter
                    // objects for children.
                    AccurateTopic.Unit.Chapter chapter = (AccurateTopic.Unit.Chapter) adapter.getChild(groupPosition, childPosition);
                    AccurateTopic.Unit unit = (AccurateTopic.Unit) adapter.getGroup(groupPosition);
                    topicDataBridge.startVipTopicPage(view.getContext(), chapter.getCharpterId(), chapter.getCharpterName(), unit.getCharpterName());
                    TopicLibFragment.reportTopicListClick(requireContext(), "绝密押题", unit.getCharpterName(), chapter.getCharpterName());
                }

                return true;
            }
        });
        // Accordion behaviour: expanding one group collapses every other group, so at most one is
        // open; with 4 groups, expanding group 2 collapses groups 0, 1 and 3.
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (adapter != null) {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        if (groupPosition != i) {
                            mExpandableListView.collapseGroup(i);
                        }
                    }
                }

            }
        });
    }

    @OnClick(R.id.tv_advisory)
    public void onMTvAdvisoryClick() {
        navigator.startChatWithService(getContext());
    }

    @OnClick(R.id.tv_pay)
    public void onMTvPayClick() {
        if (selectedPrice != null) {
            // The numeric id is turned into a string by concatenating it with an empty string.
            OrderDoorBell doorBell = new OrderDoorBell(OrderType.AccurateTopic, selectedPrice.getId() + "", selectedPrice.getName(),
                    selectedPrice.getPrice(), false);
            // The order page receives the doorBell's fields one by one, with the order type passed
            // as its enum ordinal.
            navigator.startOrder(getActivity(), doorBell.getId(), doorBell.getProductName(), doorBell.getOrderType().ordinal(),
                    doorBell.getPrice(), doorBell.getPrivilegePrice(), doorBell.getPrivilegeDesc(), doorBell.getBuyCountLimit(), doorBell.isNeedUserMailAddress(), doorBell.getData().toString());
        }
    }


    @Override
    public void showPriceInfo(String bookUrl, AccurateTopic.PriceBean price) {
        // Kept for the pay click, which builds the order from it.
        selectedPrice = price;
        mRlTips.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        mExpandableListView.setVisibility(View.GONE);
        // The {price} placeholder takes the numeric price; a price of 39, for example, gives
        // "￥39元,…".
        mTvTipsDesc.setText("￥{price}元,与纸质版押题内容相同".replace("{price}", String.valueOf(price.getPrice())));
        // Only this mode enables pay; showEmpty and showPreview disable it.
        mTvPay.setEnabled(true);
        //正常状态
        ((com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable) mTvPay.getBackground()).c(ColorStateList.valueOf(0xFFFFD630));
        webView.loadUrl(bookUrl);
    }

    @Override
    public void showEmpty() {
        // Hides the banner, page and list, then puts the state layout into EMPTY with its message.
        mRlTips.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        mExpandableListView.setVisibility(View.GONE);
        mTvTipsDesc.setText("预计考试前一个月上线");
        mTvPay.setEnabled(false);
        ((com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable) mTvPay.getBackground()).c(ColorStateList.valueOf(0xFFFBE8B4));
        mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, "暂无押题密卷", null);
    }

    @Override
    public void showPreview(String bookUrl) {
        // Shows the same waiting text as showEmpty, but with the web page visible; pay stays
        // disabled, so no order can start from the preview.
        mRlTips.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        mExpandableListView.setVisibility(View.GONE);
        mTvTipsDesc.setText("预计考试前一个月上线");
        mTvPay.setEnabled(false);
        ((com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable) mTvPay.getBackground()).c(ColorStateList.valueOf(0xFFFBE8B4));
        webView.loadUrl(bookUrl);
    }

    @Override
    public void showState(StateFrameLayout.ViewState state) {
        mStateLayout.showViewState(state);
    }

    @Override
    public void showTopics(AccurateTopic topic, boolean isExpand, int groupPosition, int childPosition) {
        // Stored for the child click listener, which checks isIsvip8 on it.
        this.topic = topic;
        mRlTips.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        mExpandableListView.setVisibility(View.VISIBLE);
        // A fresh adapter starts with every group collapsed, so the previous expansion is restored
        // only through the arguments handled below.
        adapter = new AccurateTopicAdapter(topic.getCharpters(), topic.isIsvip8());
        mExpandableListView.setAdapter(adapter);
        //局部刷新，展开上次点击的那个
        if (isExpand) {
            // expandGroup also fires the accordion listener, which collapses the other groups
            // before the scroll is posted.
            mExpandableListView.expandGroup(groupPosition);
            scrollToChild(groupPosition + childPosition);
        }
    }

    @Override
    protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view given to AccurateModule and injects
        // every @Inject field; this must finish before presenter is returned.
        DaggerAccurateComponent.builder()
                .appComponent(appComponent)
                .accurateModule(new AccurateComponent.AccurateModule(this))
                .build()
                .inject(this);
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the returned root is what
        // the fragment shows.
        View view = inflater.inflate(R.layout.sh_secret_yati_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The WebView comes from the app component's provider, bound to the hosting activity.
        webView = AppComponent.obtain(requireContext()).getWebViewProvider()
                .provideSampleWebView(requireActivity(), null);
        initView();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed first, then the bindings are cleared, then the presenter is
        // flagged so that its posted results skip view calls.
        webView.destroy();
        unbinder.unbind();
        presenter.setDestroyed(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads on every start, so coming back to the screen refreshes prices and practice
        // records.
        presenter.loadTopic();
    }
}
