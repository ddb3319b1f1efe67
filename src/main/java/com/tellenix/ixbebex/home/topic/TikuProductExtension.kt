/*
 * Adds a display label, a title colour as a hex string and a drawable icon resource to selected
 * TikuType values.
 */
package com.tellenix.ixbebex.home.topic

import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.topic.TikuType

/**
 * 说明：补充题库类型的名字.
 *
 */
internal enum class TikuProductExtension(
  val type: TikuType,
  val desc: String,
  val titleColor: String,
  val icon: Int
) {
  StarNomination(TikuType.StarNomination, "课程配套", "#297be8", R.drawable.tiku_ic_star_nomination),
  /**
   * SkillMock and PaperMock share the same label and differ only in colour and icon.
   */
  SkillMock(TikuType.SkillMock, "黑白卷系列", "#FFE57921", R.drawable.home_tiku_skill_mock),
  PaperMock(TikuType.PaperMock, "黑白卷系列", "#FF3337C7", R.drawable.home_tiku_paper_mock),
  Conquer(TikuType.Conquer, "1500题", "#FF2193DB", R.drawable.home_tiku_conquer),
  GoldPaper(TikuType.GoldPaper, "必考点特训", "#FF00B2A2", R.drawable.home_tiku_gold_paper),
  PowerUp(TikuType.PowerUp, "阶段测试", "#E1542E", R.drawable.tiku_ic_power_up),
  StageTest(TikuType.StageTest, "理论强化", "#FF9250CF", R.drawable.app_tiku_type_stage_test);
}
