/*
 * Renders one news list row: the constructor inflates the row layout and binds its child views
 * through ButterKnife, and bind fills them from a NewsItemBean and an image base URL. The image is
 * loaded with Picasso and clipped to rounded corners by an outline. A click on the row asks the
 * IPageNavigator given at construction to open the detail page for the item id. Recycled rows pass
 * through bind again, so each call sets the image visibility and replaces the click listener.
 */
package com.tellenix.ixbebex.home.news;

import android.graphics.Outline;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.Preconditions;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.ixbebex.R;

class NewsViewHolder extends BaseViewHolder {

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
    @BindView(R.id.tv_comments)
    TextView mTvComments;

    private final IPageNavigator pageNavigator;

    public NewsViewHolder(ViewGroup parent, IPageNavigator pageNavigator) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches item views
        // itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sh_news_item, parent, false));
        ButterKnife.bind(this, itemView);

        // The navigator is required because the click listener set in bind calls it without a null
        // check.
        Preconditions.checkNotNull(pageNavigator);
        this.pageNavigator = pageNavigator;
    }

    public void bind(final NewsPageBean.NewsItemBean item, String imgBaseUrl) {

        // The URL is plain concatenation with no separator added: base "b/" and image "x.jpg" give
        // "b/x.jpg".
        String imgUrl = imgBaseUrl + item.getImg();
        // A null or empty image path hides the image with GONE, so the row collapses around it.
        if (TextUtils.isEmpty(item.getImg())) {
            mIvImage.setVisibility(View.GONE);
        } else {
            mIvImage.setVisibility(View.VISIBLE);
            Picasso.with(mIvImage.getContext())
                    .load(imgUrl)
                    .error(R.drawable.sh_place_holder_course)
                    .placeholder(R.drawable.sh_place_holder_course)
                    .into(mIvImage);
        }

        // Rounds the image corners to 5 dp on every bind, whether or not the image is shown.
        setCornerRadius(mIvImage, 5);

        mTvTitle.setText(item.getTitle());
        mTvDesc.setText(item.getDescription());
        mTvDate.setText(item.getPdate());
        mTvComments.setText(item.getViews() + "次阅读");

        // Type 0 hides the badge but keeps its space, 1 and 2 show one of two drawables, and any
        // other value leaves the badge as the last bind set it.
        switch (item.getZtype()) {
            case 0:
                mIvType.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mIvType.setVisibility(View.VISIBLE);
                mIvType.setImageResource(R.drawable.sh_ic_news_recommends);
                break;
            case 2:
                mIvType.setVisibility(View.VISIBLE);
                mIvType.setImageResource(R.drawable.sh_ic_news_hot);
                break;
        }

        // Re-set on each bind so that a recycled row opens the id of the item it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNavigator.openNewsDetail(itemView.getContext(), String.valueOf(item.getId()));
            }
        });
    }

    /**
     * The radius is converted from dp to pixels each time the outline is requested, so 5 dp at
     * density 2 becomes 10 px. Outline alpha 0 makes the outline cast no shadow, and
     * setClipToOutline makes the view draw only inside the rounded rectangle.
     */
    public void setCornerRadius(View view, @Dimension(unit = Dimension.DP) final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float curveRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                        view.getResources().getDisplayMetrics());

                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), curveRadius);
                outline.setAlpha(0);
            }
        });
        view.setClipToOutline(true);
    }
}
