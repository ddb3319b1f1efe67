/*
 * Hosts the video render view inside a FrameLayout and places it as either the full-size view or a
 * small overlay, depending on the chosen VideoDocType. Changing the type runs layoutViews, which
 * reapplies layout params, z-order and visibility to that one view, while setVisible hides the
 * whole container or lays it out again.
 */
package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CVVideoDocContainer extends FrameLayout {


    private final CVRenderViewWrapper renderWrapper;


    /**
     * The first word of each name is the content shown large. showAll tells whether the small
     * overlay stays visible.
     */
    public enum VideoDocType {
        //只剩视频
        ONLY_VIDEO(false),
        //视频好大，pdf好小
        VIDEO_LARGE_DOC_SMALL(true),
        //pdf好大，视频好小
        DOC_LARGE_VIDEO_SMALL(true),
        //只剩pdf
        ONLY_DOC(false);
        public boolean showAll;

        VideoDocType(boolean showAll) {
            this.showAll = showAll;
        }
    }

    private VideoDocType docType;

    public VideoDocType getVideoDocType() {
        return this.docType;
    }

    private View smallView;
    private View largeView;

    public CVVideoDocContainer(@NonNull Context context) {
        this(context, null);
    }

    public CVVideoDocContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CVVideoDocContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The render view is added as a child before the first layout, so that its layout params
        // apply inside this FrameLayout.
        renderWrapper = new CVRenderViewWrapper(context, true);
        renderWrapper.setVisible(false);
        addView(renderWrapper.getView());

        // docType is still null at this point, so this call always runs layoutViews and sets
        // largeView for the first time.
        setVideoDocType(VideoDocType.ONLY_VIDEO);
    }


    /**
     * Fixed 160 by 240 pixel box pinned to the bottom edge, used unless setSmallViewLayoutParams
     * replaces it.
     */
    private FrameLayout.LayoutParams smallViewParams = new FrameLayout.LayoutParams(160, 240, Gravity.BOTTOM);

    /**
     * -1 is MATCH_PARENT, so the large view fills the container.
     */
    private FrameLayout.LayoutParams largeViewParams = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);

    private void layoutViews(VideoDocType svt) {

        smallView = null;
        switch (svt) {
            case ONLY_VIDEO:
                largeView = renderWrapper.getView();
                break;
            // In the cases that only set smallView, largeView keeps its earlier value, which the
            // constructor's first layout makes non-null.
            case DOC_LARGE_VIDEO_SMALL:
                smallView = renderWrapper.getView();
                break;
            case VIDEO_LARGE_DOC_SMALL:
                largeView = renderWrapper.getView();
                break;
            case ONLY_DOC:
                smallView = renderWrapper.getView();
                break;
            default:
                break;
        }

        largeView.setLayoutParams(largeViewParams);
        largeView.setVisibility(VISIBLE);

        // When the same render view is also smallView, the small params and visibility applied
        // here override the large ones. For example, ONLY_DOC leaves it GONE in the small box.
        if (smallView != null) {
            smallView.setLayoutParams(smallViewParams);
            smallView.bringToFront();
            if (svt.showAll) {
                smallView.setVisibility(VISIBLE);
            } else {
                smallView.setVisibility(GONE);
            }
        }
    }


    public CVRenderViewWrapper getCvRenderViewWrapper() {
        return renderWrapper;
    }

    /**
     * Stored for later layouts and applied at once if a small view exists. bringToFront keeps it
     * above its sibling views.
     */
    public void setSmallViewLayoutParams(FrameLayout.LayoutParams value) {
        smallViewParams = value;
        if (smallView != null) {
            smallView.setLayoutParams(value);
            smallView.bringToFront();
        }
    }

    public void setVideoDocType(VideoDocType value) {

        // Setting the current type again does nothing.
        if (this.docType != value) {
            this.docType = value;
            layoutViews(value);
        }
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            renderWrapper.setVisible(false);
        } else {
            // Showing again reapplies the layout for the current type.
            layoutViews(getVideoDocType());
        }
    }

}
