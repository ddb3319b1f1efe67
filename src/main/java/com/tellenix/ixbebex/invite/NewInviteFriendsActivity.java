/*
 * Shows the signed-in user's invite earnings, withdrawal messages and a ranking list, and offers
 * several ways to invite. onCreate reads the username, builds a QR bitmap of the share URL once,
 * and wires the reload listener and list. onResume requests the data each time the screen returns
 * to the front, so figures refresh after the withdraw or detail screens close. A successful
 * response goes to showInviteInfo, which fills the labels and the ranking adapter. The click
 * handlers share the same URL through QQ or WeChat, show the QR dialog, or open the detail and
 * withdraw screens.
 */
package com.tellenix.ixbebex.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.bean.InviteFriendsBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.sharesdk.ShareManager;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ixbebex.R;

import java.util.Hashtable;

import api.RetrofitFactory;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 新邀请好友页面
 */
public class NewInviteFriendsActivity extends BaseActivity2 {
    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.state_framelayout)
    StateFrameLayout stateFramelayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_qq_invite)
    RelativeLayout rlQqInvite;
    @BindView(R.id.rl_wx_invite)
    RelativeLayout rlWxInvite;
    @BindView(R.id.rl_face_invite)
    RelativeLayout rlFaceInvite;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithDraw;
    @BindView(R.id.tv_show_withdraw)
    TextView tvShowWithDraw;
    @BindView(R.id.tv_get_cash_num)
    TextView tvGetCashNum;
    @BindView(R.id.tv_can_withdraw)
    TextView tvCanWithDraw;
    @BindView(R.id.tv_get_amount)
    TextView tvGetAmount;
    @BindView(R.id.ll_widthdraw_detial)
    LinearLayout llWithDrawDetial;
    @BindView(R.id.ll_invite_detial)
    LinearLayout llInviteDetial;
    @BindView(R.id.tv_invite_withdraw)
    TextView tvInviteWithDrawNum;
    private String username;
    final boolean enabled = false;
    /**
     * Built once in onCreate. It stays null if encoding fails, and the face-invite click then does
     * nothing.
     */
    private Bitmap qrBitmap;
    private InviteRankAdapter rankAdapter = new InviteRankAdapter();
    /**
     * The username is appended to this prefix to form the one URL used by the QR code and both
     * share actions.
     */
    private final String shareUrlPrefix = "http://www.download.example/sharedDownload.jspx?username=";


    /**
     * 生成二维码
     *
     * @param content 二维码内容
     * @param height  二维码的高度
     * @param width   二维码的宽度
     * @return Bitmap
     */
    private Bitmap createQrCode(String content, int height, int width) {
        try {
            // Null or empty content returns null without encoding. Here the prefix alone makes the
            // content non-empty.
            if (TextUtils.isEmpty(content)) return null;
            //配置参数
            Hashtable<EncodeHintType, String> hashtable = new Hashtable<>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.QR_VERSION, "6"); //设置二维码尺寸
            // The pixel loop below reads exactly width by height cells from this matrix.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hashtable);
            // 二维矩阵转为一维像素数组
            int[] pixels = new int[width * height];
            // Fills row by row into a flat array at index y * width + x. For example, with width
            // 450, cell (2, 1) lands at 452. Cells left unset stay 0, which is fully transparent
            // in ARGB, so only the dark modules are drawn.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xFF000000; //黑色块像素设置
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Uses a stride of width, matching the row-major layout of the array.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure yields null, which onRlFaceInviteClick treats as "no QR".
            return null;
        }

    }

    private void showInviteInfo(InviteFriendsBean bean) {
        // Installed again on every successful load, each time replacing the previous listener.
        // Before the first success, the toolbar has no back action set here.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        StringBuilder showWithDrawStr = new StringBuilder();
        // Each message gets its own line, with a trailing newline after the last. For example,
        // ["a", "b"] becomes "a\nb\n".
        for (String s : bean.pageInfo.showWithdraws) {
            showWithDrawStr.append(s + "\n");
        }
        tvShowWithDraw.setText(showWithDrawStr.toString());
        rankAdapter.setNewData(bean.pageInfo.joinRanks);
        tvGetCashNum.setText(String.valueOf(bean.pageInfo.allWithdrawNum));
        tvCanWithDraw.setText(String.valueOf(bean.pageInfo.money));
        tvGetAmount.setText(String.valueOf(bean.pageInfo.ready_money));
        tvInviteWithDrawNum.setText(String.valueOf(bean.pageInfo.mySharedNum));

    }

    private void loadInviteInfo() {
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);
        // Handled like the invite detail request. A null body or a code other than "200" gives
        // OTHER_ERROR, a thrown error gives NET_ERROR, and only success fills the views.
        Subscription subscription = RetrofitFactory.createDoubtApi().getUserCourses(username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteFriendsBean -> {

                    if (inviteFriendsBean == null || !inviteFriendsBean.code.equals("200")) {
                        stateFramelayout.showViewState(StateFrameLayout.ViewState.OTHER_ERROR);
                        return;
                    }
                    stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                    showInviteInfo(inviteFriendsBean);

                }, throwable -> {
                    stateFramelayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                });
        // Each resume adds a new subscription to the destroy task holder.
        getDestroyTasks().addSubscription(subscription);
    }


    public static void launch(Context context) {
        context.startActivity(new Intent(context, NewInviteFriendsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        username = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();
        // 450 by 450 pixels. It is made once here, so it reflects the username read at creation.
        qrBitmap = createQrCode(shareUrlPrefix + username, 450, 450);
        // The reload button calls the same loader that onResume uses.
        stateFramelayout.setOnReloadListener(view -> loadInviteInfo());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter.bindToRecyclerView(recyclerView);
        // Shown in place of the list when the ranking list is empty.
        rankAdapter.setEmptyView(R.layout.other_view_invite_friend_empty);

    }

    @OnClick(R.id.rl_qq_invite)
    public void onIvQqInviteClick() {
        // Shares the same title, content and URL as the WeChat action, under its own tag string.
        ShareManager.getInstance(this).shareToQQ(this, "invite_friend_by_qq",
                getString(R.string.invite_share_title),
                getString(R.string.invite_share_content),
                shareUrlPrefix + username,
                "", null);
    }

    @OnClick(R.id.ll_invite_detial)
    public void onLlInviteDetialClick() {
        InviteDetialActivity.launch(this);
    }

    @OnClick(R.id.ll_withdraw)
    public void onLlWithDrawClick() {
        WithDrawActivity.start(this);
    }

    @OnClick(R.id.ll_widthdraw_detial)
    public void onLlWithDrawDetialClick() {
        WithDrawDetialActivity.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is the only load trigger besides the reload button, and it also covers the first
        // display after onCreate.
        loadInviteInfo();
    }

    @OnClick(R.id.rl_face_invite)
    public void onRlFaceInviteClick() {
        // Does nothing when the bitmap could not be built or has been recycled.
        if (qrBitmap == null || qrBitmap.isRecycled()) return;
        QrCodeDialogFragment qrCodeDialogFragment = QrCodeDialogFragment.newInstance(qrBitmap);
        // The dialog is tagged with the simple name "DialogFragment".
        qrCodeDialogFragment.show(getSupportFragmentManager(), DialogFragment.class.getSimpleName());
    }

    @OnClick(R.id.rl_wx_invite)
    public void onRlWxInviteClick() {
        ShareManager.getInstance(this).shareToWechat(this, "invite_friend_by_wechat", getString(R.string.invite_share_title),
                getString(R.string.invite_share_content),
                shareUrlPrefix + username,
                "", null);
    }
}
