/*
 * Dialog that shows a push message's text with one or two buttons. showMessage must be called to
 * display it: it shows the dialog first, which runs onCreate to inflate the layout and find the
 * views, then styles the window and fills in the content. When the message has a url, the divider
 * and both buttons are shown, and the start button opens the url through the app's URI handler.
 * Without a url, only a single acknowledge button remains. The url is kept in a field so that
 * onClick can use it after showMessage returns.
 */
package com.tellenix.ixbebex.push.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.push.Message;
import com.tellenix.ixbebex.push.R;

public class CustomMessageDialog extends Dialog implements View.OnClickListener {


    private String url;
    private Context context;

    TextView startButton;
    TextView closeButton;
    View lineView;
    TextView contentView;

    private Message currentMessage;


    public CustomMessageDialog(Context context) {
        super(context, R.style.customDialog);
        this.context = context;
    }

    public void showMessage(Message message) {
        // The first show() runs onCreate, so contentView and the buttons are non-null only after
        // this call.
        show();
        // A transparent background lets the layout's own shape show; the window spans the full
        // width and wraps its content height.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currentMessage = message;
        contentView.setText(message.content);
        // Assigns url and tests it in one step. A null or "" url hides the divider and close
        // button and labels start "我知道了"; otherwise start reads "立即前往".
        if (TextUtils.isEmpty(url = message.url)) {
            lineView.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            startButton.setText("我知道了");
        } else {
            lineView.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            startButton.setText("立即前往");
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close only dismisses. Start opens url only when it is non-empty and always dismisses, so
        // with no url it acts as the acknowledge button.
        if (id == R.id.tv_close) {
            dismiss();
        } else if (id == R.id.tv_start) {
            if (!TextUtils.isEmpty(url)) {
                AppComponent.obtain(getContext()).getESUriHandler().openUri(getContext(), url);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key dismisses the dialog, but a touch outside it does not.
        setCancelable(true);//设置是否可以取消
        setCanceledOnTouchOutside(false);//设置是否可以点击其外部
        setContentView(R.layout.upush_message_alert_dialog);
        startButton = ((TextView) findViewById(R.id.tv_start));
        closeButton = ((TextView) findViewById(R.id.tv_close));
        lineView = findViewById(R.id.line_view);

        startButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        contentView = ((TextView) findViewById(R.id.tv_content));

    }

    public CustomMessageDialog(Context context, int thremId) {
        super(context, R.style.customDialog);
        this.context = context;
    }
}
