/*
 * Image-message row. When the image file exists locally it is shown with Glide. Otherwise the row
 * shows the default image, sets a status callback on the message and starts an attachment download
 * unless one is already running. The callback posts to the main thread and redraws only if the row
 * still holds the same message, since it may have been rebound meanwhile.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.io.File;

/**
 * 图片消息：本地有图片时显示，没有时先下载
 */
public class EaseChatRowImage extends EaseChatRow {
    /**
     * Assigned in onFindViewById during the super constructor, so it must stay without an
     * initializer.
     */
    protected ImageView imageView;

    public EaseChatRowImage(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowImage(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.ease_row_sent_picture : R.layout.ease_row_received_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        Uri local = body.getLocalUri();
        // All three checks are needed; a null URI, a null path or a missing file each falls
        // through to the download path.
        if (local != null && local.getPath() != null && new File(local.getPath()).exists()) {
            showImage(local);
            return;
        }
        imageView.setImageResource(R.drawable.ease_default_image);
        // Captures the message bound now, while the message field changes when the row is rebound;
        // the callback compares the two by reference.
        EMMessage shown = message;
        Handler main = new Handler(Looper.getMainLooper());
        // onError leaves the default image in place.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Posted to the main looper because Glide's into and view updates must run on the
                // main thread.
                main.post(() -> {
                    if (shown == message) {
                        showImage(((EMImageMessageBody) shown.getBody()).getLocalUri());
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        // Skips the request while a download is already running, so rebinding the row does not
        // start a second download of the same attachment.
        if (body.downloadStatus() != EMFileMessageBody.EMDownloadStatus.DOWNLOADING) {
            EMClient.getInstance().chatManager().downloadAttachment(message);
        }
    }

    private void showImage(Uri uri) {
        Glide.with(context).load(uri).placeholder(R.drawable.ease_default_image).into(imageView);
    }
}
