/*
 * Connects MyFragment to its inflated layout. The constructor looks up each required view by id,
 * stores eight display views plus yinsi and xieyi in the fragment's fields, and gives fifteen
 * clickable views a DebouncingOnClickListener that forwards to MyFragment.onClick. Each clickable
 * view is also kept in its own field so that unbind can detach its listener later. unbind clears
 * the fragment's view fields and every listener, then drops the references; it may run once, and a
 * second call throws IllegalStateException.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MyFragment target;

  /**
   * Each of these View fields holds one clickable view so unbind can remove the listener set on
   * it; the assignments below show which id each holds, e.g. view2131297414 is the yinsi view.
   */
  private View view2131296735;

  private View view2131297014;

  private View view2131297011;

  private View view2131297013;

  private View view2131297012;

  private View view2131297006;

  private View view2131297010;

  private View view2131297015;

  private View view2131297019;

  private View view2131297412;

  private View view2131296737;

  private View view2131297273;

  private View view2131296627;

  private View  view2131297414;

   private View  view2131296736;

  /**
   * Must run after the layout is inflated. The findRequired lookups throw if an id is missing or
   * has the wrong view type, and their messages name the field or method that needed it.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // These display-only views get no listener and are only assigned to the fragment.
    target.iv_drive_avatar = Utils.findRequiredViewAsType(source, R.id.iv_drive_avatar, "field 'iv_drive_avatar'", ImageView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_driver_phone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tv_driver_phone'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.tv_act_count = Utils.findRequiredViewAsType(source, R.id.tv_act_count, "field 'tv_act_count'", TextView.class);
    target.tv_integration_count = Utils.findRequiredViewAsType(source, R.id.tv_integration_count, "field 'tv_integration_count'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);


    // yinsi needs both a typed field and a click listener, so the lookup returns a plain View,
    // castView checks its type for the field, and the same View then receives the listener.
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onClick'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", TextView.class);
    view2131297414=view;
    // DebouncingOnClickListener drops extra clicks that arrive before handling of the first one
    // has been reset, which keeps a fast double tap from opening two pages or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view =Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi     , "field 'xieyi'", TextView.class);
    view2131297412=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    // From here on only a listener is set; these views have no matching field in MyFragment, hence
    // the "method 'onClick'" description.
    view = Utils.findRequiredView(source, R.id.ll_my_act, "method 'onClick'");
    view2131296735=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_grade, "method 'onClick'");
    view2131296737=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_comment, "method 'onClick'");
    view2131296736=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_task, "method 'onClick'");
    view2131297014=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_interact, "method 'onClick'");
    view2131297011=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_notification, "method 'onClick'");
    view2131297013=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_modify_pwd, "method 'onClick'");
    view2131297012=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onClick'");
    view2131297273=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_info, "method 'onClick'");
    view2131296627=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intelligence_service, "method 'onClick'");
    view2131297010=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_online_service, "method 'onClick'");
    view2131297015=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_font, "method 'onClick'");
    view2131297006=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    view2131297019=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // The check relies on target being cleared just below, so only the first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released, but the fragment must not
    // touch them after unbind.
    target.iv_drive_avatar = null;
    target.tv_driver_name = null;
    target.tv_driver_phone = null;
    target.tv_address_info = null;
    target.tv_act_count = null;
    target.tv_integration_count = null;
    target.tv_comment_count = null;
    target.swipeLayout = null;
    target.yinsi=null;
    target.xieyi=null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment. Every view wired in the constructor is undone here; adding a clickable view
    // means adding its field, its setup, and these two lines.
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;


    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297011.setOnClickListener(null);
    view2131297011 = null;
    view2131297013.setOnClickListener(null);
    view2131297013 = null;
    view2131297012.setOnClickListener(null);
    view2131297012 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297010.setOnClickListener(null);
    view2131297010 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297019.setOnClickListener(null);
    view2131297019=null;

  }
}
