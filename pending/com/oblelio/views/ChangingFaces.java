/*
 * A FrameLayout that shows one status view at a time (loading, error, net error, empty, the
 * success content or up to five custom layouts), keyed by ViewStatus name strings. Configuration
 * comes from XML attributes read in obtainAttributes or from a Builder, and in XML use the first
 * inflated child becomes the success view in onFinishInflate. setViewStatus resolves a status
 * through the mViewMaps cache, then a custom layout, then a built-in default view, caching what it
 * creates. It then swaps that view in, either as this frame's child or, when mNeedRemoveFromParent
 * is set, in place of this frame inside its parent.
 */
package com.oblelio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oblelio.views.bean.CustomViewStatusBean;
import com.oblelio.views.bean.SampleViewStatusBean;
import com.oblelio.views.interfaces.DrawableChangeable;
import com.oblelio.views.interfaces.MessageChangeable;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.oblelio.views.interfaces.RetryClickable;
import com.oblelio.views.sampleviews.EmptyView;
import com.oblelio.views.sampleviews.ErrorView;
import com.oblelio.views.sampleviews.FacesView;
import com.oblelio.views.sampleviews.LoadingView;
import com.oblelio.views.sampleviews.NetErrorView;
import com.sytatia.escode.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callers switch views with setViewStatus, the show* shortcuts, setViewStatusByAlias, or
 * postSetViewStatus when the change should be deferred to the Handler's thread.
 */
@Deprecated
public class ChangingFaces extends FrameLayout {

    public static final String TAG = "ChangingFaces";

    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that constructs this view, and posted status changes run there.
     */
    final Handler mHandler = new Handler();

    private OnErrorReloadListener mOnErrorReloadListener;

    /**
     * -1 means no override; setViewStatus passes any other value to each FacesView it shows.
     */
    private int mDefaultTopMargin = -1;

    /**
     * Still points at the previous view while removeThisFromParent runs, because it is reassigned
     * only afterwards; that method relies on this to remove the old view from the saved parent.
     */
    private View mCurrentView;

    /**
     * Read from the needRemoveFromParent attribute; stays false for Builder-made instances because
     * init gets no attributes there.
     */
    protected boolean mNeedRemoveFromParent;

    /**
     * Saved on the first detachment so later switches, made while this frame is no longer
     * attached, can still swap views in the original parent.
     */
    private ViewGroup mParentView;

    protected boolean mIsCreatByBuilder = false;

    /**
     * Both start as LoadingView; setViewStatus skips a request equal to the current status unless
     * it also equals the initial one, so re-requesting the initial status always re-adds the view.
     */
    protected String mInitViewStatus = ViewStatus.LoadingView.name();
    protected String mCurrentViewStatus = ViewStatus.LoadingView.name();

    /**
     * First lookup in every resolution, so a cached view always wins over custom layouts and
     * default views; filled by the Builder, onFinishInflate and lazy creation.
     */
    protected final ConcurrentHashMap<String,View> mViewMaps =  new ConcurrentHashMap<>();

    /**
     * Message and drawable per default status, applied only when getDefaultView first creates that
     * view.
     */
    protected final Map<String, SampleViewStatusBean> mSampleViewStatusBeanMap = new HashMap<>();

