/*
 * Binds nine views from a WomenWorkFragment layout into the fragment's fields and later releases
 * them. The constructor looks up each view id inside the given source view and stores the typed
 * view on the target. unbind takes the target away from this binding and sets the same nine fields
 * back to null. unbind may run only once for each binding object.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;
import com.google.android.material.tabs.TabLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class WomenWorkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is set to null on unbind, which is how a second
   * unbind call is detected.
   */
  private WomenWorkFragment target;

  public WomenWorkFragment_ViewBinding(WomenWorkFragment target, View source) {
    this.target = target;

    // Butter Knife throws an IllegalStateException, using the quoted field description in its
    // message, when the id is missing from source. So every one of these views must exist in the
    // inflated layout.
    target.ib_navigation_back = Utils.findRequiredViewAsType(source, R.id.ib_navigation_back, "field 'ib_navigation_back'", ImageButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ll_work_area = Utils.findRequiredViewAsType(source, R.id.ll_work_area, "field 'll_work_area'", LinearLayout.class);
    target.ll_work_space = Utils.findRequiredViewAsType(source, R.id.ll_work_space, "field 'll_work_space'", LinearLayout.class);
    target.rcy_area_list = Utils.findRequiredViewAsType(source, R.id.rcy_area_list, "field 'rcy_area_list'", RecyclerView.class);
    target.rcy_space_list = Utils.findRequiredViewAsType(source, R.id.rcy_space_list, "field 'rcy_space_list'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ll_index_act_msg = Utils.findRequiredViewAsType(source, R.id.ll_index_act_msg, "field 'll_index_act_msg'", LinearLayout.class);
    target.tbv_text_banner = Utils.findRequiredViewAsType(source, R.id.tbv_text_banner, "field 'tbv_text_banner'", TextBannerView.class);
  }

  @Override
  public void unbind() {
    WomenWorkFragment target = this.target;
    // A repeated unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the fragment
    // reachable.
    this.target = null;

    // Nulling each bound field lets the old view tree be collected while the fragment object may
    // still live on.
    target.ib_navigation_back = null;
    target.tabLayout = null;
    target.ll_work_area = null;
    target.ll_work_space = null;
    target.rcy_area_list = null;
    target.rcy_space_list = null;
    target.swipeRefresh = null;
    target.ll_index_act_msg = null;
    target.tbv_text_banner = null;
  }
}
