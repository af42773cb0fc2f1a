/*
 * Connects WomenDetailActivity to its layout. The constructor finds the content text view and
 * stores it in the activity's field, then gives the back, call, Weibo and WeChat views a click
 * listener that forwards to the activity's onClick. It keeps the four clickable views in fields so
 * that unbind can detach their listeners and drop every reference, after which the binding cannot
 * be used again.
 */
package com.weltavel.fulian.app.modules.nearby_women;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

public class WomenDetailActivity_ViewBinding implements Unbinder {
  private WomenDetailActivity target;

  private View viewNavigationBack;

  private View viewItemCall;

  private View viewItemSina;

  private View viewItemWx;

  public WomenDetailActivity_ViewBinding(WomenDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WomenDetailActivity_ViewBinding(final WomenDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found or the view is not a TextView; the quoted text names the
    // field in that error message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_navigation_back, "method 'onClick'");
    viewNavigationBack = view;
    // The debouncing base class drops a click that comes right after another, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_call, "method 'onClick'");
    viewItemCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_sina, "method 'onClick'");
    viewItemSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_wx, "method 'onClick'");
    viewItemWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WomenDetailActivity target = this.target;
    // Target is read and cleared first, so a second unbind finds null and throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewItemCall.setOnClickListener(null);
    viewItemCall = null;
    viewItemSina.setOnClickListener(null);
    viewItemSina = null;
    viewItemWx.setOnClickListener(null);
    viewItemWx = null;
  }
}
