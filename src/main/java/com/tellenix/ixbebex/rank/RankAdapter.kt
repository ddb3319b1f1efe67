/*
 * Builds the rank screen's RecyclerView rows from two actor lists. The constructor flattens
 * everything into one mixed items list: a placeholder for the current user's summary row, the
 * ranked actors with their zero-based positions, an optional hint title, and the unranked actors.
 * It also records which actor belongs to the logged-in user. getItemViewType picks a row type from
 * each item's position and class, and onCreateViewHolder inflates the matching view binding with
 * rounded corners. onBindViewHolder then dispatches on the binding class to a bind method; items
 * is filled only in init and never changed afterwards.
 */
package com.tellenix.ixbebex.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import image.ImageUrlHelper
import androidx.viewbinding.ViewBinding
import com.tellenix.global.UserInfoManager
import com.tellenix.ui.DpConverter
import com.tellenix.view.ImageLoader
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.AppRankItemMineBinding
import com.tellenix.ixbebex.databinding.AppRankItemNormalBinding
import com.tellenix.ixbebex.databinding.AppRankItemTitleBinding
import com.tellenix.ixbebex.rank.detail.DurationFormatter
import com.tellenix.ixbebex.rank.detail.RankDetailActivity

/**
 * 排行榜 RecyclerView 适配器，展示"我的"信息、上榜用户以及未上榜的用户。
 */
