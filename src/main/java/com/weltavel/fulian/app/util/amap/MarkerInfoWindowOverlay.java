/*
 * Draws a group of map markers from MarkerBean entries and moves the camera to fit them. The
 * constructor copies each bean's LatLng into pointList, so pointList and markBeanList are matched
 * by index. addToMap turns each bean into a marker whose icon is a rendered view, and records the
 * marker in mMarkers. A hidden center marker keeps the centre used by zoomToSpanWithCenter.
 * removeFromMap clears both mMarkers and the center marker.
 */
package com.weltavel.fulian.app.util.amap;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.MarkerBean;

import java.util.ArrayList;
import java.util.List;

public class MarkerInfoWindowOverlay {
    private Context context;
    private AMap aMap;
    private LatLng centerPoint;
    /**
     * Marker positions, kept in the same order as markBeanList. addPoint can also append to it.
     */
    private List<LatLng> pointList = new ArrayList<>();
    private List<MarkerBean> markBeanList = new ArrayList<>();
    private Marker centerMarker;
    private ArrayList<Marker> mMarkers = new ArrayList<>();

    /**
     * With a null or empty list, pointList stays empty and addToMap draws nothing. The center
     * marker is created only when centerPoint is non-null.
     */
    public MarkerInfoWindowOverlay(Context context, AMap aMap, List<MarkerBean> markBeanList, LatLng centerPoint) {
        this.context = context;
        this.aMap = aMap;
        this.centerPoint = centerPoint;
        this.markBeanList = markBeanList;
        initPointList(markBeanList);
        if (centerPoint != null) {
            initCenterMarker();
        }
    }

    /**
     * Builds the same state as the four-argument constructor.
     */
    public MarkerInfoWindowOverlay(Context context, AMap aMap, List<MarkerBean> markBeanList, LatLng centerPoint, boolean isDrag) {
        this.context = context;
        this.aMap = aMap;
        this.centerPoint = centerPoint;
        this.markBeanList = markBeanList;
        initPointList(markBeanList);
        if (centerPoint != null) {
            initCenterMarker();
        }

    }

    private void initPointList(List<MarkerBean> markBeanList) {
        if (markBeanList != null && markBeanList.size() > 0) {
            for (MarkerBean bean : markBeanList) {
                pointList.add(bean.getLatLng());
            }
        }
    }

