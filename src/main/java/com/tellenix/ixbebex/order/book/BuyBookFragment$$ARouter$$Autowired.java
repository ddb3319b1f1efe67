/*
 * Copies the 'product_id' argument into BuyBookFragment.productId, keeping the current value when
 * the key is absent, and logs an error when the result is null.
 */
package com.tellenix.ixbebex.order.book;

import com.alibaba.android.arouter.facade.template.ISyringe;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyBookFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyBookFragment substitute = (BuyBookFragment)target;
    // Reads getArguments() without a null check, so the fragment must have its arguments set
    // first.
    substitute.productId = substitute.getArguments().getString("product_id", substitute.productId);
    if (null == substitute.productId) {
      Log.e("ARouter::", "The field 'productId' is null, in class '" + BuyBookFragment.class.getName() + "!");
    }
  }
}
