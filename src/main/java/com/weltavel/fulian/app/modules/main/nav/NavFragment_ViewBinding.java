/*
 * Connects NavFragment's six button fields to views in the inflated layout and sends clicks on
 * each to NavFragment.onClick. For each id, the constructor finds the view with findRequiredView,
 * which throws if the id is absent, and casts it to NavigationButton. It also keeps the view in a
 * private field so unbind can detach the listener later. unbind clears the target's fields,
 * removes every listener and drops the references. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.weltavel.fulian.app.modules.main.nav;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

public class NavFragment_ViewBinding implements Unbinder {
  private NavFragment target;

  /**
   * Each of these six fields holds one button's view only so that unbind can remove its click
   * listener.
   */
  private View view7f090250;

  private View view7f090252;

  private View view7f09024f;

  private View view7f090253;

  private View view7f090257;

  private View view7f090251;

  public NavFragment_ViewBinding(final NavFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.nav_item_index, "field 'nav_item_index' and method 'onClick'");
    target.nav_item_index = Utils.castView(view, R.id.nav_item_index, "field 'nav_item_index'", NavigationButton.class);
    view7f090250 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach NavFragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_nearby_women, "field 'nav_item_nearby_women' and method 'onClick'");
    target.nav_item_nearby_women = Utils.castView(view, R.id.nav_item_nearby_women, "field 'nav_item_nearby_women'", NavigationButton.class);
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_famliy_teach, "field 'nav_item_famliy_teach' and method 'onClick'");
    target.nav_item_famliy_teach = Utils.castView(view, R.id.nav_item_famliy_teach, "field 'nav_item_famliy_teach'", NavigationButton.class);
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_women_work, "field 'nav_item_women_work' and method 'onClick'");
    target.nav_item_women_work = Utils.castView(view, R.id.nav_item_women_work, "field 'nav_item_women_work'", NavigationButton.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_women_act, "field 'nav_women_act' and method 'onClick'");
    target.nav_women_act = Utils.castView(view, R.id.nav_women_act, "field 'nav_women_act'", NavigationButton.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_mine, "field 'nav_item_mine' and method 'onClick'");
    target.nav_item_mine = Utils.castView(view, R.id.nav_item_mine, "field 'nav_item_mine'", NavigationButton.class);
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NavFragment target = this.target;
    // target doubles as the bound flag; clearing it first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops NavFragment from reaching the views after its own view is
    // destroyed.
    target.nav_item_index = null;
    target.nav_item_nearby_women = null;
    target.nav_item_famliy_teach = null;
    target.nav_item_women_work = null;
    target.nav_women_act = null;
    target.nav_item_mine = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener or, through it, target.
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
  }
}
