/*
 * Shows a medal-won dialog for a TestPaperBean passed in the arguments bundle under "date".
 * onCreateView binds the views, reads the bean, fills the count text with the last result's goal
 * and caches that result. A click on the close text looks up the prize whose id matches the last
 * result's prize, shows it in a MedalRewardDialog, then dismisses this dialog.
 */
package com.tellenix.ixbebex.topic.daily;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.ui.dialog.BaseDialog;
import com.sytatia.escode.R;

public class MedalGetDialog extends BaseDialog {

    public static String TAG = "MedalGetDialog";
    TestPaperBean testPaper;
    @BindView(R.id.iv_goto_wall)
    ImageView mIvGotoWall;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_medal_getCount)
    TextView mTvMedalGetCount;
    private Unbinder unbinder;
    private TestPaperBean.LastrBean lastResult;

    private void showMedalRewardDialog() {

        int reward = lastResult.getPrize();

        String basePath = testPaper.getBasepath();
        // This is a linear search, and only the first matching id is shown. With no match, no
        // reward dialog appears.
        for (int i = 0; i < testPaper.getPrizes().size(); i++) {
            TestPaperBean.PrizesBean prizesBean = testPaper.getPrizes().get(i);
            if (reward == prizesBean.getId()) {
                // Shown through the activity's fragment manager before dismiss() runs, while the
                // activity is still reachable.
                MedalRewardDialog.newInstance(basePath, prizesBean).show(getActivity().getSupportFragmentManager(),
                        MedalRewardDialog.class.getName());
                break;
            }
        }

    }

    public static MedalGetDialog newInstance(TestPaperBean date) {
        Bundle bundle = new Bundle();
        // The bean is stored as Serializable in the arguments and read back under the same key in
        // onCreateView.
        bundle.putSerializable("date", date);
        MedalGetDialog dialog = new MedalGetDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupViews() {

        mTvMedalGetCount.setText(String.format(getContext().getString(R.string.CongratulateGetMedal), testPaper.getLastr().getGoal()));

        // Must run before any close click, since showMedalRewardDialog reads lastResult.
        lastResult = testPaper.getLastr();
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features are requested here, before the inflated view becomes the dialog's
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景的颜色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dalog_medal_get, container, false);
        unbinder = ButterKnife.bind(this, view);
        testPaper = (TestPaperBean) getArguments().getSerializable("date");
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_close)
    public void onclick() {
        showMedalRewardDialog();
        dismiss();
    }
}
