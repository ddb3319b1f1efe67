package com.tellenix.ixbebex.topic.core.record;

import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.ChapterRecordType;

/**
 * 用于保存做章节练习的进度
 */
@Deprecated
public interface ChapterRecordStore {

    /**
     * 删除进度
     *
     * @param userName    用户名
     * @param topicMode   题目模式
     * @param serializeId 章节序列ID
     */
    int delete(final String userName, final ChapterRecordType topicMode, final @Nullable String serializeId);

    /**
     * 保存进度
     *
     * @param userName    用户名
     * @param serializeId 章节序列ID
     * @param topicMode   题目模式
     * @param doTopicInfo 做题进度
     */
    void save(final String userName, final String serializeId, final ChapterRecordType topicMode, final DoTopicInfo doTopicInfo);

    /**
     * 读取进度
     *
     * @param userName    用户名
     * @param topicMode   题目模式
     * @param serializeId 章节序列ID
     * @return 做题进度
     */
    @Nullable DoTopicInfo load(final String userName, final ChapterRecordType topicMode, final @Nullable String serializeId);
}