    /**
     * Layout resource ids per status from XML, inflated on first use by getCustomView.
     */
    protected final Map<String,CustomViewStatusBean> mCustomViewStatusBeanMap =  new HashMap<>();
    /**
     * Maps XML alias strings to CustomView1..CustomView5 names for setViewStatusByAlias.
     */
    protected final Map<String,String> mCustomViewAliasMap =  new HashMap<>();
    protected final ViewGroup.LayoutParams mLayoutParamsMatchBoth = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public ChangingFaces(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChangingFaces(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * The maps are copied before setViewStatus runs so the initial switch can find views and beans
     * supplied to the Builder.
     */
    public ChangingFaces(Builder builder) {
        super(builder.mContext);

        mSampleViewStatusBeanMap.putAll(builder.mViewStatusBeanMap);

        mViewMaps.putAll(builder.mViewConcurrentHashMap);

        // The assignment happens before the call, so setViewStatus sees the status equal to
        // mInitViewStatus and does not skip it, even though mCurrentViewStatus already starts as
        // LoadingView.
        setViewStatus(mInitViewStatus =builder. mInitViewStatus);

        mIsCreatByBuilder = true;
        init(null,0);
    }


    @Override
    public boolean isInEditMode() {
        return true;
    }

    /**
     * Only the XML constructors pass attributes. Any exception while reading them is logged and
     * swallowed, leaving whatever maps were filled before the failure.
     */
    private void init(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            try {
                obtainAttributes(attrs, defStyle);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }

    }

    /**
     * Adds newView stretched to this frame's size; setViewStatus clears existing children with
     * removeAllViews before calling this.
     */
    private void changeCurrentView(View newView) {

        if (newView.getParent()!=null){
            ((ViewGroup)newView.getParent().getParent()).removeView(((ViewGroup) newView.getParent()));
        }

       addView(newView,mLayoutParamsMatchBoth);
    }

    /**
     * Returns null for an empty status, for a status with no layout bean, or for a layout id of
     * -1, which lets callers fall back to getDefaultView. Because it checks mViewMaps first, it
     * also returns default or Builder views cached earlier.
     */
    private View getCustomView(String status) {
        if (TextUtils.isEmpty(status)) {
            return null;
        }

        View view = mViewMaps.get(status);
        if (view != null) {
            return view;
        }
        CustomViewStatusBean customViewStatusBean = mCustomViewStatusBeanMap.get(status);
        if (customViewStatusBean == null) {
            return null;
        }
        int layoutId = customViewStatusBean.getLayoutId();
        if (layoutId != -1) {

            // Inflated with no parent, so root layout params in the XML are not applied; the view
            // gets match_parent when it is added.
            view = View.inflate(getContext(), layoutId, null);
        }
        if (view != null) {
            mViewMaps.put(status,view);
        }
        return view;
    }

    /**
     * ViewStatus.valueOf throws IllegalArgumentException for a name outside the enum, such as an
     * unresolved alias. SuccessView and the custom statuses fall to the empty default branch and
     * return null.
     */
    private View getDefaultView(String status) {

        View view = mViewMaps.get(status);
        if (view != null) {
            return view;
        }
        View defaultView = null;
        ViewStatus viewStatus = ViewStatus.valueOf(status);
        switch (viewStatus) {

            case LoadingView:
                defaultView = new LoadingView(getContext());
                break;
            case ErrorView:
                defaultView = new ErrorView(getContext());
                break;
            case NetErrorView:
                defaultView = new NetErrorView(getContext());
                break;
            case EmptyView:
                defaultView = new EmptyView(getContext());
                break;
            default:
        }
        if (defaultView==null){
            return null;
        }

        // Cached before styling, so this styling branch runs only once per status; later text
        // changes go straight to the view through setMessage.
        mViewMaps.put(status, defaultView);

        final SampleViewStatusBean viewStatusBean = mSampleViewStatusBeanMap.get(viewStatus.name());
        if (viewStatusBean != null) {

            String message = viewStatusBean.getMessage();
            if (!TextUtils.isEmpty(message)&&defaultView instanceof MessageChangeable) {
                ((MessageChangeable) defaultView).setText(message);
            }
            Drawable drawable = viewStatusBean.getDrawable();
            if (drawable!=null&&defaultView instanceof DrawableChangeable) {
                ((DrawableChangeable) defaultView).setDrawable(drawable);

            }
        }
        return defaultView;
    }

    public String getCurrentViewStatus() {
        return mCurrentViewStatus;
    }

    protected boolean isNoId(int id) {
        return id == -1;
    }

    /**
     * Error and net-error drawables fall back to cc_retry and the empty drawable to cc_empty. The
     * loading drawable has no fallback, stays null when unset, and getDefaultView then skips it.
     * Messages may be null; empty ones are not applied.
     */
    private void obtainAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChangingFaces, defStyle, 0);

        mNeedRemoveFromParent = a.getBoolean(R.styleable.ChangingFaces_needRemoveFromParent, false);

        String errorMessage = a.getString(R.styleable.ChangingFaces_errorMessage);
        String emptyMessage = a.getString(R.styleable.ChangingFaces_emptyMessage);
        String loadingMessage = a.getString(R.styleable.ChangingFaces_loadingMessage);
        String netErrorMessage = a.getString(R.styleable.ChangingFaces_netErrorMessage);

        Drawable errorDrawable = a.getDrawable(R.styleable.ChangingFaces_errorDrawable);
        Drawable emptyDrawable = a.getDrawable(R.styleable.ChangingFaces_emptyDrawable);
        Drawable loadingDrawable = a.getDrawable(R.styleable.ChangingFaces_loadingDrawable);
        Drawable netErrorDrawable = a.getDrawable(R.styleable.ChangingFaces_netErrorDrawable);
        Drawable retryDrawable = getResources().getDrawable(R.drawable.cc_retry);
        //将默认背景初始化

        if (errorDrawable==null){
            errorDrawable = retryDrawable;
        }
        if (netErrorDrawable == null) {
            netErrorDrawable = retryDrawable;
        }
        if (emptyDrawable == null) {
            emptyDrawable = getResources().getDrawable(R.drawable.cc_empty);
        }

        SampleViewStatusBean errorBeanStatusBean  = new SampleViewStatusBean(ViewStatus.ErrorView).setDrawable(errorDrawable).setMessage(errorMessage);
        SampleViewStatusBean emptyBeanStatusBean  = new SampleViewStatusBean(ViewStatus.EmptyView).setDrawable(emptyDrawable).setMessage(emptyMessage);
        SampleViewStatusBean loadingBeanStatusBean  = new SampleViewStatusBean(ViewStatus.LoadingView).setDrawable(loadingDrawable).setMessage(loadingMessage);
        SampleViewStatusBean netErrorBeanStatusBean  = new SampleViewStatusBean(ViewStatus.NetErrorView).setDrawable(netErrorDrawable).setMessage(netErrorMessage);

        mSampleViewStatusBeanMap.put(errorBeanStatusBean.getState(), errorBeanStatusBean);
        mSampleViewStatusBeanMap.put(emptyBeanStatusBean.getState(), emptyBeanStatusBean);
        mSampleViewStatusBeanMap.put(loadingBeanStatusBean.getState(), loadingBeanStatusBean);
        mSampleViewStatusBeanMap.put(netErrorBeanStatusBean.getState(), netErrorBeanStatusBean);

        // Each id defaults to -1, so an absent attribute leaves no bean and the status falls back
        // to a built-in default view. For SuccessView and the custom slots there is no default, so
        // they rely on the cache.
        int errorViewId = a.getResourceId(R.styleable.ChangingFaces_errorView, -1);
        int emptyViewId = a.getResourceId(R.styleable.ChangingFaces_emptyView, -1);
        int loadingViewId = a.getResourceId(R.styleable.ChangingFaces_loadingView, -1);
        int netErrorViewId = a.getResourceId(R.styleable.ChangingFaces_netErrorView, -1);
        int successViewId = a.getResourceId(R.styleable.ChangingFaces_successView, -1);
        int customView1 = a.getResourceId(R.styleable.ChangingFaces_customView1, -1);
        int customView2 = a.getResourceId(R.styleable.ChangingFaces_customView2, -1);
        int customView3 = a.getResourceId(R.styleable.ChangingFaces_customView3, -1);
        int customView4 = a.getResourceId(R.styleable.ChangingFaces_customView4, -1);
        int customView5 = a.getResourceId(R.styleable.ChangingFaces_customView5, -1);

        if (!isNoId(errorViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.ErrorView.name(), new CustomViewStatusBean(ViewStatus.ErrorView).setLayoutId(errorViewId));
        }
        if (!isNoId(emptyViewId)) {

            mCustomViewStatusBeanMap.put(ViewStatus.EmptyView.name(), new CustomViewStatusBean(ViewStatus.EmptyView).setLayoutId(emptyViewId));
        }

        if (!isNoId(loadingViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.LoadingView.name(), new CustomViewStatusBean(ViewStatus.LoadingView).setLayoutId(loadingViewId));

        }
        if (!isNoId(netErrorViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.NetErrorView.name(), new CustomViewStatusBean(ViewStatus.NetErrorView).setLayoutId(netErrorViewId));

        }
        if (!isNoId(successViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.SuccessView.name(), new CustomViewStatusBean(ViewStatus.SuccessView).setLayoutId(successViewId));

        }

        if (!isNoId(customView1)) {

            CustomViewStatusBean customViewStatusBean = new CustomViewStatusBean(ViewStatus.CustomView1).setLayoutId(customView1);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView1.name(), customViewStatusBean);
        }
        if (!isNoId(customView2)) {

            CustomViewStatusBean customViewStatusBean = new CustomViewStatusBean(ViewStatus.CustomView2).setLayoutId(customView2);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView2.name(), customViewStatusBean);
        }
        if (!isNoId(customView3)) {

            CustomViewStatusBean customViewStatusBean = new CustomViewStatusBean(ViewStatus.CustomView3).setLayoutId(customView3);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView3.name(), customViewStatusBean);
        }
        if (!isNoId(customView4)) {

            CustomViewStatusBean customViewStatusBean = new CustomViewStatusBean(ViewStatus.CustomView4).setLayoutId(customView4);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView4.name(), customViewStatusBean);
        }
        if (!isNoId(customView5)) {

            CustomViewStatusBean customViewStatusBean = new CustomViewStatusBean(ViewStatus.CustomView5).setLayoutId(customView5);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView5.name(), customViewStatusBean);
        }
        // Slots are processed in order 1 to 5 and later puts overwrite earlier ones. If
        // customView2Alias and customView4Alias are both "done", "done" resolves to CustomView4.
        String customView1Alias = a.getString(R.styleable.ChangingFaces_customView1Alias);
        String customView2Alias = a.getString(R.styleable.ChangingFaces_customView2Alias);
        String customView3Alias = a.getString(R.styleable.ChangingFaces_customView3Alias);
        String customView4Alias = a.getString(R.styleable.ChangingFaces_customView4Alias);
        String customView5Alias = a.getString(R.styleable.ChangingFaces_customView5Alias);
        if (!TextUtils.isEmpty(customView1Alias)) {
            mCustomViewAliasMap.put(customView1Alias, ViewStatus.CustomView1.name());
        }
        if (!TextUtils.isEmpty(customView2Alias)) {
            mCustomViewAliasMap.put(customView2Alias, ViewStatus.CustomView2.name());
        }
        if (!TextUtils.isEmpty(customView3Alias)) {
            mCustomViewAliasMap.put(customView3Alias, ViewStatus.CustomView3.name());
        }
        if (!TextUtils.isEmpty(customView4Alias)) {
            mCustomViewAliasMap.put(customView4Alias, ViewStatus.CustomView4.name());
        }
        if (!TextUtils.isEmpty(customView5Alias)) {
            mCustomViewAliasMap.put(customView5Alias, ViewStatus.CustomView5.name());
        }
        // The int is used as an index into ViewStatus.values(), so attribute values must follow
        // the enum's ordinal order. A value outside that range throws
        // ArrayIndexOutOfBoundsException, which init logs, and mInitViewStatus stays LoadingView.
        int initStatusId = a.getInt(R.styleable.ChangingFaces_initStatus, ViewStatus.LoadingView.ordinal());

        mInitViewStatus = ViewStatus.values()[initStatusId].name();
        a.recycle();
    }

    /**
     * Only the first XML child is kept as the success view; any other children are dropped by the
     * removeAllViews call in setViewStatus.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View childView = getChildAt(0);

        if (childView != null) {
            // 去掉
            removeView(childView);
            //放入mViewMaps
            mViewMaps.put(ViewStatus.SuccessView.name(), childView);

        }

        // The initial status is shown here rather than in the constructor so the XML success child
        // is already cached, which lets initStatus be SuccessView.
        setViewStatus(mInitViewStatus);

    }

    /**
     * request 请求
     *
     * @param newRequestState
     */

    public void postSetViewStatus(final String newRequestState) {
        // Calls queued before the looper runs execute in the order they were posted, so the
        // latest call sets the final status.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setViewStatus(newRequestState);
            }
        });
    }

    public void postSetViewStatus(ViewStatus viewStatus) {
        postSetViewStatus(viewStatus.name());
    }

    /**
     * The margin is only stored; the view already showing is unchanged until the next
     * setViewStatus call shows a FacesView.
     */
    public void setDefaultViewMargin(int topMargin) {
        this.mDefaultTopMargin = topMargin;


    }

    /**
     * getView creates and caches the view if needed, so calling this before the first switch
     * styles the view that will later be shown. Statuses with no view return silently.
     */
    public void setMessage(ViewStatus viewStatus, CharSequence message, Drawable drawable) {
        View view = getView(viewStatus);
        if (view == null) {
            return;
        }
        if (view instanceof MessageChangeable) {

            SampleViewStatusBean viewStatusBean = new SampleViewStatusBean(viewStatus).setDrawable(drawable).setMessage(message + "");

            mSampleViewStatusBeanMap.put(viewStatus.name(), viewStatusBean);

            ((MessageChangeable) view).setText(message);
        }
    }

    public void setOnErrorReloadListener(OnErrorReloadListener onErrorReloadListener) {
        mOnErrorReloadListener = onErrorReloadListener;
    }

    public void setViewStatus(ViewStatus viewStatus) {
        setViewStatus(viewStatus.name());
    }

    /**
     * An unknown alias maps to null, which setViewStatus turns into ErrorView.
     */
    public void setViewStatusByAlias(String alias) {
        alias=mCustomViewAliasMap.get(alias);
        setViewStatus(alias);
    }

    public void showContentView() {

        setViewStatus(ViewStatus.SuccessView);

    }

    public void showEmptyView() {

        setViewStatus(ViewStatus.EmptyView);

    }

    public void showErrorView() {

        setViewStatus(ViewStatus.ErrorView);
    }

    public void showLoadingView() {

        setViewStatus(ViewStatus.LoadingView);
    }

    public void showNetErrorView() {

        setViewStatus(ViewStatus.NetErrorView);

    }

    /**
     * Unlike setViewStatus, this throws on an empty status instead of defaulting to ErrorView. It
     * can return null for SuccessView or custom statuses that have nothing configured.
     */
    public View getView(String status) {
        if (TextUtils.isEmpty(status)) {
            throw new IllegalStateException(" status cannot be empty or null");
        }
        View view = getCustomView(status);
        if (view == null) {
            view = getDefaultView(status);
        }
        return view;
    }
    public View getView(ViewStatus viewStatus) {
        return getView(viewStatus.name());
    }



    /**
     * Resolution order is cache, then custom layout, then default view.
     */
    protected void setViewStatus(String status) {

        // A null status, for example from an unknown alias, shows the error view.
        if (status==null){
            status = ViewStatus.ErrorView.name();
        }

        // With current EmptyView and initial LoadingView, a second EmptyView request returns here.
        // A LoadingView request while LoadingView is showing goes on and re-adds the view.
        if (status.equals(mCurrentViewStatus)&&!status.equals(mInitViewStatus)) {

            Log.d(TAG,"status == currentStatus:"+status);
            return;
        }

        View newView = mViewMaps.get(status);

        if (newView == null) {
            newView = getCustomView(status);
        }

        if (newView == null) {
            newView = getDefaultView(status);
        }

        // Reached for statuses such as CustomView3 with no layout and no cached view.
        if (newView == null) {

            throw new IllegalStateException("no such view named:" + status + " are you define this view ?");
        }

        // Both branches clear this frame's children first.
        if (mNeedRemoveFromParent) {
            removeAllViews();
            removeThisFromParent(newView);


        } else {
            removeAllViews();
            changeCurrentView(newView);


        }

        mCurrentView = newView;

        Log.d(TAG,"set view status:"+status);

        mCurrentViewStatus =  status;
        // The listener is handed over only when a view is shown, so a listener set after a switch
        // reaches the RetryClickable view on the next switch.
        if (mCurrentView instanceof RetryClickable){
            final OnErrorReloadListener onErrorReloadListener = mOnErrorReloadListener;
            if (onErrorReloadListener !=null){
                ((RetryClickable) mCurrentView).setOnErrorReloadListener(onErrorReloadListener);
            }
        }
        if (mDefaultTopMargin != -1 && newView instanceof FacesView) {
            ((FacesView)newView).setContentMargin(mDefaultTopMargin);
        }

    }

    /**
     * The first call detaches this frame from its parent and remembers that parent. Later calls
     * find getParent() null, reuse mParentView, remove the previous status view and add the new
     * one. If this frame was never attached, newView becomes its own child instead.
     */
    private void removeThisFromParent(View newView) {

        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            mParentView = parent;
            parent.removeView(this);
        }
        if (mParentView == null) {
            addView(newView,mLayoutParamsMatchBoth);
        } else {
            mParentView.removeView(mCurrentView);
            mParentView.addView(newView,mLayoutParamsMatchBoth);
        }



    }

    /**
     * Collects views and beans for the programmatic constructor. Views added here go straight into
     * the cache, so they take priority over default views.
     */
    public static class Builder {
        private String mInitViewStatus= ViewStatus.LoadingView.name();
        private final ConcurrentHashMap<String,View> mViewConcurrentHashMap = new ConcurrentHashMap<>();
        private Map<String, SampleViewStatusBean> mViewStatusBeanMap = new HashMap<>();
        private Context mContext;


        public Builder(Context context) {
            mContext = context;
        }

        public ChangingFaces build() {
            return new ChangingFaces(this);
        }

        /**
         * Any string key is accepted and later matched directly by setViewStatus, bypassing the
         * enum.
         */
        @Deprecated
        public Builder addView(String viewStatus,View view){
            mViewConcurrentHashMap.put(viewStatus,view);
            return this;
        }

        public Builder addView(ViewStatus viewStatus,View view){
            mViewConcurrentHashMap.put(viewStatus.name(),view);
            return this;
        }

        public Builder addViewStatus(ViewStatus viewStatus,SampleViewStatusBean viewStatusBean){
            mViewStatusBeanMap.put(viewStatus.name(),viewStatusBean);
            return this;

        }

        public Builder initStatus(ViewStatus viewStatus) {
            initStatus(viewStatus.name());
            return this;
        }

        /**
         * The string is used directly as a status name; it is not looked up in the alias map,
         * which Builder-made instances never fill.
         */
        public Builder initStatus(String alias) {
            this.mInitViewStatus =alias;
            return this;
        }

    }
}
