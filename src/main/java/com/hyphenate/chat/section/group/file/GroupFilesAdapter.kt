/*
 * A BaseQuickAdapter for group file rows. convert binds each GroupFiles.Item to its name, size and
 * creation date in the shared-file row layout.
 */
package com.hyphenate.chat.section.group.file

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.ixbebex.chat.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 群文件列表：文件名、大小和上传日期
 */
class GroupFilesAdapter : BaseQuickAdapter<GroupFiles.Item, BaseViewHolder>(R.layout.demo_layout_item_shared_file_row) {
    /**
     * One formatter per adapter. createTime is treated as epoch milliseconds, so 0 shows as
     * 1970-01-01 in the device's time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: GroupFiles.Item) {
        helper.setText(R.id.tv_file_name, item.filesName)
        // filesSize is shown exactly as given, with no unit formatting here.
        helper.setText(R.id.tv_file_size, item.filesSize)
        helper.setText(R.id.tv_update_time, dateFormat.format(Date(item.createTime)))
    }
}
