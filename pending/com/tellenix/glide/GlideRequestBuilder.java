/*
 * Narrows the request-building methods of Glide's RequestBuilder so that chained calls keep
 * returning GlideRequestBuilder instead of the base type. Each override except T1 only calls the
 * parent method and casts the result. The class keeps no state of its own, so option values,
 * defaults and argument checks all live in the parent. Instances come from the two package-private
 * constructors, which GlideRequestManager.as and T1 use. Every cast relies on the parent handing
 * back an object whose runtime class is this one.
 */
package com.tellenix.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * The unchecked suppression covers the cast in every override and the generic varargs of E1 and
 * F1. Those varargs build arrays of a parameterized type at call sites.
 */
@SuppressWarnings({"unused", "unchecked"})
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // Hands an existing builder and a new transcode class to the parent constructor. T1 uses this
    // with File.class to derive a File request from this one. Being package-private, only code in
    // com.tellenix.glide can create builders this way.
    GlideRequestBuilder(@NonNull Class<TranscodeType> clazz, @NonNull RequestBuilder<?> other) {
        super(clazz, other);
    }

    // GlideRequestManager.as calls this for a fresh builder tied to the given Glide instance,
    // request manager and Context. The transcode class fixes TranscodeType for the whole chain.
    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // This shows the pattern every override below follows: call the parent, then cast. The cast
    // succeeds only while the parent returns an object of this runtime class, such as this
    // instance or a clone of it. Otherwise a ClassCastException is thrown here, not later at the
    // caller.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    // The list is forwarded as received. A null list is permitted by the annotation, and its
    // handling is left to the parent.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    // Java allows @SafeVarargs on an instance method only if that method is final or private, so
    // this overload is final and subclasses cannot override it. The array is forwarded to the
    // parent unchanged.
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    // The IntRange bound is only a lint hint. A negative value reaches the parent without any
    // check here.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
        return (GlideRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
    }

    // The covariant return lets a copied builder be chained without a cast at the call site. The
    // Cloneable declaration on the class keeps Object.clone support in place for this subtype.
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> z1(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.z1(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> C1(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.C1(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> u() {
        return (GlideRequestBuilder<TranscodeType>) super.u();
    }

    // This overload uses generic varargs without @SafeVarargs. Callers therefore see an unchecked
    // generic-array warning unless they suppress it themselves.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> E1(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.E1(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    // @Deprecated is repeated on the override so that callers holding this type still get a
    // deprecation warning.
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> F1(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.F1(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> w() {
        return (GlideRequestBuilder<TranscodeType>) super.w();
    }

    // The bound ? super TranscodeType lets transition options written for a supertype of the
    // resource be reused on this request.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> x() {
        return (GlideRequestBuilder<TranscodeType>) super.x();
    }

    // The flag is forwarded as is, and this class adds no default or validation of its own.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> G1(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.G1(flag);
    }

    // The strategy object is forwarded by reference. How it is combined with other decode settings
    // is decided by the parent.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> H1(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.H1(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    // The 0 to 100 range is an annotation only. An out-of-range quality passes to the parent
    // unchecked here.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> B(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.B(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> C(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.C(drawable);
    }

    // Unlike most methods in this class, it has no @CheckResult. Lint therefore stays silent when
    // its returned builder is ignored.
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> R1(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.R1(builder);
    }

    // The model is typed Object with no nullness mark. The parent alone decides what models it
    // accepts.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> S1(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.S1(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> D(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.D(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> E(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.E(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> F() {
        return (GlideRequestBuilder<TranscodeType>) super.F();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    // The lower bound of 0 is a lint hint like the others. A negative time is not rejected in this
    // class.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    // Builds a File request from this one with the download-only options applied.
    @Override
    @CheckResult
    @NonNull
    protected GlideRequestBuilder<File> T1() {
        // apply resolves to this class's own override, so the new File builder already carries
        // this type and needs no cast. The copy is made first, and the options are applied to it,
        // not to the current builder.
        return new GlideRequestBuilder<>(File.class, this).apply(RequestBuilder.y1);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> c2(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.c2(requestListener);
    }

    // Each load overload forwards its model to the matching parent overload. Java picks the
    // overload from the argument's static type, so a String held in an Object variable goes to
    // load(Object), not load(String).
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    // The boxed Integer lets null be passed. The RawRes and DrawableRes marks let lint accept
    // either kind of resource id.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    // Of the load overloads, only this one has no NonNull mark on its return. The repeated
    // @Deprecated keeps warning callers who use this type.
    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    // The array reference is forwarded as received, with no copy made in this class.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    // Like R1 and i, this carries no @CheckResult, so ignoring its result draws no lint warning.
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> H0() {
        return (GlideRequestBuilder<TranscodeType>) super.H0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> I0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> M0() {
        return (GlideRequestBuilder<TranscodeType>) super.M0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> S0() {
        return (GlideRequestBuilder<TranscodeType>) super.S0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> T0() {
        return (GlideRequestBuilder<TranscodeType>) super.T0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> V0() {
        return (GlideRequestBuilder<TranscodeType>) super.V0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> X0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.X0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> e1(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.e1(resourceClass, transformation);
    }

    // This single-value form forwards one size, while the two-argument form below passes width and
    // height separately. Neither checks its values here.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> i1(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.i1(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> j1(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.j1(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    // The shared type parameter Y ties the value's type to the option's type, so a mismatched pair
    // fails at compile time, not at runtime.
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

    // The 0 to 1 range is only a lint hint. Values outside it reach the parent without a check in
    // this class.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> w1(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.w1(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> I1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.I1(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    // The wildcard accepts options of any BaseRequestOptions subtype, whatever its self type. T1
    // depends on this override to get a typed result.
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    // The deprecated float form stays exposed with the narrowed return, so older call chains keep
    // compiling with a warning.
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> i() {
        return (GlideRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> t2(@Nullable RequestBuilder<TranscodeType> builder) {
        // The builder argument may be null, and it is forwarded as received. Like every other
        // override, the cast assumes the parent returns this runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.t2(builder);
    }
}
