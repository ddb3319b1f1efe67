/*
 * Shows exam papers as a flat scrolling list in which each group's header row is followed by one
 * card per paper. setGroups flattens the groups into items, and the view-type, holder creation,
 * binding and spacing code all read that one list by position. The unlocked flag set alongside it
 * decides, at both bind and click time, whether a card shows a lock and opens the product intro,
 * or shows its score or arrow and opens the exam. Call attachTo to wire the adapter, layout
 * manager and spacing into a RecyclerView.
 */
package com.tellenix.ixbebex.topic.exam

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.ui.setRoundedOutline
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.databinding.TikuCommmonExamChildItemBinding
import com.tellenix.ixbebex.topic.databinding.TikuCommmonExamGroupItemBinding
import com.tellenix.ixbebex.topic.intro.TopicProductIntroActivity

class ExamListAdapter(private val tikuType: TikuType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read both while binding and when a card is clicked, so a click uses the value from the
     * latest setGroups call.
     */
    private var unlocked = false

    /**
     * Holds header and paper rows in display order, with each header directly before its papers.
     */
    private val items: ArrayList<ListItem> = arrayListOf()

    /**
     * Example: two groups with three and one papers give six rows in the order G, P, P, P, G, P,
     * and an empty groups list leaves the list empty.
     */
    fun setGroups(unlocked: Boolean, groups: List<ExamWrapper>) {
        this.unlocked = unlocked
        this.items.clear()
        groups.forEach { group ->
            items.add(GroupItem(group))
            items.addAll(group.papers.map {
                PaperItem(it, group)
            })
        }

        // Refreshes every row, because both the row list and the lock state may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemType

    fun attachTo(recyclerView: RecyclerView){
        recyclerView.adapter = this
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Removing before adding keeps the spacing from being applied twice if attachTo is called
        // again on the same RecyclerView.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class matches the row type at this position, so each cast below relies on the
        // view type returned for it.
        if (holder is GroupViewHolder) {
            val group = (items[position] as GroupItem).group
            val binding = holder.binding
            binding.line.setRoundedOutline(DpConverter(1f))
            binding.title.text = group.paperGroup.name
        }

        if (holder is ChildViewHolder) {
            val paperItem = items[position] as PaperItem
            bindPaperItem(holder.binding, paperItem.group, paperItem.paper)
        }
    }

    /**
     * Spacing is in dp: the first row gets 21 above and 17 below, other header rows get 17 below,
     * and paper cards get 14 below.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val childPosition = parent.getChildAdapterPosition(view)
            if (childPosition == 0) {
                outRect.top = DpConverter(21f).toPx().toInt()
                outRect.bottom = DpConverter(17f).toPx().toInt()
            } else if (items[childPosition] is GroupItem) {
                outRect.bottom = DpConverter(17f).toPx().toInt()
            } else {
                outRect.bottom = DpConverter(14f).toPx().toInt()
            }
        }
    }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ListItem.TYPE_PAPER -> {
                ChildViewHolder(TikuCommmonExamChildItemBinding.inflate(inflater, parent, false))
            }
            ListItem.TYPE_GROUP -> {
                GroupViewHolder(TikuCommmonExamGroupItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Only the two row type constants are produced by the rows, so any other value
                // stops here.
                throw IllegalArgumentException("unknown viewType $viewType")
            }
        }
    }

    private class GroupViewHolder(val binding: TikuCommmonExamGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ChildViewHolder(val binding: TikuCommmonExamChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The row type doubles as the RecyclerView view type.
     */
    private abstract class ListItem(val itemType: Int) {
        companion object {
            const val TYPE_PAPER = 0
            const val TYPE_GROUP = 1
        }
    }

    private class GroupItem(val group: ExamWrapper) : ListItem(TYPE_GROUP)

    private class PaperItem(val paper: ExamWrapper.PaperWrapper, val group: ExamWrapper) : ListItem(TYPE_PAPER)

    @SuppressLint("SetTextI18n")
    fun bindPaperItem(binding: TikuCommmonExamChildItemBinding, groupWrapper: ExamWrapper, paperWrapper: ExamWrapper.PaperWrapper) {
        binding.root.setRoundedOutline(DpConverter(10f))
        val paper = paperWrapper.paper
        binding.title.text = paper.name

        /**
         * With hardness 3 and 20 questions the text is "难度3 共20分"; with hardness 0 it starts with
         * the space.
         */
        binding.desc.text = buildString {
            // 有难度就显示，没有就不显示
            if (paper.hardness > 0) {
                append("难度${paper.hardness}")
            }

            // 有总题数，就显示
            if (paper.questionCount > 0) {
                append(" ")
                append("共${paper.questionCount}分")
            }
        }

        // 继续
        binding.continueLast.visibility = if (paperWrapper.lastOne) View.VISIBLE else View.GONE

        // 原来的视图进行 gone
        binding.arrow.visibility = View.GONE
        /**
         * All three indicators are hidden first because holders are reused, so a card must not
         * keep a previous paper's state.
         */
        binding.scoreContainer.visibility = View.GONE
        binding.lock.visibility = View.GONE

        /**
         * The best correct count is capped at the question count before it is shown or compared.
         */
        val score = paper.userMaxCorrect.coerceAtMost(paper.questionCount)
        bindScore(binding, score, paper)
        /**
         * Exactly one indicator ends up visible: the lock when locked, the score when something
         * was answered correctly, otherwise the arrow.
         */
        if (!unlocked) {
            binding.lock.visibility = View.VISIBLE
        } else if (score > 0) {
            binding.scoreContainer.visibility = View.VISIBLE
        } else {
            binding.arrow.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener { view ->
            onItemClick(paper, groupWrapper, view)
        }
    }

    private fun bindScore(binding: TikuCommmonExamChildItemBinding, score: Int, paper: Exam.Paper) {
        binding.score.text = "$score "
        binding.score.clipToOutline = false

        // The cutoff is 60 percent of the question count; with 50 questions a score of 30 is green
        // and 29 is red.
        if (score >= paper.questionCount * 0.6) {
            binding.score.setTextColor(Color.parseColor("#7BA248"))
            binding.scoreLine.setImageResource(R.drawable.tiku_exam_item_green_line)
        } else {
            binding.score.setTextColor(Color.parseColor("#FE6056"))
            binding.scoreLine.setImageResource(R.drawable.tiku_exam_item_red_line)
        }
    }

    private fun onItemClick(paper: Exam.Paper, groupWrapper: ExamWrapper, view: View) {
        if (unlocked) {
            ExamModePerformer.startExamPage(
                view.context,
                paper.id,
                paper.name,
                groupWrapper.paperGroup.name,
                tikuType
            )
        } else {
            TopicProductIntroActivity.start(view.context, tikuType)
        }
    }
}
