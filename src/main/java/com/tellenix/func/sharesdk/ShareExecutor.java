/*
 * Defines the single share call used both by the manager's dialog entry point and by each
 * per-platform sharer; it takes an activity, a tag that routes result callbacks, title, text,
 * link, optional image data and an optional extra bundle.
 */
package com.tellenix.func.sharesdk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ShareExecutor {
    void share(@NonNull FragmentActivity context, @NonNull String tag, @NonNull String title,
               @Nullable String desc, @NonNull String url, @Nullable ShareManager.ShareImageData shareImageData,
               @Nullable Bundle otherData);
}
