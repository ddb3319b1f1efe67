/*
 * Holds a subscribe response; success means ret equals "200".
 */
package com.tellenix.bokecc_live_new.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeResult(val ret: String){

    fun isSuccess()= ret=="200"
}
