/*
 * Hosts the course purchase screen, reached by the route "/course/buy" or through start(). It
 * places a course guide fragment, built from its launch extras, into its container.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.sytatia.escode.R;

@Route(name = "购买课程", path = "/course/buy", extras = 1)
public class CourseShoppingGuideActivity extends BaseActivity2 {
    /**
     * 课程id，也是产品id
     */
    @Autowired(name = "id", desc = "课程id，也是产品id", required = true)
    String courseId;
    @Autowired(name = "is_free", desc = "是不是免费课程", required = true)
    boolean isFree;
    @Autowired(name = "free_type", desc = "免费课的类型，是公开课还是精华课", required = true)
    String freeType;

    /**
     * Sets only the id extra, so a screen opened this way reads isFree as false and freeType as
     * null in onCreate.
     */
    public static void start(Context context, @NonNull String orderPriceId) {
        Intent intent = new Intent(context, CourseShoppingGuideActivity.class);
        intent.putExtra("id", orderPriceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping_guide);
        // These reads overwrite any routed values with the raw extras, using false when is_free is
        // absent.
        courseId = getIntent().getStringExtra("id");
        isFree = getIntent().getBooleanExtra("is_free", false);
        freeType = getIntent().getStringExtra("free_type");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fr_container, CourseGuideFragment.newInstance(this.courseId, isFree, freeType))
                    .commit();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
