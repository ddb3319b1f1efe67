/*
 * Stand-in for the CC (BokeCC) live SDK: the publishing state handed over at login.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
    private final boolean publishing;

    public PublishInfo(boolean publishing) {
        this.publishing = publishing;
    }

    public boolean isPublishing() { return publishing; }
}
