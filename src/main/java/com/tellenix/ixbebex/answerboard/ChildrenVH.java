/*
 * Plain holder, not a RecyclerView holder, that inflates the child row layout of the chapter
 * select list and binds its title, indicator and line views.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytatia.escode.R;

class ChildrenVH {

    final View itemView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;
    @BindView(R.id.view_line)
    LinearLayout viewLine;


    /**
     * attachToRoot is false, so the row is not added to parent here; parent supplies the context
     * and layout params.
     */
    ChildrenVH(ViewGroup parent) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_board_chapter_select_item_children_item, parent, false);

        ButterKnife.bind(this, itemView);
    }
}
