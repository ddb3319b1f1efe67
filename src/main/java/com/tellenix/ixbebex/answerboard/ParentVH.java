/*
 * Plain holder for a parent row of the chapter select list; it inflates the row without attaching
 * it to parent and binds the title and indicator views.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytatia.escode.R;

class ParentVH {
    final View itemView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;

    ParentVH(ViewGroup parent) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_board_chapter_select_item_parent_item, parent, false);
        ButterKnife.bind(this, itemView);
    }
}
