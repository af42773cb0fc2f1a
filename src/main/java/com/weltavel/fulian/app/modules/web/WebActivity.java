/*
 * Shows a web page inside a JsBridge-enabled WebView and routes calls between the page's script
 * and native code. The static show methods put the url (and optionally an isShowAd flag) into the
 * intent. initView sets the status bar and then runs setWebviewAttr, which reads the url back,
 * configures the WebView, installs the chrome client, loads the page and registers the bridge
 * handlers. While the page loads, the progress bar follows the load progress and the page title
 * becomes the activity title. Back steps through web history before leaving the screen.
 */
package com.weltavel.fulian.app.modules.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoHttpUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.StatusUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    protected BridgeWebView webview;
    @BindView(R.id.progressBar)
    ProgressBar progressbar;
    @BindView(R.id.ll_root)
    LinearLayout mLinearRoot;

    private boolean isShowAd;
    private boolean isWebViewFinish;
    private String mTitle;

    /**
     * Starts nothing if the device has no WebView or the url is null or empty. The url travels in
     * the "url" extra, which setWebviewAttr reads back.
     */
    public static void show(Context context, String url) {
        if (!TDevice.hasWebView(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jsbridge_web;
    }

    @OnClick({R.id.ib_close_web})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_close_web:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        StatusUtil.setStatusBarColor(this, R.color.white, true);

        setWebviewAttr();

    }

    @Override
    public void initData() {
    }

    private String mUrl;

    /**
     * Works only after view binding, because webview and progressbar must already be set. The
     * chrome client is installed before loadUrl, so progress and title callbacks from the first
     * load reach it.
     */
    private void setWebviewAttr() {
        mUrl = getIntent().getStringExtra("url");


        WebSettings webSettings = webview.getSettings();

        // From Lollipop on, compatibility mode lets an https page load some http subresources,
        // such as images, while other mixed content stays blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true); // 适应内容大小
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Every load fetches from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The condition admits API 12 and above. With built-in zoom on, this keeps pinch zoom but
        // hides the on-screen zoom buttons.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        // Remote debugging of page content is on only when the app is built debuggable, and off in
        // non-debuggable builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webview.setWebChromeClient(
                new WebChromeClient() {

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        progressbar.setProgress(newProgress);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }

                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        return true;
                    }

                });
        webview.setDrawingCacheEnabled(true);
        // 替换上面设置的 WebChromeClient
        webview.setWebChromeClient(new myWebChromeClient());

        // A null or empty url leaves the view blank but still configured, with the handlers
        // registered.
        if (!TextUtils.isEmpty(mUrl)) {
            webview.loadUrl(mUrl);
            LogUtil.d("cpt", "cpt_web_url = " + mUrl);
        }

        // JavaScript调用Java
        new JsBridgeInterface(this, webview).registerAll();
        // The page calls "submitFromWeb" through the bridge with a string. It is shown as a toast,
        // and onCallBack sends the reply string to the page's JavaScript callback.
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Toast.makeText(WebActivity.this, data, Toast.LENGTH_LONG).show();
                function.onCallBack("JS你好，这是我Android传递给你的数据呀！！！");
            }
        });


    }

    /**
     * evaluateJavascript hands the script's result back as a JSON-encoded string on the main
     * thread.
     */
    private void callJs(String js) {
        webview.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtil.d("" + value);
                // A script that yields null or undefined comes back as the four-character text
                // "null", so that case shows no toast.
                if (!value.equals("null")) {
                    Toast.makeText(WebActivity.this, "JS返回的随机数的值为" + value, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Hides the progress bar once progress reaches 100 and shows it again while a later load is
     * below 100. Received titles go into mTitle and the window title.
     */
    public class myWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressbar.setProgress(newProgress);
            progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            mTitle = title;
            setTitle(title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The alert is not shown, but it is confirmed so the page's script goes on.
            result.confirm();
            return true;
        }
    }

    /**
     * Adds the boolean "isShowAd" extra. Unlike the two-argument show, it does not check
     * TDevice.hasWebView before starting the activity.
     */
    public static void show(Context context, String url, boolean isShowAd) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isShowAd", isShowAd);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back first walks the WebView's own history. The superclass's back handling runs only when no
     * earlier page is left.
     */
    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * All session cookies are removed before the new cookie is set, so earlier session cookies for
     * every site are lost. Before Lollipop, CookieSyncManager.sync is used, because flush only
     * exists from Lollipop on.
     */
    private void setCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
        // The cookie string uses Set-Cookie syntax, for example "token=abc; path=/", and applies
        // to the given url's domain.
        cookieManager.setCookie(url, cookie);
    }

    private class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
        }

        @android.webkit.JavascriptInterface
        public void openVideo(String video) {
        }

        @android.webkit.JavascriptInterface
        public void showHtml(String json) {
        }

        @android.webkit.JavascriptInterface
        public String jsCallJavaHaveReturn() {
            // The double goes back to script as text; for example, 0.25 becomes "0.25".
            Double num = Math.random();
            LogUtil.d("num = " + num);
            return num + "";
        }

        @android.webkit.JavascriptInterface
        public String getCurrentLocation() {
            Double num = Math.random();
            LogUtil.d("getCurrentLocation = ");
            return num + "";
        }

        @android.webkit.JavascriptInterface
        public String uploadVideo(String files) {
            Double num = Math.random();
            LogUtil.d("uploadVideo = ");
            return num + "";
        }

        /**
         * 上传以逗号分隔的本地图片路径
         */
        @android.webkit.JavascriptInterface
        public String uploadPic(String files) {
            // "/a.jpg,/b.jpg" gives two Files. String.split drops trailing empty strings, so a
            // trailing comma adds no entry, and split never returns null.
            String[] arrays = files.split(",");
            List<File> list = new ArrayList<File>();
            if (arrays != null && arrays.length > 0) {
                for (int i = 0; i < arrays.length; i++) {
                    File file = new File(arrays[i]);
                    list.add(file);
                }
            }

            // The upload outcome is reported only through this callback: a toast and a log on
            // success, and JsonCallback's default handling on error.
            OkGoHttpUtil.postSyncUploadFile(HttpConstant.URL_UPLOAD_FILES, this, null, list, new JsonCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    ToastUtil.showToast("上传图片成功!");
                    LogUtil.d(GsonUtil.createGsonString(response));
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }
            });

            // The returned value is a fresh random number and carries nothing from the upload.
            Double num = Math.random();
            LogUtil.d("uploadPic = ");
            return num + "";
        }
    }
}
