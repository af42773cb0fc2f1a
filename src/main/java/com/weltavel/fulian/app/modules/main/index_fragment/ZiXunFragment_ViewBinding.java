/*
 * Binds the single RecyclerView of ZiXunFragment's layout into the fragment and clears it on
 * unbind. unbind may run only once for each binding object.
 */
package com.weltavel.fulian.app.modules.main.index_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

public class ZiXunFragment_ViewBinding implements Unbinder {
  private ZiXunFragment target;

  public ZiXunFragment_ViewBinding(ZiXunFragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException when this id is absent from source.
    target.rcv_list_section = Utils.findRequiredViewAsType(source, R.id.rcv_list_section, "field 'rcv_list_section'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZiXunFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_list_section = null;
  }
}
