/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's file body (com.hyphenate.chat.EMNormalFileMessageBody).
 */
package com.hyphenate.chat;

import android.net.Uri;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }
}
