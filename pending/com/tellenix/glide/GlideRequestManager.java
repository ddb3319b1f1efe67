/*
 * Makes the request manager hand out GlideRequestBuilder instances and pass its default options on
 * in the app's GlideOptions type. as is the one method here that constructs a builder directly.
 * The typed entry points and load overloads call the parent and cast, relying on the parent
 * obtaining its builders through as. setRequestOptions converts incoming options before handing
 * them up, and r and U forward option changes while holding this manager's lock.
 */
package com.tellenix.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.tellenix.glide.RequestOptions;

import java.io.File;
import java.net.URL;

@SuppressWarnings({"unchecked", "unused"})
public class GlideRequestManager extends RequestManager {

    // Takes the same four collaborators as the parent and adds nothing, so construction follows
    // the parent's rules.
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Options that are not already of the app's own options type are wrapped in one before being stored.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // RequestOptions here is the app package's own type, imported above. An object already of
        // the GlideOptions subtype is passed up as the same reference.
        if (toSet instanceof com.tellenix.glide.GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Any other options object is applied onto a freshly created GlideOptions. The parent
            // therefore receives the app's type even when plain options come in.
            super.setRequestOptions(new com.tellenix.glide.GlideOptions().apply(toSet));
        }
    }

    @Override
    @NonNull
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager r(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.r(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Constructs the builder itself instead of delegating, passing the parent's fields j and k
        // as the Glide and Context arguments. The casts in the entry points below succeed when the
        // parent creates its builders through this method.
        return new GlideRequestBuilder<>(j, this, resourceClass, k);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> t() {
        // Each of t, u, v and w fixes one resource class. Each cast throws ClassCastException if
        // the parent returns a builder that as did not create.
        return (GlideRequestBuilder<Bitmap>) super.t();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> u() {
        return (GlideRequestBuilder<Drawable>) super.u();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<File> v() {
        return (GlideRequestBuilder<File>) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<GifDrawable> w() {
        return (GlideRequestBuilder<GifDrawable>) super.w();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> z(@Nullable Object model) {
        // The annotation permits a null model, and it is forwarded unchanged. The File type of the
        // result comes from the parent's chosen resource class.
        return (GlideRequestBuilder<File>) super.z(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> A() {
        return (GlideRequestBuilder<File>) super.A();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload returns a Drawable builder. As in the builder class, the overload is
        // chosen from the argument's static type.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        // Unlike the other load overloads, this one has no NonNull mark. The repeated @Deprecated
        // warns callers who hold this manager type.
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager U(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.U(requestOptions);
    }
}
