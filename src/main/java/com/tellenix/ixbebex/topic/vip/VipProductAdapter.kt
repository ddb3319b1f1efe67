/*
 * Shows VipProduct items as single-choice rows. A tap calls selectItem, which rewrites isSelected
 * on every item and asks for all rows to be rebound; convert then applies that flag to the row and
 * its type and description views.
 */
package com.tellenix.ixbebex.topic.vip

import com.tellenix.base.BaseBindingAdapter
import com.tellenix.base.BindingViewHolder
import com.tellenix.ixbebex.topic.databinding.TikuPayVipItemBinding

class VipProductAdapter(
    list: List<TopicVIPDesc.VipProduct> = emptyList()
) : BaseBindingAdapter<TikuPayVipItemBinding, TopicVIPDesc.VipProduct>(list.toMutableList()) {

    /**
     * An index outside the list, such as -1, leaves every item unselected.
     */
    fun selectItem(index: Int) {
        data.forEachIndexed { _index, vipProduct ->
            vipProduct.isSelected = _index == index
        }
        notifyDataSetChanged()
    }

    override fun convert(
        helper: BindingViewHolder<TikuPayVipItemBinding>,
        item: TopicVIPDesc.VipProduct
    ) {
        helper.binding.apply {
            tvType.text = item.typeDesc
            tvDesc.text = item.timeDesc
            // Uses Double.toString, so a price of 30 shows as "30.0".
            tvPrice.text = item.price.toString()
            itemRoot.isSelected = item.isSelected
            tvType.isSelected = item.isSelected
            tvDesc.isSelected = item.isSelected
            itemRoot.setOnClickListener {
                // The position is looked up at click time as the first element equal to item,
                // rather than captured when the row is bound.
                selectItem(data.indexOf(item))
            }
        }
    }

}
