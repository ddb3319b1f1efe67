/*
 * Lists the question-bank product entries in a RecyclerView and opens the matching screen when one
 * is tapped. setData turns server product records into known extension entries, keeping their
 * order, and refreshes the whole list. Each bound row shows the entry's title, title colour,
 * description and icon. A tap routes through onItemClick to openTopicType, which navigates and
 * then logs a click event.
 */
package com.tellenix.ixbebex.home.topic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.global.AppProductManager
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.DpConverter
import com.tellenix.ui.setRoundedOutline
import com.tellenix.ixbebex.databinding.TikuItemTopicTypeBinding
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity

class TopicTypeAdapter : RecyclerView.Adapter<TopicTypeViewHolder>() {
    private val items: MutableList<TikuProductExtension> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val bind = TikuItemTopicTypeBinding.inflate(layoutInflater, parent, false)
        return TopicTypeViewHolder(
            bind
        )
    }

    override fun onBindViewHolder(holder: TopicTypeViewHolder, position: Int) {
        with(holder.binding) {
            val add = items[position]
            this.root.setRoundedOutline(DpConverter(7f))
            tvType.text = add.type.title
            // titleColor must be a string Color.parseColor accepts, otherwise binding throws
            // IllegalArgumentException.
            tvType.setTextColor(Color.parseColor(add.titleColor))
            tvTypeDesc.text = add.desc
            ivTopicIcon.setImageResource(add.icon)
            root.setOnClickListener {
                onItemClick(add, it)
            }
        }
    }

    private fun onItemClick(add: TikuProductExtension, view: View) {
            openTopicType(view.context, add)
    }

    private fun openTopicType(context: Context, topicType: TikuProductExtension) {
        // Entries without a branch open nothing, but their click is still tracked below.
        when(topicType) {
            TikuProductExtension.StarNomination -> TopicNavigator.openStarNomination(context)
            TikuProductExtension.PowerUp -> PowerUpActivity.start(context)
            TikuProductExtension.SkillMock -> TopicNavigator.openSkillMock(context)
            TikuProductExtension.PaperMock -> TopicNavigator.openPaperMock(context)
            TikuProductExtension.Conquer -> TopicNavigator.openConquerExam(context)
            TikuProductExtension.GoldPaper -> TopicNavigator.openGoldPaper(context)
            TikuProductExtension.StageTest -> TopicNavigator.openStageTest(context)
            else -> {}
        }
        trackClick(context, topicType.type.title)
    }

    private fun trackClick(context: Context, title: String) {
        // Logs the click under the current product's type, with the page title and the tapped
        // entry's title as parameters.
        StatisticsHelper.logEventForSubject(
            context,
            AppProductManager.getCurrentProduct().productType,
            "xh_button_click",
            mutableMapOf("xh_title" to "题库tab页","xh_buttonName" to title)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(productList: List<TikuProductList.Product>) {
        items.clear()
        // Each product is matched to the first extension whose type value equals product.type;
        // products with no match are dropped, and duplicates are kept in input order.
        val nonNull : List<TikuProductExtension> = productList.mapNotNull { item -> TikuProductExtension.entries.find { it.type.getValue() == item.type } }
        items.addAll(nonNull)
        notifyDataSetChanged()
    }

    companion object {
        private const val DEBUG = false
    }


}
