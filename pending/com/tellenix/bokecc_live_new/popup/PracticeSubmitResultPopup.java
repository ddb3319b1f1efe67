/*
 * Shows whether a submitted practice answer was right or wrong, using an image and a message, and
 * can close itself after a delay. showResult fills the two views that initViews binds, so it
 * relies on initViews having run first. The delayed variant does the waiting on a background
 * thread. After three seconds, if the popup is still open, it requests the statistics for the same
 * practice id and posts the dismiss back to the UI thread through the image view.
 */
package com.tellenix.bokecc_live_new.popup;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.base.PopupAnimations;

/**
 * 互动练习提交结果弹窗
 */

public class PracticeSubmitResultPopup extends BasePopupWindow {

    private ImageView emojiImage;
    private TextView descText;

    public PracticeSubmitResultPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.practice_submit_result_layout;
    }

    @Override
    protected Animation createInAnimation() {
        return PopupAnimations.popupInAnimation();
    }

    @Override
    protected Animation createOutAnimation() {
        return PopupAnimations.popupOutAnimation();
    }

    @Override
    protected void initViews() {
        emojiImage=(ImageView) findViewById(R.id.practice_result_emoji);
        descText=(TextView) findViewById(R.id.practice_result_desc);
    }

    public void showResult(PracticeSubmitResultInfo info){
        // Only an answer result of 1 counts as correct; any other value, such as 0, shows the
        // wrong image and the wrong-answer text.
        emojiImage.setImageResource(info.getAnswerResult() ==1?R.drawable.practice_right
        :R.drawable.practice_wrong);
        descText.setText(info.getAnswerResult()==1?"恭喜，答对啦！":"哎呀，答错了，下次继续努力！");
    }

    public void showResultAndDelayDismiss(final PracticeSubmitResultInfo info){
        showResult(info);
        // Sleeping on a separate thread keeps the UI thread free for the 3000 ms wait.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    // If the user already closed the popup, both the statistics request and the
                    // dismiss are skipped.
                    if (isShowing()) {
                        DWLive.getInstance().getPracticeStatis(info.getId());
                        if (emojiImage != null) {
                            // The popup must be dismissed on the UI thread, so the call is posted
                            // through a view rather than made from this worker thread.
                            emojiImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
