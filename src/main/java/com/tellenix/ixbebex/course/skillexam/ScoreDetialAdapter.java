/*
 * Binds each skill-test score detail to a list row that shows its content, its score and, when
 * present, a comment rendered as HTML in a WebView. Rows are recycled, so convert first strips the
 * views it added on an earlier bind, which are marked by a shared tag object. It then adds a fresh
 * WebView and a 1dp divider. After every page load, the WebView client injects a script that fits
 * images to the width and routes image clicks to the bridge registered as imagelistener.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ixbebex.course.R;

import java.util.ArrayList;

public class ScoreDetialAdapter extends BaseQuickAdapter<SkillTestBean.Detail, BaseViewHolder> {

    /**
     * This marks the views added in convert and is compared with ==, so inflated children, which
     * never carry this private object, are left alone.
     */
    private static final Object DYNAMIC_VIEW_TAG = new Object();

    public ScoreDetialAdapter() {
        super(R.layout.item_skill_exam_score_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillTestBean.Detail item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.content);
        TextView tvScore = helper.getView(R.id.tv_score);
        tvScore.setText("得分：" + item.score);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        LinearLayout llContainer = helper.getView(R.id.ll_layout);
        // This must run before anything is added, or a recycled row would pile up a WebView and a
        // divider from every earlier bind.
        removeDynamicViews(llContainer);
        if (!TextUtils.isEmpty(item.comment)) {
            tvRemark.setText("评语:");
            tvRemark.setVisibility(View.VISIBLE);
            // Each bind gets a new WebView, because the previous one is destroyed in
            // removeDynamicViews.
            final WebView webView = new WebView(helper.itemView.getContext());
            webView.setTag(DYNAMIC_VIEW_TAG);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setEnabled(false);

            // Scrolling is off, so the WebView, added with WRAP_CONTENT height, shows the comment
            // inline as part of the row.
            webView.setScrollContainer(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setWebViewClient(new ImageClickWebViewClient());
            // This name must match window.imagelistener in the injected script, or image clicks
            // find no handler.
            webView.addJavascriptInterface(new MJavascriptInterface(helper.itemView.getContext()), "imagelistener");
            llContainer.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A null base URL loads the wrapped comment as a standalone document, and
            // onPageFinished then injects the image script.
            webView.loadDataWithBaseURL(null, wrapHtml(item.comment), "text/html", "UTF-8", null);
        }
        // Every row gets the divider, even one without a comment, and the tag lets the next bind
        // remove it.
        View line = new View(helper.itemView.getContext());
        line.setTag(DYNAMIC_VIEW_TAG);
        line.setBackgroundColor(Color.parseColor("#dcdcdc"));
        llContainer.addView(line, LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(1));

    }

    private void removeDynamicViews(LinearLayout container) {
        // The loop runs from the last child down, so removing at i does not shift the indices
        // still to be visited.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child.getTag() == DYNAMIC_VIEW_TAG) {
                container.removeViewAt(i);
                // Removed WebViews are destroyed because nothing else references them afterwards.
                if (child instanceof WebView) {
                    ((WebView) child).destroy();
                }
            }
        }
    }

    /**
     * Wraps the comment in a fixed, non-zoomable device-width viewport so that it lays out to the
     * row width.
     */
    private String wrapHtml(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=0\"></head><body>" + bodyHTML + "</body><html>";
    }


    @Keep
    public final static class MJavascriptInterface {
        private final ArrayList<Uri> list;
        private Context context;

        public MJavascriptInterface(Context context) {
            this.list = new ArrayList<>();
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            // 点击图片时由网页调用，目前不做处理
        }
    }


    /**
     * 让WebView内图片适应宽度并可点击
     */

    static final class ImageClickWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Links open inside this same WebView, and returning true reports that the load was
            // handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs after every finished load, so pages reached through a clicked link also
            // get the script.
            injectImageClickScript(view);
        }

        private void injectImageClickScript(WebView webView) {
            // Caps each img at full width with automatic height, and makes a click pass the
            // image's src to openImage on the imagelistener bridge.
            webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {" +
                    "var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; objs[i].onclick=function()    {          " +
                    "window.imagelistener.openImage(this.src);      }  }})()");

        }

    }


}
