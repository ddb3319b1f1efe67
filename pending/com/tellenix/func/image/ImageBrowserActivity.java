/*
 * Shows a swipeable full-screen gallery of image URIs that closes on any tap. start packs the
 * selected URI and the full list into the Intent. onCreate reads both back, opens the pager at the
 * selected image and keeps a "position/total" label in step with page changes. The nested adapter
 * inflates one zoomable page per URI, loads it with Picasso and routes taps to the activity's
 * finish listener.
 */
package com.tellenix.func.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;
import com.tellenix.util.StatusBarUtil;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

import com.tellenix.util.CollectionUtils;

import util.Preconditions;

public class ImageBrowserActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tv_position)
    TextView mTvPosition;

    private ArrayList<Uri> imageUris;

    /**
     * The extra keys must match the ones onCreate reads, and the list should contain defaultUri so
     * the pager can open on it.
     */
    public static void start(Context context, @annotation.NonNull Uri defaultUri, @annotation.NonNull ArrayList<Uri> imageUris) {
        Intent starter = new Intent(context, ImageBrowserActivity.class);
        starter.putExtra("default_uri", defaultUri);
        starter.putExtra("image_uris", imageUris);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        imageUris = getIntent().getParcelableArrayListExtra("image_uris");
        Preconditions.checkNotNull(imageUris);

        Uri defaultUri = getIntent().getParcelableExtra("default_uri");
        Preconditions.requireNonNull(defaultUri);
        // indexOf relies on Uri equality; if defaultUri is not in the list this is -1 and the
        // label below reads 0/total.
        int defaultIndex = imageUris.indexOf(defaultUri);

        // Taps on the photo and taps outside it both reach this listener, so any tap on a page
        // closes the browser.
        mViewPager.setAdapter(new ImagePagerAdapter(imageUris, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        mViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The jump happens before the page listener is attached, so it triggers no onPageSelected;
        // that is why updatePosition is called explicitly at the end.
        mViewPager.setCurrentItem(defaultIndex);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updatePosition(position);
            }
        });

        updatePosition(defaultIndex);
    }


    private void updatePosition(int currentIndex) {
        // Converts the zero-based index to one-based text: index 2 of 5 images shows "3/5".
        mTvPosition.setText("$position/$total"
                .replace("$position", String.valueOf(currentIndex + 1))
                .replace("$total", String.valueOf(imageUris.size())));
    }

    static class ImagePagerAdapter extends PagerAdapter {
        /**
         * The adapter keeps its own copy of the list; a null or empty list gives a pager with zero
         * pages.
         */
        private final List<Uri> uris = new ArrayList<>();
        private final View.OnClickListener clickListener;

        public ImagePagerAdapter(List<Uri> uris, View.OnClickListener clickListener) {
            if (CollectionUtils.isNotEmpty(uris)) {
                this.uris.addAll(uris);
            }

            this.clickListener = clickListener;
        }

        @Override
        public void destroyItem(@annotation.NonNull ViewGroup container, int position,
                                @annotation.NonNull Object object) {
            if (object instanceof View) container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return uris.size();
        }

        /**
         * Before each load it shows the loading text and removes any click handler from the status
         * view; ImageLoadCallback gets the adapter, status view, uri and photo view to handle the
         * result.
         */
        final void loadImage(Uri uri, PhotoView photoView, TextView textView) {
            final String loadingPattern = "加载中";
            textView.setText(loadingPattern);
            textView.setOnClickListener(null);
            Picasso.with(photoView.getContext()).load(uri).into(photoView, new ImageLoadCallback(this, textView, uri, photoView));
        }

        @Override
        @annotation.NonNull
        public Object instantiateItem(@annotation.NonNull ViewGroup container, int position) {
            // Inflated without a parent, then added with MATCH_PARENT (-1) width and height so
            // each page fills the pager.
            final View itemView = View.inflate(container.getContext(), R.layout.img_browser_layout, null);
            PhotoView photoView = (PhotoView) itemView.findViewById(R.id.image_view);
            TextView tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            container.addView(itemView, new ViewGroup.LayoutParams(-1, -1));
            loadImage(uris.get(position), photoView, tvStatus);
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView imageView, float v, float v1) {
                    clickListener.onClick(imageView);
                }
            });

            photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    clickListener.onClick(itemView);
                }
            });
            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity and destroyItem removes it directly.
            return itemView;
        }

        @Override
        public boolean isViewFromObject(@annotation.NonNull View view, @annotation.NonNull Object o) {
            return view == o;
        }
    }
}
