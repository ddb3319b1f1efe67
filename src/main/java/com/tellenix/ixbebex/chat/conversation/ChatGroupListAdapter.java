/*
 * RecyclerView adapter that shows one chat_group_item row per EMGroup, with a fixed group icon,
 * the group name and its description.
 */
package com.tellenix.ixbebex.chat.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

public class ChatGroupListAdapter extends EaseBaseRecyclerViewAdapter<EMGroup> {
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attach false because the RecyclerView adds item views itself; parent still
        // supplies the layout params.
        return new GroupViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_group_item, parent, false));
    }


    private class GroupViewHolder extends ViewHolder<EMGroup> {

        private EaseImageView avatarView;
        private TextView nameView;
        private TextView signatureView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            // Fills the fields that setData reads; they stay null until this runs.
            avatarView = findViewById(R.id.avatar);
            nameView = findViewById(R.id.name);
            signatureView = findViewById(R.id.signature);

        }

        @Override
        public void setData(EMGroup emGroup, int position) {
            // Every row gets the same drawable; nothing from the group selects the avatar.
            avatarView.setImageResource(R.drawable.ease_group_icon);
            nameView.setText(emGroup.getGroupName());
            signatureView.setText(emGroup.getDescription());
        }
    }
}
