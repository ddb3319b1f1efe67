/*
 * Builds question groups from a flat topic list at construction and numbers every topic. Only A3A4
 * or Cooperate topics join an earlier group with the same questionId and questionType; every other
 * topic opens its own group. The passed TopicDesc objects are changed in place, and getGroups
 * returns a copy of the group list.
 */
package com.tellenix.ixbebex.topic.core

/**
 * @des 题目分组辅助库
 */
class TopicGroupBuilder(private val topicDescs: List<TopicDesc>) {

    private val groups: MutableList<TopicGroup>

    init {
        groups = ArrayList()
        topicDescs.forEach {
            val isA3A4OrCooperate = it.questionType == TopicEntity.TopicType.A3A4.type || it.questionType == TopicEntity.TopicType.Cooperate.type
            // 是否要分到同一组
            val topicGroup = if (isA3A4OrCooperate)
                // findLast may match any earlier group, so matching topics are merged even when
                // other topics come between them.
                groups.findLast { group -> group.questionId == it.questionId && group.questionType == it.questionType }
            else null
            // The cast succeeds because each group is created with mutableListOf.
            if (topicGroup == null)
            // 是否已经存在分组
                groups.add(TopicGroup(it.questionId, it.questionType, mutableListOf(it)))
            else (topicGroup.topicDescList as? MutableList)?.add(it)
        }

        // 给题目设置编号
        var topicIndex = 0
        // index runs across all topics while pageIndex is the group position: groups of sizes 2
        // and 1 give index 0, 1, 2 and pageIndex 0, 0, 1.
        groups.forEachIndexed { index, topicGroup ->
            topicGroup.topicDescList.forEach { descItem ->
                descItem.index = topicIndex
                descItem.pageIndex = index
                descItem.isHasModify = false
                topicIndex++
            }
        }
    }

    fun getGroups() = groups.toList()
}
