/*
 * Starts the share page for the listener's article. It passes a share path built from newsId,
 * together with the content's title, description and image and the loaded page URL.
 */
package com.tellenix.ixbebex.news;

import com.tellenix.contract.IPageNavigator;

class ShareRunnable implements Runnable {

	final ShareMenuListener listener;

	ShareRunnable(ShareMenuListener l) {
		listener = l;
	}

	@Override
	public void run() {
		IPageNavigator navigator = listener.activity.pageNavigator;
		// Fills in the placeholder; for example, newsId "42" gives "/news/detail?id=42".
		final String shareUrl = "/news/detail?id=$id".replace("$id", listener.activity.newsId);
		navigator.startShare(
				listener.activity,
				shareUrl,
				listener.content.getTitle(),
				listener.content.getDescription(),
				listener.url,
				listener.content.getImg(),
				null
		);
	}
}
