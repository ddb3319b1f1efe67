/*
 * Builds a fixed list of PlayItems from the given videos and tracks which one is current. The
 * current index is volatile and is read once per lookup, so a reader never mixes two different
 * index values.
 */
package oblelio.android.cvplayer;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oblelio.android.cvplayer.entity.VideoInfo;

/**
 * The videos of one player, in order, with the index of the one playing (-1 before any).
 */
public final class PlayList {
    private final List<PlayItem> items;
    @Nullable
    private final String chapterId;
    private volatile int currentIndex = -1;

    PlayList(@Nullable String chapterId, List<? extends VideoInfo> videos) {
        this.chapterId = chapterId;
        List<PlayItem> list = new ArrayList<>();
        // A null video list is treated as empty, which gives size 0 and makes getFirst and
        // getCurrent return null.
        int size = videos == null ? 0 : videos.size();
        for (int i = 0; i < size; i++) {
            // Each item gets its position and a flag that is true only for the final one; for
            // example, three videos get the flags false, false, true.
            list.add(new PlayItem(videos.get(i), i, i == size - 1));
        }
        // The list is wrapped as unmodifiable, so callers of get cannot change the order.
        this.items = Collections.unmodifiableList(list);
    }

    @Nullable
    public String getChapterId() {
        return chapterId;
    }

    public int size() {
        return items.size();
    }

    public PlayItem get(int index) {
        return items.get(index);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    void setCurrentIndex(int index) {
        // This also rejects -1, so once an item has been set the index cannot return to "none".
        if (index < 0 || index >= items.size()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + items.size());
        }
        currentIndex = index;
    }

    @Nullable
    public PlayItem getCurrent() {
        // The index is copied to a local so that the bounds check and the lookup use the same
        // value.
        int index = currentIndex;
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Nullable
    public PlayItem getFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The index of the video with this id, or -1. */
    public int indexOf(String videoId) {
        for (int i = 0; i < items.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null id matches the first item with
            // a null video id; with duplicate ids the first match wins.
            if (TextUtils.equals(videoId, items.get(i).getVideoId())) {
                return i;
            }
        }
        return -1;
    }
}
