/*
 * Binds views from a layout into a TestGaoDeMapFragment's fields and sends clicks on three views
 * to the fragment's onClick. Each view is found by id through ButterKnife's Utils, which throws if
 * a required view is missing or has the wrong class. The description strings name the field or
 * method for the error message. The views that get listeners are kept here so unbind can detach
 * them after the fragment's fields are set to null. A second unbind throws IllegalStateException.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.weltavel.fulian.R;

public class TestGaoDeMapFragment_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. Null marks the bindings as cleared.
     */
    private TestGaoDeMapFragment target;

    /**
     * One saved reference for each view that has a click listener. ll_vector_graph_container gets
     * no listener and so has no reference here.
     */
    private View llShowListView;
    private View llRelocationView;
    private View llVectorGraphView;

    public TestGaoDeMapFragment_ViewBinding(final TestGaoDeMapFragment target, View source) {
        this.target = target;

        View view;
        target.mStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'mStatusBar'");
        target.ib_navigation_back = Utils.findRequiredViewAsType(source, R.id.ib_navigation_back, "field 'ib_navigation_back'", ImageButton.class);
        target.ll_location_info = Utils.findRequiredViewAsType(source, R.id.ll_location_info, "field 'll_location_info'", LinearLayout.class);
        target.tv_location_position = Utils.findRequiredViewAsType(source, R.id.tv_location_position, "field 'tv_location_position'", TextView.class);
        target.iv_vectro_graph = Utils.findRequiredViewAsType(source, R.id.iv_vectro_graph, "field 'iv_vectro_graph'", ImageView.class);
        target.tv_vectro_graph = Utils.findRequiredViewAsType(source, R.id.tv_vectro_graph, "field 'tv_vectro_graph'", TextView.class);
        // The container is only found and cast by type, with no listener, so unbind only sets the
        // field to null.
        target.ll_vector_graph_container = Utils.findRequiredViewAsType(source, R.id.ll_vector_graph_container, "field 'll_vector_graph_container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_show_list, "field 'll_show_list' and method 'onClick'");
        target.ll_show_list = Utils.castView(view, R.id.ll_show_list, "field 'll_show_list'", LinearLayout.class);
        llShowListView = view;
        // Each debounced listener filters repeated quick clicks and hands the view to the
        // fragment's onClick, which switches on its id.
        llShowListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_relocation, "field 'll_relocation' and method 'onClick'");
        target.ll_relocation = Utils.castView(view, R.id.ll_relocation, "field 'll_relocation'", LinearLayout.class);
        llRelocationView = view;
        llRelocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
        // ll_vector_graph has a listener but no field in the fragment, so this is its only
        // reference.
        llVectorGraphView = Utils.findRequiredView(source, R.id.ll_vector_graph, "method 'onClick'");
        llVectorGraphView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TestGaoDeMapFragment target = this.target;
        // Checked before anything else, so a repeated unbind never reaches the null saved views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.ib_navigation_back = null;
        target.ll_location_info = null;
        target.tv_location_position = null;
        target.iv_vectro_graph = null;
        target.tv_vectro_graph = null;
        target.ll_vector_graph_container = null;
        target.ll_show_list = null;
        target.ll_relocation = null;
        target.mapView = null;

        // Listeners are removed through the saved references, because the fragment's fields are
        // already null.
        llShowListView.setOnClickListener(null);
        llShowListView = null;
        llRelocationView.setOnClickListener(null);
        llRelocationView = null;
        llVectorGraphView.setOnClickListener(null);
        llVectorGraphView = null;
    }
}
