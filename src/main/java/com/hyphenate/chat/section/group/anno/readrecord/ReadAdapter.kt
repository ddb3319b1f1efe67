/*
 * Lists users by ID string, filling each row's avatar and nickname through EaseUserUtils. setData
 * swaps the whole list and redraws every row. Each ViewHolder registers itself with ChatUserRepo
 * when it is constructed. When user info changes, the holder asks its own adapter to rebind its
 * row, so the avatar and name are reloaded for the same ID.
 */
package com.hyphenate.chat.section.group.anno.readrecord

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.ChatUserRepo
import com.hyphenate.easeui.R
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseUserUtils

class ReadAdapter : RecyclerView.Adapter<ReadAdapter.ViewHolder>() {

    /**
     * Filled only by setData, which copies the given IDs into this list.
     */
    private val userList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ease_row_ding_ack_user, parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(members: List<String>) {
        userList.clear()
        userList.addAll(members)
        // The whole list may change, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        userList[position].let {
            EaseUserUtils.setUserAvatar(holder.image.context, it, holder.image)
            EaseUserUtils.setUserNick(it, holder.nameView)
            // Set empty on every bind, so a recycled row never shows date text.
            holder.dateView.text = ""
        }
    }

    class ViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView), ChatUserRepo.UserInfoChange {

        /**
         * Throws NullPointerException if the row layout lacks this ID.
         */
        val image: ImageView = contentView.findViewById(R.id.avatar)!!
        val nameView: TextView = contentView.findViewById(R.id.username)!!
        val dateView: TextView = contentView.findViewById(R.id.date)!!

        init {
            // Runs once per holder, at construction.
            ChatUserRepo.addWeakUserInfoChangeListener(this)
        }

        override fun onUserInfoChange(users: List<EaseUser>) {
            // Rebinds only this holder's row. The users argument is not inspected, so any change
            // refreshes every row that receives the callback.
            bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
        }

    }
}
