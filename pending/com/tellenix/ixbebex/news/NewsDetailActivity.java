/*
 * Shows one news article. onCreate resolves the app component's navigator and config, binds the
 * views and injects newsId from the intent. loadNewsDetail then fetches the article on an IO
 * thread and switches the ChangingFaces2 view between loading, success and network-error states.
 * On success, showNewsDetail records a view statistic, adds a browser fragment for the base path
 * plus the article URL, shows the comment count, and wires up the share menu and the bottom bar.
 * Tapping the bottom bar opens the article's feed directly when the bean has a feed id; otherwise
 * FeedIdTask fetches one first.
 */
package com.tellenix.ixbebex.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.NewsDetailBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.util.ToastUtils;
import com.tellenix.func.webview.LoadingBrowserFragment;
import com.tellenix.global.AppConfig;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiService;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.statistic.StatisticManager;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.util.tools.DefaultLoading;
import com.sytatia.escode.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.Preconditions;
import router.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under /news/detail; the generated injector fills newsId from the
 * "news_id" extra.
 */
@Route(name = "资讯详情", path = "/news/detail", extras = 1)
public class NewsDetailActivity extends BaseActivity {

	/**
	 * Looks up the AppComponent from the application context's system services on every call, so
	 * it works with any Context, including the one FeedIdTask holds after the click handler has
	 * returned. It fails through checkNotNull if the application supplies no component.
	 */
	private static void openFeed(Context context, String feedId) {
        AppComponent appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName());
		Preconditions.checkNotNull(appComponent);
        appComponent.getPageNavigator().startFeedDetail(context, feedId);
	}

	/**
	 * Package-private so that ShareRunnable can read it when starting a share; it is set in
	 * onCreate before any click can reach it.
	 */
	@NonNull
	IPageNavigator pageNavigator;
	private IAppStaticConfig appStaticConfig;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	/**
	 * 评论加载个数
	 */
	@BindView(R.id.tv_comments_count)
	TextView mTvCommentsCount;
	/**
	 * 点击进入评论
	 */
	@BindView(R.id.ll_bottom)
	LinearLayout mLlBottom;
	@BindView(R.id.change_face)
	ChangingFaces2 mChangeFace;

	/**
	 * Package-private because the generated injector writes it and ShareRunnable reads it to build
	 * the share path.
	 */
	@Autowired(name = "news_id", required = true)
	String newsId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newsdetail);
        AppComponent appComponent = (AppComponent) getApplicationContext().getSystemService(AppComponent.class.getName());
		Preconditions.checkNotNull(appComponent);
		pageNavigator = appComponent.getPageNavigator();
		appStaticConfig = appComponent.getAppStaticConfig();
		// Views must be bound before the listeners below are attached, and injection must come
		// before the null check on newsId.
		ButterKnife.bind(this);
		ARouter.getInstance().inject(this);


		// Ends the launch here when the "news_id" extra was absent, because the injector only logs
		// that case.
		Preconditions.checkNotNull(newsId);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// Retrying from the error view reruns the whole request, which switches back to the
		// loading view when it subscribes.
		mChangeFace.setOnErrorReloadListener(new OnErrorReloadListener() {
			@Override
			public void onReload(ViewStatus onErrorStatus) {
				loadNewsDetail();
			}

		});
		loadNewsDetail();
	}

	private void loadNewsDetail() {


		// The loading view is set in doOnSubscribe, which runs on the calling main thread at
		// subscribe time, before the IO request finishes. Success and error callbacks arrive on
		// the main thread because of observeOn.
		Subscription subscription = ApiService.getInstance()
				.getNewsDetail(AppConfig.getInstance(this).getProductInfo().getProductType(), newsId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mChangeFace.setViewStatus(ViewStatus.LoadingView);
					}
				})
				.subscribe(new SingleSubscriber<NewsDetailBean>() {
					@Override
					public void onSuccess(final NewsDetailBean newsDetailBean) {
						mChangeFace.setViewStatus(ViewStatus.SuccessView);
						showNewsDetail(newsDetailBean);
					}

					@Override
					public void onError(Throwable error) {
						error.printStackTrace();
						mChangeFace.setViewStatus(ViewStatus.NetErrorView);
					}
				});
		// The subscription goes to the base activity's task holder rather than being kept in a
		// field here.
		getTaskHolder().addSubscription(subscription);
	}

	/**
	 * Runs on the main thread from onSuccess, and runs again after each successful reload. For
	 * that reason it reuses an existing fragment tagged "webview" instead of adding a second
	 * browser.
	 */
	private void showNewsDetail(final NewsDetailBean newsDetailBean) {
		// The view event carries the current user id plus the article's id and title.
		Map<String,Object> params = StatisticManager.createParams(AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUserId());
		params.put("xh_id",newsDetailBean.getContent().getId());
		params.put("xh_title",newsDetailBean.getContent().getTitle());
		StatisticManager.getInstance().onEvent(this,"xh_news_view",params);
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("webview");
		final NewsDetailBean.ContentBean content = newsDetailBean.getContent();
		// The content URL is appended to the base path as-is, with no separator added. For
		// example, base "/base/" and url "a/1.html" give "/base/a/1.html".
		final String url =
				newsDetailBean.getBasepath() + content.getUrl();
		// After the activity is recreated, the fragment manager has already restored the tagged
		// fragment, so only a missing one is added.
		if (fragment == null) {
			fragment = LoadingBrowserFragment.newInstance(url);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.frame_layout, fragment, "webview").commit();
		}

		mLlBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a null or empty feed id, FeedIdTask looks one up by newsId on a background
				// thread. Each tap in this state starts a new task and overwrites feedIdTask.
				if(TextUtils.isEmpty(content.getFeedId())){
					feedIdTask = new FeedIdTask(NewsDetailActivity.this,newsId);
					feedIdTask.startWork();
					getTaskHolder().addTask(feedIdTask);
				}
				else{
					openFeed(NewsDetailActivity.this,content.getFeedId());
				}

			}
		});
		mTvCommentsCount.setText(String.valueOf(content.getComments()));

		mToolbar.inflateMenu(R.menu.browser_menu);
		// The listener captures this article's content and the URL actually loaded, so sharing
		// uses the page on screen.
		mToolbar.setOnMenuItemClickListener(new ShareMenuListener(this, content, url));
	}

	/**
	 * Static, so it holds no implicit reference to the activity and keeps only the Context passed
	 * in. It shows a loading dialog before the request, resolves the feed id off the main thread,
	 * then dismisses the dialog and either opens the feed or shows a network-error toast.
	 */
	private static class FeedIdTask extends InfiniteAsyncTask {
		private final Context context;
		private final DefaultLoading loading;
		private final String newsId;

		public FeedIdTask(Context context,String newsId) {
			Preconditions.checkNotNull(context);
			Preconditions.checkNotNull(newsId);

			this.context = context;
			loading = new DefaultLoading(context);
			this.newsId = newsId;
		}

		@Override
		protected void onPreExecute() {
			loading.showMessage("加载中...");
		}

		@Override
		protected Object doInBackground(Object[] params) {
			final String url = ApiUrls.getFeedIdUrl(newsId);

			// Requested in NetFirst cache mode; an empty or null result skips parsing and yields
			// null.
			final String result =
					NetUtil.getInstance(context.getApplicationContext()).getString(NetUtil.CacheType.NetFirst, url);
			if(!TextUtils.isEmpty(result)){
				try {
					final JSONObject jsonObject = new JSONObject(result);
					// A body without a "feedId" key, or one that is not JSON, throws
					// JSONException, which is logged and becomes a null result.
					return  jsonObject.getString("feedId");
				} catch (JSONException e) {
					LogUtils.error("获取feedId",e);
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object o) {
			final String feedId = (String) o;
			loading.dismiss();

			// A null result from a failed fetch, an empty body or bad JSON, and an empty id, all
			// end in the toast branch.
			if(!TextUtils.isEmpty(feedId)){
				openFeed(context,feedId);
			}
			else{
				ToastUtils.showToast(context, "网络错误，请稍后试试");
			}

		}
	}

	/**
	 * The most recently started lookup task; the same task is also handed to the task holder.
	 */
	private FeedIdTask feedIdTask;
}
