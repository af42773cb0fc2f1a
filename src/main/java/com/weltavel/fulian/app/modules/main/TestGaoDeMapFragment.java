/*
 * Shows an AMap map with a location label, a toggle between the map and a container panel, a popup
 * list and two info dialogs, and it checks permissions and starts location. initView creates the
 * map from the saved state, shows the nav dialog, resets the toggle, requests permissions and
 * registers with EventBus. The lifecycle overrides pass onResume, onPause, onDestroy and
 * onSaveInstanceState to the map view. Permission results go from onRequestPermissionsResult
 * through EasyPermissions to the granted or denied callbacks. The isVectorGraph flag is the state
 * that updateGraphTypeUI turns into view visibility.
 */
package com.weltavel.fulian.app.modules.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.LocationInfo;
import com.weltavel.fulian.app.bean.event.SwitchMainTabEvent;
import com.weltavel.fulian.app.library.map.AMapLocationHelper;
import com.weltavel.fulian.app.util.DialogHelper;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.LocationUtils;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.PopwindowUtil;
import com.weltavel.fulian.app.util.amap.AMapUtil;
import com.weltavel.fulian.app.widget.dialog.NearbyWomenNavInfoDialog;
import com.weltavel.fulian.app.widget.dialog.NearbyWomenVectorGraphInfoDialog;
import com.weltavel.fulian.app.widget.popwindow.NearbyWomenListPopWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Desc：验证定位、权限请求、定位服务重启是否可用
 */
public class TestGaoDeMapFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener {

    @BindView(R.id.viewStatusBar)
    View mStatusBar;
    @BindView(R.id.ib_navigation_back)
    ImageButton ib_navigation_back;
    @BindView(R.id.ll_location_info)
    LinearLayout ll_location_info;
    @BindView(R.id.tv_location_position)
    TextView tv_location_position;

    @BindView(R.id.iv_vectro_graph)
    ImageView iv_vectro_graph;
    @BindView(R.id.tv_vectro_graph)
    TextView tv_vectro_graph;
    @BindView(R.id.ll_vector_graph_container)
    LinearLayout ll_vector_graph_container;
    @BindView(R.id.ll_show_list)
    LinearLayout ll_show_list;
    @BindView(R.id.ll_relocation)
    LinearLayout ll_relocation;

    @BindView(R.id.mapView)
    TextureMapView mapView;

    private NearbyWomenListPopWindow filterSelectWindow;
    private NearbyWomenNavInfoDialog nearbyWomenNavInfoDialog;
    private NearbyWomenVectorGraphInfoDialog nearbyWomenVectorGraphInfoDialog;

    /**
     * False shows the map view and true shows ll_vector_graph_container. Only onClick and initView
     * change it.
     */
    private boolean isVectorGraph = false;//是否矢量图
    /**
     * Taken from mapView. It must be set before requestLocationPermission or onPermissionsGranted
     * use it.
     */
    AMap mAMap;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_gaode_map;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's state goes into the same bundle that initView later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view);
        LogUtil.d("initView");

        // Passes the saved state to the map view's onCreate before getMap or any other call on the
        // map.
        mapView.onCreate(savedInstanceState);

        // Fetched only when unset here, but onResume fetches it again each time.
        if (mAMap == null) {
            mAMap = mapView.getMap();
        }

        mapView.setVisibility(View.VISIBLE);
        mAMap.setOnMapLoadedListener(this);

        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//去掉放大、缩小图标

        setTitle(getResources().getString(R.string.main_tab_name_nearby_women));
        ib_navigation_back.setVisibility(View.INVISIBLE);

        // A new nav info dialog appears every time initView runs.
        showNavInfoDialog();
        // Resets to map mode on every initView, so a re-created view always starts by showing the
        // map.
        isVectorGraph = false;
        updateGraphTypeUI();

        //初始化权限
        requestLocationPermission();

        // Paired with unregister in onDestroy. EventBus rejects a second registration of the same
        // subscriber, so this must not run twice before that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Takes the map again on each resume, then resumes the map view.
        mAMap = mapView.getMap();
        mapView.onResume();

        LogUtil.d("map:onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        LogUtil.d("map:onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the map's destroy if the bound field has already been cleared.
        if (mapView != null) {
            mapView.onDestroy();
        }
        LogUtil.d("map:onDestroy");

        // Ends the onSwitchMainTabEvent subscription that started in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("map:onDestroyView");
    }

