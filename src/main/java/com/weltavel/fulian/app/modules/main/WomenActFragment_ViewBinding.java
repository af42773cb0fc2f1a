/*
 * Assigns WomenActFragment's four bound view fields from views looked up by id in the inflated
 * layout, and sets them back to null on unbind. Utils.findRequiredView and findRequiredViewAsType
 * throw if an id is missing or the view has the wrong type. The binder holds the fragment only
 * until unbind.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

public class WomenActFragment_ViewBinding implements Unbinder {
  private WomenActFragment target;

  public WomenActFragment_ViewBinding(WomenActFragment target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'mStatusBar'");
    target.rvTrace = Utils.findRequiredViewAsType(source, R.id.rvTrace, "field 'rvTrace'", RecyclerView.class);
    target.ib_navigation_back = Utils.findRequiredViewAsType(source, R.id.ib_navigation_back, "field 'ib_navigation_back'", ImageButton.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WomenActFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.rvTrace = null;
    target.ib_navigation_back = null;
    target.swipeLayout = null;
  }
}
