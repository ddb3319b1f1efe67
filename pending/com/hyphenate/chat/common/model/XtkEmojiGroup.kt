/*
 * Builds one big-expression emoji group from a fixed table of twenty entries, each pairing a
 * drawable, a second drawable used as the big icon, and a display name. The group object is filled
 * once by the init block on first access to this object.
 */
package com.hyphenate.chat.common.model

import com.hyphenate.easeui.domain.EaseEmojicon
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity
import com.tellenix.ixbebex.chat.R

/**
 *    desc   : big-expression emoji group
 */
object XtkEmojiGroup {
    /**
     * Array position decides each emoji's identity code, so inserting or reordering entries shifts
     * the codes of all later entries.
     */
    private val icons = arrayOf(
        Triple(R.drawable.xtk_emoji_01, R.drawable.xtk_emoji_01_dy, "送花"),
        Triple(R.drawable.xtk_emoji_02, R.drawable.xtk_emoji_02_dy, "收到"),
        Triple(R.drawable.xtk_emoji_03, R.drawable.xtk_emoji_03_dy, "耶"),
        Triple(R.drawable.xtk_emoji_04, R.drawable.xtk_emoji_04_dy, "OK"),
        Triple(R.drawable.xtk_emoji_05, R.drawable.xtk_emoji_05_dy, "思考中"),
        Triple(R.drawable.xtk_emoji_06, R.drawable.xtk_emoji_06_dy, "看书中"),
        Triple(R.drawable.xtk_emoji_07, R.drawable.xtk_emoji_07_dy, "嗯嗯"),
        Triple(R.drawable.xtk_emoji_08, R.drawable.xtk_emoji_08_dy, "明白啦~"),
        Triple(R.drawable.xtk_emoji_09, R.drawable.xtk_emoji_09_dy, "疑问"),
        Triple(R.drawable.xtk_emoji_10, R.drawable.xtk_emoji_10_dy, "太难啦"),
        Triple(R.drawable.xtk_emoji_11, R.drawable.xtk_emoji_11_dy, "复习去~"),
        Triple(R.drawable.xtk_emoji_12, R.drawable.xtk_emoji_12_dy, "鼓掌"),
        Triple(R.drawable.xtk_emoji_13, R.drawable.xtk_emoji_13_dy, "想开了"),
        Triple(R.drawable.xtk_emoji_14, R.drawable.xtk_emoji_14_dy, "冲刺中"),
        Triple(R.drawable.xtk_emoji_15, R.drawable.xtk_emoji_15_dy, "考神保佑"),
        Triple(R.drawable.xtk_emoji_16, R.drawable.xtk_emoji_16_dy, "加油"),
        Triple(R.drawable.xtk_emoji_17, R.drawable.xtk_emoji_17_dy, "刷题中"),
        Triple(R.drawable.xtk_emoji_18, R.drawable.xtk_emoji_18_dy, "带带我"),
        Triple(R.drawable.xtk_emoji_19, R.drawable.xtk_emoji_19_dy, "沉迷学习"),
        Triple(R.drawable.xtk_emoji_20, R.drawable.xtk_emoji_20_dy, "拜拜"));

    /**
     * Kotlin runs property initializers and init blocks in source order, so icons and data both
     * exist before init fills data.
     */
    val data = EaseEmojiconGroupEntity()

    init {
        data.type = EaseEmojicon.Type.BIG_EXPRESSION
        // The first emoji's drawable doubles as the group icon.
        data.icon = R.drawable.xtk_emoji_01
        data.emojiconList = icons.mapIndexed { index, item ->
            EaseEmojicon(item.first, null, EaseEmojicon.Type.BIG_EXPRESSION).apply {
                bigIcon = item.second
                name = item.third
                // Index 0 gives xtk1001 and index 19 gives xtk1020; the 1000 offset keeps codes
                // four digits long for up to 8999 entries.
                identityCode = "xtk" + (1000 + index + 1)
            }
        }
    }

}
