/*
 * Row of the picture strip: position 0 is the add button, and every other position shows a picked
 * picture with a delete badge. bindImage sets the look from the adapter position. Clicks on the
 * image or badge go to the PicSelectedListener with that position, so the adapter and the listener
 * share the rule that slot 0 is not a picture.
 */
package com.tellenix.ixbebex.answerboard;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import com.tellenix.util.tools.ActivityUtils;
import com.sytatia.escode.R;

import util.Preconditions;

class PicSelectedViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_src)
    ImageView ivSrc;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private final PicSelectedListener listener;

    public PicSelectedViewHolder(ViewGroup parent, PicSelectedListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false));
        ButterKnife.bind(this, itemView);

        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    public void bindImage(Uri uri) {
        // Slot 0 ignores uri and shows the add icon without a delete badge.
        if (getAdapterPosition() == 0) {
            ivDelete.setVisibility(View.GONE);
            ivSrc.setImageResource(R.drawable.answer_add_question);

        } else {
            ivDelete.setVisibility(View.VISIBLE);
            // Pictures are resized to an 80dp square and centre-cropped; the badge is drawn at
            // 15dp.
            Picasso.with(itemView.getContext()).load(uri).resize(ActivityUtils.dpToPx(itemView.getContext(), 80.0F), ActivityUtils.dpToPx(itemView.getContext(), 80.0F)).centerCrop().into(ivSrc);
            Picasso.with(itemView.getContext()).load(R.drawable.answer_delete_pic).resize(ActivityUtils.dpToPx(itemView.getContext(), 15.0F), ActivityUtils.dpToPx(itemView.getContext(), 15.0F)).into(ivDelete);
        }
    }

    @OnClick({R.id.iv_src, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_src:
                // The item's context must be an Activity, or this cast throws.
                ActivityUtils.hideKeyboard((Activity) itemView.getContext());
                if (getAdapterPosition() == 0) {
                    if (null != listener) {
                        listener.onAddClick();
                    }
                } else {
                    if (null != listener) {
                        listener.onPicClick(getAdapterPosition());
                    }
                }
                break;
            case R.id.iv_delete:
                if (null != listener) {
                    // Reports the current adapter position, so removal uses where the row is now
                    // rather than where it was bound.
                    listener.onDeleteClick(getAdapterPosition());
                }
                break;
        }
    }
}
