/*
 * List-item holder for a news entry. bind stores the item and the image base URL, and a separate
 * call to refresh writes them into the views. refresh loads the image with Picasso and hides it
 * when the item has no image. Clicking the row opens the article's detail page through the app's
 * page navigator, passing the item id as a string.
 */
package com.tellenix.ixbebex.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tellenix.bean.NewsFgtBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.ui.viewholder.BaseViewHolder2;
import com.sytatia.escode.R;

import util.Preconditions;

public class NewsFgtBottomViewHolder extends BaseViewHolder2 {

	@BindView(R.id.iv_image)
	ImageView mIvImage;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_desc)
	TextView mTvDesc;
	@BindView(R.id.tv_date)
	TextView mTvDate;
	@BindView(R.id.iv_type)
	ImageView mIvType;
	@BindView(R.id.rl_item_news_fgt)
	RelativeLayout mRlItemNewsFgt;
	@BindView(R.id.tv_comments)
	TextView mTvComments;

	private NewsFgtBean.NewsItemBean item;
	private String imageBaseUrl;

	private final IPageNavigator pageNavigator;

	/**
	 * The navigator is resolved once per holder from the application context; construction fails
	 * if the app component or its navigator is missing.
	 */
	public NewsFgtBottomViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
        AppComponent appComponent = (AppComponent) itemView.getContext().getApplicationContext().getSystemService(AppComponent.class.getName());
		Preconditions.checkNotNull(appComponent);
		pageNavigator = appComponent.getPageNavigator();
		Preconditions.checkNotNull(pageNavigator);
	}

	/**
	 * Inflated without a parent, so root layout attributes that depend on a parent are not applied
	 * at inflation.
	 */
	public static NewsFgtBottomViewHolder create(Context context) {
		View itemView = View.inflate(context, R.layout.item_news_fgt, null);
		return new NewsFgtBottomViewHolder(itemView);
	}

	@Override
	public void refresh() {

		// The description is cleared first so a holder with a null item shows no stale
		// description, while the other fields keep their old text.
		mTvDesc.setText("");
		if (item != null) {
			mTvTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.textColorBlack));
			String imgPath = imageBaseUrl + item.getImg();
			if (TextUtils.isEmpty(item.getImg())) {
				mIvImage.setVisibility(View.GONE);
			} else {
				mIvImage.setVisibility(View.VISIBLE);
				//加载使用Picasso
                Picasso.with(mIvImage.getContext()).load(imgPath)
						.error(R.drawable.errloading_class)
						.placeholder(R.drawable.errloading_class)
						.fit()
						.into(mIvImage);
			}
			mTvTitle.setText(item.getTitle());
			mTvDate.setText(item.getPdate());
			String description = item.getDescription();
			// An empty description falls back to the title, so the description line shows text
			// whenever the title has some.
			if (TextUtils.isEmpty(description)) {
				description = item.getTitle();
			}
			mTvDesc.setText(description);
			mTvComments.setText(item.getViews() + "次阅读");
			// The item itself sets up the type icon view.
			item.setLabenType(mIvType);
		}
	}

	/**
	 * Only stores the values; callers must call refresh afterwards for the views to change.
	 */
	public void bind(NewsFgtBean.NewsItemBean item, String imageBaseUrl) {
		this.item = item;
		this.imageBaseUrl = imageBaseUrl;
	}

	@OnClick(R.id.rl_item_news_fgt)
	public void onClick(View view) {
		pageNavigator.startNewsDetail(
				itemView.getContext(),
				String.valueOf(item.getId())
		);
	}

}
