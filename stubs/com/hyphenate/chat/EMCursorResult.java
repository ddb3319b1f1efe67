/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's paged result (com.hyphenate.chat.EMCursorResult): one
 * page and the cursor of the next (empty at the end).
 */
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
