/*
 * A list item holding a title, with view type 1 by default.
 */
package com.tellenix.ixbebex.home.learning.entity

import androidx.annotation.Keep
import viewtype.ViewTypeItem

@Keep
data class LiveClassName(val title: String, override val viewType: Int = 1)
  : ViewTypeItem
