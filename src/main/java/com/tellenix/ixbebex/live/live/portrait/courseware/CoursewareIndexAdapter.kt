/*
 * Displays a horizontal strip of numbered tabs, one per courseware, with one selected position.
 * Tapping a tab records its position, passes the courseware and position to the listener from
 * setClickListener, and rebinds all tabs so only the chosen one shows selected state. updateItems
 * replaces the list and rebinds.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ixbebex.live.databinding.LiveItemCourswareIndexBinding

class CoursewareIndexAdapter : RecyclerView.Adapter<CoursewareIndexAdapter.IndexViewHolder>() {
    private var items: List<Courseware> = emptyList()

    /**
     * Starts at 0, the same courseware the fragment shows first.
     */
    private var selectedIndex: Int = 0

    /**
     * Optional; while it is null, a tap only changes the selection.
     */
    private var clickListener: ((Courseware, Int) -> Unit)? = null

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: IndexViewHolder, position: Int) {
        holder.binding.run {
            tvCourseware.text = "课件${position + 1}"
            // isSelected drives the tab's selected appearance; every other position is cleared on
            // bind.
            tvCourseware.isSelected = selectedIndex == position

            tvCourseware.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound.
                selectedIndex = holder.absoluteAdapterPosition
                clickListener?.invoke(items[position], holder.absoluteAdapterPosition)
                // A full rebind is needed so the previously selected tab loses its selected look.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexViewHolder {
        val binding =
            LiveItemCourswareIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IndexViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun setClickListener(click: (Courseware, Int) -> Unit) {
        clickListener = click
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<Courseware>) {
        // The whole list is swapped at once and every tab rebinds with new labels.
        items = newList
        notifyDataSetChanged()
    }


    class IndexViewHolder(val binding: LiveItemCourswareIndexBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
