/* Stand-in for the AMap 3D map SDK (com.amap.api.maps): it needs native code and OpenGL, so this plain stand-in keeps the state the app sets and calls its listeners. */
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

}
