package com.hyphenate.chat.section.group.anno

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 群公告页面的 ViewModel，由页面（Activity）持有：阅读记录弹窗和它的两页共用同一份阅读情况
 */
class GroupAnnoVM : ViewModel() {

    /**
     * 群公告的阅读情况
     */
    val annoReadList: MutableLiveData<AnnoReadList> = MutableLiveData()
}
