/*
 * Enumerates topic kinds, each carrying a fixed integer code from 1 to 4.
 */
package com.tellenix.ixbebex.topic

enum class TopicType(val value: Int) {
    Chapter(1),
    Exam(2),
    HistoryExam(3),  // 过往真题
    Accurate(4)
}
