/*
 * Shows a two-player result dialog built from a SubmitDailyTrainResponse. newInstance stores the
 * response as a Parcelable argument. onCreateView reads it back, binds views through ButterKnife,
 * sizes the container from the screen width, picks a background by pkstate and fills both players'
 * avatars and score text. Closing through the close icon dismisses the dialog, and onDismiss then
 * finishes the hosting activity with RESULT_OK, so dismissing the dialog also ends that activity.
 */
package com.tellenix.ixbebex.topic.daily;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.tellenix.bean.SubmitDailyTrainResponse;
import com.tellenix.ui.dialog.BaseDialog;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.util.StringUtil;
import com.tellenix.util.tools.ActivityUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

/***
 * 两人对决的结果页面
 */
@Deprecated
public class TestPaperVersusDetailFragment extends BaseDialog {

    public static final String TAG = "TestPaperVersusDetailFragment";
    public static final String SUB_DAILY_RESPONSE_KEY = "sub_daily_response";
    @BindView(R2.id.iv_self_icon)
    CircleImageView ivSelfIcon;
    @BindView(R2.id.tv_self)
    TextView tvSelf;
    @BindView(R2.id.iv_challenger)
    CircleImageView ivChallenger;
    @BindView(R2.id.tv_challenger)
    TextView tvChallenger;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R2.id.ll_container)
    LinearLayout mContainer;

    /**
     * The name and a fixed label form the first span, and the score forms a second span whose
     * color depends on isMale. The (int) cast truncates, so 87.9 shows as 87.
     */
    private SpannableStringBuilder buildScoreText(String userName, double userScore, boolean isMale) {

        return new SpannableStringBuilder(StringUtil.sizeAndColorSpan(userName + "\n \u5206\u6570\t", 12,
                getResources().getColor(R.color.textColorBlack)))
                .append(StringUtil.sizeAndColorSpan((int) userScore + "", 14, isMale ? getResources().getColor(R.color.colorPrimary)
                        : getResources().getColor(R.color.red)));
    }

    public static TestPaperVersusDetailFragment newInstance(SubmitDailyTrainResponse bean) {
        Bundle bundle = new Bundle();
        TestPaperVersusDetailFragment testPaperVersusDetailFragment = new TestPaperVersusDetailFragment();
        // Passing the response through arguments lets it be read again if the fragment is
        // recreated.
        bundle.putParcelable(SUB_DAILY_RESPONSE_KEY, bean);
        testPaperVersusDetailFragment.setArguments(bundle);
        return testPaperVersusDetailFragment;
    }

    private void loadUserIcon(CircleImageView iv, @Nullable String userIconUrl) {
        // Loads the avatar into a 55 dp square, center-cropped, with the default head image shown
        // while it loads.
        Picasso.with(iv.getContext())
                .load(userIconUrl)
                .resize(ActivityUtils.dpToPx(getContext(), 55.0F), ActivityUtils.dpToPx(getContext(), 55.0F))
                .centerCrop()
                .placeholder(R.drawable.user_head_icon)
                .into(iv);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is added to the dialog window, so it
        // comes ahead of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        SubmitDailyTrainResponse submitDailyTrainResponse = getArguments().getParcelable(SUB_DAILY_RESPONSE_KEY);
        View view = inflater.inflate(R.layout.dialog_test_paper_versus_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getSize(size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both sides come from the screen width: on a 1080 px wide screen the container is 756 by
        // 788 px.
        params.width = (int) (size.x * 0.70f);
        params.height = (int) (size.x * 0.73f);
        mContainer.setLayoutParams(params);

        // A missing argument leaves the default views. A pkstate value other than 0, 1 or 2 keeps
        // the layout's own background.
        if (submitDailyTrainResponse != null) {
            switch (submitDailyTrainResponse.getPkstate()) {
                case 0:
                    mContainer.setBackground(getResources().getDrawable(R.drawable.test_paper_invited_failed));
                    break;
                case 1:
                    mContainer.setBackground(getResources().getDrawable(R.drawable.test_paper_invite_draw));
                    break;
                case 2:
                    mContainer.setBackground(getResources().getDrawable(R.drawable.test_paper_invited_victory));
                    break;
            }
            loadUserIcon(this.ivSelfIcon, submitDailyTrainResponse.getUimg());
            tvSelf.setText(buildScoreText(submitDailyTrainResponse.getUsername(), submitDailyTrainResponse.getScore(), submitDailyTrainResponse.isGender()));
            loadUserIcon(this.ivChallenger, submitDailyTrainResponse.getOuimg());
            tvChallenger.setText(buildScoreText(submitDailyTrainResponse.getOusername(), (int) submitDailyTrainResponse.getOscore(), submitDailyTrainResponse.isOgender()));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base class tears down the view.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, so closing the dialog ends the hosting activity with
        // RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dp = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dp);
        // Widens the dialog window to the full display width in pixels and keeps the height from
        // the window attributes.
        getDialog().getWindow().setLayout(dp.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    @OnClick(R2.id.iv_close)
    public void onViewClicked() {
        // Dismissal triggers onDismiss, which finishes the activity.
        dismiss();
    }
}
