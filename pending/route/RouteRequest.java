/*
 * Fluent builder for a navigation request: setters and with* methods store route settings and
 * bundle extras on this object, then every navigate variant hands the whole object to the
 * launcher's o method with a request code and callback. The constructors guarantee a non-null
 * mBundle, which every with* method writes into without checking, and setExtras keeps that true by
 * ignoring null. Getters expose the stored state, and toString joins the fields with the parent's
 * own text.
 */
package route;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import callback.NavigationCallback;

import com.alibaba.android.arouter.facade.service.SerializationService;

import java.io.Serializable;
import java.util.ArrayList;

import provider.RouteProvider;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Build card to route
 */
public final class RouteRequest extends com.alibaba.android.arouter.facade.model.a_2 {

    // Base
    private Uri uri;
    private Object tag;
    /**
     * Never null once a constructor has run, since the constructor substitutes an empty Bundle and
     * setExtras skips null.
     */
    private Bundle mBundle;         // Parameter transmission.
    /**
     * setFlags replaces this value while addFlags ORs into it.
     */
    private int flags = 0;          // Flags of route
    /**
     * Stays 300 until setTimeout changes it; setTimeout accepts any int without a range check.
     */
    private int timeout = 300;      // Navigation timeout
    private RouteProvider provider;
    /**
     * Starts false and only enableGreenChannel changes it, and only to true; no method clears it.
     */
    private boolean greenChannel;
    /**
     * Filled by withObject, which looks the service up again on every call.
     */
    private SerializationService serializationService;

    // Animation
    private Bundle optionsCompat;    // The transition animation of activity
    /**
     * enterAnim and exitAnim stay -1 until withTransition sets both together.
     */
    private int enterAnim = -1;
    private int exitAnim = -1;
    /**
     * Stored by setContext and read by getContext; the navigate methods do not read it and pass
     * their own argument instead.
     */
    private Context context;
    /**
     * Set only by setPath; the constructors hand their path to the inherited s instead, so getPath
     * returns null until setPath is called.
     */
    private String path;

    /**
     * Navigation to the route with path in postcard.
     */
    public Object navigate() {
        // Navigates with a null context.
        return navigate(null);
    }

    /**
     * Navigation to the route with path in postcard.
     *
     * @param context Activity and so on.
     */
    public Object navigate(Context context) {
        // Navigates without a callback.
        return navigateWithCallback(context, null);
    }

    /**
     * Navigation to the route with path in postcard, reporting to the callback.
     */
    public Object navigateWithCallback(Context context, NavigationCallback callback) {
        // All non-result navigation ends here with -1 as the request code, and the launcher's
        // return value is passed back unchanged.
        return com.alibaba.android.arouter.launcher.a_2.j().o(context, this, -1, callback);
    }

    public void navigateForResult(Activity activity, int requestCode) {
        // Same as the callback variant with a null callback.
        navigateForResultWithCallback(activity, requestCode, null);
    }

    /**
     * Navigation for result.
     * @param activity Activity and so on.
     * @param requestCode startActivityForResult's param
     * @param callback navigation callback
     */
    public void navigateForResultWithCallback( final Activity activity, final int requestCode, NavigationCallback callback) {
        // Same launcher call as navigateWithCallback but with the caller's request code; its
        // return value is dropped.
        com.alibaba.android.arouter.launcher.a_2.j().o(activity, this, requestCode, callback);
    }

    /**
     * Set context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Set provider
     */
    public RouteRequest setProvider(RouteProvider provider) {
        this.provider = provider;
        return this;
    }

    /**
     * Set tag
     */
    public RouteRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     *Set timeout
     */
    public RouteRequest setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Set uri
     */
    public RouteRequest setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Set bundle, ignored when null
     */
    public RouteRequest setExtras(Bundle bundle) {
        // A null bundle leaves the current one in place, so mBundle stays usable.
        if (null != bundle) {
            mBundle = bundle;
        }
        return this;
    }

    public RouteRequest setPath(String path) {
        this.path = path;
        return  this;
    }

    public RouteRequest withBoolean(@Nullable String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public RouteRequest withBundle(@Nullable String key, @Nullable Bundle value) {
        mBundle.putBundle(key, value);
        return this;
    }

    public RouteRequest withByte(@Nullable String key, byte value) {
        mBundle.putByte(key, value);
        return this;
    }

    public RouteRequest withByteArray(@Nullable String key, @Nullable byte[] value) {
        mBundle.putByteArray(key, value);
        return this;
    }

    public RouteRequest withChar(@Nullable String key, char value) {
        mBundle.putChar(key, value);
        return this;
    }

    public RouteRequest withCharArray(@Nullable String key, @Nullable char[] value) {
        mBundle.putCharArray(key, value);
        return this;

    }

    public RouteRequest withCharSequence(@Nullable String key, @Nullable CharSequence value) {
        mBundle.putCharSequence(key, value);
        return this;
    }

    public RouteRequest withCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
        mBundle.putCharSequenceArray(key, value);
        return this;
    }

