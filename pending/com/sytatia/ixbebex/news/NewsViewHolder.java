/*
 * Inflates one news row and fills it from a news item: image, title, date, description, view count
 * and a type badge, plus a click that opens the item's detail page through the navigator.
 */
package com.sytatia.ixbebex.news;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.sytatia.ixbebex.R;

class NewsViewHolder extends BaseViewHolder {
    @BindView(3974)
    ImageView mIvImage;
    @BindView(4024)
    ImageView mIvType;
    @BindView(4888)
    TextView mTvTitle;
    @BindView(4660)
    TextView mTvDate;
    @BindView(4667)
    TextView mTvDesc;
    @BindView(4638)
    TextView mTvComments;
    private final IPageNavigator navigator;

    public NewsViewHolder(ViewGroup parent, IPageNavigator navigator) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sh_news_item, parent, false));
        ButterKnife.bind(this, this.itemView);
        o.a.a.c.c_2.Q(navigator);
        this.navigator = navigator;
    }

    public void bind(final NewsPageBean.NewsItemBean item, String basePath) {
        // The URL is the base path followed by the image path, for example img/ and a.png give
        // img/a.png; when the image path is empty, the image view is hidden instead of loaded.
        String url = basePath + item.getImg();
        if (TextUtils.isEmpty(item.getImg())) {
            mIvImage.setVisibility(View.GONE);
        } else {
            mIvImage.setVisibility(View.VISIBLE);
            // The same drawable serves as placeholder and error image, and fit() sizes the image
            // to the view's bounds.
            Picasso.with(mIvImage.getContext()).load(url).error(R.drawable.sh_place_holder_course)
                    .placeholder(R.drawable.sh_place_holder_course)
                    .fit().into(mIvImage);
        }

        mTvTitle.setText(item.getTitle());
        mTvDate.setText(item.getPdate());
        mTvDesc.setText(null);
        String description = item.getDescription();
        // Falls back to the title when the description is empty.
        if (TextUtils.isEmpty(description)) {
            description = item.getTitle();
        }
        mTvDesc.setText(description);

        mTvComments.setText(item.getViews() + "次阅读");
        // Types 1 and 2 show their badges, and 0 hides the badge while keeping its space; any
        // other value leaves the badge as an earlier bind set it.
        switch (item.getZtype()) {
            case 1:
                mIvType.setVisibility(View.VISIBLE);
                mIvType.setImageResource(R.drawable.sh_ic_news_recommends);
                break;
            case 2:
                mIvType.setVisibility(View.VISIBLE);
                mIvType.setImageResource(R.drawable.sh_ic_news_hot);
                break;
            case 0:
                mIvType.setVisibility(View.INVISIBLE);
        }


        // Replaced on each bind, so a recycled row opens the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.startNewsDetail(itemView.getContext(), String.valueOf(item.getId()));
            }
        });
    }


}
