/*
 * Copies the launching intent's "url" string extra into an EsBrowserActivity's url field and logs
 * an error through Log.e when that extra is absent. It also fetches ARouter's SerializationService
 * into a field before the copy.
 */
package com.tellenix.ixbebex.other;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EsBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EsBrowserActivity substitute = (EsBrowserActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // The field is still left null here, because missing the extra is only logged and does not
    // throw.
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + EsBrowserActivity.class.getName() + "!");
    }
  }
}