    public RouteRequest withCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        mBundle.putCharSequenceArrayList(key, value);
        return this;
    }

    public RouteRequest withDouble(@Nullable String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    /**
     * Set flags.
     */
    public RouteRequest setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public RouteRequest withFloat(@Nullable String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public RouteRequest withFloatArray(@Nullable String key, @Nullable float[] value) {
        mBundle.putFloatArray(key, value);
        return this;
    }

    public RouteRequest withInt(@Nullable String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public RouteRequest withIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        mBundle.putIntegerArrayList(key, value);
        return this;
    }

    public RouteRequest withLong(@Nullable String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public RouteRequest withObject(@Nullable String key, @Nullable Object value) {
        // The value is put into the bundle as the String returned by the service's y rather than
        // as the object itself, so the receiver reads a string under this key.
        serializationService = com.alibaba.android.arouter.launcher.a_2.j().p(SerializationService.class);
        mBundle.putString(key, serializationService.y(value));
        return this;
    }

    /**
     * Enable the green channel for this navigation.
     */
    public RouteRequest enableGreenChannel() {
        this.greenChannel = true;
        return this;
    }

    @RequiresApi(16)
    public RouteRequest withOptionsCompat(androidx.core.app.c_2 compat) {
        if (null != compat) {
            // Keeps the Bundle returned by compat.l(); a null compat leaves any earlier value in
            // place.
            this.optionsCompat = compat.l();
        }

        return this;
    }

    public RouteRequest withParcelable(@Nullable String key, @Nullable Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public RouteRequest withParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        mBundle.putParcelableArray(key, value);
        return this;
    }

    public RouteRequest withParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        mBundle.putParcelableArrayList(key, value);
        return this;
    }

    public RouteRequest withSerializable(@Nullable String key, @Nullable Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public RouteRequest withShort(@Nullable String key, short value) {
        mBundle.putShort(key, value);
        return this;
    }

    public RouteRequest withShortArray(@Nullable String key, @Nullable short[] value) {
        mBundle.putShortArray(key, value);
        return this;
    }

    public RouteRequest withSparseParcelableArray(@Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
        mBundle.putSparseParcelableArray(key, value);
        return this;
    }

    public RouteRequest withString(@Nullable String key, @Nullable String value) {
        mBundle.putString(key, value);
        return this;
    }

    /**
     * Add flags.
     */
    public RouteRequest addFlags(int flags) {
        // Example: setFlags(0x10) then addFlags(0x4) leaves 0x14, while a second setFlags(0x4)
        // would have dropped 0x10.
        this.flags |= flags;
        return this;
    }

    public RouteRequest withStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    /**
     * Set normal transition anim
     *
     * @param enterAnim Resource of enter animation
     * @param exitAnim  Resource of exit animation
     */
    public RouteRequest withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public int getFlags() {
        return flags;
    }

    public Bundle getOptionsCompat() {
        return optionsCompat;
    }

    public RouteProvider getProvider() {
        return provider;
    }

    public Object getTag() {
        return tag;
    }

    public int getTimeout() {
        return timeout;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    public String getPath() {
        return path;
    }

    public RouteRequest() {
        // Gives null path and group and an empty bundle.
        this(null, null);
    }

    /**
     * Build postcard by path and group
     */
    public RouteRequest(String path, String group) {
        this(path, group, null, null);
    }

    /**
     * Build postcard by path and group
     */
    public RouteRequest(String path, String group, Uri uri, Bundle bundle) {
        // Path and group go to the inherited s and o before the uri and bundle are stored.
        s(path);
        o(group);
        setUri(uri);
        // A supplied bundle is kept as the same object, so later with* calls write into the
        // caller's Bundle.
        this.mBundle = (null == bundle ? new Bundle() : bundle);
    }

    @Override
    public String toString() {
        // Prints under the label Postcard and leaves out context and path; the parent's text
        // follows after a newline.
        return "Postcard{" +
                "uri=" + uri +
                ", tag=" + tag +
                ", mBundle=" + mBundle +
                ", flags=" + flags +
                ", timeout=" + timeout +
                ", provider=" + provider +
                ", greenChannel=" + greenChannel +
                ", optionsCompat=" + optionsCompat +
                ", enterAnim=" + enterAnim +
                ", exitAnim=" + exitAnim +
                "}\n" + super.toString();
    }

}
