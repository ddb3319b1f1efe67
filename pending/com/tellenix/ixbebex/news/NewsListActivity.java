/*
 * Shows one news channel. onCreate binds the toolbar and reads the channel id and title from the
 * intent. setupToolbar then sets the title and navigation and adds a NewsListFragment for the
 * channel unless one tagged "list" already exists. Any options-menu selection opens
 * NewsSearchActivity for the same channel.
 */
package com.tellenix.ixbebex.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

import router.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(name = "资讯栏目页面", path = "/news/channel", extras = 1)
public class NewsListActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@Autowired(name = "channelId", required = true)
	String channelId;
	@Autowired(name = "title", required = true)
	String title;

	private void setupToolbar() {
		mToolbar.setNavigationIcon(R.drawable.fanhui);
		mToolbar.inflateMenu(R.menu.news_search_menu);

		// A null or empty title shows the fallback text; otherwise leading and trailing whitespace
		// is trimmed.
		mToolbar.setTitle(TextUtils.isEmpty(title) ? "详情" : title.trim());
		setSupportActionBar(mToolbar);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});


		Fragment fragment = getSupportFragmentManager().findFragmentByTag("list");
		// After recreation the restored fragment is reused, so the list is not added twice.
		if (fragment == null) {
			fragment = NewsListFragment.newInstance(channelId);

			getSupportFragmentManager().q()
					.g(R.id.fragment_layout, fragment, "list")
					.q();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newslist);
		ButterKnife.bind(this);

		// Read before setupToolbar, which needs both values for the title and the fragment.
		channelId = getIntent().getStringExtra("channelId");
		title = getIntent().getStringExtra("title");

		setupToolbar();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.news_search_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		NewsSearchActivity.start(this, channelId);
		return true;
	}
}
