/*
 * Connects an IndexFragmentNew instance to views inside a source hierarchy and routes clicks on
 * five of those views to the fragment's onClick. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it to the target. For each clickable view it also
 * keeps its own reference, so that unbind can later detach the listener. unbind clears every
 * target field and listener, and it may succeed only once per instance.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.widget.CustomGridview;
import com.weltavel.fulian.app.widget.ViewPagerForScrollView;
import com.youth.banner.Banner;

public class IndexFragmentNew_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared, which makes a second unbind
     * throw IllegalStateException.
     */
    private IndexFragmentNew target;

    /**
     * Views that were given click listeners, kept here so unbind can remove those listeners after
     * the target's fields are already nulled.
     */
    private View view7f090311;
    private View view7f090489;
    private View view7f09013a;
    private View view7f09047a;
    private View view7f09019e;

    public IndexFragmentNew_ViewBinding(final IndexFragmentNew target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and the quoted description goes into that error message; a layout without any of
        // these ids fails at binding time.
        target.tv_navigation_title = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tv_navigation_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.searchLay, "field 'searchLay' and method 'onClick'");
        target.searchLay = Utils.castView(view, R.id.searchLay, "field 'searchLay'", RelativeLayout.class);
        view7f090311 = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners, so a second tap arriving before the flag is re-enabled on the main thread is
        // dropped, even on another of these views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same target.onClick, which has to tell them
                // apart by the view's id.
                target.onClick(p0);
            }
        });
        
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridview.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerForScrollView.class);
        view = Utils.findRequiredView(source, R.id.zixunLay, "field 'zixunLay' and method 'onClick'");
        target.zixunLay = Utils.castView(view, R.id.zixunLay, "field 'zixunLay'", LinearLayout.class);
        view7f090489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.huodongLay, "field 'huodongLay' and method 'onClick'");
        target.huodongLay = Utils.castView(view, R.id.huodongLay, "field 'huodongLay'", LinearLayout.class);
        view7f09013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        target.view_bottom_line = Utils.findRequiredViewAsType(source, R.id.view_bottom_line, "field 'view_bottom_line'", ImageView.class);
        target.view_bottom_line1 = Utils.findRequiredViewAsType(source, R.id.view_bottom_line1, "field 'view_bottom_line1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weiquanCall, "field 'weiquanCall' and method 'onClick'");
        target.weiquanCall = Utils.castView(view, R.id.weiquanCall, "field 'weiquanCall'", ImageView.class);
        view7f09047a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.jiaoyuCall, "field 'jiaoyuCall' and method 'onClick'");
        target.jiaoyuCall = Utils.castView(view, R.id.jiaoyuCall, "field 'jiaoyuCall'", ImageView.class);
        view7f09019e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.videoimg = Utils.findRequiredViewAsType(source, R.id.videoimg, "field 'videoimg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local first so the instance field can be nulled before the fields
        // are cleared; any later call then hits the check above.
        IndexFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_navigation_title = null;
        target.searchLay = null;
        target.gridView = null;
        target.swipeLayout = null;
        target.viewpager = null;
        target.zixunLay = null;
        target.huodongLay = null;
        target.view_bottom_line = null;
        target.view_bottom_line1 = null;
        target.weiquanCall = null;
        target.jiaoyuCall = null;
        target.banner = null;
        target.videoimg = null;

        // The anonymous listeners capture the fragment, so leaving them on views that outlive it
        // would keep the fragment reachable.
        view7f090311.setOnClickListener(null);
        view7f090311 = null;
        view7f090489.setOnClickListener(null);
        view7f090489 = null;
        view7f09013a.setOnClickListener(null);
        view7f09013a = null;
        view7f09047a.setOnClickListener(null);
        view7f09047a = null;
        view7f09019e.setOnClickListener(null);
        view7f09019e = null;
    }
}
