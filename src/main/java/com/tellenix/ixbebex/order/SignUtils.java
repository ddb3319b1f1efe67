/*
 * Static helpers for building signed request parameters. Parameter pairs are sorted by key, joined
 * as key=value with '&', the secret key is appended last, and the result is digested, hex-encoded
 * and upper-cased. The class can also write a parameter map as flat XML, make random alphanumeric
 * strings and seconds-based timestamps, and find the device's current IPv4 address. signParams and
 * signAllParams both go through digestString, which uses toHexString and byteToHex with the shared
 * hexDigits table. The only state shared across calls is that table and one SecureRandom.
 */
package com.tellenix.ixbebex.order;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

class SignUtils {

    /**
     * One generator shared by every randomString call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Sixteen entries indexed by a nibble value 0..15 in byteToHex; each byte is written as the
     * concatenation of two entries.
     */
    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "", "", "", "", "",
            ""};
    /**
     * -----------------------------签名算法----------------------------------
     */


    public static String digestString(String str, String charset) {
        // Digests the bytes of str and returns them through the hexDigits encoding.
        String resultString = null;

        try {
            resultString = new String(str);
            MessageDigest md = MessageDigest.getInstance("");

            // A null or empty charset uses the platform default encoding for the bytes; otherwise
            // the named charset is used, which signParams fixes to UTF-8.
            if (charset == null || "".equals(charset))
                resultString = toHexString(md.digest(resultString
                        .getBytes()));
            else
                resultString = toHexString(md.digest(resultString
                        .getBytes(charset)));
        } catch (Exception exception) {
        }

        return resultString;
    }

    /**
     * Appends two table entries per byte, in array order; an empty array gives an empty string.
     */
    private static String toHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++)
            resultSb.append(byteToHex(b[i]));

        return resultSb.toString();
    }

    /**
     * Java bytes are signed, so negative values are moved into 0..255 first; e.g. byte -56 becomes
     * 200, giving indices d1 = 12 and d2 = 8.
     */
    private static String byteToHex(byte b) {
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    /**
     * Builds length characters drawn uniformly from a 34-character alphabet of digits and
     * lowercase letters without 'l' and 'o', and redraws the whole string until it holds at least
     * two digits; the result is upper-cased.
     */
    public static String randomString(int length) {
        boolean isAllChar = true;
        String randomString = null;

        do {
            randomString = "";
            int NumberCount = 0;
            for (int i = 0; i < length; i++) {
                // The bound 34 equals the alphabet length, so every index drawn is valid.
                int number = RANDOM.nextInt(34);
                char c = "1234567890abcdefghijkmnpqrstuvwxyz".charAt(number);
                if ('0' <= c && c <= '9') {
                    NumberCount++;
                }

                randomString += "1234567890abcdefghijkmnpqrstuvwxyz".charAt(number);
            }

            // E.g. with length 6, "ab3cd9" has two digits and ends the loop, while "abcde7" has
            // one and is redrawn.
            if (NumberCount >= 2) {
                isAllChar = false;
            } else {
                isAllChar = true;
            }
        } while (isAllChar);

        return randomString.toUpperCase();
    }

    /***
     * 按照微信的签名规则 签名
     */
    public static String signParams(Map<String, String> params, String key) {
        // 1. 先排序
        Map<String, String> sortParams = new TreeMap<String, String>(params);

        // Removal happens on the sorted copy, so the caller's map keeps its 'sign' entry and an
        // earlier signature is not fed into the new one.
        sortParams.remove("sign");

        // TreeMap iterates in ascending key order; e.g. {b=2, a=1, sign=x} with key k gives
        // "a=1&b=2&key=k". Null values are written as the text "null", and a null key makes the
        // TreeMap copy throw.
        List<String> wxParams = new ArrayList<>();
        for (Map.Entry<String, String> entry : sortParams.entrySet()) {
            wxParams.add(entry.getKey() + "=" + entry.getValue());

        }
        // The secret is added after the sorted pairs rather than sorted among them, so it is
        // always last.
        wxParams.add("key=" + key);

        // 用&拼接起来
        String signString = StringUtils.join(wxParams, "&");

        signString = digestString(signString, "UTF-8");

        // 转换成大写
        return signString.toUpperCase();
    }

    /**
     * 获取本地IP
     */
    public static String getLocalIpAddress(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        // Returns null when no active network is connected; a connected network that is neither
        // mobile nor Wi-Fi falls through to the final return null.
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {// 当前使用2G/3G/4G网络
                try {
                    // Returns the first non-loopback IPv4 address over all interfaces in
                    // enumeration order, not only the mobile one; a SocketException is printed and
                    // the method falls through to null.
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf
                                .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {// 当前使用无线网络
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // The Wi-Fi service reports the address as a packed int, which intToIpAddress
                // turns into dotted text.
                String ipAddress = intToIpAddress(wifiInfo.getIpAddress());// 得到IPV4地址

                return ipAddress;
            }
        } else {
            // 当前无网络连接,请在设置中打开网络
            return null;
        }
        return null;
    }

    /**
     * 将得到的int类型的IP转换为String类型
     */
    public static String intToIpAddress(int ip) {
        // The first octet sits in the lowest byte; e.g. 0x0100A8C0 gives 192.168.0.1. Masking each
        // shifted value with 0xFF keeps a negative int from giving negative octets.
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * 获取当前时间戳
     */
    public static String currentTimestamp() {
        // Whole seconds since the Unix epoch, truncated by integer division, as decimal text.
        return System.currentTimeMillis() / 1000 + "";
    }

    /**
     * Wraps each entry as <key>value</key> inside <xml>...</xml> in the map's own iteration order;
     * keys and values are written verbatim and a null value becomes "null".
     */
    public static String toXml(Map<String, String> params) {
        StringBuffer sb = new StringBuffer("");
        sb.append("<xml>");
        Object val = null;
        for (String s : params.keySet()) {
            val = params.get(s);

            sb.append("<");
            sb.append(s);
            sb.append(">");
            sb.append(val);
            sb.append("</");
            sb.append(s);
            sb.append(">");
        }
        return sb.append("</xml>").toString();
    }


    /**
     * Same as signParams except that an existing 'sign' entry is kept and signed along with the
     * other pairs.
     */
    public static String signAllParams(Map<String, String> params, String key) {
        // 1. 先排序
        Map<String, String> sortParams = new TreeMap<String, String>(params);


        List<String> wxParams = new ArrayList<>();
        for (Map.Entry<String, String> entry : sortParams.entrySet()) {
            wxParams.add(entry.getKey() + "=" + entry.getValue());

        }
        wxParams.add("key=" + key);


        // 用&拼接起来
        String signString = StringUtils.join(wxParams, "&");

        signString = digestString(signString, "UTF-8");

        // 转换成大写
        return signString.toUpperCase();
    }
}
