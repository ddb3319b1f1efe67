/*
 * Shows one prize. newInstance packs the prize under "date" and the image base path under "url".
 * onCreateView reads both back, and initView fills the congratulation text and loads the prize
 * image with Picasso. Tapping the close button spins it twice over 600 ms, and the dialog
 * dismisses itself when the spin ends.
 */
package com.tellenix.ixbebex.topic.daily;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.tellenix.ui.dialog.BaseDialog;
import com.sytatia.escode.R;

/**
 * Desc:已经废弃
 */
@Deprecated
public class MedalRewardDialog extends BaseDialog {

    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.ib_close_dialog)
    ImageButton mIbCloseDialog;
    @BindView(R.id.iv_reward)
    ImageView mIvReward;
    @BindView(R.id.tv_congratulate)
    TextView mTvCongratulate;
    private Unbinder unbinder;
    private TestPaperBean.PrizesBean prize;
    String baseUrl;

    private Animation createSpinAnimation() {
        // Two full turns around the view's own centre, at half its width and half its height.
        RotateAnimation animation = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for the spin to finish, because the click handler itself does
                // not dismiss.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    public static MedalRewardDialog newInstance(String basePath, TestPaperBean.PrizesBean date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", date);
        bundle.putString("url", basePath);
        MedalRewardDialog dialog = new MedalRewardDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initView() {
        // Fills getVipString with the prize's requirement and description. The VipTopicGet text is
        // then appended in both branches below.
        String congrtuatluationString = String.format(getString(R.string.getVipString), prize.getRequire(), prize.getPrizeDesc());
        String s;
        if (prize.getPrizeGet()==0) {
            s = congrtuatluationString.concat(getContext().getString(R.string.VipTopicGet));
        } else {
            s = congrtuatluationString.concat(getContext().getString(R.string.VipTopicGet));
        }
        // A null or empty image name falls back to the bundled gift-box drawable. Otherwise the
        // name is appended to the base path given to newInstance.
        if (TextUtils.isEmpty((String) prize.getPrizeImg())) {
            Picasso.with(getContext()).load(R.drawable.ic_medal_giftbox).into(mIvReward);
        } else {
            Picasso.with(getContext()).load(baseUrl + prize.getPrizeImg()).into(mIvReward);
        }
        mTvCongratulate.setText(s);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景的颜色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_medal_reward, container, false);
        // FEATURE_SWIPE_TO_DISMISS exists only from API level KITKAT_WATCH on, so it is requested
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        }
        unbinder = ButterKnife.bind(this, view);
        // Both arguments must be read before initView, which uses prize and baseUrl.
        prize = (TestPaperBean.PrizesBean) getArguments().getSerializable("date");
        baseUrl = getArguments().getString("url");

        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.ib_close_dialog)
    public void onclick() {
        mIbCloseDialog.startAnimation(createSpinAnimation());
    }
}
