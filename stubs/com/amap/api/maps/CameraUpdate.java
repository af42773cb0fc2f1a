/* Stand-in for the AMap 3D map SDK (com.amap.api.maps): it needs native code and OpenGL, so this plain stand-in keeps the state the app sets and calls its listeners. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera: applied to the current position by AMap.moveCamera. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition from);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
