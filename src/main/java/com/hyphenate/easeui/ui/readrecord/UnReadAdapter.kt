/*
 * Lists the usernames of group members who have not read the message. It uses the same row layout
 * as ReadAdapter, but the date slot holds a fixed label instead of a time. The list is taken as
 * given and never observed for changes.
 */
package com.hyphenate.easeui.ui.readrecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.R
import com.hyphenate.easeui.utils.EaseUserUtils

class UnReadAdapter(private val userList: List<String>) : RecyclerView.Adapter<UnReadAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.ease_row_ding_ack_user, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * Each item is a bare username, used directly for the avatar and nickname lookups. The date
     * view always gets the same constant label.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = userList[position]
        EaseUserUtils.setUserAvatar(holder.image.context, item, holder.image)
        EaseUserUtils.setUserNick(item, holder.nameView)
        holder.dateView.text = "未读"
    }

    /**
     * Caches the avatar, name and date views of each row so binding skips repeated lookups.
     */
    class ViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {
        val image: ImageView = contentView.findViewById(R.id.avatar)!!
        val nameView: TextView = contentView.findViewById(R.id.username)!!
        val dateView: TextView = contentView.findViewById(R.id.date)!!
    }
}
