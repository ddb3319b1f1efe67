/*
 * Parses a WeChat Pay unified-order XML reply into plain fields. The constructor walks the stream
 * with a pull parser and reads the text of return_code, return_msg, nonce_str, prepay_id and sign
 * through trim. Every other tag, including appid, mch_id, result_code and trade_type, is skipped,
 * so those fields stay null. isSuccess looks only at return_code.
 */
package com.tellenix.ixbebex.order;

import android.util.Xml;

import androidx.annotation.Keep;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import org.apache.commons.lang3.StringUtils;

@Keep
class WechatOrderInfo {
    String appid;
    String mch_id;
    String nonce_str;
    String sign;
    String result_code;
    String prepay_id;
    String trade_type;
    String return_code;
    String return_msg;

    /**
     * 解析xml文件
     **/
    public WechatOrderInfo(InputStream inStream) throws XmlPullParserException,
            IOException {
        XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
        parser.setInput(inStream, "utf-8");         //设置输入流 并指明编码方式

        // next() skips comments and processing instructions. nextText inside a case leaves the
        // parser on the end tag, so the following next() moves on to the next element.
        int eventType = parser.next();
        String xmltag;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    xmltag = parser.getName();
                    switch (xmltag) {
                        case "return_code":
                            return_code = trim(parser.nextText());
                            break;
                        case "return_msg":
                            return_msg = trim(parser.nextText());
                            break;
                        case "nonce_str":
                            nonce_str = trim(parser.nextText());
                            break;
                        case "prepay_id":
                            prepay_id = trim(parser.nextText());
                            break;
                        case "sign":
                            sign = trim(parser.nextText());
                            break;
                    }
                    break;
            }
            eventType = parser.next();
        }
    }

    /**
     * Strips leftover CDATA wrapping from the text: for example, "![CDATA[SUCCESS]]" becomes
     * "SUCCESS". Every square bracket is removed, including any inside the value itself. Null or
     * empty text returns null.
     */
    static String trim(String text) {
        if (StringUtils.isNotEmpty(text)) {
            text = text.replace("![CDATA", "");
            text = text.replace("]", "");
            text = text.replace("[", "");
            return text;
        }
        return null;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getSign() {
        return sign;
    }

    /**
     * The comparison is case-sensitive and accepts null, so a missing return_code gives false.
     */
    public boolean isSuccess() {
        return StringUtils.equals("SUCCESS", return_code);
    }
}
