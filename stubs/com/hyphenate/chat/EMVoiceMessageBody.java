/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's voice body (com.hyphenate.chat.EMVoiceMessageBody).
 */
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class EMVoiceMessageBody extends EMFileMessageBody {
    int length;

    public EMVoiceMessageBody(Uri localUri, int length) {
        super(localUri);
        this.length = length;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("length", length);
    }

    @Override
    void fromJson(JSONObject json) {
        super.fromJson(json);
        length = json.optInt("length");
    }
}
