/*
 * Hosts an H5 page in a fragment. initView builds an OSCWebView, adds it to the layout, registers
 * the JavaScript bridge and loads the URL from getUrl, which subclasses can override instead of
 * passing arguments. The fragment listens to the web view's progress, title, finish and error
 * events, which drive the progress bar and the screen title. It destroys the web view when its own
 * view is torn down.
 */
package com.weltavel.fulian.app.modules.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.widget.web.OSCWebView;

/**
 * 以 Fragment 显示 H5 页面，页面可调用 JsBridgeInterface 中的方法
 */
public class WebFragment extends BaseFragment implements OSCWebView.OnFinishListener {

    protected OSCWebView mWebView;
    private ProgressBar progressBar;

    /**
     * Only builds the fragment with the URL in its arguments; the caller still has to add it to a
     * container.
     */
    public static WebFragment show(Activity activity, String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    protected String getUrl() {
        return getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        progressBar = root.findViewById(R.id.progressBar);
        mWebView = new OSCWebView(getActivity(), false);
        // A height of 0 with weight 1 makes the web view take the height the other children of
        // ll_root leave free.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;
        ((LinearLayout) root.findViewById(R.id.ll_root)).addView(mWebView, params);
        mWebView.setOnFinishFinish(this);
        // The bridge is registered before loadUrl so the page can call it from its first load.
        new JsBridgeInterface(getActivity(), mWebView).registerAll();
        String url = getUrl();
        // A null URL, for example with no arguments and no override, leaves the web view blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onProgressChange(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceivedTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onFinish() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before super.onDestroyView; the null check covers a view torn
        // down before initView created it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }
}
