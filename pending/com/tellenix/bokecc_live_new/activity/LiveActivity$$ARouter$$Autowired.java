/*
 * Copies a LiveActivity's Intent extras into its fields, using the keys named in the fields'
 * @Autowired annotations. LiveActivity.onCreate triggers this through
 * ARouter.getInstance().inject(this). String fields are read with getStringExtra, and an error is
 * logged when one is absent. Long, int and boolean fields use their current value as the default,
 * so a missing extra leaves them at 0 or false. A missing key never throws; required = true only
 * produces a log line.
 */
package com.tellenix.bokecc_live_new.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Every field written here belongs to LiveActivity, so any change to a key or field name there
 * must be mirrored in this class.
 */
public class LiveActivity$$ARouter$$Autowired implements ISyringe {
    /**
     * Resolved from ARouter's service registry at the start of each inject call.
     */
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LiveActivity substitute = (LiveActivity) target;
        // The key must match the @Autowired name exactly; for example "cc_id" fills ccId, and any
        // other spelling leaves the field null.
        substitute.ccId = substitute.getIntent().getStringExtra("cc_id");
        // A missing string only produces this log entry; the field stays null and injection
        // carries on with the next key.
        if (null == substitute.ccId) {
            Log.e("ARouter::", "The field 'ccId' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.roomId = substitute.getIntent().getStringExtra("room_id");
        if (null == substitute.roomId) {
            Log.e("ARouter::", "The field 'roomId' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.password = substitute.getIntent().getStringExtra("password");
        if (null == substitute.password) {
            Log.e("ARouter::", "The field 'password' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        // The key is "recommend_product_Id" with a capital I, and it must match that spelling on
        // both the sender and the annotation.
        substitute.recommendPriceId = substitute.getIntent().getStringExtra("recommend_product_Id");
        if (null == substitute.recommendPriceId) {
            Log.e("ARouter::", "The field 'recommendPriceId' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.everstarLiveId = substitute.getIntent().getStringExtra("everstar_live_id");
        if (null == substitute.everstarLiveId) {
            Log.e("ARouter::", "The field 'everstarLiveId' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        // Primitive extras pass the field's own value as the default, so a missing "user_id"
        // leaves userId at 0 without logging anything.
        substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
        substitute.username = substitute.getIntent().getStringExtra("username");
        if (null == substitute.username) {
            Log.e("ARouter::", "The field 'username' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.nickName = substitute.getIntent().getStringExtra("nick_name");
        if (null == substitute.nickName) {
            Log.e("ARouter::", "The field 'nickName' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.liveEndTime = substitute.getIntent().getLongExtra("live_end_time", substitute.liveEndTime);
        substitute.teacherIconUrl = substitute.getIntent().getStringExtra("live_teacher_icon");
        if (null == substitute.teacherIconUrl) {
            Log.e("ARouter::", "The field 'teacherIconUrl' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.teacherName = substitute.getIntent().getStringExtra("live_teacher_name");
        if (null == substitute.teacherName) {
            Log.e("ARouter::", "The field 'teacherName' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.productType = substitute.getIntent().getStringExtra("productType");
        if (null == substitute.productType) {
            Log.e("ARouter::", "The field 'productType' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        // If "isNeedSaveLiveRecord" is absent, needSaveLiveRecord stays false, and setupLiveRoom
        // skips the record upload.
        substitute.needSaveLiveRecord = substitute.getIntent().getBooleanExtra("isNeedSaveLiveRecord", substitute.needSaveLiveRecord);
        substitute.liveTitle = substitute.getIntent().getStringExtra("live_title");
        if (null == substitute.liveTitle) {
            Log.e("ARouter::", "The field 'liveTitle' is null, in class '" + LiveActivity.class.getName() + "!");
        }
        substitute.liveStartTime = substitute.getIntent().getLongExtra("live_start_time", substitute.liveStartTime);
        substitute.appointmentNum = substitute.getIntent().getIntExtra("live_appointment_num", substitute.appointmentNum);
        substitute.hasAppointment = substitute.getIntent().getBooleanExtra("has_appointment", substitute.hasAppointment);
    }
}
