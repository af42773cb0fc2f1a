/* Stand-in for the AMap 3D map SDK (com.amap.api.maps): it needs native code and OpenGL, so this plain stand-in keeps the state the app sets and calls its listeners. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/** What a marker shows: a bitmap, a resource or a view. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final View view;

    BitmapDescriptor(Bitmap bitmap, int resourceId, View view) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.view = view;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    public View getView() {
        return view;
    }
}
