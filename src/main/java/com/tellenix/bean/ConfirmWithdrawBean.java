/*
 * Public fields only, and code holds the answer's status string.
 */
package com.tellenix.bean;

/**
 * Answer of a withdraw confirmation: the page the QR code points to.
 */
public class ConfirmWithdrawBean extends God {
    public String code;
    public String url;
}
