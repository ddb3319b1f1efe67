/*
 * Fills the five string fields of a ShareDialog from its arguments Bundle under the keys tag,
 * title, desc, url and image_uri. A missing value stays null and is only logged, never rejected.
 */
package com.tellenix.func.sharesdk;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import router.ArouterSyringe;

public class ShareDialog$$ARouter$$Autowired implements ArouterSyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ShareDialog with a non-null arguments Bundle, otherwise the cast or the
    // getString calls below fail.
    ShareDialog substitute = (ShareDialog)target;
    substitute.tag = substitute.getArguments().getString("tag");
    if (null == substitute.tag) {
      Log.e("ARouter::", "The field 'tag' is null, in class '" + ShareDialog.class.getName() + "!");
    }
    substitute.title = substitute.getArguments().getString("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + ShareDialog.class.getName() + "!");
    }
    substitute.desc = substitute.getArguments().getString("desc");
    if (null == substitute.desc) {
      Log.e("ARouter::", "The field 'desc' is null, in class '" + ShareDialog.class.getName() + "!");
    }
    substitute.url = substitute.getArguments().getString("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + ShareDialog.class.getName() + "!");
    }
    // The Bundle key image_uri differs from the field name imageUri, so renaming either side
    // breaks this lookup.
    substitute.imageUri = substitute.getArguments().getString("image_uri");
    if (null == substitute.imageUri) {
      Log.e("ARouter::", "The field 'imageUri' is null, in class '" + ShareDialog.class.getName() + "!");
    }
  }
}
