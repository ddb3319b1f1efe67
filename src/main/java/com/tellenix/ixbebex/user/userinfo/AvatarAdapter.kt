/*
 * Shows a list of avatars, loads each image with Glide, and marks the avatar whose isSelected flag
 * is set. Tapping a row makes that row the only selected one and then redraws the whole list. The
 * flag is stored on the UserAvatar objects passed in, so any other holder of the same list sees
 * the change.
 */
package com.tellenix.ixbebex.user.userinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserItemAvatarBinding

class AvatarAdapter(val avatarList: List<UserAvatar>): RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {


  /**
   * Sets the flag for the tapped index and clears it on every other item in the same pass, so
   * after a tap exactly one item is marked. Every row is rebound because both the old and the new
   * selection change.
   */
  private fun selectAvatar(position: Int) {
    avatarList.forEachIndexed { index, userAvatar ->
      userAvatar.isSelected = index == position
    }

    notifyDataSetChanged()
  }

  private fun onAvatarItemClick(position: Int, view: View) {
    selectAvatar(position)
  }

  /**
   * Holds the inflated item binding so that onBindViewHolder can reach ivAvatar and ivSelected
   * without looking the views up.
   */
  class AvatarViewHolder(val binding: UserItemAvatarBinding): RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
    val userAvatar: UserAvatar = avatarList[position]
    val binding = holder.binding
    Glide.with(binding.ivAvatar.context)
      .load(userAvatar.avatarImgUrl)
      .placeholder(R.drawable.user_default_icon)
      .error(R.drawable.user_default_icon)
      .into(binding.ivAvatar)

    /**
     * GONE rather than INVISIBLE, so an unselected row takes up no space for the mark.
     */
    binding.ivSelected.visibility = if(userAvatar.isSelected) View.VISIBLE else View.GONE
    /**
     * The listener captures the position passed to this bind call, which stays valid because the
     * list is never resized here.
     */
    binding.root.setOnClickListener { v ->
      onAvatarItemClick(position, v)
    }
  }

  override fun getItemCount(): Int {
    return avatarList.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
    val binding = UserItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AvatarViewHolder(binding)
  }
}