class RankAdapter(
    mainRank: List<RankList.Actor>,
    extraRank: List<RankList.Actor>
) : RecyclerView.Adapter<RankViewHolder>() {
    /**
     * Row view types returned by getItemViewType and switched on in onCreateViewHolder. EMPTY_HINT
     * is the only String ever placed in items, so a String entry always means the title row.
     */
    companion object {
        private const val TYPE_MINE = 10
        private const val TYPE_NORMAL = 11
        private const val TYPE_TITLE = 12
        private const val EMPTY_HINT = "以下用户暂未入榜，加油"

        /**
         * Referenced as ::onMineClick by bindMine; opens the rank detail screen using the tapped
         * row's context.
         */
        private fun onMineClick(view: View) {
            RankDetailActivity.start(view.context)
        }

    }

    /**
     * Ranked entry whose rank is the zero-based index into mainRank; bindNormal shows it as rank +
     * 1, so 0 becomes NO.1.
     */
    private data class HonorActor(val rank: Int, val data: RankList.Actor)

    /**
     * Entry from extraRank with no position, bound by bindUnranked.
     */
    private data class UnHonorActor(val data: RankList.Actor)

    /**
     * Mixed row data in this order: Int placeholder, HonorActor entries, the String title, then
     * UnHonorActor entries. With three ranked and two unranked actors it holds [1, H0, H1, H2,
     * hint, U, U], which is seven rows.
     */
    private val items = ArrayList<Any>()

    /**
     * Zero-based position of the current user in mainRank, or -1 when the user is not ranked
     * there; it decides between the 第N名 and 未上榜 text.
     */
    private var myIndex = -1

    /**
     * Current user's actor from either list; only its douTime is read, in the summary row.
     */
    private var myActor: RankList.Actor? = null

    init {
        // Placeholder that keeps position 0 for the summary row; its value is never read, because
        // bindMine takes its data from myActor and UserInfoManager.
        items.add(1)
        mainRank.forEachIndexed { index, actor -> items += HonorActor(index, actor) }
        // The title row is added only when there are unranked actors to introduce.
        if (extraRank.isNotEmpty()) items += EMPTY_HINT
        extraRank.forEachIndexed { _, actor -> items += UnHonorActor(actor) }
        // Matches by username against the logged-in user. If the name occurs more than once, the
        // last match sets myIndex.
        mainRank.forEachIndexed { index, actor ->
            if (actor.username == UserInfoManager.getInstance().username) {
                myActor = actor
                myIndex = index
            }
        }
        // Runs after the mainRank scan, so a match here replaces myActor but leaves myIndex as it
        // was. An actor found only here keeps myIndex at -1 and shows as unranked.
        extraRank.forEachIndexed { _, actor ->
            if (actor.username == UserInfoManager.getInstance().username) {
                myActor = actor
            }
        }
    }

    /**
     * Fills the summary row with the name from UserInfoManager, then today's duration and place.
     * For example, myIndex 2 yields 第3名, and a missing actor or a null douTime is formatted as 0.
     */
    private fun bindMine(binding: AppRankItemMineBinding) {
        binding.name.text = UserInfoManager.getInstance().name3
        binding.desc.text = buildString {
            val douTime = myActor?.douTime ?: 0
            append("今日学习")
            append(DurationFormatter.formatDuration(douTime))
            append(" ")
            if (myIndex < 0) {
                append("未上榜")
            } else {
                append("第${myIndex + 1}名")
            }
        }
        binding.root.setOnClickListener(::onMineClick)
    }

    @SuppressLint("SetTextI18n")
    private fun bindTitle(binding: AppRankItemTitleBinding, s: String) {
        binding.title.text = s
    }

    @SuppressLint("SetTextI18n")
    private fun bindNormal(
        binding: AppRankItemNormalBinding,
        rankNumber: Int,
        item: RankList.Actor
    ) {
        binding.index.text = "NO.${rankNumber + 1}"
        // The first three ranks each get their own badge drawable and index colour. Every other
        // rank clears the badge, because a recycled holder would otherwise keep a top-three badge
        // from an earlier row.
        when (rankNumber) {
            0 -> {
                binding.imageBg.setImageResource(R.drawable.app_rank_number1)
                binding.index.setTextColor(Color.parseColor("#FFFABD4C"))
            }

            1 -> {
                binding.imageBg.setImageResource(R.drawable.app_rank_number2)
                binding.index.setTextColor(Color.parseColor("#FF9DA1AD"))
            }

            2 -> {
                binding.imageBg.setImageResource(R.drawable.app_rank_number3)
                binding.index.setTextColor(Color.parseColor("#FFF4915A"))
            }

            else -> {
                binding.imageBg.setImageDrawable(null)
                binding.index.setTextColor(Color.parseColor("#FF202020"))
            }
        }

        ImageLoader.load(
            binding.image,
            ImageUrlHelper.getFullUrl(item.userImg),
            ContextCompat.getDrawable(
                binding.image.context,
                R.drawable.home_head_default
            ),
        )

        // Both branches set text and colour, so a recycled row never keeps the current user's
        // highlight.
        if (item.username == UserInfoManager.getInstance().username) {
            binding.name.text = "我"
            binding.name.setTextColor(Color.parseColor("#FF297BE8"))
        } else {
            binding.name.text = item.displayName
            binding.name.setTextColor(Color.parseColor("#FF202020"))
        }

        binding.desc.text = "共学习" + item.studyDay + "天"

        setDuration(binding.duration, item.douTime ?: 0)
    }

    @SuppressLint("SetTextI18n")
    private fun bindUnranked(binding: AppRankItemNormalBinding, item: RankList.Actor) {
        // Unranked rows reuse the normal layout but show a fixed label instead of a number, and
        // never a badge.
        binding.index.text = "未上榜"
        binding.imageBg.setImageDrawable(null)
        binding.index.setTextColor(Color.parseColor("#FF7A7A7A"))

        ImageLoader.load(
            binding.image,
            ImageUrlHelper.getFullUrl(item.userImg),
            ContextCompat.getDrawable(
                binding.image.context,
                R.drawable.home_head_default
            ),
        )

        if (item.username == UserInfoManager.getInstance().username) {
            binding.name.text = "我"
            binding.name.setTextColor(Color.parseColor("#FF297BE8"))
        } else {
            binding.name.text = item.displayName
            binding.name.setTextColor(Color.parseColor("#FF202020"))
        }

        binding.desc.text = "共学习" + item.studyDay + "天"

        setDuration(binding.duration, item.douTime ?: 0)
    }

    /**
     * Shared by ranked and unranked rows; the styled text comes from
     * DurationFormatter.formatDurationWithSpans.
     */
    private fun setDuration(view: TextView, douTime: Int) {
        view.text = DurationFormatter.formatDurationWithSpans(douTime, 15, Color.parseColor("#FF202020"))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Position 0 is always the summary row, whatever item sits there. Later rows are titles when
     * the item is a String and actor rows otherwise.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_MINE
        items[position] is String -> TYPE_TITLE
        else -> TYPE_NORMAL
    }

    /**
     * Dispatches on the holder's binding class rather than the view type; the three binding
     * classes differ, so at most one cast succeeds. A normal binding whose item is neither
     * HonorActor nor UnHonorActor is left unbound.
     */
    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = items[position]
        (holder.viewBinding as? AppRankItemMineBinding)?.let(::bindMine)
        (holder.viewBinding as? AppRankItemTitleBinding)?.let { bindTitle(it, item as String) }
        (holder.viewBinding as? AppRankItemNormalBinding)?.let {
            when (item) {
                is HonorActor -> bindNormal(it, item.rank, item.data)
                is UnHonorActor -> bindUnranked(it, item.data)
            }
        }
    }

    /**
     * Any unknown view type falls back to the normal layout. Each binding is inflated without
     * attaching to parent, leaving RecyclerView to add the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding: ViewBinding = when (viewType) {
            TYPE_MINE -> AppRankItemMineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TYPE_TITLE -> AppRankItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> AppRankItemNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // Each row, whatever its type, is clipped to a rounded outline with the radius from
        // DpConverter(10f).
        binding.root.clipRoundOutlineByRadius(DpConverter(10f))
        return RankViewHolder(binding)
    }
}
