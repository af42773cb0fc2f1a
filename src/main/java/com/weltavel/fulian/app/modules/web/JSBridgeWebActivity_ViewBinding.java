package com.weltavel.fulian.app.modules.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Assigns the activity's views by id and clears them again on unbind.
 */
public class JSBridgeWebActivity_ViewBinding implements Unbinder {
  private JSBridgeWebActivity target;

  public JSBridgeWebActivity_ViewBinding(JSBridgeWebActivity target) {
    // With no source view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JSBridgeWebActivity_ViewBinding(JSBridgeWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has a different
    // type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", BridgeWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressbar'", ProgressBar.class);
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLinearRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JSBridgeWebActivity target = this.target;
    // A second unbind is an error, since the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressbar = null;
    target.mLinearRoot = null;
  }
}
