/*
 * A minimal fragment that puts a provided WebView directly into its inflated root layout and loads
 * the URL passed in its arguments. The app component is fetched in onAttach, the WebView is
 * created in onCreateView and loaded in onViewCreated. It is destroyed and nulled in
 * onDestroyView, and pause and resume are forwarded only while it exists.
 */
package com.tellenix.func.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.tellenix.contract.AppComponent;
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.sytatia.escode.R;

import util.Preconditions;

public class BrowserSimpleFragment extends BaseFragment2 {

    public static final String TAG = "BrowserSimpleFragment";
    WebView webView;
    private AppComponent appComponent;

    public static BrowserSimpleFragment newInstance(String url) {
        Bundle args = new Bundle();
        BrowserSimpleFragment fragment = new BrowserSimpleFragment();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Preconditions.checkNotNull(getContext().getApplicationContext());
        // Looks up the app component as a named system service of the application context. The
        // check below fails if nothing is registered under that name.
        appComponent = (AppComponent) getContext().getApplicationContext().getSystemService(AppComponent.class.getName());
        Preconditions.checkNotNull(appComponent, "全局的dagger appComponent,这个不能为空");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_broswer_simple, container, false);
        // Created in onCreateView so it already exists when onViewCreated loads the URL. The cast
        // below assumes the layout's root is a ViewGroup.
        webView = appComponent.getWebViewProvider().provideWebView(requireActivity());
        ((ViewGroup)inflate).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        webView.requestFocus();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field makes onPause and onResume skip the destroyed view if they run
            // after the view is gone.
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the "url" argument set by newInstance, so the arguments must be present.
        webView.loadUrl(getArguments().getString("url"));
    }
}
