/*
 * Keeps, for each group, a stored list of other group IDs in ChatPreference and lets the user edit
 * it with a multi-choice dialog. The dialog lists every joined group except the current one and
 * pre-checks those already in the stored list. On dismiss it writes the checked set back and then
 * runs the callback. Rebroadcast counts as enabled whenever that stored list is non-empty.
 */
package com.hyphenate.chat.section.chat.fragment

import android.app.AlertDialog
import android.content.Context
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.common.model.ChatPreference
import com.hyphenate.chat.section.group.GroupHelper

class GroupRebroadcastHelper {

    fun enableRebroadcast(groupId: String): Boolean {
        return ChatPreference.getInstance().getRebroadcastList(groupId).isNotEmpty()
    }

    fun showGroupSelectionDialog(context: Context, groupId: String, onDismiss: () -> Unit) {
        val list = EMClient.getInstance().groupManager().allGroups.filter { it.groupId != groupId }
        val rebroadcastList = ChatPreference.getInstance().getRebroadcastList(groupId)
        // The dialog always gets at least one item, even when there is no other group
        val groupNames = Array(list.size.coerceAtLeast(1)) { "" }
        val groupSelected = BooleanArray(list.size.coerceAtLeast(1))
        list.forEachIndexed { index, group ->
            groupNames[index] = GroupHelper.getGroupName(group.groupId)
            groupSelected[index] = rebroadcastList.contains(group.groupId)
        }
        AlertDialog.Builder(context)
            .setTitle("请选择要转发的群")
            .setMultiChoiceItems(groupNames, groupSelected) { _, which, isChecked ->
                groupSelected[which] = isChecked
            }
            .setOnDismissListener {
                val groups = mutableListOf<String>()
                // Only indices of real groups are read, so the padding slot added when no other
                // group exists is never saved.
                for (index in list.indices) {
                    if (groupSelected[index]) {
                        groups.add(list[index].groupId)
                    }
                }
                // This runs on any dismissal, including back or an outside tap, because each
                // toggle was already written into groupSelected.
                ChatPreference.getInstance().setRebroadcastList(groupId, groups)
                onDismiss()
            }
            .show()
    }
}
