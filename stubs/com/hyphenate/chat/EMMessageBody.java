/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's message body (com.hyphenate.chat.EMMessageBody).
 */
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMMessageBody {
    /** The body as the stand-in server keeps it. */
    abstract JSONObject toJson() throws JSONException;
}
