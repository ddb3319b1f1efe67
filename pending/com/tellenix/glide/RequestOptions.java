/*
 * Extends Glide's RequestOptions so every chained option call returns this subclass rather than
 * the base type. Static factories start a chain from a fresh instance and apply one option. Six
 * factories instead build their instance once, store it in a static field and hand that same
 * object to every later caller. Each override only calls the superclass and casts the result, so
 * the cast relies on the superclass returning an instance of this class; otherwise it throws
 * ClassCastException. Range annotations such as @IntRange are checked by lint only, and nothing
 * here validates arguments.
 */
package com.tellenix.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class RequestOptions extends com.bumptech.glide.request.RequestOptions implements
        Cloneable {

    /**
     * Each cached field stays null until its matching factory is first called; it is then filled
     * and is never cleared in this class.
     */
    private static RequestOptions cachedFitCenter;
    private static RequestOptions cachedCenterInside;
    private static RequestOptions cachedCenterCrop;
    private static RequestOptions cachedCircleCrop;
    private static RequestOptions cachedDontTransform;
    private static RequestOptions cachedNoAnimation;

    @CheckResult
    @NonNull
    public static RequestOptions downsampleOf(
            @NonNull DownsampleStrategy strategy) {
        return new RequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static RequestOptions formatOf(
            @NonNull Bitmap.CompressFormat format) {
        return new RequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static RequestOptions qualityOf(@IntRange(from = 0, to = 100) int quality) {
        // Quality is annotated 0 to 100, but this method passes it to A without checking it.
        return new RequestOptions().A(quality);
    }

    @CheckResult
    @NonNull
    public static RequestOptions placeholderOf(@DrawableRes int placeholderId) {
        // The resource id goes to B, while the Drawable overload below goes to C; both start from
        // a new instance.
        return new RequestOptions().B(placeholderId);
    }

    @CheckResult
    @NonNull
    public static RequestOptions placeholderOf(@Nullable Drawable placeholder) {
        return new RequestOptions().C(placeholder);
    }

    @CheckResult
    @NonNull
    public static RequestOptions centerCropOptions() {
        // The first call builds the shared instance by calling F and then i on a fresh object.
        // Every later call returns that same object, so two callers hold one instance rather than
        // private copies.
        if (cachedCenterCrop == null) {
            cachedCenterCrop =
                    new RequestOptions()
                            .F()
                            .i();
        }
        return cachedCenterCrop;
    }

    @CheckResult
    @NonNull
    public static RequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new RequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static RequestOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
        // frameTimeMicros is annotated as non-negative for lint only.
        return new RequestOptions().frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static RequestOptions centerInsideOptions() {
        // Same lazy pattern as centerCropOptions, built with w and then i.
        if (cachedCenterInside == null) {
            cachedCenterInside =
                    new RequestOptions().w().i();
        }
        return cachedCenterInside;
    }

    @CheckResult
    @NonNull
    public static RequestOptions fitCenterOptions() {
        if (cachedFitCenter == null) {
            // Same lazy pattern, built with x and then i.
            cachedFitCenter =
                    new RequestOptions().x().i();
        }
        return cachedFitCenter;
    }

    @CheckResult
    @NonNull
    public static <T> RequestOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
        // The generic T ties the value to the option's type, so a mismatched value fails at
        // compile time.
        return new RequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static RequestOptions overrideOf(int size) {
        // A single size goes to f1, while the two-argument overload below passes width and height
        // to override.
        return new RequestOptions().f1(size);
    }

    @CheckResult
    @NonNull
    public static RequestOptions overrideOf(int width, int height) {
        return new RequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static RequestOptions errorOf(@DrawableRes int errorId) {
        // The id variant forwards to i1 and the Drawable variant below forwards to j1; the
        // Drawable may be null.
        return new RequestOptions().i1(errorId);
    }

    @CheckResult
    @NonNull
    public static RequestOptions errorOf(@Nullable Drawable errorDrawable) {
        return new RequestOptions().j1(errorDrawable);
    }


    /**
     * 只接收一个Transformation参数
     */
    @CheckResult
    @NonNull
    public static RequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        // Starts from a new instance, so the result carries this transformation and no other
        // option.
        return new RequestOptions().z1(transformation);
    }

    @CheckResult
    @NonNull
    public static RequestOptions priorityOf(@NonNull Priority priority) {
        return new RequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static RequestOptions circleCropOptions() {
        // Same lazy pattern, built with j and then i.
        if (cachedCircleCrop == null) {
            cachedCircleCrop =
                    new RequestOptions()
                            .j()
                            .i();
        }
        return cachedCircleCrop;
    }

    @CheckResult
    @NonNull
    public static RequestOptions dontTransformOptions() {
        if (cachedDontTransform == null) {
            // Same lazy pattern, built with l and then i.
            cachedDontTransform =
                    new RequestOptions().l().i();
        }
        return cachedDontTransform;
    }

    @CheckResult
    @NonNull
    public static RequestOptions signatureOf(@NonNull Key signature) {
        return new RequestOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static RequestOptions noAnimationOptions() {
        if (cachedNoAnimation == null) {
            // Same lazy pattern, built with m and then i.
            cachedNoAnimation =
                    new RequestOptions().m().i();
        }
        return cachedNoAnimation;
    }

    @CheckResult
    @NonNull
    public static RequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier is annotated 0.0 to 1.0 for lint only.
        return new RequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static RequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        // The flag is forwarded to w1 on a fresh instance.
        return new RequestOptions().w1(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static RequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new RequestOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static RequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        // The timeout is annotated as non-negative and forwarded to y1 unchecked.
        return new RequestOptions().y1(timeout);
    }

    @CheckResult
    @NonNull
    public static RequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new RequestOptions().diskCacheStrategy(strategy);
    }

    /**
     * From here on each override adds only the cast, so its behaviour comes entirely from the
     * superclass call it wraps.
     */
    @CheckResult
    @NonNull
    @Override
    public RequestOptions G1(boolean sizeMultiplier) {
        return (RequestOptions) super.G1(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> RequestOptions C1(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The generic Y keeps the transformation matched to resourceClass at compile time; e1
        // below has the same shape.
        return (RequestOptions) super.C1(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (RequestOptions) super.encodeFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions H1(boolean skipMemoryCache) {
        return (RequestOptions) super.H1(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions S0() {
        return (RequestOptions) super.S0();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions A(@IntRange(from = 0, to = 100) int value) {
        return (RequestOptions) super.A(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions B(@DrawableRes int value) {
        return (RequestOptions) super.B(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions C(@Nullable Drawable value) {
        return (RequestOptions) super.C(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions D(@DrawableRes int id) {
        return (RequestOptions) super.D(id);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions E(@Nullable Drawable value) {
        return (RequestOptions) super.E(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions F() {
        return (RequestOptions) super.F();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (RequestOptions) super.format(decodeFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions frame(@IntRange(from = 0) long value) {
        return (RequestOptions) super.frame(value);
    }

    @Override
    @NonNull
    public RequestOptions H0() {
        return (RequestOptions) super.H0();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions I0(boolean isLocked) {
        return (RequestOptions) super.I0(isLocked);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions M0() {
        return (RequestOptions) super.M0();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions T0() {
        return (RequestOptions) super.T0();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions V0() {
        return (RequestOptions) super.V0();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions X0(@NonNull Transformation<Bitmap> transformation) {
        return (RequestOptions) super.X0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> RequestOptions e1(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (RequestOptions) super.e1(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions f1(int value) {
        return (RequestOptions) super.f1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions override(int width, int height) {
        return (RequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions i1(@DrawableRes int value) {
        return (RequestOptions) super.i1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions j1(@Nullable Drawable value) {
        return (RequestOptions) super.j1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        // Accepts any BaseRequestOptions, not only this subclass, but the result is still cast to
        // this class.
        return (RequestOptions) super.apply(baseRequestOptions);
    }

    @NonNull
    @Override
    public RequestOptions i() {
        return (RequestOptions) super.i();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions priority(@NonNull Priority value) {
        return (RequestOptions) super.priority(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions j() {
        return (RequestOptions) super.j();
    }


    @CheckResult
    @NonNull
    @Override
    public <Y> RequestOptions set(@NonNull Option<Y> option,
                                  @NonNull Y value) {
        return (RequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions l() {
        return (RequestOptions) super.l();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions signature(@NonNull Key value) {
        return (RequestOptions) super.signature(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions m() {
        return (RequestOptions) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (RequestOptions) super.sizeMultiplier(value);
    }

    @CheckResult
    @Override
    public RequestOptions clone() {
        return (RequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions w1(boolean value) {
        return (RequestOptions) super.w1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions decode(@NonNull Class<?> clazz) {
        return (RequestOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions theme(@Nullable Resources.Theme theme) {
        return (RequestOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions u() {
        return (RequestOptions) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions y1(@IntRange(from = 0) int value) {
        return (RequestOptions) super.y1(value);
    }


    @CheckResult
    @NonNull
    @Override
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (RequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions z1(
            @NonNull Transformation<Bitmap> value) {
        return (RequestOptions) super.z1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions w() {
        return (RequestOptions) super.w();
    }


    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final RequestOptions E1(
            @NonNull Transformation<Bitmap>... value) {
        return (RequestOptions) super.E1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions x() {
        return (RequestOptions) super.x();
    }


    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final RequestOptions F1(
            @NonNull Transformation<Bitmap>... value) {
        return (RequestOptions) super.F1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Last cast-only override; like the others, it returns what the superclass call yields.
        return (RequestOptions) super.downsample(strategy);
    }
}
