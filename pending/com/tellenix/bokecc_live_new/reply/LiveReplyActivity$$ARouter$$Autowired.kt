/*
 * Copies seven string extras from a LiveReplyActivity's intent into its matching fields:
 * product_type, cc_id, live_id, replay_id, nick_name, password and everstar_id. inject first looks
 * up ARouter's serialization service and then casts the target. Each key is then handled the same
 * way: read it, and either assign it or log an error when it is absent. A missing extra leaves its
 * field at whatever value it already holds, so the activity's empty-string defaults survive.
 */
package com.tellenix.bokecc_live_new.reply

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveReplyActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target type or for null, so only a LiveReplyActivity may
        // be passed in.
        val substitute = target as LiveReplyActivity
        val productType = substitute.intent.getStringExtra("product_type")
        // getStringExtra returns null when the key is absent. The null branch only logs and does
        // not touch the field, and the same pattern repeats for each key below.
        if (productType == null) {
            Log.e("ARouter::", "The field 'productType' is null, in class '" + LiveReplyActivity::class.java.name + "!")
        } else {
            substitute.productType = productType
        }
        val ccId = substitute.intent.getStringExtra("cc_id")
        if (ccId == null) {
            Log.e("ARouter::", "The field 'ccId' is null, in class '" + LiveReplyActivity::class.java.name + "!")
        } else {
            substitute.ccId = ccId
        }
        val liveId = substitute.intent.getStringExtra("live_id")
        if (liveId == null) {
            Log.e("ARouter::", "The field 'liveId' is null, in class '" + LiveReplyActivity::class.java.name + "!")
        } else {
            substitute.liveId = liveId
        }
        val replayId = substitute.intent.getStringExtra("replay_id")
        if (replayId == null) {
            Log.e("ARouter::", "The field 'replayId' is null, in class '" + LiveReplyActivity::class.java.name + "!")
        } else {
            substitute.replayId = replayId
        }
        val userNickName = substitute.intent.getStringExtra("nick_name")
        if (userNickName == null) {
            Log.e("ARouter::", "The field 'userNickName' is null, in class '" + LiveReplyActivity::class.java.name + "!")
        } else {
            substitute.userNickName = userNickName
        }
        val userPassword = substitute.intent.getStringExtra("password")
        if (userPassword == null) {
            Log.e("ARouter::", "The field 'userPassword' is null, in class '" + LiveReplyActivity::class.java.name + "!")
        } else {
            substitute.userPassword = userPassword
        }
        val everstarLiveId = substitute.intent.getStringExtra("everstar_id")
        if (everstarLiveId == null) {
            Log.e("ARouter::", "The field 'everstarLiveId' is null, in class '" + LiveReplyActivity::class.java.name + "!")
        } else {
            substitute.everstarLiveId = everstarLiveId
        }
    }
}
