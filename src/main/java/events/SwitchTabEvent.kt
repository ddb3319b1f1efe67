package events

/**
 * 切换首页底部 tab（0 题库 … 4 我的），由首页订阅。
 */
class SwitchTabEvent(val index: Int)
