/*
 * Immutable holder of the three payment values; every field is final and set once.
 */
package wxpay;

/**
 * WeChat Pay merchant parameters (merchant id, API key for signing, notify URL), as the server
 * hands them out.
 */
public class WechatConfig {
    public final String mchId;
    public final String signKey;
    public final String notifyUrl;

    /**
     * Values are kept as given; none is checked for null.
     */
    public WechatConfig(String mchId, String signKey, String notifyUrl) {
        this.mchId = mchId;
        this.signKey = signKey;
        this.notifyUrl = notifyUrl;
    }

    @Override
    public String toString() {
        // The key stays out of the logs.
        return "WechatConfig{mchId=" + mchId + ", notifyUrl=" + notifyUrl + "}";
    }
}
