/*
 * Carries a page's share info back to Java. addToWebView registers an instance under the
 * JavaScript name GetEsWebPageInfoInterface. The JS snippet, once evaluated in the page, reads the
 * meta description and an image URL and passes both to onReceiveShareInfo, which stores them in
 * the WebView's tag Bundle for later sharing. Both values start as empty strings and each lookup
 * catches its own errors, so the callback still fires with whatever was found.
 */
package com.tellenix.func.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import com.tellenix.util.LogUtil;

/**
 * 用于获取当前网页的分享信息：摘要和分享图片
 */

@Keep
public class GetEsWebPageInfoInterface {
    public static final String NAME = "GetEsWebPageInfoInterface";

    private final WebView webview;

    public GetEsWebPageInfoInterface(WebView webview) {
        this.webview = webview;
    }

    @SuppressLint("AddJavascriptInterface")
    public static void addToWebView(@NonNull WebView webView) {
        // The name given here must equal the object name the JS calls,
        // GetEsWebPageInfoInterface.onReceiveShareInfo.
        webView.addJavascriptInterface(new GetEsWebPageInfoInterface(webView), NAME);
    }

    /**
     * 读取页面的description和第一张宽高都大于50的图片地址，回传给onReceiveShareInfo
     */
    public static final String JS = "" +
            "function sendShareInfoToJava(){\n" +
            "\tvar desc = \"\";\n" +
            "\tvar imgurl = \"\";\n" +
            "\ttry{\n" +
            "\t\tdesc =  document.querySelector('meta[name=\"description\"]').getAttribute('content');\n" +
            "\t}catch(e){\n" +
            "\t\tconsole.log(e.message);\n" +
            "\t};\n" +
            "\t\n" +
            "\t\n" +
            "\tvar imgs = document.getElementsByTagName(\"img\");\n" +
            "\ttry{\n" +
            "\t\tfor(var i= 0 ; i < imgs.length;i++){\n" +
            "\t\t\tvar img = new Image();\n" +
            "\t\t\timg.src = imgs[i].getAttribute('src');\n" +
            "\t\t\tif(img.width > 50 && img.height > 50){\n" +
            "\t\t\t\timgurl = img.src;\n" +
            "\t\t\t\tbreak;\n" +
            "\t\t\t}\n" +
            "\t\t}\n" +
            "\t}catch(e){\n" +
            "\t\tconsole.log(e.message);\n" +
            "\t};\n" +
            "\tconsole.log(desc);\n" +
            "\tconsole.log(imgurl);\n" +
            "GetEsWebPageInfoInterface.onReceiveShareInfo(desc,imgurl);" +
            "}" +
            "sendShareInfoToJava();";

    /**
     * 此方法在子线程中执行，因此 无法更新UI
     * <p>
     * 结果以shareDesc、shareImageUrl存入WebView的tag（Bundle）中，仅用于分享使用
     */
    @JavascriptInterface
    public void onReceiveShareInfo(String desc, String imageUrl) {
        // Reuses a Bundle already in the tag so any other keys stored there survive; a tag of any
        // other type is replaced by a new Bundle.
        Bundle bundle;
        if (webview.getTag() instanceof Bundle) {
            bundle = (Bundle) webview.getTag();
        } else {
            bundle = new Bundle();
            webview.setTag(bundle);
        }
        bundle.putString("shareDesc", desc);
        bundle.putString("shareImageUrl", imageUrl);
        LogUtil.logInfo(NAME, "onReceiveShareInfo," + desc + imageUrl);
    }

}
