/*
 * Refresh footer that keeps the library ClassicsFooter's behaviour and re-declares its fluent
 * setters. Each setter passes its argument to the superclass and returns this same instance, so
 * setter chains continue on this footer. No state of its own is added.
 */
package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class ClassicFooter(context: Context, attrs: AttributeSet? = null) : ClassicsFooter(context, attrs), RefreshFooter {

    /**
     * Gives Java callers a one-argument constructor, which delegates with null attributes.
     */
    constructor(context: Context) : this(context, null)

     override fun setAccentColor(accentColor: Int): ClassicsFooter {
        super.setAccentColor(accentColor)
        return this
    }

    override fun setAccentColorId(colorId: Int): ClassicsFooter {
        super.setAccentColorId(colorId)
        return this
    }

    /**
     * Each size setter comes in a Float dp form and an Int Px form. Both are forwarded unchanged,
     * so any conversion happens in the superclass.
     */
    override fun setDrawableArrowSize(dp: Float): ClassicsFooter {
        super.setDrawableArrowSize(dp)
        return this
    }

    override fun setDrawableArrowSizePx(px: Int): ClassicsFooter {
        super.setDrawableArrowSizePx(px)
        return this
    }

    override fun setDrawableMarginRight(dp: Float): ClassicsFooter {
        super.setDrawableMarginRight(dp)
        return this
    }

    override fun setDrawableMarginRightPx(px: Int): ClassicsFooter {
        super.setDrawableMarginRightPx(px)
        return this
    }

    override fun setDrawableProgressSize(dp: Float): ClassicsFooter {
        super.setDrawableProgressSize(dp)
        return this
    }

    override fun setDrawableProgressSizePx(px: Int): ClassicsFooter {
        super.setDrawableProgressSizePx(px)
        return this
    }

    override fun setDrawableSize(dp: Float): ClassicsFooter {
        super.setDrawableSize(dp)
        return this
    }

    override fun setDrawableSizePx(px: Int): ClassicsFooter {
        super.setDrawableSizePx(px)
        return this
    }

    /**
     * The delay goes straight to the superclass, which owns all the timing. This class only keeps
     * the chained return type.
     */
    override fun setFinishDuration(delay: Int): ClassicsFooter {
        super.setFinishDuration(delay)
        return this
    }

    override fun setPrimaryColor(primaryColor: Int): ClassicsFooter {
        super.setPrimaryColor(primaryColor)
        return this
    }

    override fun setPrimaryColorId(colorId: Int): ClassicsFooter {
        super.setPrimaryColorId(colorId)
        return this
    }

    /**
     * A null style is passed through as it is, and the superclass decides how to handle it.
     */
    override fun setSpinnerStyle(style: SpinnerStyle?): ClassicsFooter {
        super.setSpinnerStyle(style)
        return this
    }

    override fun setTextSizeTitle(size: Float): ClassicsFooter {
        super.setTextSizeTitle(size)
        return this
    }

    override fun setTextSizeTitle(unit: Int, size: Float): ClassicsFooter {
        super.setTextSizeTitle(unit, size)
        return this
    }
}
