/*
 * Shows the topic-bank purchase screen. It fetches price data for the current product, builds one
 * swipeable page per price description, links five tab labels to those pages, and turns the chosen
 * price into an order. onCreate sets up the toolbar, a loading page whose loadData fills
 * topicPrice and describes, and a background tracking call, then subscribes to order results.
 * After a load, onLoadSuccess fills tabViews and starts the entry animations, which load
 * shakeAnimation, and only then builds the pager, so selectTab finds the animation ready.
 * selectTab is the shared path for swipes, tab clicks and the end of the entry animation, and the
 * pay button reads topicPrice, so it relies on a successful load.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.bean.Code;
import com.tellenix.bean.PricesBean;
import com.tellenix.bean.TopicPriceBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IOrderManager;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderNavigator;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.AppGlobals;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.api.ApiHostRegistry;
import com.tellenix.ui.activity.ActionGuard;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.LoadingPage;
import com.tellenix.util.AppLogger;
import com.tellenix.util.BackgroundRunner;
import com.tellenix.util.NetUtil;
import com.tellenix.util.StatisticsUtil;
import com.tellenix.util.ToastUtil2;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

@Route(path = "/tiku/pay",
                                   extras = 1, name = "题库购买页面")
public class TopicPayActivity extends BaseActivity {

    @BindView(R.id.tv_over_years)
    TextView mOverYearText;
    @BindView(R.id.tv_simulation_test)
    TextView mSimulationText;
    @BindView(R.id.tv_high_test)
    TextView mHighTestText;
    @BindView(R.id.tv_rank_test)
    TextView mTopicRankText;
    @BindView(R.id.tv_chapter_practice)
    TextView mPracticeText;
    @BindView(R.id.tv_pay_content)
    TextView mPayContent;
    @BindView(R.id.vp_pay_title)
    ViewPager mViewPager;
    @BindView(R.id.tv_pay)
    TextView mPayText;
    /**
     * Parsed price response; set only by loadData after a successful request, then read by
     * refreshPayText and the pay click.
     */
    private TopicPriceBean topicPrice;
    /**
     * Index of the tab last handled by selectTab; it starts at -1 so the first selection of any
     * index, including 0, goes through.
     */
    private int currentPosition = -1;
    /**
     * Tab whose shake animation is cleared when a different tab is selected next.
     */
    private int lastPosition = 0;
    private static final String TAG = TopicPayActivity.class.getName();
    /**
     * Page indexes; they match the order in which onLoadSuccess adds tabs to tabViews, and
     * setupViewPager labels tab i from describes entry i.
     */
    private static final int PAGE_PRACTICE = 0;
    private static final int PAGE_OVER_YEARS = 1;
    private static final int PAGE_SIMULATION = 2;
    private static final int PAGE_HIGH_TEST = 3;
    private static final int PAGE_RANK = 4;
    /**
     * Five tab labels in PAGE_ order, filled in onLoadSuccess; a lookup before then throws inside
     * selectTab's catch.
     */
    private ArrayList<TextView> tabViews = new ArrayList<>();
    /**
     * One inflated view per describes entry; the pager adapter reuses these same instances for
     * their positions.
     */
    private List<View> pageViews = new ArrayList<>();
    private List<TopicPriceBean.Describe> describes;
    private Animation shakeAnimation;

    /**
     * Runs through BackgroundRunner under TAG; users who already hold topic VIP are skipped, so
     * the purchase-page event is only recorded for non-members, with an empty property map.
     */
    private void trackPurchasePage() {
        BackgroundRunner.execute(TAG, new Runnable() {
            @Override
            public void run() {
                UserInfoManager userInfoManager = UserInfoManager.getInstance(getApplicationContext());
                if (userInfoManager.isTopicVip()) {
                    return;
                }

                StatisticsUtil.track("TikuPurchase", new HashMap<>());

            }
        });
    }

    /**
     * Builds the pay button label from a discount stored as a percentage: 0 and 100 both use the
     * plain price format, and any other value becomes a fraction, e.g. 80 gives 0.8, formatted
     * together with the price.
     */
    private void refreshPayText() {
        PricesBean priceInfo = topicPrice.getPrice();
        String priceText;
        if (priceInfo.getDiscount() == 0 || priceInfo.getDiscount() == 100) {
            priceText = String.format(getString(R.string.pay2becomeTopicVip), priceInfo.getPrice());
        } else {
            float discount = priceInfo.getDiscount()*1f / 100;
            priceText = String.format(getString(R.string.pay2becomeTopicVipWithDiscount), discount, priceInfo.getPrice());
        }
        mPayText.setText(priceText);
    }

    /**
     * The layout may lack a toolbar or action bar, so each is null-checked; the navigation icon
     * closes the screen.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.d0(false);
        }

        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setTitle("题库充值");
            toolbar.setNavigationIcon(R.drawable.fanhui);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    /**
     * Builds the loading page and adds it to frame_layout if present; its overrides supply the
     * error text, the content view, the data fetch and the setup after loading.
     */
    private void setupLoadingPage() {
        LoadingPage loadingPage = new LoadingPage(mActivity) {
            @Override
            public CharSequence getErrorText() {
                return getResources().getString(R.string.netErrorPleaseTryAgainlatter);
            }


            @Override
            public View createSuccessView() {
                // Inflates the content layout and binds it into the activity's fields, which is
                // the point where the @BindView fields become usable.
                View view = View.inflate(TopicPayActivity.this.mActivity, R.layout.content_topic_pay, null);
                ButterKnife.bind(TopicPayActivity.this.mActivity, view);
                return view;
            }

            @Override
            public Object loadData() {
                // Requests the price URL for the current product type with the network tried
                // first; a response that Code.isSuccess rejects returns null and leaves topicPrice
                // and describes unset.
                final String priceUrl = ApiHostRegistry.buildPriceUrl(AppGlobals.getInstance(getContext()).getProductInfo().getProductType());
                final String response = NetUtil.getInstance(getApplicationContext()).request(NetUtil.CacheType.NetFirst, priceUrl);

                if (!Code.isSuccess(response)) {
                    return null;
                }
                // Both results are stored on the activity so later callbacks can read them without
                // another request.
                topicPrice = TopicPriceBean.objectFromData(response);
                describes = topicPrice.getPrice().getDescribes();
                return topicPrice;
            }

            @Override
            public void onLoadSuccess() {
                try {
                    mViewPager.setCurrentItem(2);
                    // This insertion order fixes the index-to-label mapping used by the PAGE_
                    // constants, setupViewPager and selectTab.
                    tabViews.add(0, mPracticeText);
                    tabViews.add(1, mOverYearText);
                    tabViews.add(2, mSimulationText);
                    tabViews.add(3, mHighTestText);
                    tabViews.add(4, mTopicRankText);
                    // Entry animations run first because they load shakeAnimation, which selectTab
                    // needs once the pager listener is attached.
                    startEntranceAnimations();
                    setupViewPager();
                    refreshPayText();

                } catch (Exception e) {
                    AppLogger.error(getClass(), e);
                }
            }

        };
        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        if (frameLayout != null) {
            frameLayout.addView(loadingPage);
        }
    }


    /**
     * Creates one page per describes entry and labels the tabs from the same list only when the
     * counts match: five entries label all five tabs, while three leave the layout's tab texts but
     * still give the pager three pages.
     */
    private void setupViewPager() {
        for (int i = 0; i < describes.size(); i++) {
            final View pageView = getLayoutInflater().inflate(R.layout.item_pay_text, null, false);
            ((TextView) pageView.findViewById(R.id.tv_pay_title)).setText(describes.get(i).getName());
            pageViews.add(pageView);
            if (tabViews!=null && this.describes!=null && tabViews.size() == this.describes.size()){
                tabViews.get(i).setText(describes.get(i).getName());
            }
        }

        // The adapter serves the cached pageViews: instantiateItem attaches the view for a
        // position and returns that view as its key, destroyItem detaches it, and isViewFromObject
        // compares by identity.
        mViewPager.setAdapter(new PagerAdapter() {


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pageViews.get(position));
            }


            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View pageView = pageViews.get(position);
                ViewParent vp = pageView.getParent();
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        });

        // Swipes go through selectTab so the shaking tab, the description text and the pay label
        // follow the visible page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AppLogger.debug(TAG, "Position:" + position + "positionOffset:" + positionOffset
                        + "positionOffsetPixels" + positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Refreshes the pay label on every call. When the position changes it stops the previous tab's
     * shake, shakes the new tab, moves the pager and shows that index's description; repeating the
     * current position returns right after the refresh. An index beyond tabViews or describes
     * throws and is only logged.
     */
    private void selectTab(int position) {
        try {
            refreshPayText();
            if (currentPosition != position)
                tabViews.get(lastPosition).clearAnimation();
            if (currentPosition == position)
                return;
            tabViews.get(position).startAnimation(shakeAnimation);
            mViewPager.setCurrentItem(position);
            mPayContent.setText(describes.get(position).getDesc());
            // Both trackers move together, so the next different selection clears this tab's
            // animation.
            currentPosition = position;
            lastPosition = position;
         }catch (Exception e){
            AppLogger.error(getClass(), e);
        }
    }

    /**
     * Loads one entry animation per tab plus the shake animation that selectTab applies to the
     * chosen tab.
     */
    private void startEntranceAnimations() {
        Animation leftAnim = AnimationUtils.loadAnimation(this, R.anim.pay_layout_left);
        Animation rightAnim = AnimationUtils.loadAnimation(this, R.anim.pay_layout_right);
        Animation leftAnim2 = AnimationUtils.loadAnimation(this, R.anim.pay_layout_left2);
        Animation rightAnim2 = AnimationUtils.loadAnimation(this, R.anim.pay_layout_right2);
        Animation midAnim = AnimationUtils.loadAnimation(this, R.anim.pay_layout_mid);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_y);
         shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // When the practice tab's entry animation ends, that tab shakes and becomes the first
        // selected page, index 0.
        leftAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPracticeText.startAnimation(shakeAnimation);
                selectTab((PAGE_PRACTICE));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mOverYearText.startAnimation(leftAnim);
        mHighTestText.startAnimation(rightAnim);
        mTopicRankText.startAnimation(rightAnim2);
        mSimulationText.startAnimation(midAnim);
        mPracticeText.startAnimation(leftAnim2);
    }

    /**
     * Opens the screen from any Context with an intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TopicPayActivity.class));
    }


    /**
     * Tab clicks map to their page index; the pay click builds an order.
     */
    @OnClick({R.id.tv_over_years, R.id.tv_simulation_test, R.id.tv_high_test, R.id.tv_rank_test, R.id.tv_chapter_practice, R.id.tv_pay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_over_years) {
            selectTab(PAGE_OVER_YEARS);
        } else if (id == R.id.tv_simulation_test) {
            selectTab(PAGE_SIMULATION);
        } else if (id == R.id.tv_high_test) {
            selectTab(PAGE_HIGH_TEST);
        } else if (id == R.id.tv_rank_test) {
            selectTab(PAGE_RANK);
        } else if (id == R.id.tv_chapter_practice) {
            selectTab(PAGE_PRACTICE);
        } else if (id == R.id.tv_pay) {
            // A user who already holds topic VIP gets a toast instead of a second order.
            if (UserInfoManager.getInstance(getApplicationContext()).isTopicVip()) {
                ToastUtil2.show(getString(R.string.urTopicVipAlreadyDontBuyAgain), Toast.LENGTH_SHORT);
                return;
            }
            ActionGuard.guard(this, new Runnable() {
                @Override
                public void run() {
                    // topicPrice is set only after a successful load, so this path expects loaded
                    // price data.
                    PricesBean priceInfo = topicPrice.getPrice();
                    String productName = AppGlobals.getInstance(getApplicationContext()).getProductInfo().getProductCnName() + "题库VIP";
                    double price = priceInfo.getPrice();
                    // A nonzero discount scales the price, e.g. discount 80 on a price of 50 gives
                    // 0.8 × 50 = 40.0; a discount of 100 leaves the price unchanged and 0 skips
                    // this step.
                    if (priceInfo.getDiscount() != 0)
                        price = priceInfo.getDiscount() * 1f / 100 * priceInfo.getPrice();

                    // The order carries the TopicLib type, the price id as text, the product's
                    // Chinese name with a VIP suffix, and the computed price.
                    OrderDoorBell orderInfo = new OrderDoorBell(OrderType.TopicLib, priceInfo.getId() + "", productName, price,false);
                    OrderNavigator.open(TopicPayActivity.this, orderInfo);
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the setup calls look up the toolbar and frame_layout.
        setContentView(R.layout.activity_pay2);
        setupToolbar();
        setupLoadingPage();
        trackPurchasePage();

        // 注册订单支付结果监听
        AppComponent rootComponent = (AppComponent) getApplicationContext().getSystemService(AppComponent.class.getName());
        o.a.a.c.c_2.Q(rootComponent);

        // Only order results of the TopicLib type reach the subscriber, on the main thread, which
        // shows a success dialog whose OK button closes the screen.
        Subscription subscribe = rootComponent.getAppInfoBridge().observeOrderInfo().observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<IOrderManager.IOrderInfo, Boolean>() {
                    @Override
                    public Boolean call(IOrderManager.IOrderInfo orderInfo) {
                        return orderInfo.getOrderType() == OrderType.TopicLib.getType();
                    }
                })
                .subscribe(new Action1<IOrderManager.IOrderInfo>() {
                    @Override
                    public void call(IOrderManager.IOrderInfo orderInfo) {

                        new AlertDialog.Builder(TopicPayActivity.this)
                                .setMessage("题库VIP购买成功")
                                .setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).show();

                    }
                });

        // The subscription is kept in the base class's collection, not in a field here.
        getSubscriptions().add(subscribe);

    }
}
