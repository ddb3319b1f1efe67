/*
 * Supplies an ApiService as a no-argument function; each invoke call asks ApiFactory for it.
 */
package com.tellenix.ixbebex.course.comment

import api.ApiFactory
import api.ApiService

internal object CommentApiProvider : () -> ApiService {
    override fun invoke(): ApiService = ApiFactory.apiService()
}
