/*
 * File-message row showing the file name, a formatted size and the download state. On each bind it
 * reads all three from the message's EMFileMessageBody and picks the sent or received layout by
 * direction.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.easeui.R;

import java.io.File;

/**
 * 文件消息：文件名、大小，以及是否已下载
 */
public class EaseChatRowFile extends EaseChatRow {
    /**
     * Assigned in onFindViewById during the super constructor, which is why these fields have no
     * initializers.
     */
    private TextView fileNameView;
    private TextView fileSizeView;
    private TextView fileStateView;

    public EaseChatRowFile(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.ease_row_sent_file : R.layout.ease_row_received_file, this);
    }

    @Override
    protected void onFindViewById() {
        fileNameView = findViewById(R.id.tv_file_name);
        fileSizeView = findViewById(R.id.tv_file_size);
        fileStateView = findViewById(R.id.tv_file_state);
    }

    @Override
    protected void onSetUpView() {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        fileNameView.setText(body.getFileName());
        // Formatter turns the byte count into a short readable size string for the context's
        // locale.
        fileSizeView.setText(Formatter.formatFileSize(context, body.getFileSize()));
        String path = body.getLocalUrl();
        boolean local = path != null && new File(path).exists();
        // On disk and sent gives an empty label, on disk and received gives "已下载", and not on disk
        // gives "未下载" in either direction.
        fileStateView.setText(local ? (isSender ? "" : "已下载") : "未下载");
    }
}
