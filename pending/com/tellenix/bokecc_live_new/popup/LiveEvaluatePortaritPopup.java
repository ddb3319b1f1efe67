/*
 * Shows a rating popup with a teacher avatar, the teacher's name, three option labels and a close
 * button. initViews binds the views and wires their clicks; setTeacherInfo then fills the avatar
 * and name, and setOnOptionSelectListener registers the callback for the chosen option. Tapping an
 * option reports its number, 1 to 3, and then closes the popup, while the close button only closes
 * it.
 */
package com.tellenix.bokecc_live_new.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.base.BasePopupWindow;
import com.tellenix.bokecc_live_new.base.PopupAnimations;

/**
 * 直播评价
 */

public class LiveEvaluatePortaritPopup extends BasePopupWindow {

    /**
     * Optional callback; when it is null, option taps still close the popup but report nothing.
     */
    private OptionSelectListener listener;
    ImageView teacherIcon;
    TextView teacherName;
    TextView optionOne;
    TextView optionTwo;
    TextView optionThree;
    ImageView closeButton;

    public LiveEvaluatePortaritPopup(Context context) {
        super(context);
    }

    public  LiveEvaluatePortaritPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected int getLayoutResId() {
        return  R.layout.evaluate_portarit_layout;
    }

    @Override
    protected Animation getShowAnimation() {
        return PopupAnimations.showAnimation();
    }

    @Override
    protected Animation getDismissAnimation() {
        return PopupAnimations.dismissAnimation();
    }

    @Override
    protected void initViews() {
        teacherIcon = (ImageView) findViewById(R.id.iv_teacher_icon);
        teacherName = (TextView) findViewById(R.id.tv_teacher_name);
        optionOne = (TextView) findViewById(R.id.tv_one);
        optionTwo = (TextView) findViewById(R.id.tv_two);
        optionThree = (TextView) findViewById(R.id.tv_three);
        closeButton = (ImageView) findViewById(R.id.iv_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        optionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the popup work before or without a listener, and dismiss
                // runs either way, so each option tap ends the popup.
                if(listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
            }
        });
        optionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onOptionSelected(2);
                }
                dismiss();
            }
        });
        optionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onOptionSelected(3);
                }
                dismiss();
            }
        });

    }

    /**
     * Loads iconUrl into teacherIcon through Picasso and sets the name text; both views are bound
     * in initViews, so this must run after the views exist.
     */
    public void setTeacherInfo(String iconUrl, String name) {
        RequestCreator creator = Picasso.with(context).load(iconUrl);
        // The default head image shows while the load is pending and again if it fails; fit()
        // scales the image to the ImageView's own bounds.
        creator.placeholder(R.drawable.chatuser_head_icon_defult)//缺省图
                .error(R.drawable.chatuser_head_icon_defult)//错误图
                .fit()
                .into(teacherIcon);

        teacherName.setText(name);
    }

    public void setOnOptionSelectListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * option is 1, 2 or 3, matching optionOne, optionTwo and optionThree.
     */
    public interface  OptionSelectListener {
        void onOptionSelected(int option);
    }
}
