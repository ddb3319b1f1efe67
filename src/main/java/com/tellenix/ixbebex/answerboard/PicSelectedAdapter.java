/*
 * Holds the picture Uris shown in the picker row, with item 0 kept apart from the selected
 * pictures. Each view holder gets the same listener and reports add, delete and picture clicks to
 * it.
 */
package com.tellenix.ixbebex.answerboard;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import util.Preconditions;

class PicSelectedAdapter extends BaseQuickAdapter<Uri, PicSelectedViewHolder> {

    private final PicSelectedListener listener;

    PicSelectedAdapter(@Nullable PicSelectedListener listener) {
        super((List<Uri>) null);
        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    @Override
    protected void convert(PicSelectedViewHolder helper, Uri item) {
        helper.bindImage(item);
    }

    public List<Uri> getSelectedUris() {
        // Copies the data and drops item 0, so [first, u1, u2] gives [u1, u2]. Empty data gives a
        // new empty list.
        if (CollectionUtils.isEmpty(getData())) return new ArrayList<>();
        List<Uri> uris = new ArrayList<>(getData());
        // 跳过第一项
        uris.remove(0);
        return uris;
    }

    @Override
    protected PicSelectedViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Replaces the default holder so each one carries the listener.
        return new PicSelectedViewHolder(parent, listener);
    }

    @NonNull
    @Override
    public List<Uri> getData() {
        return super.getData();
    }
}
