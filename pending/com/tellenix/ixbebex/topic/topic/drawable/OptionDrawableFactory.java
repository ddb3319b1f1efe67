/*
 * Builds the option-letter badges and text colors for answer options, from dimension and color
 * resources read once in the constructor. Each public create method looks up the label for an
 * option index in OptionCell.labels, builds one drawable type with fixed colors and gives it
 * square bounds through applyBounds. Border and filled badges are paired by createStateDrawable
 * into a StateListDrawable that switches between a normal and a highlighted look, while right and
 * wrong badges are single fixed drawables. getTextColors returns ColorStateLists keyed by the same
 * state sets as STATES.
 */
package com.tellenix.ixbebex.topic.topic.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.topic.cell.OptionCell;
import com.tellenix.util.tools.DensityUtil;

public class OptionDrawableFactory {
    private static final int STATE_FOCUSED = android.R.attr.state_focused;
    private static final int STATE_SELECTED = android.R.attr.state_selected;
    private static final int STATE_PRESSED = android.R.attr.state_pressed;
    private static final int STATE_CHECKED = android.R.attr.state_checked;
    /**
     * Used only as the fallback entries of the two text color lists; every highlighted state uses
     * selectedColor instead.
     */
    private static final int darkTextColor = 0xff202020;
    private static final int grayTextColor = 0xff939393;

    /**
     * Matched in order, first hit wins; the empty spec matches any state, so it must stay last,
     * and each color array below must keep this length and order.
     */
    public static final int[][] STATES = {
            {STATE_SELECTED},
            {STATE_CHECKED},
            {STATE_PRESSED},
            {STATE_FOCUSED},
            {}
    };

    private final Context context;
    private final int boundsSize;
    private final int strokeWidth;
    private final int textSize;
    private final int selectedColor;
    private final int normalBgColor;
    private final int wrongColor;
    private final int rightColor;
    private final int textColor;

    public OptionDrawableFactory(Context context) {
        this.context = context;
        boundsSize = context.getResources().getDimensionPixelSize(R.dimen.tiku_option_drawable_size);
        strokeWidth = DensityUtil.dp2px(context, 1.0F);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.tiku_option_drawable_text_size);
        selectedColor = context.getResources().getColor(R.color.tiku_selected_option);
        normalBgColor = context.getResources().getColor(R.color.tiku_option_drawable_normal_bg);
        wrongColor = context.getResources().getColor(R.color.tiku_wrong_option);
        rightColor = context.getResources().getColor(R.color.tiku_right_option);
        textColor = context.getResources().getColor(R.color.tiku_option_drawable_text_color);
    }

    private ColorStateList buildSelectedTextColors() {
        return new ColorStateList(STATES, new int[]{
                selectedColor,  //selected状态
                selectedColor, //checked状态
                selectedColor, //pressed状态
                selectedColor, //focused状态
                darkTextColor, //default状态
        });
    }

    private ColorStateList buildDefaultTextColors() {
        return new ColorStateList(STATES, new int[]{
                selectedColor,  //selected状态
                selectedColor, //checked状态
                selectedColor, //pressed状态
                selectedColor, //focused状态
                grayTextColor,  //default状态
        });
    }

    /**
     * A true selected draws the label in white, otherwise in textColor; index must be valid for
     * OptionCell.labels or the lookup throws.
     */
    private Drawable createBorderDrawable(boolean selected, int index, int selectedBgColor, int borderColor) {
        BorderDrawable borderDrawable = new BorderDrawable(
                context,
                OptionCell.labels[index],
                selected ? Color.WHITE : textColor,
                selectedBgColor,
                borderColor,
                strokeWidth, textSize);
        return applyBounds(borderDrawable);
    }

    private Drawable createFilledDrawable(boolean selected, int index, int selectedBgColor, int borderColor) {
        FilledDrawable filledDrawable = new FilledDrawable(
                context,
                OptionCell.labels[index],
                selected ? Color.WHITE : textColor,
                selectedBgColor,
                borderColor,
                strokeWidth, textSize);
        return applyBounds(filledDrawable);
    }

    /**
     * StateListDrawable picks the first entry whose states match, so the empty set is added last
     * as the fallback: a focused, pressed, checked or selected view shows selectedDrawable, any
     * other view shows normalDrawable.
     */
    private StateListDrawable createStateDrawable(Drawable normalDrawable, Drawable selectedDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{STATE_FOCUSED}, selectedDrawable);
        stateListDrawable.addState(new int[]{STATE_PRESSED}, selectedDrawable);
        stateListDrawable.addState(new int[]{STATE_CHECKED}, selectedDrawable);
        stateListDrawable.addState(new int[]{STATE_SELECTED}, selectedDrawable);
        stateListDrawable.addState(new int[]{}, normalDrawable);
        // When the list switches entries it resizes the chosen child to its own bounds, so it
        // needs the same square bounds as its children.
        applyBounds(stateListDrawable);
        return stateListDrawable;
    }

    /**
     * Returns the same instance so the call can sit in a return statement.
     */
    private Drawable applyBounds(Drawable drawable) {
        drawable.setBounds(0, 0, boundsSize, boundsSize);
        return drawable;
    }

    /**
     * true gives the list whose default is grayTextColor, false the one whose default is
     * darkTextColor; a new list is built on each call.
     */
    public ColorStateList getTextColors(boolean right) {
        return right ? buildDefaultTextColors() : buildSelectedTextColors();
    }

    /**
     * No state switching: white label and rightColor for both colors, so it looks the same in
     * every view state.
     */
    public Drawable createRightDrawable(int index) {
        return applyBounds(new RightSolidDrawable(context, OptionCell.labels[index], Color.WHITE,
                getRightColor(), getRightColor(), strokeWidth, textSize));
    }

    public StateListDrawable createBorderStateDrawable(int index) {
        // Normal uses normalBgColor for both colors with textColor text; highlighted uses
        // selectedColor for both with white text.
        Drawable normalDrawable = createBorderDrawable(false, index, normalBgColor, normalBgColor);
        Drawable pressedDrawable = createBorderDrawable(true, index, selectedColor, selectedColor);
        return createStateDrawable(normalDrawable, pressedDrawable);
    }

    public Drawable createWrongDrawable(int index) {
        return applyBounds(new WrongSolidDrawable(context, OptionCell.labels[index], Color.WHITE,
                getWrongColor(), getWrongColor(), strokeWidth, textSize));
    }

    public Drawable createRightFilledDrawable(int index) {
        return applyBounds(new RightFilledDrawable(context, OptionCell.labels[index], Color.WHITE,
                getRightColor(), getRightColor(), strokeWidth, textSize));
    }

    public StateListDrawable createFilledStateDrawable(int index) {
        Drawable normalDrawable = createFilledDrawable(false, index, normalBgColor, normalBgColor);
        Drawable pressedDrawable = createFilledDrawable(true, index, selectedColor, selectedColor);
        return createStateDrawable(normalDrawable, pressedDrawable);
    }

    public Drawable createWrongFilledDrawable(int index) {
        return applyBounds(new WrongFilledDrawable(context, OptionCell.labels[index], Color.WHITE,
                getWrongColor(), getWrongColor(), strokeWidth, textSize));
    }

    public int getRightColor() {
        return rightColor;
    }

    public int getWrongColor() {
        return wrongColor;
    }
}
