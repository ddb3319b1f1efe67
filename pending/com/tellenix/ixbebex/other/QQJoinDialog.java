/*
 * Offers the user a QQ study group in a dialog and keeps track of how the user answered.
 * showIfEligible decides off the main thread whether to show the dialog, using a last-shown date
 * and a share count stored in preferences, and it needs a QQ group and key from UserInfoManager.
 * It builds the fragment only when every check passes, and adds it if the activity is still
 * running. Showing the view stamps today's date, so the dialog appears at most once per calendar
 * day. The buttons raise or reset the stored count, and once the count reaches SHARE_LIMIT the
 * dialog stops being offered.
 */
package com.tellenix.ixbebex.other;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.component.share.ShareHelper;
import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.global.AppGlobals;
import com.tellenix.global.ShareLinkProvider;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.util.ColorTextUtils;
import com.tellenix.util.DateUtils;
import com.tellenix.util.SpUtils;
import com.sytatia.escode.R;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

public class QQJoinDialog extends BaseDialogFragment {
    public static final String TAG = "QQJoinDialog";
    /**
     * Key passed to the TopicRoleType helpers that read and write the stored share count.
     */
    public static final int SHARE_COUNT_KEY = 99;
    /**
     * A stored count of 0 or 1 allows the dialog to be offered; a count of 2 or more blocks it.
     */
    public static final int SHARE_LIMIT = 2;
    @BindView(R.id.ib_close_dialog)
    ImageButton ibCloseDialog;
    @BindView(R.id.tv_congratulate)
    TextView tvCongratulate;
    @BindView(R.id.tv_joined)
    TextView tvJoined;
    @BindView(R.id.tv_share)
    TextView tvShare;
    private Unbinder unbinder;


    /**
     * The group number travels in the "qq_group" argument, which initView reads when the view is
     * built.
     */
    public static QQJoinDialog newInstance(String qqNumber) {

        Bundle args = new Bundle();
        args.putString("qq_group", qqNumber);
        QQJoinDialog fragment = new QQJoinDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The eligibility checks run inside the callable and return null to mean "do not show". Under
     * RxJava 2, a null result from Maybe.fromCallable completes without a value, and onSuccess
     * also guards against null. The fragment is added only while the activity is not finishing.
     */
    public static void showIfEligible(@NonNull final AppCompatActivity activity) {
        Maybe.fromCallable(new Callable<Fragment>() {
            @Override
            public Fragment call() throws Exception {
                String lastDate = SpUtils.getString("LastLauncherData", "2016-10-1");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String today = sdf.format(new Date(System.currentTimeMillis()));
                // Both dates use the yyyy-MM-dd pattern, so a dialog shown earlier today leaves a
                // stored date equal to today's and stops here.
                if (!lastDate.equals(today)) {
                    if (DateUtils.isDaysAgo(lastDate, 5)) {
                        int count = TopicRoleType.getShareCountInsp(activity, QQJoinDialog.SHARE_COUNT_KEY);
                        // Example: after two "joined" taps the count is 2, and 2 < 2 is false, so
                        // nothing is shown until a share or close tap resets the count to 0.
                        if (count < QQJoinDialog.SHARE_LIMIT) {
                            String qq = UserInfoManager.getInstance().getQQGroup();
                            String key = UserInfoManager.getInstance().getQQGroupKey();
                            // Both the group number and its key must be non-empty, although only
                            // the number is passed to the dialog.
                            if (!TextUtils.isEmpty(qq) && !TextUtils.isEmpty(key)) {
                                return QQJoinDialog.newInstance(qq);
                            }
                        }
                    }
                }
                return null;
            }
        }).p1(Schedulers.c())
                .N0(AndroidSchedulers.mainThread())
                .a(new MaybeObserver<Fragment>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Fragment fragment) {
                        if (fragment == null || activity.isFinishing()) {
                            return;
                        }
                        activity.getSupportFragmentManager().b().h(fragment, fragment.getClass().getName()).n();
                    }

                    @Override
                    public void onError(Throwable e1) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same pattern as showIfEligible, so the date written in onCreateView compares equal
     * to that day's "today" string.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Needs both the bound views and the "qq_group" argument, so it runs only after
     * ButterKnife.bind. The group number is inserted in the yellow text colour between the fixed
     * sentences.
     */
    private void initView() {
        SpannableStringBuilder sp = new SpannableStringBuilder("你的学习表现不错哦！小星为您提供了" + AppGlobals.getInstance().getProductInfo().getProductCnName() + "学习群:");
        sp.append(ColorTextUtils.getColoredText(getArguments().getString("qq_group"), ContextCompat.getColor(getActivity(), R.color.textColorYellow)))
                .append(",快来加入和专业老师们一起学习吧。");
        tvCongratulate.setText(sp);
    }

    @OnClick({R.id.tv_share, R.id.tv_joined, R.id.ib_close_dialog})
    public void onClick(View view) {
        int id = view.getId();
        // Sharing happens only when ShareLinkProvider has a non-empty link, but the dialog is
        // dismissed and the count reset to 0 in every case.
        if (id == R.id.tv_share) {
            String shareLink = ShareLinkProvider.getInstance().getShareLink();
            if (!TextUtils.isEmpty(shareLink)) {
                ShareHelper.share(getActivity(), shareLink);
            }
            dismiss();
            TopicRoleType.clearShareCountInSp(getContext(), SHARE_COUNT_KEY, 0);
        } else {
            if (id == R.id.tv_joined) {
                // Each "joined" tap adds one to the stored count, moving it toward SHARE_LIMIT.
                int count = TopicRoleType.getShareCountInsp(getContext(), SHARE_COUNT_KEY) + 1;
                TopicRoleType.addShareCountInSp(getContext(), SHARE_COUNT_KEY, count);
            } else {
                // Clicks from any other view return early, without changing the count or
                // dismissing the dialog.
                if (id != R.id.ib_close_dialog) {
                    return;
                }
                TopicRoleType.clearShareCountInSp(getContext(), SHARE_COUNT_KEY, 0);
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_join_qq, null);
        // Window features are requested before the dialog gets its content. Swipe-to-dismiss is
        // requested only on API level 20 (KITKAT_WATCH) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
            getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        // Stamping the date here, and not in showIfEligible, means the day counts as used only
        // once the dialog's view has been created.
        SpUtils.putString("LastLauncherData", dateFormat.format(new Date(System.currentTimeMillis())));
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
