/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's exception (com.hyphenate.exceptions.HyphenateException):
 * a failed call of the stand-in SDK, with the SDK's error code.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
