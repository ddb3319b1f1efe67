/*
 * Fills BuyBookActivity.bookId from the launching intent's 'id' extra and logs an error if the
 * field is still null afterwards.
 */
package com.tellenix.ixbebex.order.book;

import com.alibaba.android.arouter.facade.template.ISyringe;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyBookActivity substitute = (BuyBookActivity)target;
    Object object;
    // Both branches fall back to the current field value, so missing extras or a missing key leave
    // bookId unchanged.
    object = substitute.getIntent().getExtras() == null ? substitute.bookId : substitute.getIntent().getExtras().getString("id", substitute.bookId);
    substitute.bookId = (String) object;
    if (null == substitute.bookId) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + BuyBookActivity.class.getName() + "!");
    }
  }
}
