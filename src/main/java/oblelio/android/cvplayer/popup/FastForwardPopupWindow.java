/*
 * Centered popup that plays a frame animation as soon as its content is created, and is shown
 * through the centered placement of the base class. The dismiss delay stays at the base default of
 * 100 ms.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import oblelio.android.cvplayer.R;

public class FastForwardPopupWindow extends CenterPopWindow {

    private ImageView iconView;

    public FastForwardPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    protected View createContentView() {
        View  view= View.inflate(getContext(),R.layout.cv_popup_window_fast_forward,  null);
        iconView= view.findViewById(R.id.iv_anim);
        iconView.setImageResource(R.drawable.cv_fast_ward_anim);
        // The cast requires cv_fast_ward_anim to be an animation-list drawable. The animation
        // starts at construction, so it is already running before the first show.
        AnimationDrawable drawable= (AnimationDrawable) iconView.getDrawable();
        drawable.start();
        return view;
    }

    public void show(ViewGroup viewGroup){
        // Does nothing while the popup is already showing.
        showAtTopCenter(viewGroup);
    }

}
