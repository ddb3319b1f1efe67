/*
 * Holds a feed id string and an over flag, kept by @Keep.
 */
package com.tellenix.bean;

import androidx.annotation.Keep;

@Keep
public class FeedId {

    public String feedId;
    public boolean over;
}
