/*
 * Shows a course's purchase guide: a collapsing header with a blurred cover, a tabbed pager with
 * an intro web page and a chapter list, and a bottom price bar whose button action depends on the
 * free, bought and expiry state. onAttach reads the arguments and configures a
 * CourseGuideViewModel scoped to the host activity, and onViewCreated starts loadGuide. The
 * LiveData observers wired in initView then drive the UI: stateData feeds the state layout,
 * guideData rebuilds the header, prices, pages, order params and button, chapterData overlays a
 * video guide fragment, and purchaseData drives toasts and a loading dialog. Between onCreateView
 * and onDestroyView the fragment is registered on EventBus, so a course OrderMessage ends in a
 * dialog that opens CourseDetailsActivity. The fields prices, shoppingGuide and orderParams are
 * filled by the guideData observer and read later by the click handlers.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.squareup.picasso.Picasso;
import com.tellenix.bean.PricesBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.entity.FreeCourseOpenSuccess;
import com.tellenix.func.sharesdk.ShareManager;
import com.tellenix.func.webview.BrowserSimpleFragment;
import com.tellenix.statistic.StatisticsHelper;
import com.tellenix.ui.dialog.ChatWithServiceDialog;
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.tellenix.ui.view.MyTabLayout;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.TimeUtils;
import com.tellenix.ixbebex.course.coursedetial.CourseDetailsActivity;
import com.tellenix.ixbebex.course.dialog.CourseGetSuccessDialog;
import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.ixbebex.order.OrderMessage;
import com.tellenix.ixbebex.order.OrderParams;
import com.tellenix.ixbebex.order.OrderType;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import api.RetrofitFactory;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseGuideFragment extends BaseFragment2 {


    /**
     * Bundle keys written by newInstance and read back in onAttach.
     */
    private static final String KEY_PRICE_ID = "price_id";
    private static final String KEY_IS_FREE = "is_free";
    private static final String KEY_FREE_TYPE = "free_type";
    @BindView(R2.id.ll_top_layout)
    FrameLayout llTopLayout;
    @BindView(R2.id.iv_cover)
    ImageView mIvCover;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_title_black)
    TextView mTvTitleBlack;
    @BindView(R2.id.coll_toolbar_layout)
    CollapsingToolbarLayout mCollToolbarLayout;
    @BindView(R2.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R2.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R2.id.tab_layout)
    MyTabLayout mTabLayout;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R2.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R2.id.ib_back2)
    ImageView mIbBack2;
    @BindView(R2.id.iv_share)
    ImageView mIbShare;
    @BindView(R2.id.tv_audition)
    TextView mTvAudition;
    Unbinder unbinder;
    @BindView(R2.id.btn_now_apply)
    QMUIRoundButton btnNowApply;
    @BindView(R2.id.rl_study_consult)
    QMUIAlphaRelativeLayout rlStudyConsult;
    @BindView(R2.id.tv_className)
    TextView tvClassName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_originPrice)
    TextView tvOriginPrice;
    @BindView(R2.id.statFrameLayout)
    StateFrameLayout stateFrameLayout;
    private String priceId;
    private boolean isFree;
    private String freeType;
    private CourseGuideViewModel viewModel;
    /**
     * Latest guide payload from guideData; setupShareButton reads it, so the observer assigns it
     * before that call.
     */
    private CourseShoppingGuideBean shoppingGuide;
    /**
     * Price details of the current guide; null until the first guideData emission, then read by
     * the price views, order params, dialogs and button handlers.
     */
    private PricesBean prices;
    /**
     * Non-null only between showLoadingDialog creating a dialog and dismissLoadingDialog clearing
     * it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Rebuilt by buildOrderParams on each guide emission and handed to OrderActivity by both order
     * click handlers.
     */
    private OrderParams orderParams;
    private CoursePagerAdapter pagerAdapter;

    /**
     * Packs the nullable price id, the free flag and the free type into arguments, so they survive
     * fragment recreation; onAttach reads them back.
     */
    public static CourseGuideFragment newInstance(@Nullable String priceId, boolean isFree, @Nullable String freeType) {

        Bundle args = new Bundle();
        args.putString(KEY_PRICE_ID, priceId);
        args.putBoolean(KEY_IS_FREE, isFree);
        args.putString(KEY_FREE_TYPE, freeType);
        CourseGuideFragment fragment = new CourseGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getArguments() != null) {
            priceId = getArguments().getString(KEY_PRICE_ID);
            isFree = getArguments().getBoolean(KEY_IS_FREE);
            String type = getArguments().getString(KEY_FREE_TYPE);

            // A missing or empty free type is replaced by a fixed label, so freeType is non-empty
            // whenever arguments exist; it is later passed to purchaseCourse.
            if (TextUtils.isEmpty(type)) {
                type = "不是免费课";

            }
            freeType = type;


        }
        Log.i("免费课的类型------>", freeType);
        // Scoped to the host activity, so every fragment of that activity asking for
        // CourseGuideViewModel gets this same instance and its LiveData.
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseGuideViewModel.class);
        IAppInfoBridge infoBridge = AppComponent.obtain(requireContext()).getAppInfoBridge();
        // Services and request parameters are set here in onAttach, so they are in place before
        // onViewCreated calls loadGuide.
        viewModel.setServices(RetrofitFactory.createApi(), RetrofitFactory.createDoubtApi());
        viewModel.setRequestParams(priceId, infoBridge.getUserInfo().getUsername(), infoBridge.getAppInfo().getProductType());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_course_guide, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // Paired with the unregister in onDestroyView, so each view lifetime holds one
        // registration; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // Runs after bind because initView uses the bound views.
        initView();
        return contentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMessage(OrderMessage orderMessage) {
        // Only course orders are handled; other order types posted on the bus are ignored.
        if (orderMessage.getOrderType() != OrderType.Course) {
            return;
        }
        // Not cancelable, so the user must press OK, which opens CourseDetailsActivity for this
        // priceId and then closes this screen through onBackPressed.
        new AlertDialog.Builder(requireContext())
                .setMessage("购买成功,进入听课")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //跳到听课界面
                        CourseDetailsActivity.launch(requireContext(), priceId);
                        requireActivity().onBackPressed();
                    }
                }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        // Header height follows screen width at a ratio of 1.79; for example, 1080 px wide gives
        // (int)(1080 / 1.79) = 603 px.
        ViewGroup.LayoutParams params = mCollToolbarLayout.getLayoutParams();
        params.height = (int) (getResources().getDisplayMetrics().widthPixels / 1.79);
        mCollToolbarLayout.setLayoutParams(params);

        mTabLayout.setupWithViewPager(mViewPager);
        mIbBack2.setOnClickListener(v -> requireActivity().onBackPressed());

        // Reload from the error state repeats the same loadGuide call that onViewCreated makes.
        stateFrameLayout.setOnReloadListener(view -> viewModel.loadGuide());

        // stateData carries a pair of view state and extra data; updates whose state is null are
        // skipped.
        viewModel.stateData.observe(this, result -> {
            if (result != null && result.first != null) {
                stateFrameLayout.showViewState(result.first, result.second, null);
            }
        });
        // Every offset change repaints the top bar and the dark title; see updateToolbarAlpha.
        mAppBar.addOnOffsetChangedListener(this::updateToolbarAlpha);

        // Each guide emission rebuilds the screen; prices is assigned before loadCover,
        // updatePriceViews, buildOrderParams and updateButtonState, which all read that field.
        viewModel.guideData.observe(this, shoppingGuide -> {
            CourseGuideFragment.this.shoppingGuide = shoppingGuide;
            //更新分享按钮
            setupShareButton();

            prices = shoppingGuide.getDetail();

            loadCover(shoppingGuide.getBasepath(), prices);

            CourseShoppingGuideBean.CourseBean course = shoppingGuide.getCourse();
            // teacherUrl is null when the course, its url or the base path is missing, and
            // setupViewPager then leaves out the intro page.
            String teacherUrl = course == null || course.getUrl() == null || shoppingGuide.getBasepath() == null
                    ? null : shoppingGuide.getBasepath() + course.getUrl();


            // The audition link shows only when the guide has a default video; tapping it calls
            // playDefaultVideo.
            mTvAudition.setVisibility(TextUtils.isEmpty(shoppingGuide.getDefVideo()) ? View.GONE : View.VISIBLE);

            reportCourseIntroView(shoppingGuide.getDetail().getId(),
                    shoppingGuide.getDetail().getName());

            //已购课 弹窗提示
            showAlreadyBoughtDialog();
            updatePriceViews();
            setupViewPager(teacherUrl, shoppingGuide);
            // buildOrderParams runs before updateButtonState, so orderParams exists before the
            // order click listeners are attached.
            buildOrderParams();
            updateButtonState();
        });

        // When chapters with videos arrive, a CourseVideoGuideFragment is added on top of the
        // activity's content container, not inside this fragment's layout.
        viewModel.chapterData.observe(this, chaptersBean -> {
            if (chaptersBean != null && !CommonUtils.isCollectionEmpty(chaptersBean.getVideos())) {
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(android.R.id.content, CourseVideoGuideFragment.newInstance(chaptersBean))
                        .commit();
            }
        });
        // purchaseData is a pair: first toggles the loading dialog, second is an optional message
        // to toast.
        viewModel.purchaseData.observe(this, isShow -> {
            //下面吐司处理免费课的提示
            if (!TextUtils.isEmpty(isShow.second)) {
                ToastUtil.showToast(requireContext(), isShow.second);
                // On this exact success text, FreeCourseOpenSuccess goes to other subscribers and
                // the button switches to the start-class label that onPurchaseClick checks, so a
                // second tap opens the course instead of purchasing again.
                if (isShow.second.equals("开通成功")) {
                    EventBus.getDefault().post(new FreeCourseOpenSuccess());
                    btnNowApply.setText("开始上课");
                    // The confirm callback opens the course details and closes this screen; it
                    // returns Unit because the dialog takes a Kotlin function.
                    new CourseGetSuccessDialog(requireActivity(), () -> {
                        CourseDetailsActivity.launch(requireContext(), priceId);
                        requireActivity().onBackPressed();
                        return Unit.INSTANCE;
                    }).showForCourse(prices.getName());
                }
            }
            if (isShow.first) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Free courses show only the free label. Otherwise discount is a percentage of the original
     * price, and when it is below 100 the original price is derived back and shown struck through.
     */
    private void updatePriceViews() {

        tvClassName.setText(prices.getName());
        if (isFree) {
            tvPrice.setText("免费");
        } else {
            tvPrice.setText("¥" + prices.getPrice());
            if (prices.getDiscount() < 100) {
                // Example: price 80 with discount 80 gives 80 / 0.8 = 100; Math.round yields 100,
                // and 100 * 10 / 10d shows as 100.0.
                double original = prices.getPrice() / (prices.getDiscount() * 1.0F / 100);
                tvOriginPrice.setText("￥" + Math.round(original) * 10 / 10d);
                tvOriginPrice.setVisibility(View.VISIBLE);

                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线并加清晰
                tvOriginPrice.getPaint().setAntiAlias(true);
                tvOriginPrice.invalidate();
            }
        }
    }

    /**
     * Gives each tab a custom view and keeps pager position and tab styling in sync on selection;
     * titles is a fixed two-entry list indexed by tab position.
     */
    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        titles.add("课程简介");
        titles.add("课程目录");


        // The loop bound is the adapter count, which is 0 to 2 depending on which pages
        // setupViewPager added.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            mTabLayout.getTabAt(i).setCustomView(createTabView(getContext(), i, titles));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The intro web page is added only with a teacherUrl and the catalog only when the guide has a
     * videos list, so the pager holds 0 to 2 pages.
     */
    private void setupViewPager(String teacherUrl, CourseShoppingGuideBean shoppingGuide) {

        List<Pair<CharSequence, Fragment>> pages = new ArrayList<>();
        if (!TextUtils.isEmpty(teacherUrl)) {
            pages.add(new Pair<>("课程简介", BrowserSimpleFragment.newInstance(teacherUrl)));
        }
        if (shoppingGuide.getVideos() != null) {
            pages.add(new Pair<>("课程目录", CourseGuideVideoListFragment.newInstance()));
        }
        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager(), pages);
        mViewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every page fragment stays alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // The tab strip is hidden unless both pages are present.
        mTabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        mCoordinatorLayout.requestLayout();

        // Must follow setAdapter: setupWithViewPager in initView creates tabs from the adapter's
        // pages, and setupTabs fetches those tabs by index.
        setupTabs();
    }

    @OnClick(R2.id.rl_study_consult)
    public void onRlStudyConsultClick() {
        ChatWithServiceDialog.newInstance().showDialog(getFragmentManager());
    }

    /**
     * Alpha follows the scroll fraction; for example, an offset of -150 over a range of 300 gives
     * percent 0.5 and alpha (int)127.5 = 127, fading the top bar to white and the dark title in
     * together.
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // 根据偏移量计算渐变色值
        float percent = Math.abs(((verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        int a = (int) (percent * 255);
        int color = Color.argb(a, 0xff, 0xff, 0xff);
        //修改控件的颜色透明 色值
        llTopLayout.setBackgroundColor(color);
        int blackTextColor = Color.argb(a, 0x00, 0x00, 0x00);
        mTvTitleBlack.setTextColor(blackTextColor);
    }

    /**
     * Hides the share button when the course or its share url is missing; otherwise a tap shares
     * the course's share title and url.
     */
    private void setupShareButton() {

        CourseShoppingGuideBean.CourseBean course = shoppingGuide.getCourse();
        if (course == null || TextUtils.isEmpty(course.getSurl())) {
            mIbShare.setVisibility(View.GONE);
            return;
        }
        mIbShare.setOnClickListener(v ->
                ShareManager.getInstance(requireActivity())
                        .share(requireActivity(), "shareCourse"
                                , course.getStitle(), ""
                                , course.getSurl(), null, null));

    }

    @OnClick(R2.id.tv_audition)
    public void onTvAuditionClick() {
        viewModel.playDefaultVideo();
    }


    /**
     * Free courses always get the highlighted purchase action. Unbought courses go to ordering
     * when app pay is enabled, or to a dimmed consult prompt otherwise. Bought, still-effective
     * courses get the start-class action. Bought but expired ones get renewal through ordering or
     * the dimmed consult prompt.
     */
    private void updateButtonState() {

        // Local copy, so the free-course lambda keeps this emission's prices even if the field is
        // later replaced.
        PricesBean prices = this.prices;
        if (prices == null) {
            return;
        }
        if (isFree) {
            setButtonColor(true);//免费
            btnNowApply.setOnClickListener(view -> onPurchaseClick(prices, view));
        } else {


            if (!prices.isBought()) {//未购课
                if (prices.enableAppPay()) {
                    setButtonColor(true);
                    btnNowApply.setOnClickListener(this::onOrderClick);
                } else {
                    setButtonColor(false);
                    btnNowApply.setOnClickListener(this::onConsultClick);
                }
            } else {
                if (prices.isEffective()) {//已购课，课程未过期
                    setButtonColor(true);
                    btnNowApply.setText("开始上课");
                    btnNowApply.setOnClickListener(this::onStartStudyClick);
                } else {//已购课，课程有效期过期
                    if (prices.enableAppPay()) { //安卓端可以续费
                        setButtonColor(true);
                        btnNowApply.setOnClickListener(this::onOrderEffectiveClick);
                    } else {
                        setButtonColor(false);
                        btnNowApply.setOnClickListener(this::onConsultEffectiveClick);
                    }
                }
            }
        }
    }


    /**
     * Prompts only for courses both bought and still effective; the positive button opens the
     * course and closes this screen, the negative one just dismisses.
     */
    private void showAlreadyBoughtDialog() {
        if (prices.isBought() && prices.isEffective()) {
            new AlertDialog.Builder(requireContext())
                    .setMessage("您已购课")
                    .setPositiveButton("进入听课", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //跳转到听课界面
                            CourseDetailsActivity.launch(requireContext(), priceId);
                            requireActivity().onBackPressed();
                        }
                    }).setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //do nothing
                }
            }).show();
        }

    }

    /**
     * Logs the course intro view event with the product-type subject params plus the course id and
     * title.
     */
    private void reportCourseIntroView(int id, String title) {
        Map<String, Object> params = StatisticsHelper.buildSubjectParams(
                AppComponent.obtain(requireContext()).getAppInfoBridge().getAppInfo().getProductType());
        params.put("xh_id", id);
        params.put("xh_title", title);
        StatisticsHelper.getProvider().logEvent(requireContext(), "xh_course_intro_view", params);
    }

    /**
     * desc is set only when discount is below 100; for example, discount 75 gives ceil(7.5) = 8
     * for toChineseNumber, which is formatted with the original price into the flashSales string.
     */
    private void buildOrderParams() {
        String desc = null;
        if (prices.getDiscount() < 100) {
            desc = MessageFormat.format(
                    getString(R.string.flashSales),
                    prices.getOriginalPrice(),
                    TimeUtils.toChineseNumber((int) Math.ceil(prices.getDiscount() / 10f))
            );
        }
        // The order is flagged as a free course when either isshu or isxiti returns true.
        boolean isFreeCourse = prices.isshu() || prices.isxiti();
        orderParams = new OrderParams(OrderType.Course,
                String.valueOf(prices.getId()), prices.getName(), prices.getPrice(),
                isFreeCourse, desc, prices.getAdpic());
    }

    /**
     * The button's background must be a QMUIRoundButtonDrawable, since it is cast directly; each
     * state uses one color for both the width-1 stroke and the fill.
     */
    private void setButtonColor(boolean isHighlight) {
        QMUIRoundButtonDrawable drawable =
                (QMUIRoundButtonDrawable) btnNowApply.getBackground();
        if (isHighlight) {
            drawable.setStrokeData(1, ColorStateList.valueOf(0xFF97C632));
            drawable.setBgData(ColorStateList.valueOf(0xFF97C632));
        } else {
            drawable.setStrokeData(1, ColorStateList.valueOf(0xFF7A7A7A));
            drawable.setBgData(ColorStateList.valueOf(0xFF7A7A7A));
        }


    }

    /**
     * For free courses the button text decides: once it reads the start-class label set after a
     * successful opening, the course opens; otherwise the view model opens it with freeType and
     * the price id, and the outcome arrives through purchaseData.
     */
    private void onPurchaseClick(PricesBean prices, View view) {
        if (btnNowApply.getText().equals("开始上课")) {//已购课，进入播放课程的界面
            CourseDetailsActivity.launch(requireContext(), priceId);
            requireActivity().onBackPressed();
        } else {

            viewModel.purchaseCourse(freeType, String.valueOf(prices.getId()));

        }

    }

    /**
     * Starts checkout for an unbought course with the params from buildOrderParams.
     */
    private void onOrderClick(View view) {
        OrderActivity.launch(requireContext(), orderParams);
    }

    private void onConsultClick(View view) {
        ToastUtil.showToast(requireContext(), "请咨询客服购买课程");
    }

    private void onStartStudyClick(View view) {
        CourseDetailsActivity.launch(requireContext(), priceId);
        requireActivity().onBackPressed();
    }

    /**
     * Starts checkout for renewing an expired course, reusing the same orderParams.
     */
    private void onOrderEffectiveClick(View view) {
        OrderActivity.launch(requireContext(), orderParams);
    }

    private void onConsultEffectiveClick(View view) {
        ToastUtil.showToast(requireContext(), "请咨询客服购买课程");
    }

    /**
     * Keeps at most one dialog: an already showing dialog returns early, and a new one is created
     * only while the field is null.
     */
    private void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;

        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.show(requireContext(), "正在开通课程...");

        }
    }

    /**
     * Clearing the field after dismissal lets the next showLoadingDialog create a fresh dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();

            loadingDialog = null;
        }
    }

    /**
     * Expects the custom view from createTabView; the audition icon shows only on position 1, and
     * the selected tab gets the accent color and underline while the others revert.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        ImageView ivAudition = customView.findViewById(R.id.iv_audition);
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        View ivLine = customView.findViewById(R.id.iv_line);
        ivAudition.setVisibility(View.VISIBLE);
        ivAudition.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
        if (selected) {
            tvTitle.setTextSize(14);
            tvTitle.setTextColor(android.graphics.Color.parseColor("#297be8"));
            ivLine.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(android.graphics.Color.parseColor("#202020"));
            tvTitle.setTextSize(14);
            ivLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading once onCreateView has wired the observers in initView.
        viewModel.loadGuide();
    }


    /**
     * Reads the platform status_bar_height dimension and falls back to the dp25 resource when it
     * is missing or resolves to zero or less.
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        if (result <= 0) {
            result = context.getResources().getDimensionPixelOffset(R.dimen.dp25);
        }
        return result;
    }

    /**
     * The cover URL is basePath and adpic joined with no separator, blurred through
     * BoxBlurTransformation; both title views get the course name, and updateToolbarAlpha fades in
     * the dark one.
     */
    private void loadCover(String basePath, PricesBean data) {
        String url = basePath + data.getAdpic();
        Picasso.with(mIvCover.getContext()).load(url)
                .transform(new BoxBlurTransformation(url))
                .into(mIvCover);
        mTvTitle.setText(data.getName());
        mTvTitleBlack.setText(data.getName());
    }

    /**
     * The audition icon shows only on the last title's tab. Position 0 starts highlighted with the
     * accent color and underline to match the pager's first page, because the selection listener
     * fires only on later changes.
     */
    public View createTabView(Context context, int position, List<String> titles) {
        View tabView = LayoutInflater.from(context)
                .inflate(R.layout.course_guide_tab_item, null);
        TextView tvTitle = tabView.findViewById(R.id.tv_title);
        ImageView ivAudition = tabView.findViewById(R.id.iv_audition);
        View ivLine = tabView.findViewById(R.id.iv_line);
        ivAudition.setVisibility(position == titles.size() - 1 ? View.VISIBLE : View.GONE);
        tvTitle.setText(titles.get(position));
        tvTitle.setTextSize(14);
        if (position == 0) {
            ivLine.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(android.graphics.Color.parseColor("#297be8"));
        }
        return tabView;
    }
}
