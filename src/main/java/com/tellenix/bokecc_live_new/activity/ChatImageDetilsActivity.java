/*
 * Shows a chat image full screen in a zoomable photo view, loading it with Picasso from the
 * imageUrl extra of the starting intent.
 */
package com.tellenix.bokecc_live_new.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;
import com.tellenix.bokecc_live_new.R;

/**
 * 聊天记录图片放大
 */
public class ChatImageDetilsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws. The
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.image_details_activity);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        // Without the extra, nothing is loaded and the photo view stays empty.
        if (imageUrl !=null) {
            Picasso.with(this).load(imageUrl).into(photoView);
        }

    }
}
