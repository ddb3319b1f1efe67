/*
 * Lists the user's withdrawal records and adds a confirm step for records in state "1". Tapping a
 * child view of such a record asks for confirmation and requests a confirmation for it. The
 * returned URL, with the record's id, user name and amount, is encoded into a QR bitmap and shown
 * in a QrCodeDialogFragment of type 1. Closing that dialog reloads the list; otherwise the list
 * loads once in onCreate. Loading, content and error states go through the state layout, and every
 * request is handed to the base activity's destroy tasks.
 */
package com.tellenix.ixbebex.invite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.bean.ConfirmWithdrawBean;
import com.tellenix.bean.WithDrawDetialBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ixbebex.R;

import java.util.Hashtable;

import api.RetrofitFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WithDrawDetialActivity extends BaseActivity2 {


    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.state_frame_layout)
    StateFrameLayout stateFramelayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created with the activity, then bound to the recycler view in initView.
     */
    private WithDrawDetailAdapter adapter = new WithDrawDetailAdapter();

    private String userName;
    /**
     * Holds the most recent QR bitmap; each successful confirmation replaces it.
     */
    private Bitmap qrBitmap;

    private void withdraw(final WithDrawDetialBean.PageInfoBean pageInfo) {
        // The loading dialog is dismissed on both success and error; an error shows no message.
        final LoadingDialog loadingDialog = LoadingDialog.show(this);
        final Subscription subscription = RetrofitFactory.createDoubtApi()
                .getCommissionConfirm(pageInfo.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConfirmWithdrawBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(ConfirmWithdrawBean bean) {
                        loadingDialog.dismiss();
                        if (bean != null && bean.code.equals("200")) {
                            // For url "U", id 7, user "a" and amount 10 the encoded text is
                            // "U?id=7&username=a&apply_money=10".
                            qrBitmap = createQrBitmap(bean.url + "?id=" + pageInfo.id + "&username=" + userName + "&apply_money=" + pageInfo.apply_money, 450, 450);
                            // showQrDialog ignores a null bitmap, so an encoding failure ends here
                            // with no dialog or toast.
                            showQrDialog(qrBitmap);
                        } else {
                            ToastUtil.showToast(WithDrawDetialActivity.this, "提现失败");
                        }
                    }
                });
        getDestroyTasks().addSubscription(subscription);

    }

    /**
     * Encodes content into a QR code of exactly width by height pixels. Returns null for empty
     * content or when encoding throws a WriterException. The parameters are height then width.
     */
    private Bitmap createQrBitmap(String content, int height, int width) {
        Bitmap bitmap = null;
        try {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            // 图像数据转换，使用了矩阵转换
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Fixing the QR version fixes the module grid, so content too long for version 6 makes
            // encode throw and this method return null.
            hints.put(EncodeHintType.QR_VERSION, "6");

            BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels start at 0, which is fully transparent, and only set modules become opaque
            // black, so light areas show whatever lies behind the image.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with width 450, module (x=3, y=2) lands at 2*450+3 =
                        // 903.
                        pixels[y * width + x] = 0xff000000;
                    }

                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Stride equals width because the array holds rows back to back with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void loadDetail() {
        // Shows loading, then content for code "200", an error state for a null or other reply,
        // and a network error state on failure.
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);
        final Subscription subscription = RetrofitFactory.createDoubtApi()
                .getCommissionDetails(userName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithDrawDetialBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        stateFramelayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }

                    @Override
                    public void onNext(WithDrawDetialBean bean) {
                        if (bean != null && bean.code.equals("200")) {
                            stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            showDetail(bean);
                        } else {
                            stateFramelayout.showViewState(StateFrameLayout.ViewState.OTHER_ERROR);
                        }
                    }
                });
        getDestroyTasks().addSubscription(subscription);
    }

    private void showDetail(WithDrawDetialBean bean) {
        // The reply's record list replaces the adapter data; an empty list shows the empty view
        // set in initView.
        adapter.setNewData(bean.pageInfo);
    }


    private void showQrDialog(Bitmap bitmap) {
        // A null or recycled bitmap shows nothing. The listener is set after show(), which works
        // because it is only read when the dialog is dismissed.
        if (bitmap != null && !bitmap.isRecycled()) {
            final QrCodeDialogFragment payFragment = QrCodeDialogFragment.newInstanceWithType(bitmap, 1);
            payFragment.show(getSupportFragmentManager(), DialogFragment.class.getSimpleName());
            payFragment.setDismissListener(new QrCodeDialogFragment.QrDismissListener() {
                @Override
                public void onDismissed() {
                    // Reloading after the dialog closes lets the list show any change to the
                    // record.
                    loadDetail();
                }
            });
        }
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, WithDrawDetialActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        // Inflating the empty view by layout id uses the bound recycler view, so it comes after
        // bindToRecyclerView.
        adapter.setEmptyView(R.layout.other_view_invite_friend_empty);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                final WithDrawDetialBean.PageInfoBean pageInfo = (WithDrawDetialBean.PageInfoBean) baseQuickAdapter.getData().get(position);
                // Only records whose state is "1" react; taps on other records do nothing. The
                // negative button just closes the dialog.
                if (pageInfo.state.equals("1")) {
                    new AlertDialog.Builder(WithDrawDetialActivity.this)
                            .setMessage("是否要进行提现?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    withdraw(pageInfo);
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detial);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The user name is read once here and used by loadDetail and in the QR text.
        userName = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        loadDetail();
        stateFramelayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {

            }
        });


    }

}
