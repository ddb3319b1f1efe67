/*
 * Copies the "channelId" and "title" intent extras into NewsListActivity's fields when ARouter
 * injects the activity. It logs an error for each extra that is missing instead of throwing.
 * NewsListActivity's onCreate also reads the same two extras directly into those fields.
 */
package com.tellenix.ixbebex.news;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import injector.ArouterSyringe;

public class NewsListActivity$$ARouter$$Autowired implements ArouterSyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListActivity substitute = (NewsListActivity)target;
    substitute.channelId = substitute.getIntent().getStringExtra("channelId");

    if (null == substitute.channelId) {
      Log.e("ARouter::", "The field 'mChannelId' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");

    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'mTitle' is null, in class '" + NewsListActivity.class.getName() + "!");
    }

  }
}
