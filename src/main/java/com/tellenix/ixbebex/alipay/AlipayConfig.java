/*
 * An immutable holder: all five fields are final and set once by the constructor.
 */
package com.tellenix.ixbebex.alipay;

/**
 * Alipay merchant parameters as the server hands them out: app id, the merchant's private key
 * (PKCS#8, Base64) that signs the order, whether it signs with RSA2 (SHA256) or RSA (SHA1), the
 * merchant name and the notify URL.
 */
public class AlipayConfig {
    public final String appId;
    public final String privateKey;
    public final boolean rsa2;
    public final String name;
    public final String notifyUrl;

    /**
     * No checks here; null values pass through as given.
     */
    public AlipayConfig(String appId, String privateKey, boolean rsa2, String name, String notifyUrl) {
        this.appId = appId;
        this.privateKey = privateKey;
        this.rsa2 = rsa2;
        this.name = name;
        this.notifyUrl = notifyUrl;
    }
}
