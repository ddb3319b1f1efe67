/*
 * Supplies a CommentStore as a no-argument function; each invoke call asks ApiFactory for it.
 */
package com.tellenix.ixbebex.course.comment

import api.ApiFactory
import api.CommentStore

internal object CommentStoreProvider : () -> CommentStore {
    override fun invoke(): CommentStore = ApiFactory.commentStore()
}
