/*
 * A vertical LinearLayoutManager with predictive item animations turned off for the RecyclerView
 * using it.
 */
package com.tellenix.ixbebex.course.chapterdetail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class HPLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
