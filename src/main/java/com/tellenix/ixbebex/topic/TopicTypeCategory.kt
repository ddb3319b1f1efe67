/*
 * Pairs a question type string with its count, compared by value.
 */
package com.tellenix.ixbebex.topic

data class TopicTypeCategory(val type:String,val count:Int)
