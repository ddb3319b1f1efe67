/*
 * Type codes for CollOrNoteVM.loadData, where any value other than TYPE_COLLECTION loads notes.
 */
package com.tellenix.ixbebex.topic.collection

object CollOrNoteType {
    const val TYPE_COLLECTION = 1
    const val TYPE_NOTE = 2
}
