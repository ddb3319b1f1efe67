/*
 * Copies the activity's launch extras into its fields: the course id from "id", the free flag from
 * "is_free" and the free type from "free_type". Each field keeps its current value when its extra
 * is absent. A null course id or free type is only logged, not rejected.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseShoppingGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseShoppingGuideActivity substitute = (CourseShoppingGuideActivity)target;
    // getExtras() is checked first because reading from a null bundle would throw. With no extras,
    // the field is left as it was.
    substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("id", substitute.courseId);
    if (null == substitute.courseId) {
      Log.e("ARouter::", "The field 'priceId' is null, in class '" + CourseShoppingGuideActivity.class.getName() + "!");
    }
    // The boolean falls back to the field's current value when the extra is missing.
    substitute.isFree = substitute.getIntent().getBooleanExtra("is_free", substitute.isFree);
    substitute.freeType = substitute.getIntent().getExtras() == null ? substitute.freeType : substitute.getIntent().getExtras().getString("free_type", substitute.freeType);
    if (null == substitute.freeType) {
      Log.e("ARouter::", "The field 'freeType' is null, in class '" + CourseShoppingGuideActivity.class.getName() + "!");
    }
  }
}
