/*
 * Opens a file message when its bubble is tapped. A file already on disk is opened through
 * EaseCompat.openFile; otherwise ChatFileDownloadDialog is shown with the message so it can be
 * fetched.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.ui.ChatFileDownloadDialog;
import com.hyphenate.easeui.utils.EaseCompat;

import java.io.File;

/**
 * 文件消息：已在本地时直接打开，否则先下载
 */
public class EaseFileViewHolder extends EaseChatRowViewHolder {
    public EaseFileViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // Assumes this holder is bound only to file messages; any other body type throws
        // ClassCastException here.
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        String path = body.getLocalUrl();
        // A non-null local path is not enough; the file must also exist on disk, or the download
        // dialog is shown instead.
        if (path != null && new File(path).exists()) {
            EaseCompat.openFile(getContext(), body.getLocalUri());
        } else {
            ChatFileDownloadDialog.show(getContext(), message);
        }
    }
}
