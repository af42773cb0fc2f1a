/*
 * A JS bridge WebView that reports page loading to one optional listener: progress and title come
 * from the WebChromeClient, page finished and main-frame errors from the bridge's WebViewClient.
 * The listener field is read at each event, so it can be set or replaced after construction, and
 * events that come before it is set are dropped.
 */
package com.weltavel.fulian.app.widget.web;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * 带 JS 桥的 WebView，把加载进度、标题、完成与出错告知 OnFinishListener
 */
public class OSCWebView extends BridgeWebView {

    private OnFinishListener onFinishListener;

    /**
     * @param supportZoom 是否允许缩放
     */
    public OSCWebView(Context context, boolean supportZoom) {
        super(context);
        WebSettings settings = getSettings();
        // DOM storage lets pages use local storage, and compatibility mode allows some insecure
        // content on secure pages; zoom gestures and built-in controls follow supportZoom, while
        // the on-screen zoom buttons stay hidden.
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setSupportZoom(supportZoom);
        settings.setBuiltInZoomControls(supportZoom);
        settings.setDisplayZoomControls(false);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (onFinishListener != null) {
                    onFinishListener.onProgressChange(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (onFinishListener != null) {
                    onFinishListener.onReceivedTitle(title);
                }
            }
        });
        setWebViewClient(new BridgeWebViewClient(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The super call keeps the bridge's own page-finished work ahead of the listener.
                super.onPageFinished(view, url);
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors for subresources such as images are ignored; only a failed main page
                // reports onError.
                if (onFinishListener != null && request.isForMainFrame()) {
                    onFinishListener.onError();
                }
            }
        });
    }

    public void setOnFinishFinish(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public interface OnFinishListener {
        void onProgressChange(int progress);

        void onReceivedTitle(String title);

        void onFinish();

        void onError();
    }
}
