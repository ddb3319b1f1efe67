/*
 * Copies the "priceId" extra from the launching intent into CourseDetailsActivity.priceId when
 * ARouter injects the activity. If there are no extras, or no such key, the field keeps its
 * current value; a null result is logged.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a CourseDetailsActivity.
    val substitute = target as CourseDetailsActivity
    val extras = substitute.intent.extras
    substitute.priceId = if (null == extras) substitute.priceId else extras.getString("priceId", substitute.priceId)
    if (null == substitute.priceId) {
      Log.e("ARouter::", "The field 'priceId' is null, in class '" + CourseDetailsActivity::class.java.name + "!")
    }
  }
}
