/*
 * Binds MoreItemActicity's views. The constructor looks up the grid and stores it in the
 * activity's gridView field, and routes back-button clicks through a debouncing listener to the
 * activity's onClick. unbind clears the target, the field and the click listener.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

/**
 * Binds the grid and the back button of MoreItemActicity.
 */
public class MoreItemActicity_ViewBinding implements Unbinder {
    private MoreItemActicity target;
    private View backView;

    public MoreItemActicity_ViewBinding(MoreItemActicity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set; the required-view lookups throw if an id is absent.
        this(target, target.getWindow().getDecorView());
    }

    public MoreItemActicity_ViewBinding(final MoreItemActicity target, View source) {
        this.target = target;
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        backView = Utils.findRequiredView(source, R.id.ib_navigation_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoreItemActicity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.gridView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
