/*
 * Dialog that shows a push message's image with rounded corners and a close icon, loading the
 * image with Picasso. showMessage shows the dialog, which runs onCreate to inflate the layout,
 * find the two images and attach listeners; it then records the message and its image url and
 * starts the load. The loaded flag, set by Picasso's callback, decides what a tap on the image
 * does. Once loaded, a tap opens the message url if there is one and dismisses; before that, a tap
 * retries the load. Loads are tagged "message" and are cancelled when the dialog is detached from
 * its window.
 */
package com.tellenix.ixbebex.push.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.DensityUtils;
import com.tellenix.ixbebex.push.Message;
import com.tellenix.ixbebex.push.R;

/**
 * 图片推送Dialog
 */
public class MessagePicDialog extends Dialog {
    private Context context;
    /**
     * Starts false. A successful load sets it true and a failed load sets it false; the image
     * click listener reads it.
     */
    private boolean loaded;
    /**
     * URL handed to Picasso; showMessage sets it before the first load, and retries reuse it.
     */
    private String imgUrl;

    ImageView picImage;
    ImageView closeImage;
    private Message message;

    public MessagePicDialog(Context context) {
        super(context, R.style.customDialog);
        this.context = context;
    }


    private void loadImage(ImageView ivImage) {
        // The placeholder shows while loading and the error drawable shows on failure. Picasso
        // delivers the callback on the main thread, where it updates loaded.
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.upush_loading_img)
                .error(R.drawable.upush_error_img)
                .tag("message")
                .into(ivImage, new Callback() {
                    @Override
                    public void onError() {
                        loaded = false;
                    }

                    @Override
                    public void onSuccess() {
                        loaded = true;
                    }
                });
    }

    public void showMessage(Message message) {
        // Must come first: show runs onCreate, which sets the picImage that loadImage uses below.
        show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.message = message;
        imgUrl = message.imgUrl;
        loadImage(picImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);//设置是否可以取消
        setCanceledOnTouchOutside(false);//设置是否可以点击其外部
        setContentView(R.layout.upush_pic_dialog);

        picImage = ((ImageView) findViewById(R.id.iv_img));
        closeImage = (ImageView) findViewById(R.id.iv_close);
        // The outline is a rounded rectangle with a 10dp radius converted to pixels, and clipping
        // to it rounds the image's corners.
        picImage.setOutlineProvider(new RoundRectOutlineProvider(DensityUtils.dpToPx(context, 10)));
        picImage.setClipToOutline(true);


        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a successful load, a tap retries instead of navigating, so a failed image
                // can be fetched again. After loading, a non-empty url opens through the app's URI
                // handler, and the dialog closes either way.
                if (loaded) {
                    if (!TextUtils.isEmpty(message.url)) {
                        AppComponent.obtain(getContext()).getESUriHandler().openUri(getContext(), message.url);
                        dismiss();
                    } else {
                        dismiss();
                    }
                } else {
                    // 图片未加载成功时点击重新加载
                    loadImage(picImage);
                }

            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any pending request tagged "message" so no callback arrives after the dialog is
        // gone. Every request made by this class uses that tag.
        Picasso.with(context).cancelTag("message");
    }

    public MessagePicDialog(Context context, int thremId) {
        super(context, R.style.customDialog);
        this.context = context;
    }

    /**
     * Reads the view's current size on each call, so the rounded rectangle follows the view's
     * width and height.
     */
    private static class RoundRectOutlineProvider extends ViewOutlineProvider {

        private final float radius;

        public RoundRectOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
