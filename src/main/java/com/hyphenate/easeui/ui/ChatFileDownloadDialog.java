/*
 * Shows a full-screen dialog that downloads a chat message's file attachment and shows progress.
 * When the download succeeds, it opens the file; when it fails, it deletes the partial file. show
 * packs the message into the fragment arguments. onViewCreated reads it back, registers a status
 * callback and starts the download. The callback's methods may run off the main thread, so each
 * one posts its UI work through the fragment's view.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.internal.ContextUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCompat;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.dialog.FullscreenDialogFragment;

import timber.log.Timber;

public class ChatFileDownloadDialog extends FullscreenDialogFragment {

    private static final String TAG = "ChatFileDownloadDialog";

    private ProgressBar progressBar;

    /**
     * Posts to the fragment's view so the work runs on the main thread. If the view no longer
     * exists, the runnable is dropped instead of touching a destroyed UI.
     */
    private void runOnUiThread(Runnable runnable) {
        View view = getView();
        if (view != null) {
            view.post(runnable);
        }
    }

    public static void show(Context context, EMMessage msg) {
        // Resolves the hosting activity from the context. Contexts that do not resolve to an
        // AppCompatActivity show nothing, because a support FragmentManager is needed.
        Activity activity = ContextUtils.getActivity(context);
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ChatFileDownloadDialog dialog = new ChatFileDownloadDialog();
        Bundle arguments = new Bundle();
        dialog.setArguments(arguments);
        // The bundle is already attached to the dialog, so adding the message after setArguments
        // still reaches onViewCreated under the key msg.
        arguments.putParcelable("msg", msg);
        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_activity_show_file, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        EMMessage message = getArgumentsOrEmpty().getParcelable("msg");
        // Only file-type bodies have a local file to download and open. Any other body shows a
        // toast and closes the dialog before a callback is registered.
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.unsupported_message_body), Toast.LENGTH_SHORT).show();
            closeDialog();
            return;
        }
        // The callback is registered before the download starts, so no progress or completion
        // event is missed.
        message.setMessageStatusCallback(new EMCallBack() {

            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    EaseCompat.openFile(requireContext(), ((EMFileMessageBody) message.getBody()).getLocalUri());
                    closeDialog();
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(() -> {
                    Timber.w("下载文件失败:" + i + "," + s);
                    // Removes whatever was written to the local path, so a partial file is not
                    // opened later.
                    EaseCompat.deleteFile(requireContext(), ((EMFileMessageBody) message.getBody()).getLocalUri());
                    // 如果网络错误或者文件已经过期
                    String tip = "下载文件失败";
                    // Codes 400 and 403 replace the generic failure text with the more specific
                    // tip.
                    if (i == 400 || i == 403) {
                        tip = "下载失败，网络错误或文件已过期";
                    }
                    ToastUtil.show(requireContext(), tip);
                    closeDialog();
                });
            }

            @Override
            public void onProgress(int i, String s) {
                // The reported value i is passed to the progress bar unchanged.
                runOnUiThread(() -> progressBar.setProgress(i));
            }
        });
        // 下载文件
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }
}
