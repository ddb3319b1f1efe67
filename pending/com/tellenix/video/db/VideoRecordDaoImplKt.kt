/*
 * Provides a factory function that returns the VideoRecordDaoImpl implementation.
 */
@file:JvmName("VideoRecordDaoImplKt")

package com.tellenix.video.db

import android.content.Context

fun VideoRecordDao(context: Context): VideoRecordDao = VideoRecordDaoImpl(context)
