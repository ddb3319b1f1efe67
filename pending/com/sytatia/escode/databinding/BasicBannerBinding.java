/*
 * Binds the basic_banner layout, which is inflated straight into a caller-supplied parent. That
 * parent then serves as the binding's root, so getRoot returns the parent rather than a view
 * created from the layout. bind finds the bottom LinearLayout, the state TextView and the
 * ViewPager by id under that root, stopping at the first one absent and reporting its resource
 * name.
 */
package com.sytatia.escode.databinding;

import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicBannerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBottom;
    @androidx.annotation.NonNull
    public final TextView tvState;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager vpBanner;

    private BasicBannerBinding(@androidx.annotation.NonNull android.view.View rootView, @androidx.annotation.NonNull android.widget.LinearLayout llBottom, @androidx.annotation.NonNull TextView tvState, @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager vpBanner) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.tvState = tvState;
        this.vpBanner = vpBanner;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BasicBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // There is no parent-less overload, because the layout's views are added to parent
        // directly. A null parent is therefore rejected up front with a NullPointerException
        // naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the inflated views and returns
        // parent. The result is ignored because bind searches parent itself.
        inflater.inflate(R.layout.basic_banner, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static BasicBannerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId: {
            id = R.id.ll_bottom;
            android.widget.LinearLayout llBottom = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.vp_banner;
            androidx.viewpager.widget.ViewPager vpBanner = (androidx.viewpager.widget.ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }

            // rootView is stored as a plain View with no cast, so any view that contains all three
            // ids can be bound.
            return new BasicBannerBinding(rootView, llBottom, tvState, vpBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
