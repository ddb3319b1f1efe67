package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Each override only forwards to the ClassicsFooter implementation and returns this, so a chain of
 * these calls keeps acting on this same footer instance.
 */
class ClassicFooter(context: Context, attrs: AttributeSet? = null) : ClassicsFooter(context, attrs), RefreshFooter {

    constructor(context: Context) : this(context, null)

     /**
      * Same pattern for every override below: call super, then return this.
      */
     override fun o(accentColor: Int): ClassicsFooter {
        super.o(accentColor)
        return this
    }

    override fun p(colorId: Int): ClassicsFooter {
        super.p(colorId)
        return this
    }

    override fun u(dp: Float): ClassicsFooter {
        super.u(dp)
        return this
    }

    override fun v(px: Int): ClassicsFooter {
        super.v(px)
        return this
    }

    override fun w(dp: Float): ClassicsFooter {
        super.w(dp)
        return this
    }

    override fun x(px: Int): ClassicsFooter {
        super.x(px)
        return this
    }

    override fun z(dp: Float): ClassicsFooter {
        super.z(dp)
        return this
    }

    override fun A(px: Int): ClassicsFooter {
        super.A(px)
        return this
    }

    override fun B(dp: Float): ClassicsFooter {
        super.B(dp)
        return this
    }

    override fun C(px: Int): ClassicsFooter {
        super.C(px)
        return this
    }

    override fun D(delay: Int): ClassicsFooter {
        super.D(delay)
        return this
    }

    override fun F(primaryColor: Int): ClassicsFooter {
        super.F(primaryColor)
        return this
    }

    override fun H(colorId: Int): ClassicsFooter {
        super.H(colorId)
        return this
    }

    override fun L(style: SpinnerStyle?): ClassicsFooter {
        super.L(style)
        return this
    }

    override fun M(size: Float): ClassicsFooter {
        super.M(size)
        return this
    }

    override fun N(unit: Int, size: Float): ClassicsFooter {
        super.N(unit, size)
        return this
    }
}