    /**
     * These three ids match the listeners that TestGaoDeMapFragment_ViewBinding attaches.
     */
    @OnClick({R.id.ll_relocation, R.id.ll_show_list, R.id.ll_vector_graph})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_vector_graph://矢量图
                // For example, false becomes true, which hides the map and shows the container
                // panel.
                isVectorGraph = !isVectorGraph;
                updateGraphTypeUI();
                break;
            case R.id.ll_show_list://查看列表
                showNearbyWomenPopWindow();
                break;
            // This button opens the vector graph info dialog. It does not start locating again.
            case R.id.ll_relocation://重新定位
                showVectorGraphInfoDialog();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Turns isVectorGraph into icon, text and visibility. The label names the mode that a tap
     * switches to.
     */
    private void updateGraphTypeUI() {
        if (!isVectorGraph) {
            iv_vectro_graph.setImageResource(R.mipmap.img_shiliang_image);
            tv_vectro_graph.setText("矢量图");
            mapView.setVisibility(View.VISIBLE);
            ll_vector_graph_container.setVisibility(View.GONE);
            ll_show_list.setVisibility(View.VISIBLE);
            ll_relocation.setVisibility(View.VISIBLE);
        } else {
            iv_vectro_graph.setImageResource(R.mipmap.img_nearby_women_nav_graph);
            tv_vectro_graph.setText("导航图");
            // INVISIBLE rather than GONE keeps the map's and the buttons' layout space, so nearby
            // views do not move.
            mapView.setVisibility(View.INVISIBLE);
            ll_vector_graph_container.setVisibility(View.VISIBLE);
            ll_show_list.setVisibility(View.INVISIBLE);
            ll_relocation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 请求权限
     */
    @AfterPermissionGranted(MainActivity.LOCATION_PERMISSION)
    private void requestLocationPermission() {
        // All three permissions must be held. When a request grants all of them, EasyPermissions
        // calls onPermissionsGranted and also runs this annotated method again, so this branch
        // runs once more.
        if (EasyPermissions.hasPermissions(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)) {//是否已经有了权限
            // The my-location listener is set before the location point is shown.
            mAMap.setOnMyLocationChangeListener(this);
            AMapUtil.showLocationPoint(getActivity(), mAMap, null);
            //执行定位请求，成功后会回调 定位成功的接口
            AMapLocationHelper.startLocation(getActivity(), new AMapLocationHelper.OnCheckLocationListener() {
                @Override
                public void onCheckLocationSuccess(AMapLocation aMapLocation) {
                    // Only this AMapLocation success overload updates the UI, by putting the fix's
                    // POI name in the label. The other callbacks do nothing.
                    tv_location_position.setText(aMapLocation.getPoiName());
                }

                @Override
                public void onCheckLocationFail(AMapLocation aMapLocation) {

                }

                @Override
                public void onCheckLocationSuccess(LocationInfo locationInfo) {

                }

                @Override
                public void onCheckLocationSuccess(String addr) {

                }
            }, false);
        } else {
            // The fragment asks itself, so the result returns through its onRequestPermissionsResult,
            // which forwards to EasyPermissions and then to the granted or denied callbacks.
            EasyPermissions.requestPermissions(this, getString(R.string.need_lbs_permission_hint),
                    MainActivity.LOCATION_PERMISSION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE);//没有的话继续申请
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The switch uses the request code, so the phone-call grant and the location grant each
        // take their own branch.
        switch (requestCode) {
            case MainActivity.REQ_PHONE_CALL://请求呼叫权限
                IntentUtils.call("000-00000000");
                break;
            case MainActivity.LOCATION_PERMISSION://定位相关权限
                mAMap.setOnMyLocationChangeListener(this);
                AMapUtil.showLocationPoint(getActivity(), mAMap, null);
                // Any exception from starting the location service is printed and swallowed, so
                // permission handling goes on.
                try {
                    LocationUtils.getInstance().startLocalService();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denied coarse location opens the settings dialog. For example, denying only fine
        // location and phone state shows nothing.
        for (String permission : perms) {//遍历拒绝了的权限
            if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // Only the confirm button has a listener. The cancel listener is null.
                DialogHelper.getConfirmDialog(getActivity(), "温馨提示", "app需要使用您的定位信息", "去开启", "取消", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's detail page, where the permission can be granted.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getActivity().getPackageName(), null)));
                    }
                }, null).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onMapLoaded() {
        LogUtil.d("地图加载完成!");
    }

    /**
     * 展示附近妇女列表提示框PopWindow
     */
    private void showNearbyWomenPopWindow() {
        // The popup is built once and reused on later taps. Its item click listener does nothing.
        if (filterSelectWindow == null) {
            filterSelectWindow = new NearbyWomenListPopWindow(getActivity());
            filterSelectWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // Shows the popup anchored to ll_location_info with an offset of 0.
        PopwindowUtil.adapterApiV24ForShowAsDropDown(filterSelectWindow, ll_location_info, 0);
        // A new dismiss listener that does nothing replaces the old one on every show.
        filterSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 显示导航图介绍Dialog
     */
    private void showNavInfoDialog() {
        // Each call builds a new dialog and replaces the field's earlier reference.
        nearbyWomenNavInfoDialog = new NearbyWomenNavInfoDialog(getActivity());
        nearbyWomenNavInfoDialog.setOnDialogItemClickListener(new NearbyWomenNavInfoDialog.DialogItemClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
            }
        });
        nearbyWomenNavInfoDialog.show();
    }

    /**
     * 显示矢量图信息Dialog
     */
    private void showVectorGraphInfoDialog() {
        // As with the nav dialog, each tap on ll_relocation builds and shows a new instance.
        nearbyWomenVectorGraphInfoDialog = new NearbyWomenVectorGraphInfoDialog(getActivity());
        nearbyWomenVectorGraphInfoDialog.setOnDialogItemClickListener(new NearbyWomenVectorGraphInfoDialog.DialogItemClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
            }
        });
        nearbyWomenVectorGraphInfoDialog.show();
    }

    /**
     * Runs on the main thread and only logs the event's isShowMap value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchMainTabEvent(SwitchMainTabEvent switchMainTabEvent) {
        LogUtil.d("map:" + switchMainTabEvent.isShowMap());
    }

    @Override
    public void onMyLocationChange(Location location) {

    }
}
