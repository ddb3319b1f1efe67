/*
 * Shows the account page. It has a header with avatar, nickname and a phone/product line, rows
 * that open other pages through the injected navigator, and greyed counts for collections, wrong
 * questions and notes. Dagger injection happens inside onCreatePresenter, and the presenter,
 * bridge and navigator fields stay null until it runs. ButterKnife binds the views in onCreateView
 * and clears them in onDestroyView, so the MineView setters touch live views only between those
 * calls. onStart asks the presenter for user info, and the presenter answers through the MineView
 * methods here. A one-time guide over the complaint row is controlled by a stored boolean flag.
 */
package com.sytatia.ixbebex.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.util.SpUtils;
import com.tellenix.view.guide.Guide;
import com.tellenix.view.guide.GuideBuilder;
import com.sytatia.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class MineFragment extends BaseViewFragment implements MineContract.MineView {

    /**
     * Filled by inject() in onCreatePresenter, together with appInfoBridge and pageNavigator
     * below.
     */
    @Inject
    MinePresenter presenter;

    @Inject
    IAppInfoBridge appInfoBridge;

    @Inject
    IPageNavigator pageNavigator;

    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.iv_vip_icon)
    ImageView ivVipIcon;


    @BindView(R.id.iv_has_service)
    ImageView ivHasService;

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rl_qq_consult)
    RelativeLayout rlQqConsult;
    @BindView(R.id.rl_order_list)
    RelativeLayout rlOrderList;
    @BindView(R.id.home_update_product)
    TextView homeUpdateProduct;
    @BindView(R.id.iv_update_tips)
    ImageView ivUpdateTips;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_product_update)
    RelativeLayout rlProductUpdate;
    @BindView(R.id.rl_agent)
    RelativeLayout rlAgent;
    @BindView(R.id.toolbar_mime)
    Toolbar toolbarMime;
    @BindView(R.id.rl_collection)
    RelativeLayout mRlCollection;
    @BindView(R.id.rl_wrong)
    RelativeLayout mRlWrong;
    @BindView(R.id.rl_notes)
    RelativeLayout mRlNotes;
    @BindView(R.id.rl_download)
    RelativeLayout mRlDownload;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_wrong)
    TextView mTvWrong;
    @BindView(R.id.tv_notes)
    TextView mTvNotes;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;
    @BindView(R.id.rl_invite_friends)
    RelativeLayout rlInviteFriends;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.rl_account_safety)
    RelativeLayout rlAccountSafe;

    /**
     * Preference key for the guide flag. onViewCreated reads it with a default of false, and the
     * guide's onShown callback writes true.
     */
    private final String guideKey = "mine_guide";
    Unbinder binding;


    /**
     * Attaches an empty argument bundle. Nothing in this class reads arguments back.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Points an overlay at the complaint row. The flag is stored as soon as the guide appears, not
     * when it is dismissed, so a guide that was shown but never tapped still counts as seen.
     */
    private void showMineGuide() {
        new GuideBuilder(requireActivity())
                .setTargetView(rlComplaint)
                .setLayoutId(R.layout.sh_view_mine_guide)
                .setListener(new GuideBuilder.OnGuideListener() {
                    @Override
                    public void onShown(Guide guide) {
                        // 记录引导已显示过
                        SpUtils.putBoolean(requireContext(), guideKey, true);
                        // Tapping the guide layout's root is the only dismiss path set up here.
                        // onDismissed does nothing.
                        guide.findView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guide.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDismissed(Guide guide) {
                    }
                })
                .show();
    }


    @Override
    public void setMessageCenterUnread(boolean hasUnRead) {
        // The toolbar navigation icon also serves as the message-center button (see
        // onViewCreated), so its drawable reflects the unread state.
        toolbarMime.setNavigationIcon(hasUnRead ? R.drawable.sh_ic_msg_center_no_read : R.drawable.sh_ic_msg_center_readed);
    }

    @Override
    public void showNotesCount(int count) {
        // The prefix is two characters plus a space, so a span starting at index 3 greys only the
        // number. For example, count 12 gives "笔记 12" of length 5, and indices 3–4 ("12") are
        // coloured.
        String content = "笔记 " + count;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7a7a7a")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvNotes.setText(spannableString);
    }

    @Override
    public void setHasServiceVisible(boolean visible) {
        // The null check skips calls that arrive after onDestroyView has cleared the field.
        // INVISIBLE keeps the icon's space in the layout.
        if (ivHasService != null)
            ivHasService.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void showWrongCount(int count) {
        // Same layout as showNotesCount: the span from index 3 to the end covers the digits,
        // including a leading minus sign if the count is negative.
        String content = "错题 " + count;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7a7a7a")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvWrong.setText(spannableString);
    }

    @Override
    public void setVipIconVisible(boolean visible) {
        // Null-checked like setHasServiceVisible, and hides with INVISIBLE so the header layout
        // does not shift.
        if (ivVipIcon != null)
            ivVipIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showCollectionCount(int count) {
        // Same greying rule as the other counts. Count 0 gives "收藏 0", and only the "0" is
        // coloured.
        String content = "收藏 " + count;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7a7a7a")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCollection.setText(spannableString);
    }

    /**
     * Accepts the course count and ignores it; nothing on this page displays it.
     */
    @Override
    public void showCourseCount(int count) {
    }

    @Override
    public void showUserInfo(IUserInfoManager.IUserInfo userInfo, IProductInfoManager.IProductInfo productInfo) {
        // 加载用户头像
        if (URLUtil.isNetworkUrl(userInfo.getIconUrl())) {
            Picasso.with(getContext())
                    .load(userInfo.getIconUrl())
                    .placeholder(R.drawable.xtk_default_user_icon)
                    .error(R.drawable.xtk_default_user_icon)
                    .fit()
                    .into(userIcon);
        } else {
            // Cancelling first stops an earlier in-flight load from later overwriting the default
            // icon set on the next line.
            Picasso.with(requireContext()).cancelRequest(userIcon);
            userIcon.setImageResource(R.drawable.xtk_default_user_icon);
        }

        // 是否登录
        if (!userInfo.hasLogin()) {
            tvAccount.setText("登录/注册");
            tvAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvProfession.setText(null);
        } else {
            tvAccount.setText(userInfo.getNickName());
            int drawable_id = userInfo.isMale() ? R.drawable.sh_ic_male : R.drawable.sh_ic_female;
            tvAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable_id, 0);
            // Both placeholders are substituted with String.replace. For example, phone value P
            // and product name Q produce "P | Q".
            String content = "$phoneNum | $productName";
            content = content.replace("$phoneNum", userInfo.getMineShowPhoneNum());
            content = content.replace("$productName", productInfo.getProductName());
            tvProfession.setText(content);
        }

    }

    @OnClick(R.id.rl_account_safety)
    public void onAccountSafeClick() {
        pageNavigator.startAccountSafety(requireContext());
    }

    @Override
    protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module that wraps this fragment.
        // It then injects the three @Inject fields, so presenter is non-null only once this
        // returns.
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .mineFragmentModule(new MyComponent.MineFragmentModule(this))
                .build()
                .inject(this);
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.sh_mine_fragment, container, false);
        binding = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super. Once it has run, every bound view field is null, and only
        // setHasServiceVisible, setVipIconVisible and setWxEntryVisible check for that.
        binding.unbind();
    }

    @OnClick(R.id.rl_agent)
    public void onRlAgentClicked() {
        pageNavigator.start_dailijiameng(requireContext());
    }

    @OnClick(R.id.rl_collection)
    public void onRlCollectiobClick() {
        pageNavigator.start_shoucang(requireContext());
    }

    @OnClick(R.id.rl_complaint)
    public void onRlComplaintClick() {
        pageNavigator.startComplaintFeedback(requireContext());
    }

    @OnClick(R.id.rl_download)
    public void onRlDownloadClick() {
        pageNavigator.start_videoDownloaded(requireContext());
    }

    @OnClick(R.id.rl_header)
    public void onRlHeaderClicked() {
        // The audition-account check comes first, so such an account gets only a toast whatever
        // its login state. Otherwise a logged-out user goes to login and a logged-in user goes to
        // profile editing.
        if (appInfoBridge.getUserInfo().isAuditionAccount()) {
            ToastUtil.show(getContext(), "试听账号三天有效");
        } else if (!appInfoBridge.getUserInfo().hasLogin()) {
            pageNavigator.start_login(requireContext());
        } else {
            pageNavigator.startModifyUserInfo(requireContext());
        }
    }

    /**
     * 邀请朋友
     */
    @OnClick(R.id.rl_invite_friends)
    public void onRlInviteFrinedsClick() {
        pageNavigator.start_NewInviteFriends(requireContext());
    }

    @OnClick(R.id.rl_notes)
    public void onRlNotesClick() {
        pageNavigator.start_biji(requireContext());
    }


    @OnClick(R.id.rl_order_list)
    public void onRlOrderListClicked() {
        pageNavigator.startBookOrder(requireContext());
    }

    @OnClick(R.id.rl_product_update)
    public void onRlProductUpdateClicked() {
        // Unlike the other rows, this delegates to the bridge's version check instead of opening a
        // page.
        appInfoBridge.checkAppVersion(requireContext());
    }

    @OnClick(R.id.rl_qq_consult)
    public void onRlQqConsultClicked() {
        pageNavigator.startChatWithService(requireContext());
    }

    @OnClick(R.id.rl_wrong)
    public void onRlWrongClick() {
        pageNavigator.start_cuoti(requireContext());
    }


    @OnClick(R.id.rl_wx)
    public void onRlWxClick() {
        // The mini-program component is fetched from AppComponent at click time rather than
        // injected.
        AppComponent.obtain(requireContext()).getWxMiniProgramComponent().onStartWxMiniProgram(requireContext());
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so the header and counts are requested again
        // whenever the page returns to view.
        presenter.requestUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener ignores which item was tapped; any menu item opens settings.
        toolbarMime.inflateMenu(R.menu.sh_setting);
        toolbarMime.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                pageNavigator.startSetting(getContext());
                return true;
            }
        });
        toolbarMime.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNavigator.startMessageCenter(getContext());
            }
        });
        // With the default of false, a missing flag shows the guide. After showMineGuide has run
        // once, the stored true suppresses it.
        if (!SpUtils.getBoolean(requireContext(), guideKey, false)) {
            showMineGuide();
        }
    }

    @Override
    public void setWxEntryVisible(boolean visible) {
        // GONE removes the row from the layout entirely, unlike the INVISIBLE used for the icons.
        if (rlWx != null)
            rlWx.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setUpdateTipsVisible(boolean visible) {
        // INVISIBLE keeps the tip icon's space in the layout when it is hidden.
        ivUpdateTips.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
    }
}
