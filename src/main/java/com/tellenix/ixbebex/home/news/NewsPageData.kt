/*
 * Bundles the channel list with the news shown before any channel loads.
 */
package com.tellenix.ixbebex.home.news

import com.tellenix.ixbebex.news.News
import com.tellenix.ixbebex.news.NewsCateOne

class NewsPageData(val channels: List<NewsCateOne>, val defaultNewsList: List<News>)
