/*
 * Builds the lettered badges for answer choices: the constructor reads size, ring width, text size
 * and colors from resources once, and each create method takes a label from
 * TopicOptionViewFactory.optionLabels by index, wraps it in a circle or rounded-rectangle drawable
 * and gives it bounds optionSize square. The state variants pair a normal and a selected drawable
 * in a StateListDrawable, while the right and wrong answer variants are single drawables with
 * white text on rightColor or wrongColor. getTextColors supplies label colors keyed by the same
 * states.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.tellenix.contract.util.DensityUtils;
import com.tellenix.ixbebex.topic.core.R;
import com.tellenix.ixbebex.topic.core.cell.TopicOptionViewFactory;

public class OptionDrawableFactory {
    private final Context context;
    private static final int STATE_FOCUSED = android.R.attr.state_focused;
    private static final int STATE_SELECTED = android.R.attr.state_selected;
    private static final int STATE_PRESSED = android.R.attr.state_pressed;
    private static final int STATE_CHECKED = android.R.attr.state_checked;
    /**
     * ColorStateList picks the first matching entry, so the four active states come first and the
     * empty set, which matches any state, is the fallback at the end.
     */
    public static final int[][] stateSets = new int[][]{
            new int[]{STATE_SELECTED},
            new int[]{STATE_CHECKED},
            new int[]{STATE_PRESSED},
            new int[]{STATE_FOCUSED},
            new int[]{}
    };

    private final int selectedColor;
    private final int normalBgColor;

    /**
     * Fixed label colors for the unselected state, used only as the fallback entry of the day and
     * night color lists.
     */
    private final int dayTextColor = 0xff202020;
    private final int nightTextColor = 0xff939393;

    private final int optionSize;
    private final int ringWidth;
    private final int optionTextSize;

    private final int wrongColor;
    private final int rightColor;

    //在非选中和非点击时候的文字颜色
    private final int optionTextColor;

    public OptionDrawableFactory(Context context) {
        this.context = context;

        optionSize = context.getResources().getDimensionPixelSize(R.dimen.tiku_option_drawable_size);
        ringWidth = DensityUtils.dpToPx(context, 1);
        optionTextSize = context.getResources().getDimensionPixelSize(R.dimen.tiku_option_drawable_text_size);

        selectedColor = context.getResources().getColor(R.color.tiku_selected_option);
        normalBgColor = context.getResources().getColor(R.color.tiku_option_drawable_normal_bg);
        wrongColor = context.getResources().getColor(R.color.tiku_wrong_option);
        rightColor = context.getResources().getColor(R.color.tiku_right_option);
        optionTextColor = context.getResources().getColor(R.color.tiku_option_drawable_text_color);
    }

    /**
     * 创建按钮时候用的文字颜色，按状态区分选中和非选中
     */
    private ColorStateList buildDayTextColors() {
        // Parallel to stateSets: each active state maps to selectedColor and the trailing fallback
        // to the day color.
        int[] colors = new int[]{
                selectedColor,
                selectedColor,
                selectedColor,
                selectedColor,
                dayTextColor
        };
        return new ColorStateList(stateSets, colors);
    }

    /**
     * Same layout as the day list; only the fallback color differs.
     */
    private ColorStateList buildNightTextColors() {
        int[] colors = new int[]{
                selectedColor,
                selectedColor,
                selectedColor,
                selectedColor,
                nightTextColor
        };
        return new ColorStateList(stateSets, colors);
    }

    /**
     * A new ColorStateList is built on each call.
     */
    public ColorStateList getTextColors(boolean nightMode) {
        return nightMode ? buildNightTextColors() : buildDayTextColors();
    }

    /**
     * An index outside optionLabels throws ArrayIndexOutOfBoundsException, as in every method here
     * that takes an index.
     */
    public Drawable createRightAnswerDrawable(int index) {
        Drawable drawable = new RightAnswerRoundRectDrawable(context,
                TopicOptionViewFactory.optionLabels[index],
                Color.WHITE, rightColor, rightColor, ringWidth, optionTextSize);
        return applyBounds(drawable);
    }

    /**
     * 画按钮 - 圆角矩形,选中和未选中
     *
     * @param index 选项索引
     */
    public StateListDrawable createRoundRectStateDrawable(int index) {

        // The normal badge uses normalBgColor for fill and ring, the selected one selectedColor;
        // the text color is picked inside createRoundRectDrawable.
        Drawable normalDrawable = createRoundRectDrawable(false, index, normalBgColor, normalBgColor);
        Drawable selectedDrawable = createRoundRectDrawable(true, index, selectedColor, selectedColor);
        return createStateDrawable(normalDrawable, selectedDrawable);
    }


    public Drawable createWrongAnswerDrawable(int index) {
        Drawable drawable = new WrongAnswerRoundRectDrawable(context, TopicOptionViewFactory.optionLabels[index],
                Color.WHITE, wrongColor, wrongColor, ringWidth, optionTextSize);
        return applyBounds(drawable);
    }

    /**
     * 绘制圆形的正确答案按钮
     *
     * @param index 选项索引
     */
    public Drawable createRightAnswerCircle(int index) {
        Drawable drawable = new RightAnswerCircleDrawable(context, TopicOptionViewFactory.optionLabels[index],
                Color.WHITE, getRightColor(), getRightColor(), ringWidth, optionTextSize);
        return applyBounds(drawable);
    }

    /**
     * 绘制圆形的按钮，选中和未选中的答案
     *
     * @param index 选项索引
     */
    public StateListDrawable createCircleStateDrawable(int index) {

        Drawable normalDrawable = createCircleDrawable(false, index, normalBgColor, normalBgColor);
        Drawable selectedDrawable = createCircleDrawable(true, index, selectedColor, selectedColor);
        return createStateDrawable(normalDrawable, selectedDrawable);
    }

    public Drawable createWrongAnswerCircle(int index) {
        Drawable drawable = new WrongAnswerCircleDrawable(context, TopicOptionViewFactory.optionLabels[index],
                Color.WHITE, getWrongColor(), getWrongColor(), ringWidth, optionTextSize);
        return applyBounds(drawable);
    }

    /**
     * 绘制可点击的圆角矩形按钮，有可选中和可未选中两个状态，所以需要调用2次，然后合并
     *
     * @param selected        是否是选中状态
     * @param index           选项索引
     * @param backgroungColor 背景颜色
     * @param ringColor       边框颜色
     * @return 设置好边界的 Drawable
     */
    private Drawable createRoundRectDrawable(boolean selected, int index, int backgroungColor, int ringColor) {
        // White label text on the selected badge, optionTextColor otherwise.
        RoundRectTextDrawable roundRectDrawable = new RoundRectTextDrawable(context,
                TopicOptionViewFactory.optionLabels[index],
                selected ? Color.WHITE : optionTextColor,
                backgroungColor, ringColor, ringWidth, optionTextSize);

        return applyBounds(roundRectDrawable);
    }

    public int getRightColor() {
        return rightColor;
    }

    /**
     * 绘制可点击的圆形按钮，有可选中和可未选中两个状态，所以需要调用2次，然后合并
     *
     * @param selected        是否是选中状态
     * @param index           选项索引
     * @param backgroungColor 背景颜色
     * @param ringColor       边框颜色
     * @return 设置好边界的 Drawable
     */
    private Drawable createCircleDrawable(boolean selected, int index, int backgroungColor, int ringColor) {
        final CircleTextDrawable circleDrawable = new CircleTextDrawable(context,
                TopicOptionViewFactory.optionLabels[index],
                selected ? Color.WHITE : optionTextColor,
                backgroungColor, ringColor, ringWidth, optionTextSize);

        return applyBounds(circleDrawable);
    }

    /**
     * 构造一个可点击的StateListDrawable
     *
     * @param normalDrawable   非选中状态的 Drawable
     * @param selectedDrawable 选中状态的 Drawable
     * @return {@link StateListDrawable}
     */
    private StateListDrawable createStateDrawable(Drawable normalDrawable, Drawable selectedDrawable) {
        final StateListDrawable stateListDrawable = new StateListDrawable();

        // The selected badge covers focused, pressed, checked and selected; StateListDrawable also
        // takes the first match, so the empty set must be added last or it would hide the selected
        // badge.
        stateListDrawable.addState(new int[]{STATE_FOCUSED}, selectedDrawable);
        stateListDrawable.addState(new int[]{STATE_PRESSED}, selectedDrawable);
        stateListDrawable.addState(new int[]{STATE_CHECKED}, selectedDrawable);
        stateListDrawable.addState(new int[]{STATE_SELECTED}, selectedDrawable);
        //当状态为 empty 时候，则是非选中状态
        stateListDrawable.addState(new int[]{}, normalDrawable);

        // The container gets the same optionSize square as its children.
        applyBounds(stateListDrawable);
        return stateListDrawable;
    }

    private Drawable applyBounds(Drawable drawable) {
        // BaseTextDrawable lays out shape and text from its intrinsic size, not from these bounds.
        drawable.setBounds(0, 0, optionSize, optionSize);
        return drawable;
    }

    public int getWrongColor() {
        return wrongColor;
    }
}
