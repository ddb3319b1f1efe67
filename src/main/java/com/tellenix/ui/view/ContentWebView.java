/*
 * WebView that displays an HTML fragment and opens its images in an image browser when one is
 * tapped. setHtmlContent wraps content that lacks an html root in a page with size rules, loads
 * it, and extracts the image URLs with regular expressions into imageUrls; the JavaScript bridge
 * then holds a reference to that same list. After each page finishes loading, the WebViewClient
 * runs a script that gives every img element an onclick calling openImage on the bridge registered
 * as "imageListener". openImage looks up the tapped URL in the list and opens ImageBrowserFragment
 * at that position with all the images.
 */
package com.tellenix.ui.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.ContextUtils;
import com.tellenix.func.image.ImageBrowserFragment;
import com.tellenix.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentWebView extends WebView {

    /**
     * Makes images shrink to the page width while keeping their aspect ratio, and sets a large
     * base font size with long words wrapping.
     */
    private final static String IMAGE_STYLE_HEAD =
            "<style type=\"text/css\"> img {max-width:100%;height:auto;}" +
                    "body {font-size:40px;word-wrap:break-word;}" +
                    "</style>";
    /**
     * 图片链接集合
     */
    private final List<String> imageUrls = new ArrayList<>();
    /**
     * Javascript 接口，向外暴露打开图片的方法
     */
    private JavascriptInterface javascriptInterface;

    public ContentWebView(Context context) {
        super(context);
        initSettings();
    }

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }


    public ContentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * Works in two passes. The outer pattern finds a span starting at <img, and the inner one
     * captures each src value up to a quote, > or whitespace. Because the outer ".*" is greedy,
     * "<img src=\"a\"><img src=\"b\">" matches as one span, and the inner loop still collects both
     * "a" and "b".
     */
    public static List<String> extractImageUrls(String html) {
        List<String> images = new ArrayList<>();
        String regex = "<img.*src\\s*=\\s*(.*?)[^>]*?>";

        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);
        String tempImg = "";
        while (matcher.find()) {
            tempImg = matcher.group();
            Pattern tempP = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)");
            Matcher matcher1 = tempP.matcher(tempImg);
            while (matcher1.find()) {
                images.add(matcher1.group(1));
            }
        }
        return images;
    }

    /**
     * 初始化设置
     */
    private void initSettings() {
        /*全屏显示*/
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDefaultTextEncodingName("utf-8");
        // JavaScript must be on for the injected click script and the bridge calls to run.
        getSettings().setJavaScriptEnabled(true);
        // A wide viewport together with overview mode zooms out so the page fits the view width.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        javascriptInterface = new JavascriptInterface(getContext());
        // The name "imageListener" must match window.imageListener in the injected script.
        addJavascriptInterface(javascriptInterface, "imageListener");

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Handlers are attached only to the img elements that exist when the page finishes
                // loading.
                injectClickHandler();
            }

            /**
             * 为图片增加点击事件
             * @see JavascriptInterface#openImage(String)
             */
            private void injectClickHandler() {
                // Loading a javascript: URL runs the script inside the page that is currently
                // shown.
                loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\");" +
                        " " +
                        "for(var i=0;i<objs.length;i++) " +
                        " { " +
                        "   objs[i].onclick=function()  " +
                        "    { " +
                        "         window.imageListener.openImage(this.src);  " +
                        "    } " +
                        " }" +
                        "})()");
            }

        });
    }

    /**
     * 设置HTML 文字区内容
     *
     * @param htmlContent HTML文本
     */
    public void setHtmlContent(String htmlContent) {
        // When StringUtil.isNullOrNullString rejects the content, nothing is loaded and the
        // previous page stays on screen.
        if (!StringUtil.isNullOrNullString(htmlContent)) {
            // The check is case-sensitive and only at position 0, so content starting with
            // whitespace or a doctype gets wrapped as well.
            if (!htmlContent.startsWith("<html") && !htmlContent.startsWith("<HTML")) {
                htmlContent = "<html><header>" + IMAGE_STYLE_HEAD + "</header>" + htmlContent + "</html>";
            }
            loadData(htmlContent, "text/html;charset=UTF-8", null);
        }
        // setImageUrls ignores an empty result, so content without images keeps the URLs of the
        // previous content.
        setImageUrls(extractImageUrls(htmlContent == null ? "" : htmlContent));
        // Passes the field's list itself, so later setImageUrls calls, which clear and refill it
        // in place, are seen by the bridge.
        javascriptInterface.setImageUrls2(imageUrls);
    }

    /**
     * 设置webview中HTML 文档的图片路径
     */
    public void setImageUrls(List<String> imageUrls) {
        // A null or empty list leaves the current URLs unchanged.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
    }


    private static class JavascriptInterface {
        private Context context;
        private List<String> imageUrls;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        public void setImageUrls2(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        /**
         * 打开图片，并且展示所有图片
         * 只有标注了 {@link android.webkit.JavascriptInterface} 的方法才能被JS调用
         */
        @android.webkit.JavascriptInterface
        public void openImage(String entryUrl) {
            // If the tapped URL is not in the list, indexOf returns -1 and max turns it into 0, so
            // the browser opens at the first image. With no list at all, the tapped image is shown
            // alone, and the field is replaced by that one-item list until setImageUrls2 is called
            // again.
            int index = 0;
            if (imageUrls == null || imageUrls.isEmpty()) {
                imageUrls = Collections.singletonList(entryUrl);
            } else {
                index = Math.max(0, imageUrls.indexOf(entryUrl));
            }
            ArrayList<Uri> uriImageList = new ArrayList<>();
            for (String imageUrl : imageUrls) {
                uriImageList.add(Uri.parse(imageUrl));
            }
            // 从Context中获取所在的Activity
            Activity activity = ContextUtils.getActivity(context);
            // If the context does not resolve to a FragmentActivity, the tap does nothing.
            if (activity instanceof FragmentActivity) {
                ImageBrowserFragment.open((FragmentActivity) activity, uriImageList.get(index), uriImageList);
            }
        }

    }
}
