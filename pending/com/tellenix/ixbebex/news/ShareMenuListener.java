/*
 * Handles toolbar menu clicks on the news detail page. Only the share item does anything: it runs
 * ShareRunnable through AccessGuard.runGuarded with this listener's activity, content and page
 * URL. Every click is reported as handled.
 */
package com.tellenix.ixbebex.news;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tellenix.bean.NewsDetailBean;
import com.sytatia.escode.R;

import guard.AccessGuard;

class ShareMenuListener implements Toolbar.OnMenuItemClickListener {

	final NewsDetailActivity activity;
	final NewsDetailBean.ContentBean content;
	final String url;

	ShareMenuListener(NewsDetailActivity activity, NewsDetailBean.ContentBean content,
	                  String url) {
		this.activity = activity;
		this.content = content;
		this.url = url;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.share) {
			AccessGuard.runGuarded(activity, new ShareRunnable(this));
		}
		return true;
	}
}
