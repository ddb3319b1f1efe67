/*
 * Copies the "news_id" intent extra into NewsDetailActivity.newsId when ARouter injects the
 * activity. If the extra is missing it logs an error instead of throwing, so the activity's own
 * null check is what stops a launch without an id.
 */
package com.tellenix.ixbebex.news;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import injector.ArouterSyringe;

public class NewsDetailActivity$$ARouter$$Autowired implements ArouterSyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.newsId = substitute.getIntent().getStringExtra("news_id");

    if (null == substitute.newsId) {
      Log.e("ARouter::", "The field 'newsId' is null, in class '" + NewsDetailActivity.class.getName() + "!");
    }

  }
}
