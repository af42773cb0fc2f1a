/*
 * Binds views from a layout into a NearbyWomenFragment's fields and sends clicks on four of them
 * to the fragment's onClick. The constructor finds each view by id through ButterKnife's Utils. A
 * missing required view or one of the wrong class throws an exception, and the description string
 * names the field or method that needed it. Views that get a listener are also kept in private
 * fields, so unbind can remove those listeners after the fragment's own fields are set to null.
 * unbind can succeed only once.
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

public class NearbyWomenFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. Null here means the bindings are already cleared, and
     * unbind checks for that.
     */
    private NearbyWomenFragment target;

    /**
     * References to each view that has a click listener, kept so unbind can detach the listeners
     * without going through the fragment.
     */
    private View llVectorGraphContainerView;
    private View llShowListView;
    private View llRelocationView;
    private View llVectorGraphView;

    public NearbyWomenFragment_ViewBinding(final NearbyWomenFragment target, View source) {
        this.target = target;

        View view;
        target.mStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'mStatusBar'");
        target.ib_navigation_back = Utils.findRequiredViewAsType(source, R.id.ib_navigation_back, "field 'ib_navigation_back'", ImageButton.class);
        target.ll_location_info = Utils.findRequiredViewAsType(source, R.id.ll_location_info, "field 'll_location_info'", LinearLayout.class);
        target.tv_location_position = Utils.findRequiredViewAsType(source, R.id.tv_location_position, "field 'tv_location_position'", TextView.class);
        target.iv_vectro_graph = Utils.findRequiredViewAsType(source, R.id.iv_vectro_graph, "field 'iv_vectro_graph'", ImageView.class);
        target.tv_vectro_graph = Utils.findRequiredViewAsType(source, R.id.tv_vectro_graph, "field 'tv_vectro_graph'", TextView.class);
        // The description names both the field and the onClick method, so an error for this id
        // says which binding required the view.
        view = Utils.findRequiredView(source, R.id.ll_vector_graph_container, "field 'll_vector_graph_container' and method 'onClick'");
        target.ll_vector_graph_container = Utils.castView(view, R.id.ll_vector_graph_container, "field 'll_vector_graph_container'", LinearLayout.class);
        llVectorGraphContainerView = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession,
        // then passes the view on to the fragment's single onClick, which switches on its id.
        llVectorGraphContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_show_list, "field 'll_show_list' and method 'onClick'");
        target.ll_show_list = Utils.castView(view, R.id.ll_show_list, "field 'll_show_list'", LinearLayout.class);
        llShowListView = view;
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
        // Only a listener is wired for ll_vector_graph and the fragment has no field for it, so
        // this private reference is the only one kept.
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
        NearbyWomenFragment target = this.target;
        // A second unbind fails here instead of touching views that have already been released.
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

        // Listeners are removed through the saved references, because the fragment's fields were
        // set to null just above.
        llVectorGraphContainerView.setOnClickListener(null);
        llVectorGraphContainerView = null;
        llShowListView.setOnClickListener(null);
        llShowListView = null;
        llRelocationView.setOnClickListener(null);
        llRelocationView = null;
        llVectorGraphView.setOnClickListener(null);
        llVectorGraphView = null;
    }
}
