/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's picture body (com.hyphenate.chat.EMImageMessageBody).
 */
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class EMImageMessageBody extends EMFileMessageBody {
    int width;
    int height;
    private boolean sendOriginalImage;

    public EMImageMessageBody(Uri localUri) {
        super(localUri);
        if (localUri != null && localUri.getPath() != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localUri.getPath(), options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The flag is stored but nothing reads it, so it changes neither the body nor what is
     * uploaded; in the SDK, false has the picture compressed before sending.
     */
    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("width", width).put("height", height);
    }

    @Override
    void fromJson(JSONObject json) {
        super.fromJson(json);
        width = json.optInt("width");
        height = json.optInt("height");
    }
}
