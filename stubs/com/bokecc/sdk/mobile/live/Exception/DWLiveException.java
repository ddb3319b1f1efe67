/*
 * Stand-in for the CC (BokeCC) live SDK's error type: what a failed login or a failed room call
 * reports to its listener, with a message.
 */
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
