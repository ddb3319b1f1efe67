/*
 * Shows a fixed-width dialog that asks the user to share in order to unlock a chapter's questions,
 * and reports the tap back through the onShareClick callback. onCreate sets the lazily inflated
 * binding as the content view, wires the views, then logs a "show" statistics event. The message
 * is built as a span so that only its second half, which carries the unit count, is coloured. The
 * share button gets a pill-shaped outline once its height is known, either right away or on its
 * first layout.
 */
package com.tellenix.ixbebex.home.topic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.ViewCompat
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.DpConverter
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.ui.dialog.FixedWidthDialog as BaseDialog
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.databinding.AppShareUnlockDialogBinding
import com.tellenix.ixbebex.home.topic.chapter.ChapterWrapper

class ShareUnlockDialog(context:Context, private val chapterWrapper:ChapterWrapper, private val onShareClick:()->Unit) :
    BaseDialog(context, width = DpConverter(288f).toPxInt()){
    /**
     * Inflated on first access with the dialog's own inflater, so it must not be touched before
     * the dialog has a window context; onCreate is the first user.
     */
    private val binding:AppShareUnlockDialogBinding by lazy { AppShareUnlockDialogBinding.inflate(layoutInflater) }

    /**
     * Clips a view to a radius of half its height, and removes itself on the first layout change
     * so the clip is applied only once.
     */
    class ShareButtonLayoutListener: View.OnLayoutChangeListener {
        override fun onLayoutChange(v:View, left:Int, top:Int, right:Int, bottom:Int, oldLeft:Int, oldTop:Int, oldRight:Int, oldBottom:Int) {
            v.removeOnLayoutChangeListener(this)
            v.clipRoundOutlineByRadius(radius=RoundCornerDrawable(v.height*0.5f))
        }
    }

    private fun bindViews(binding:AppShareUnlockDialogBinding) {
        // The root outline is rounded by a fixed 10dp radius, independent of content size.
        binding.root.clipRoundOutlineByRadius(radius=DpConverter(10f))
        binding.closeButton.setOnClickListener(::onCloseClick)

        binding.message.text=SpannedString(SpannableStringBuilder( ).apply {
            append( "分享解锁到微信好友或微信群,一起组队学习，即可")
            // Recorded after the first append, so the span below covers only the second appended
            // text; for 12 units it colours the segment that contains "12".
            val start=length
            val colorSpan=ForegroundColorSpan(Color.parseColor("#FF297BE8"))

            append( "解锁本科共${chapterWrapper.units.size}章题目")
            setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        binding.shareButton.let { button ->
            if(ViewCompat.isLaidOut(button)&&!button.isLayoutRequested) {
                button.clipRoundOutlineByRadius(radius=RoundCornerDrawable(button.height*0.5f))
            }else button.addOnLayoutChangeListener(ShareButtonLayoutListener())
        }
        binding.shareButton.setOnClickListener(::onShareButtonClick)
    }


    private fun onCloseClick(view:View) {
        dismiss()
    }

    /**
     * Logs the click before running the caller's callback, then closes the dialog.
     */
    private fun onShareButtonClick(view:View) {
        StatisticsHelper.getProvider().logEvent(view.context, "xh_tiku_chapter_share_click")
        onShareClick()
        dismiss()
    }

    /**
     * setContentView must come before bindViews so the views are attached when the outline and
     * listeners are set.
     */
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindViews(binding)
        StatisticsHelper.getProvider().logEvent(context, "xh_tiku_chapter_share_show")
    }
}
