package com.tellenix.ixbebex.topic.exam

import com.tellenix.ixbebex.topic.ExamWrapper

/**
 * 试卷详情
 * */
data class ExamContent(val isVip: Boolean, val exams: List<ExamWrapper>)
