/*
 * Butter Knife binding for WomenWorkSpaceFragment: the constructor fills rcyList from the layout,
 * and unbind clears it.
 */
package com.weltavel.fulian.app.modules.women_work;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

public class WomenWorkSpaceFragment_ViewBinding implements Unbinder {
  private WomenWorkSpaceFragment target;

  public WomenWorkSpaceFragment_ViewBinding(WomenWorkSpaceFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no R.id.rcy_list or that view is not a RecyclerView.
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WomenWorkSpaceFragment target = this.target;
    // The first unbind sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyList = null;
  }
}
