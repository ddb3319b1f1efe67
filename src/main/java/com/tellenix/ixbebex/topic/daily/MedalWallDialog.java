/*
 * Shows the medal wall for one test paper as a dialog fragment. The paper arrives as a
 * serializable argument, and onCreateView binds the views through ButterKnife before initView
 * fills them from that paper. initView decides whether the get-medal row stays visible, starts the
 * medal frame animation, shows the goal count and builds the prize list. Taps on share and
 * get-medal reach onClick, which acts on the tapped view and then always dismisses the dialog.
 * onDestroyView releases the bindings made in onCreateView.
 */
package com.tellenix.ixbebex.topic.daily;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import api.ApiUrls;

import com.tellenix.func.sharesdk.ShareManager;
import com.tellenix.ui.dialog.BaseDialog;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.TimeUtils2;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.topic.R2;
import com.sytatia.escode.R;

import java.util.List;

public class MedalWallDialog extends BaseDialog {
    public static String TAG = "MedalWallDialog";
    @BindView(R2.id.iv_medal_none)
    ImageView mIvMedalNone;
    @BindView(R2.id.rv_medal_list)
    RecyclerView mRvMedalList;
    @BindView(R2.id.ll_get_medal)
    LinearLayout mLlGetMedal;
    @BindView(R2.id.tv_medal_count)
    TextView mTvMedalCount;

    private TestPaperBean testPaper;
    private Unbinder unbinder;
    @BindView(R2.id.ib_close_dialog)
    ImageButton mIbCloseDialog;
    @BindView(R2.id.tv_medal_share)
    TextView tvshare;

    public MedalWallDialog() {
    }

    /**
     * Stores the paper in the arguments under "date", the key onCreateView reads back, so the
     * paper is kept when the fragment is recreated.
     */
    public static MedalWallDialog newInstance(TestPaperBean date) {
        Bundle args = new Bundle();
        args.putSerializable("date", date);
        MedalWallDialog fragment = new MedalWallDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the list without an adapter when there is no paper or its prize list is empty.
     */
    private void setupMedalList() {
        if (testPaper == null || org.apache.commons.collections4.CollectionUtils.isEmpty(testPaper.getPrizes())) return;
        MedalRewardAdapter medalRewardAdapter = new MedalRewardAdapter(testPaper.getPrizes(), getContext());
        mRvMedalList.setAdapter(medalRewardAdapter);
        mRvMedalList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView() {
        // Expects testPaper to be set already; onCreateView loads it from the arguments just
        // before calling this method.
        TestPaperBean.LastrBean lastrBean = testPaper.getLastr();
        // The get-medal row is hidden when the last round's begin time, compared as text, equals
        // the start of today in milliseconds, or when the first paper item returns false from
        // isCurrentNotAttach(). Both checks run only if the last round has a begin time.
        if (lastrBean != null && !TextUtils.isEmpty(lastrBean.getBeginTime())) {
            if (lastrBean.getBeginTime().equals(String.valueOf(TimeUtils2.getTodayStartMillis()))) {
                mLlGetMedal.setVisibility(View.GONE);
            }
            if (!CommonUtils.isCollectionEmpty(testPaper.getList()) && !testPaper.getList().get(0).isCurrentNotAttach()) {
                mLlGetMedal.setVisibility(View.GONE);
            }
        }
        mIvMedalNone.setBackgroundResource(R.drawable.frame_medal);
        // The background is read back as an AnimationDrawable, so frame_medal must be an
        // animation-list; starting it in a posted runnable defers the start until the view is
        // attached.
        mIvMedalNone.post(new Runnable() {
            @Override
            public void run() {
                AnimationDrawable frameanimation = (AnimationDrawable) mIvMedalNone.getBackground();
                frameanimation.start();
            }
        });
        // With no last round the text is formatted with 0 and then hidden on the next line.
        mTvMedalCount.setText(String.format(getString(R.string.getMedalCount), lastrBean != null ? lastrBean.getTgoal() : 0));
        if (lastrBean == null) mTvMedalCount.setVisibility(View.GONE);
        // Set after ButterKnife.bind, this listener replaces the debounced one the binding put on
        // the close button, so a close tap calls dismiss directly instead of going through
        // onClick.
        mIbCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupMedalList();
    }

    /**
     * A value set here is overwritten in onCreateView by the paper stored in the arguments.
     */
    public void setTestPaper(TestPaperBean testPaper) {
        this.testPaper = testPaper;
    }

    @OnClick({R2.id.tv_medal_share, R2.id.ib_close_dialog, R2.id.tv_get_medal})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_medal_share) {
            String url = ApiUrls.getShareUrl();
            ShareManager.getInstance(requireContext()).share(requireActivity
                    (), "shareDailyTranning", "云帆发福利，参赛赢奖品", "", url, null, null);
        } else if (i == R.id.ib_close_dialog) {
            dismiss();
        } else if (i == R.id.tv_get_medal) {
            // An empty list shows the network-error toast. A first item is started only with
            // status 1 and ustatus 0; otherwise the tap just dismisses.
            List<TestPaperBean.ListBean> list = testPaper.getList();
            if (CommonUtils.isCollectionEmpty(list)) {
                ToastUtil.showToast(getString(R.string.network_error), Toast.LENGTH_SHORT);
            } else {
                TestPaperItemBean currentPaperItem = list.get(0);
                if (currentPaperItem != null && currentPaperItem.getStatus() == 1
                        && currentPaperItem.getUstatus() == 0) {
                    DailyTrainingPerformer.start(requireContext(), currentPaperItem);
                }
            }
        }
        // Runs after every branch, so each tap handled here closes the dialog.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features are requested before the layout is inflated, because Android accepts
        // them only before content is added; swipe-to-dismiss is requested only on API 20 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_medal_wall, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Read after binding and before initView, which needs both the views and the paper;
        // newInstance supplies the arguments this line relies on.
        testPaper = (TestPaperBean) getArguments().getSerializable("date");
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set by the binding; the unbinder exists once
        // onCreateView has run.
        unbinder.unbind();
    }


}
