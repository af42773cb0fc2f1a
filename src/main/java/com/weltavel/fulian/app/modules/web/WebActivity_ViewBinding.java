/*
 * Connects WebActivity's annotated view fields and its close-button click to the views in the
 * activity's layout, and disconnects them again. Construction looks each view up by id and assigns
 * it to the target; unbind clears those fields and the listener.
 */
package com.weltavel.fulian.app.modules.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;
  private View closeView;

  public WebActivity_ViewBinding(WebActivity target) {
    // The decor view is the search root, so views are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    // If the view is missing or of the wrong type, this throws, and the quoted field name appears
    // in the error message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", BridgeWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressbar'", ProgressBar.class);
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLinearRoot'", LinearLayout.class);
    closeView = Utils.findRequiredView(source, R.id.ib_close_web, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks, so finish is not triggered several times
    // by one burst of taps.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressbar = null;
    target.mLinearRoot = null;
    // Removing the listener stops the button from keeping a reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
