/*
 * Converts one OldNote into a Comment field by field and keeps no state of its own. The note's
 * questionId becomes the comment id, username the creatorId, and hideUsername the shown realname.
 */
package mapper

import com.tellenix.ixbebex.topic.core.note.entity.Comment
import com.tellenix.ixbebex.topic.core.note.entity.OldNote

/**
 * 旧版笔记转换为评论，使笔记与评论显示在同一列表中。
 * 转换结果没有 feedId，点赞数与回复数为 -1，即 [Comment.isUnset] 为 true。
 */
object NoteMapper {

    @JvmStatic
    fun map(note: OldNote): Comment {
        return Comment(
            content = note.content,
            count = -1,
            createTime = note.uTime,
            creatorId = note.username,
            feedId = "",
            id = note.questionId,
            isLike = 0,
            userImg = note.userImg,
            likeCount = -1,
            realname = note.hideUsername
        )
    }
}