    private void initCenterMarker() {
        // Anchor (0.5, 0.5) puts the icon's middle on the point. The marker is hidden right after
        // it is added, so it only stores the centre position.
        centerMarker = aMap.addMarker((new MarkerOptions()).anchor(0.5F, 0.5F).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_location_car_place))
                .position(this.centerPoint));
        centerMarker.setVisible(false);
        centerMarker.showInfoWindow();
    }

    public void setCenterPoint(LatLng centerPoint) {
        this.centerPoint = centerPoint;
        // this.centerPoint is assigned first because initCenterMarker reads it. This lets a call
        // after removeFromMap recreate the marker at the new point.
        if (centerMarker == null) {
            this.initCenterMarker();
        }
        centerMarker.setPosition(centerPoint);
        centerMarker.setVisible(false);
        centerMarker.showInfoWindow();

    }

    public void addToMap(boolean isShowContent) {
        try {
            for (int i = 0; i < this.pointList.size(); i++) {
                // Beans with a negative type get no marker, but i still advances, so each marker's
                // index stays aligned with its list position.
                if (markBeanList.get(i).getType() >= 0) {
                    View infoWindow = View.inflate(context, R.layout.item_maker_infowindow, null);
                    TextView orgNameTv = infoWindow.findViewById(R.id.tv_orgname);
                    ImageView iconIv = infoWindow.findViewById(R.id.iconIv);
                    switch (markBeanList.get(i).getType()) {

                        // Types 0, 1 and 3 set an image in the view; any other type keeps the
                        // layout's default icon.
                        case 0:
                            iconIv.setImageResource(R.mipmap.img_location_start_place);
                            break;
                        case 1:
                            iconIv.setImageResource(R.mipmap.img_location_end_place);
                            break;
                        case 3:
                            iconIv.setImageResource(R.mipmap.img_nearby_women_map_location);
                            break;
                    }
                    // When content is off, the label is set to an empty string, so the icon shows
                    // without a name.
                    if (isShowContent) {
                        orgNameTv.setText(markBeanList.get(i).getLocationName());
                    } else {
                        orgNameTv.setText("");
                    }
                    // The inflated view, with its icon and label, is rendered into the marker
                    // bitmap, so the marker's look comes entirely from this layout.
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(infoWindow);
                    Marker marker = this.aMap.addMarker((new MarkerOptions())

                            .anchor(0.5F, 1F).position(this.pointList.get(i))
                            .icon(descriptor)
                            .title("")
                            .snippet(""));
                    // The tag is the list index i, which lets a marker be matched back to
                    // markBeanList.get(i) and pointList.get(i).
                    marker.setObject(i);
                    // The view is the marker itself, so the map's own popup is disabled.
                    marker.setInfoWindowEnable(false);
                    this.mMarkers.add(marker);
                    marker.showInfoWindow();


                }


            }
        } catch (Throwable e) {
            // Any Throwable ends the loop. Markers added before it stay on the map and in
            // mMarkers.
            e.printStackTrace();
        }

    }

    /**
     * Removed markers are dropped from mMarkers and the center marker is cleared, so a later
     * addToMap or setCenterPoint draws them anew.
     */
    public void removeFromMap() {
        for (Marker mark : mMarkers) {
            mark.remove();
        }
        mMarkers.clear();
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }
    }

    public void zoomToSpanWithCenter() {
        if (this.pointList != null && this.pointList.size() > 0) {
            if (this.aMap == null) {
                return;
            }
            // Without a center marker, which exists only if a centre point was given or set, the
            // camera does not move.
            if (this.centerMarker != null) {
                centerMarker.setVisible(false);
                LatLngBounds bounds = this.getLatLngBounds(centerPoint, this.pointList);
                // The padding is 150 px, larger than zoomToSpan's 50 px.
                this.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
            }
        }
    }

    /**
     * 根据中心点坐标来设置有效区域的边界：每个点及其关于中心点的对称点都纳入边界，使中心点位于可视区域中央
     *
     * @param centerpoint 中心点
     * @param p           要做大小判定的点集合
     */
    private LatLngBounds getLatLngBounds(LatLng centerpoint, List<LatLng> p) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // With a null centre nothing is included, and the builder is built empty.
        if (centerpoint != null) {
            for (int i = 0; i < p.size(); i++) {
                LatLng temp = p.get(i);

                b.include(temp);
                // This adds the point mirrored through the centre, so every point has an opposite
                // point. For example, with centre (30, 120) and point (31, 121), the mirror is
                // (29, 119). The bounds then span 29 to 31 and 119 to 121, which keeps the centre
                // in the middle of the view.
                LatLng newlatlno = new LatLng((centerpoint.latitude * 2) - temp.latitude,
                        (centerpoint.longitude * 2) - temp.longitude);
                b.include(newlatlno);
            }
        }


        return b.build();
    }

    public void zoomToSpan() {
        if (this.pointList != null && this.pointList.size() > 0) {
            if (this.aMap == null) {
                return;
            }
            if (this.centerMarker != null) {
                this.centerMarker.setVisible(false);
            }
            // This fits only the listed points; the centre plays no part in the bounds.
            LatLngBounds bounds = this.getLatLngBounds(this.pointList);
            this.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));

        }
    }

    private LatLngBounds getLatLngBounds(List<LatLng> p) {
        LatLngBounds.Builder b = LatLngBounds.builder();

        for (int i = 0; i < p.size(); ++i) {
            LatLng temp = p.get(i);

            b.include(temp);
        }

        return b.build();
    }

    public void addPoint(LatLng point) {
        // Only pointList grows; markBeanList is left unchanged.
        this.pointList.add(point);
        Marker marker = this.aMap.addMarker((new MarkerOptions())
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_normal)));
        // After the append, size - 1 is the new point's index. For example, a list of 3 grows to 4
        // and the tag is 3, which follows the same index scheme as addToMap.
        marker.setObject(this.pointList.size() - 1);
        this.mMarkers.add(marker);
    }

    public ArrayList<Marker> getmMarkers() {
        // Returns the live list, so changes made by the caller affect what removeFromMap removes.
        return this.mMarkers;
    }

    public void setmMarkers(ArrayList<Marker> mMarkers) {
        // Replaces the list that removeFromMap iterates over and that later markers are added to.
        this.mMarkers = mMarkers;
    }
}
