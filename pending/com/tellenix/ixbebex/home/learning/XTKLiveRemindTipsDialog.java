/*
 * Shows a dialog that fetches a reminder text for the user's profession from a remote config and
 * copies it to the clipboard when the button is tapped. onCreate wires the views and then calls
 * loadTips. loadTips fetches the JSON, parses it as a map, picks the entry for the current
 * profession code, and delivers it on the main thread. The StateFrameLayout moves between loading,
 * content, empty and network-error states, and its reload action repeats loadTips. One disposable
 * is shared by loadTips and dismiss, so only the latest request's result reaches the views and a
 * dismissed dialog drops any pending reply.
 */
package com.tellenix.ixbebex.home.learning;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ToastUtils;
import com.tellenix.util.ClipboardHelper;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import q2.Consumer;

public class XTKLiveRemindTipsDialog extends Dialog {
    // Tips image shown for each profession code.
    public static final Map<String , Integer> professionImages = new HashMap<>();
    static {
        // Each group of profession codes shares one drawable. The keys must match the codes
        // returned by getProfession().getCode(), since the success handler looks them up with that
        // value.
        Integer zhongyi = R.drawable.sh_live_remind_tips_zhongyikaoshixuetang;
        professionImages.put("ZHONGYIZHIYE", zhongyi);
        professionImages.put("ZHONGYIZHULI", zhongyi);
        professionImages.put("ZHONGXIYIZHIYE", zhongyi);
        professionImages.put("ZHONGXIYIZHULI", zhongyi);

        Integer zhiye = R.drawable.sh_live_remind_tips_zhiyeyikaoshixuetang;
        professionImages.put("ZHIYEYISHI", zhiye);
        professionImages.put("ZHULIYISHI", zhiye);

        Integer kouqiang = R.drawable.sh_live_remind_tips_kouqiangkaoshixuetang;
        professionImages.put("KOUQIANGZHIYE", kouqiang);
        professionImages.put("KOUQIANGZHULI", kouqiang);

        Integer zhongyao = R.drawable.sh_live_remind_tips_xinghengzhiyeyaoshi;
        professionImages.put("ZHONGYAOSHI", zhongyao);
        professionImages.put("XIYAO", zhongyao);

        Integer hushi = R.drawable.sh_live_remind_tips_hushi_new;
        professionImages.put("HUSHILOW", hushi);
        professionImages.put("HUSHIHIGH", hushi);
        professionImages.put("ZHUGUANHUSHI", hushi);
    }
    /**
     * Held separately from getContext(). It is used for the profession lookup, the clipboard
     * service and toasts.
     */
    private final Context context;
    private TextView tvClose;
    private Button btnOpenWx;
    private StateFrameLayout stateFrameLayout;
    /**
     * Stays null until a non-empty reply arrives. The copy button checks it to choose between
     * showing a toast and copying.
     */
    private String remindText;
    private ImageView ivDesc;
    /**
     * The subscription for the request currently running. cancelRequest disposes it and clears it.
     */
    private Disposable disposable;
    public XTKLiveRemindTipsDialog(@NonNull Context context) {
        super(context, R.style.sh_CustomDialog);
        this.context = context;
    }

    /**
     * Does nothing when no request is held or it is already disposed. Otherwise it disposes the
     * request so its result never reaches the views.
     */
    private void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void loadTips() {
        // Cancelling first means a reload during a request in flight drops the older result,
        // instead of letting two replies race to set the views.
        cancelRequest();

        stateFrameLayout.showViewState(StateFrameLayout.ViewState.LOADING);

        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@p2.NonNull ObservableEmitter<String> emitter) throws Exception {
                // The request returns its body directly, and the call runs inside subscribe. Any
                // exception it throws, like one from the parse below, goes to the error consumer
                // and shows NET_ERROR.
                final String result = NetUtil.getHelper(getContext()).get(NetUtil.CacheType.NetFirst, "http://config.example/nacos/v1/cs/configs?dataId=wechat_official_config&group=DEFAULT_GROUP&tenant=YOUR_TENANT_ID");
                Map<String, String> map = new Gson().fromJson(result, (new HashMap<String, String>()).getClass());
                String wechatReminds = map.get(AppComponent.obtain(context).getAppInfoBridge().getProfession().getCode());
                // An absent or empty entry becomes the empty string, because RxJava 2 rejects null
                // items passed to onNext.
                emitter.onNext(TextUtils.isEmpty(wechatReminds) ? "" : wechatReminds);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // An empty string marks a profession with no reminder. Only a
                                // non-empty value is stored and shown together with its profession
                                // image.
                                if (!TextUtils.isEmpty(s)) {
                                    stateFrameLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                                    remindText = s;
                                    // Reads the profession code again at delivery time instead of
                                    // reusing the one from the request.
                                    ivDesc.setImageResource(professionImages.get(AppComponent.obtain(context).getAppInfoBridge().getProfession().getCode()));
                                } else {
                                    stateFrameLayout.showViewState(StateFrameLayout.ViewState.EMPTY, "该专业暂不支持此功能~", null);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                stateFrameLayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                            }
                        });
    }

    @Override
    public void dismiss() {
        // Disposing before closing stops a late reply from updating the views of a closed dialog.
        // Back-key cancels also pass through here.
        cancelRequest();
        super.dismiss();
    }

    /**
     * The first show() runs onCreate, which sets the content and starts loadTips. The window is
     * then made transparent, centred, full width and as tall as its content.
     */
    public void showDialog() {
        show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        // The back key closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.sh_dialog_live_remind_tips);
        tvClose = (TextView) findViewById(R.id.tv_close);
        btnOpenWx = (Button) findViewById(R.id.btn_open_wx);
        stateFrameLayout = (StateFrameLayout) findViewById(R.id.state_frame_layout);
        ivDesc = (ImageView) findViewById(R.id.iv_desc);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnOpenWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While loading, after a failure, or when the entry is empty, the same message as
                // the empty state is shown and the dialog stays open.
                if (TextUtils.isEmpty(remindText)) {
                    ToastUtils.show(context, "该专业暂不支持此功能~");
                } else {
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip has a null label and carries only the text. After the copied
                    // notice, the dialog closes.
                    ClipData data = ClipData.newPlainText(null, remindText);
                    clip.setPrimaryClip(data);
                    ClipboardHelper.showCopied(context);
                    dismiss();
                }

            }
        });

        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadTips();
            }
        });


        // The first load starts only after the views and the reload hook are set, because loadTips
        // touches stateFrameLayout at once.
        loadTips();
    }
}
