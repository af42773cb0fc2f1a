/*
 * Shows nearby organisations as numbered markers on an AMap map, with a web page as an alternative
 * view. initView prepares the map and web view, then checks location permissions. A location fix
 * loads the web page, centres the map and requests the organisation list. The reply fills orgList
 * and markerOverlay. The list popup and marker taps both end in onMarkerClick, which opens a
 * navigation dialog after a fresh fix. orgList, currentLocation, markerOverlay and
 * selectedDialogItem are shared by these paths. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.weltavel.fulian.app.modules.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.UseCarApplication;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.LocationInfo;
import com.weltavel.fulian.app.bean.MarkerBean;
import com.weltavel.fulian.app.bean.event.SwitchMainTabEvent;
import com.weltavel.fulian.app.bean.nearby_women.NearbyOrgnizationData;
import com.weltavel.fulian.app.bean.nearby_women.NearbyOrgnizationItem;
import com.weltavel.fulian.app.library.map.AMapLocationHelper;
import com.weltavel.fulian.app.modules.web.JsBridgeInterface;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.DialogHelper;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.LocationUtils;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.PermissionUtils;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.util.amap.AMapUtil;
import com.weltavel.fulian.app.util.amap.MarkerInfoWindowOverlay;
import com.weltavel.fulian.app.widget.dialog.NearbyWomenNavInfoDialog;
import com.weltavel.fulian.app.widget.dialog.NearbyWomenVectorGraphInfoDialog;
import com.weltavel.fulian.app.widget.popwindow.NearbyWomenListPopWindow;
import com.weltavel.fulian.app.widget.web.OSCWebView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * describe：附近妇联组织
 */
public class NearbyWomenFragment extends BaseFragment implements View.OnClickListener,
        OSCWebView.OnFinishListener,EasyPermissions.PermissionCallbacks, AMap.OnMapLoadedListener,AMap.OnMyLocationChangeListener,
        AMap.OnMarkerClickListener ,BaseQuickAdapter.OnItemClickListener ,BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.ib_navigation_back)
    ImageButton ib_navigation_back;
    @BindView(R.id.ll_location_info)
    LinearLayout ll_location_info;
    @BindView(R.id.ll_show_list)
    LinearLayout ll_show_list;
    @BindView(R.id.ll_vector_graph_container)
    LinearLayout ll_vector_graph_container;
    @BindView(R.id.ll_relocation)
    LinearLayout ll_relocation;
    @BindView(R.id.viewStatusBar)
    View mStatusBar;
    @BindView(R.id.mapView)
    TextureMapView mapView;

    @BindView(R.id.tv_location_position)
    TextView tv_location_position;
    @BindView(R.id.iv_vectro_graph)
    ImageView iv_vectro_graph;
    @BindView(R.id.tv_vectro_graph)
    TextView tv_vectro_graph;

    /**
     * Drives updateGraphTypeUI: false shows the map and its buttons, true shows the web container
     * instead.
     */
    private boolean isVectorGraph = false;//当前是否处于矢量图页面

    /**
     * Last accepted fix. It stays null until a locate callback stores one, and the list popup
     * needs it for its distance origin.
     */
    private AMapLocation currentLocation;

    /**
     * Written by the relocation paths and onMyLocationChange; nothing in this class moves the
     * camera with the stored value.
     */
    private CameraUpdate currentCameraUpdate;

    /**
     * Set when a row in the list popup is tapped. onMarkerClick copies its show type onto the
     * matched item and then clears it, so a later direct marker tap uses the item's own show type.
     */
    private NearbyOrgnizationItem selectedDialogItem;
    private NearbyWomenListPopWindow filterSelectWindow;//附近组织列表弹窗


    /**
     * Overlay currently drawn on the map. It is null until the first successful list reply, and
     * the zoom listener redraws it.
     */
    private MarkerInfoWindowOverlay markerOverlay;
    private MarkerInfoWindowOverlay showNameMarkerOverLay;
    /**
     * Null until a successful list reply; each reply replaces it. Marker taps and list rows are
     * matched against it by coordinates.
     */
    List<NearbyOrgnizationItem> orgList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby_women;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state, so it gets the same bundle the fragment saves.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Obtained once from mapView in initView; every map call in this class goes through it.
     */
    AMap mAMap;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view);
        LogUtil.d("initView");
        //更新 App 首次启动是否展示同意隐私协议弹窗
        AMapLocationClient.updatePrivacyShow(getContext(),true,true);
        //发起逆地理编码请求时，隐私合规设置
        AMapLocationClient.updatePrivacyAgree(getContext(),true);
        // Runs after both privacy calls above, so the map is created only once they are set, and
        // before getMap below.
        mapView.onCreate(savedInstanceState);
        // 此方法必须重写
        if (mAMap == null) {
            mAMap = mapView.getMap();
        }

        mAMap.setOnMarkerClickListener(this);

        // Redraws the markers only when a finished camera move crosses zoom 16. For example, 15 to
        // 17 switches to named markers, 17 to 16.5 does nothing, and 16.5 to 14 switches back to
        // number-only markers.
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition.zoom >= 16) {
                    if (markerOverlay != null && !isShowName) {
                        // clear removes everything on the map before the overlay is re-added in
                        // the other mode.
                        mAMap.clear();
                        markerOverlay.addToMap(true);
                        isShowName = true;
                    }
                } else {
                    if (markerOverlay != null && isShowName) {
                        mAMap.clear();
                        markerOverlay.addToMap(false);
                        isShowName = false;
                    }
                }
            }
        });

        // A stored app-wide first position with latitude above 0 lets the list be requested right
        // away. A latitude of 0 or less is treated as no position, and the map only zooms to 16.
        if (UseCarApplication.sFirstLatLng != null && UseCarApplication.sFirstLatLng.latitude > 0) {
            CameraUpdate mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(UseCarApplication.sFirstLatLng.latitude, UseCarApplication.sFirstLatLng.longitude),
                    13f,
                    0,
                    0));
            mAMap.moveCamera(mUpdata);
            // Cleared so the later location callback in requestLocationPermission does not send a
            // second list request.
            isFristRequestList = false;
            // Silent request with a loading dialog; isSelf is false, so the reply draws markers
            // but opens no popup.
            reqFuLianOrgnizationList(false, "", UseCarApplication.sFirstLatLng.latitude, UseCarApplication.sFirstLatLng.longitude,true);

        } else {
            CameraUpdate mUpdata = CameraUpdateFactory.zoomTo(16);
            mAMap.moveCamera(mUpdata);
        }

        // Circle options with only a radius of 20 set are added to the map.
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.radius(20);
        mAMap.addCircle(circleOptions);

        mapView.setVisibility(View.VISIBLE);
        mAMap.setOnMapLoadedListener(this);

        mAMap.getUiSettings().setZoomControlsEnabled(false);
        setTitle(getResources().getString(R.string.main_tab_name_nearby_women));
        ib_navigation_back.setVisibility(View.INVISIBLE);
        //设置初始化
        isVectorGraph=false;
        // Syncs the button and visibility with the map mode just set.
        updateGraphTypeUI();

        initWebView();

        // Runs after the web view exists, because a successful fix calls getRule, which loads into
        // mWebView.
        requestLocationPermission();


        EventBus.getDefault().register(this);
    }
    private void initWebView() {
        // Created in code and added to the vector-graph container, which stays GONE until the mode
        // is toggled.
        mWebView = new OSCWebView(getActivity(), true);
        // Height 0 with weight 1 makes the view take the container's leftover space.
        LinearLayout.LayoutParams wvParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        wvParams.weight = 1;
        mWebView.setVisibility(View.VISIBLE);
        mWebView.setLayoutParams(wvParams);
        ll_vector_graph_container.addView(mWebView);
        // Registers this fragment for the page callbacks below, which all do nothing.
        mWebView.setOnFinishFinish(this);
    }


    protected void getRule(String cpt_url) {
        // The user id is sent twice, as a cookie for the URL and as a request header on the load,
        // before the JS bridge is attached to the view.
        // With no stored user the id is empty, as for a guest.
        LoginUserBean user = AppSharedPreference.getInstance().getUser();
        String loginUser = user != null ? user.getSsoUserId() : "";
        setCookie(cpt_url, "loginUser="+loginUser);
        Map<String, String> map = new HashMap<>();
        map.put("loginUser",loginUser);
        LogUtil.d("cpt_url = "+cpt_url);
        // Sends the id as a loginUser header on this load only; later navigations carry it only
        // through the cookie.
        mWebView.loadUrl(cpt_url,map);
        // A new bridge is built and registered on every call, after the page load has started.
        jsBridgeInterface = new JsBridgeInterface(getActivity(), mWebView);
        jsBridgeInterface.registerAll();

    }


    /**
     * Clears all session cookies before setting this one, so each call drops earlier session
     * cookies for every site, then persists the change. API 21 and newer use flush; older versions
     * sync through CookieSyncManager.
     */
    private void setCookie(String url, String cookies) {
        LogUtil.d("cookie = "+cookies);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookies);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookies);
            CookieSyncManager.getInstance().sync();
        }
        // Logs what the cookie store now returns for the URL, to check that the set cookie was
        // applied.
        LogUtil.d(cookieManager.getCookie(url));
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }


    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Map, web view and EventBus are torn down here, matching their setup in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if( mapView!=null){
            mapView.onDestroy();
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the clicks bound below, taking the branch for the tapped view's id; any other id
     * falls through to default.
     */
    @Override
    @OnClick({R.id.ll_relocation, R.id.ll_vector_graph, R.id.ll_vector_graph_container, R.id.ll_show_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_show_list:

                //已有组织列表则直接显示弹窗; a list loaded before any location fix waits for one
                if (orgList != null && currentLocation != null) {
                    // Needs both a list and a fix; a list that exists without a fix falls through
                    // to the location request below.
                    showNearbyWomenPopWindow();
                    return;
                }
                //1,判断当前是否有定位信息
                if (currentLocation == null) {
                    // Locates first and stores the fix, then requests with isSelf true so the
                    // reply opens the popup.
                    AMapLocationHelper.startLocation(getActivity(), new AMapLocationHelper.OnCheckLocationListener() {
                        @Override
                        public void onCheckLocationSuccess(AMapLocation location) {
                            //解析定位结果
                            if (location.getLongitude() <= 0 || location.getLatitude() <= 0) {
                                // A longitude or latitude of 0 or less counts as a failed fix;
                                // nothing is stored and no list is requested.
                                tv_location_position.setText("定位失败,请重试");
                                return;
                            }
                            if (!TextUtils.isEmpty(location.getAoiName())) {
                                tv_location_position.setText(location.getAoiName());
                            } else {
                                // With no AOI name, the city is shown; the "" + prefix turns a
                                // null city into the text "null".
                                tv_location_position.setText("" + location.getCity());
                            }


                            LatLng centerLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                            currentCameraUpdate = CameraUpdateFactory
                                    .newLatLng(centerLatlng);


                            mAMap.moveCamera(currentCameraUpdate);

                            // Stored before the request so showNearbyWomenPopWindow can read it
                            // when the reply arrives.
                            currentLocation=location;
                            reqFuLianOrgnizationList(true, "", currentLocation.getLatitude(), currentLocation.getLongitude(),true);

                        }

                        @Override
                        public void onCheckLocationSuccess(LocationInfo locationInfo) {

                        }

                        @Override
                        public void onCheckLocationFail(AMapLocation location) {
                            ToastUtil.showToast("定位失败");
                        }

                        @Override
                        public void onCheckLocationSuccess(String adcode) {

                        }
                    }, false);
                } else {
                    // A fix exists but no list does, so the list is requested straight away and
                    // the reply opens the popup.
                    reqFuLianOrgnizationList(true, "", currentLocation.getLatitude(), currentLocation.getLongitude(),true);

                }
                break;
            case R.id.ll_vector_graph:
                // Each tap flips the mode; the button then shows the view it will switch to next.
                isVectorGraph=!isVectorGraph;

                updateGraphTypeUI();
                break;
            case R.id.ll_vector_graph_container:
                // Taps on the web container open the vector-graph info dialog.
                showVectorGraphInfoDialog();
                break;
            case R.id.ll_relocation:
                //重新定位 获取附近网点
                PermissionUtils.checkMorePermissions(getActivity(), PermissionUtils.PERMISSION_APP_ALL,
                        new PermissionUtils.PermissionCheckCallBack() {
                            // Only this path sets the label to the in-progress text before
                            // locating.
                            @Override
                            public void onHasPermission() {

                                tv_location_position.setText("定位中...");

                                AMapLocationHelper.startLocation(getActivity(), new AMapLocationHelper.OnCheckLocationListener() {
                                    @Override
                                    public void onCheckLocationSuccess(AMapLocation location) {
                                        //解析定位结果
                                        if (location.getLongitude() <= 0 || location.getLatitude() <= 0) {
                                            // A bad fix leaves the label at the in-progress text
                                            // and shows only a toast.
                                            ToastUtil.showToast("定位失败,请重新定位!");
                                            return;
                                        }

                                        if (!TextUtils.isEmpty(location.getAoiName())) {
                                            tv_location_position.setText(location.getAoiName());
                                        } else {
                                            tv_location_position.setText("" + location.getCity());
                                        }


                                        LatLng centerLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                                        currentCameraUpdate = CameraUpdateFactory
                                                .newLatLng(centerLatlng);


                                        mAMap.moveCamera(currentCameraUpdate);

                                        // An existing list is kept as is; relocating moves the map
                                        // but requests again only when no list has loaded yet.
                                        if(orgList==null){
                                            reqFuLianOrgnizationList(true, "", location.getLatitude(), location.getLongitude(), true);
                                        }
                                        // Stored after the request call, which reads its
                                        // coordinates from location rather than from this field.
                                        currentLocation = location;

                                    }

                                    @Override
                                    public void onCheckLocationSuccess(LocationInfo locationInfo) {

                                    }

                                    @Override
                                    public void onCheckLocationFail(AMapLocation location) {
                                        //解析定位结果
                                        if (location.getErrorCode() == 4) {
                                            // Error code 4 gets the network-connection toast;
                                            // every other code gets the generic failure toast.
                                            ToastUtil.showToast("网络连接异常");
                                        } else {
                                            ToastUtil.showToast("定位失败");
                                        }
                                    }

                                    @Override
                                    public void onCheckLocationSuccess(String adcode) {

                                    }
                                }, false);
                            }

                            // Both refusal paths re-request the same permission set with request
                            // code 1001.
                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                //第一次申请拒绝后，再次去请求定位权限
                                PermissionUtils.requestMorePermissions(getActivity(), PermissionUtils.PERMISSION_APP_ALL, 1001);

                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                //第二次申请拒绝，并不再询问后，再次去请求定位权限
                                PermissionUtils.requestMorePermissions(getActivity(), PermissionUtils.PERMISSION_APP_ALL, 1001);
                            }
                        });

                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchMainTabEvent(SwitchMainTabEvent event) {

    }


    @Override
    protected void initData() {
        super.initData();
    }



    /**
     * Map mode shows the map and its list and relocate buttons. Web mode hides them with
     * INVISIBLE, which keeps their layout space, and shows the web container.
     */
    private void updateGraphTypeUI(){
        if(!isVectorGraph){//当前显示地图页面，按钮用于切换到矢量图
            iv_vectro_graph.setImageResource(R.mipmap.img_shiliang_image);
            tv_vectro_graph.setText("矢量图");
            mapView.setVisibility(View.VISIBLE);
            ll_vector_graph_container.setVisibility(View.GONE);
            ll_show_list.setVisibility(View.VISIBLE);
            ll_relocation.setVisibility(View.VISIBLE);
        }else{
            iv_vectro_graph.setImageResource(R.mipmap.img_nearby_women_nav_graph);
            tv_vectro_graph.setText("导航图");
            mapView.setVisibility(View.INVISIBLE);
            ll_vector_graph_container.setVisibility(View.VISIBLE);
            ll_show_list.setVisibility(View.INVISIBLE);
            ll_relocation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * EasyPermissions calls this method again once permissions for LOCATION_PERMISSION are
     * granted, so the granted branch below can also run after the prompt.
     */
    @AfterPermissionGranted(MainActivity.LOCATION_PERMISSION)
    private void requestLocationPermission() {
        // All three permissions must be held; with any one missing, the whole set is requested.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            mAMap.setOnMyLocationChangeListener(this);
            // Shows the my-location point; onMyLocationChange then keeps currentCameraUpdate in
            // step with it.
            AMapUtil.showLocationPoint(getActivity(), mAMap, null);
            //定位并显示出来
                AMapLocationHelper.startLocation(getActivity(), new AMapLocationHelper.OnCheckLocationListener() {
                    @Override
                    public void onCheckLocationSuccess(AMapLocation location) {
                        //解析定位结果
                        if (location.getLongitude() <= 0 || location.getLatitude() <= 0) {
                            // A failed fix leaves the web page unloaded and no list requested.
                            tv_location_position.setText("定位失败,请手动定位");
                            return;
                        }
                        if (!TextUtils.isEmpty(location.getAoiName())) {
                            tv_location_position.setText(location.getAoiName());
                        } else {
                            tv_location_position.setText("" + location.getCity());
                        }

                        // The web page gets the shown place name, the coordinates and the user id
                        // (empty with no stored user) as query values. The place name is read back
                        // from the label just set above, URL-encoded.
                        LoginUserBean user = AppSharedPreference.getInstance().getUser();
                        getRule("https://portal.example/app/around/index?address="+Uri.encode(tv_location_position.getText().toString())
                                +"&lat="+location.getLatitude()+"&lng="+location.getLongitude()+"&ssoUserId="+(user != null ? user.getSsoUserId() : ""));

                        currentLocation = location;
                        //移动地图到当前位置
                        LatLng currentlatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // This local shares the field's name, so the field currentCameraUpdate is
                        // not changed here.
                        CameraUpdate currentCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(currentlatLng,
                                15.0f,
                                0,
                                0));
                        mAMap.moveCamera(currentCameraUpdate);

                        //第一次请求获取附近的妇联组织
                        if(isFristRequestList){
                            // Silent request with no popup and no loading dialog; it is skipped
                            // when initView already requested with the stored first position.
                            reqFuLianOrgnizationList(false, "", currentLocation.getLatitude(), currentLocation.getLongitude(),false);
                        }
                    }

                    @Override
                    public void onCheckLocationSuccess(LocationInfo locationInfo) {

                    }

                    @Override
                    public void onCheckLocationFail(AMapLocation location) {
                        ToastUtil.showToast("定位失败");
                    }

                    @Override
                    public void onCheckLocationSuccess(String adcode) {

                    }
                }, false);
        } else {
            // Shows the permission hint and asks for the whole set; the result arrives through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(getActivity(), getString(R.string.need_lbs_permission_hint),
                    MainActivity.LOCATION_PERMISSION, perms);
        }
    }

    /**
     * Only records a camera update for the new position; the map is not moved here.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            currentCameraUpdate = CameraUpdateFactory
                    .newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        switch (requestCode) {
            // After a location grant, the map point is shown and LocationUtils starts its service;
            // a failure there is only printed.
            case MainActivity.LOCATION_PERMISSION:
                mAMap.setOnMyLocationChangeListener(this);
                AMapUtil.showLocationPoint(getActivity(), mAMap, null);
                //定位并显示出来
                try {
                    LocationUtils.getInstance().startLocalService();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case MainActivity.REQ_PHONE_CALL: // 拨打电话权限
                // Places the call through IntentUtils once the phone permission is granted.
                IntentUtils.call("000-00000000");
                break;
        }

    }

    /**
     * Only a denied coarse-location permission opens the dialog, once per matching entry; other
     * denials are ignored.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        for (String per : list) {
            if (per.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                DialogHelper.getConfirmDialog(getActivity(), "温馨提示", "app需要使用您的定位信息",
                        "去开启", "取消", true,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Opens this app's details page in system settings so location can
                                // be enabled there.
                                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getActivity().getPackageName(), null)));
                            }
                        }, null).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns methods marked for the granted code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onMapLoaded() {
        LogUtil.d("地图加载完成!");
    }

    /**
     * Turns a tap on a popup row into a marker tap. The row's coordinates are parsed and compared
     * for exact equality with each marker position, and the first match goes to onMarkerClick.
     * With no match or unparseable coordinates, nothing happens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(filterSelectWindow!=null){
            if(filterSelectWindow.getOrgListAdapter()!=null && filterSelectWindow.getOrgListAdapter().getData()!=null) {
                // Stored before matching, so onMarkerClick can copy this row's show type onto the
                // item it finds.
                selectedDialogItem=filterSelectWindow.getOrgListAdapter().getData().get(position);
                try {
                    double orgLat= Double.parseDouble(selectedDialogItem.getOrgLat());
                    double orgLong= Double.parseDouble(selectedDialogItem.getOrgLong());
                    for (int i = 0; i < markerOverlay.getmMarkers().size(); i++) {
                        if (markerOverlay.getmMarkers().get(i).getPosition().longitude == orgLong
                                && markerOverlay.getmMarkers().get(i).getPosition().latitude == orgLat) {
                            onMarkerClick(markerOverlay.getmMarkers().get(i));
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a new popup on every call from the current orgList and fix. This fragment is passed
     * as its row and row-child click listener, so row taps arrive in onItemClick.
     */
    private void showNearbyWomenPopWindow() {
        // currentLocation must be non-null here; the show-list tap and the list reply that open
        // this both come after a location fix.
        filterSelectWindow = new NearbyWomenListPopWindow(getActivity(),orgList,currentLocation.getLatitude(),currentLocation.getLongitude(),this,this);
        filterSelectWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        if (getActivity() != null) {
            filterSelectWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // Pans rather than resizes for the keyboard and keeps it hidden while the popup is
            // shown.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // Anchored to the location info bar.
        filterSelectWindow.showAtBottom(ll_location_info);

        filterSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private NearbyWomenNavInfoDialog nearbyWomenNavInfoDialog;
    /**
     * Requests a new fix on every call, so the dialog always gets the device's current position
     * along with the organisation; a failed fix shows only a toast.
     */
    private void showNavInfoDialog(NearbyOrgnizationItem orgnizationItem) {
        AMapLocationHelper.startLocation(getActivity(), new AMapLocationHelper.OnCheckLocationListener() {
            @Override
            public void onCheckLocationSuccess(AMapLocation location) {
                // Checked inside the callback, so a null item still starts a location request but
                // opens no dialog.
                if (orgnizationItem == null) {
                    return;
                }

                nearbyWomenNavInfoDialog = new NearbyWomenNavInfoDialog(getActivity(), 0, orgnizationItem,location);
                nearbyWomenNavInfoDialog.setOnDialogItemClickListener(new NearbyWomenNavInfoDialog.DialogItemClickListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                nearbyWomenNavInfoDialog.show();

            }

            @Override
            public void onCheckLocationSuccess(LocationInfo locationInfo) {

            }

            @Override
            public void onCheckLocationFail(AMapLocation location) {
                ToastUtil.showToast("定位失败");
            }

            @Override
            public void onCheckLocationSuccess(String adcode) {

            }
        }, false);
    }

    private NearbyWomenVectorGraphInfoDialog nearbyWomenVectorGraphInfoDialog;
    /**
     * Builds and shows a new info dialog on every tap of the web container; its confirm and cancel
     * handlers do nothing.
     */
    private void showVectorGraphInfoDialog() {
        nearbyWomenVectorGraphInfoDialog = new NearbyWomenVectorGraphInfoDialog(getActivity());
        nearbyWomenVectorGraphInfoDialog.setOnDialogItemClickListener(new NearbyWomenVectorGraphInfoDialog.DialogItemClickListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }

        });
        nearbyWomenVectorGraphInfoDialog.show();
    }


    /**
     * Created in initWebView and destroyed in onDestroy; getRule loads pages into it.
     */
    protected OSCWebView mWebView;

    /**
     * Replaced on every getRule call.
     */
    private JsBridgeInterface jsBridgeInterface;
    @Override
    public void onProgressChange(int newProgress) {

    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }

    /**
     * True while markerOverlay is drawn with names; the zoom listener reads and flips it so it
     * redraws only when zoom crosses 16.
     */
    private boolean isShowName;

    /**
     * Starts true; only initView clears it, when it has already requested with the stored first
     * position.
     */
    private boolean isFristRequestList=true;

    /**
     * Posts name, coordinates and, if stored, the user id, then rebuilds the markers from the
     * reply. isSelf marks a user-started request: a success with a non-null list opens the popup,
     * and a failure code shows the server message. isShowLoading only controls the loading dialog.
     * With no internet, nothing is sent.
     */
    private void reqFuLianOrgnizationList(boolean isSelf, String name, double lat, double lng,boolean isShowLoading) {
        if (TDevice.hasInternet(true)) {
            KeybordsUtil.hideKeyboard(getActivity());
            if(isShowLoading){
                DialogUtil.showLoading(getActivity());
            }
            Map<String, String> map = new HashMap<>();
            // The "" + prefix turns a null name into the text "null"; callers here always pass "".
            map.put("orgname", "" + name);
            map.put("orgLong", "" + lng);
            map.put("orgLat", "" + lat);
            // ssoUserId is left out for guests rather than sent empty.
            if(AppSharedPreference.getInstance().getUser()!=null) {
                map.put("ssoUserId", "" + AppSharedPreference.getInstance().getUser().getSsoUserId());
            }


            OkGoCommonRequestUtil.requestNearbyOrgnizationList(this, map, new JsonCallback<BaseModel<NearbyOrgnizationData>>() {

                @Override
                public void onSuccess(Response<BaseModel<NearbyOrgnizationData>> response) {
                    DialogUtil.dimissLoading();
                    showSuccess();

                    if (response != null && response.body() != null) {
                        if (response.body().getCode() == HttpConstant.HTTP_CODE_SUCCESS) {
                            // Replaces orgList even when the reply list is null; later marker and
                            // row taps search this list.
                            orgList = response.body().getData().getList();

                            // A null list opens no popup even for a user-started request.
                            if (orgList != null && isSelf) {
                                showNearbyWomenPopWindow();
                            }
                            List<MarkerBean> markerList =new ArrayList<>();
                           // Numbers markers from 1 and counts only rows whose coordinates parse.
                           // For example, with rows A, B (bad latitude) and C, A gets 1 and C gets
                           // 2, and B gets no marker and keeps its old sort value.
                           int sort=0;
                            // A null data list draws no markers.
                            for (int i = 0; orgList != null && i < orgList.size(); i++) {
                                MarkerBean markerBean=new MarkerBean();
                                LatLng latLng;
                                try {
                                    double orgLong= Double.parseDouble(orgList.get(i).getOrgLong());
                                    double orgLat= Double.parseDouble(orgList.get(i).getOrgLat());
                                    latLng=new LatLng(orgLat,orgLong);
                                    sort++;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Skips the row before a marker is built, so the numbering
                                    // stays gap-free.
                                    continue;
                                }
                                markerBean.setLatLng(latLng);
                                markerBean.setMarkName(sort+"");
                                markerBean.setLocationName(""+orgList.get(i).getOrgname());
                                markerBean.setType(3);
                                markerList.add(markerBean);
                                // Writes the marker number back onto the item so the list popup
                                // can match it.
                                orgList.get(i).setSort(sort);
                                LogUtil.d("lat,lng:"+GsonUtil.createGsonString(latLng)+",sort = "+sort);
                            }


                            // Both overlays are built from the same markers; the second is created
                            // with the extra true flag.
                            markerOverlay =new MarkerInfoWindowOverlay(getActivity(),mAMap, markerList,null);
                            showNameMarkerOverLay= new MarkerInfoWindowOverlay(getActivity(),mAMap, markerList,null,true);
                            //这是一种清除方法
                            markerOverlay.removeFromMap();
                            // Drawn without names regardless of zoom, so isShowName is not updated
                            // here.
                            markerOverlay.addToMap(false);
                            // Moves the camera to frame the new markers.
                            markerOverlay.zoomToSpanWithCenter();
                        } else {
                            // A non-success code shows the server message only for user-started
                            // requests; silent requests fail quietly.
                            if (response != null)
                                if (isSelf)
                                    ToastUtil.showToast(response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onError(Response<BaseModel<NearbyOrgnizationData>> response) {
                    super.onError(response);
                    // Closes the loading dialog on failure; onFinish below runs cleanup too.
                    DialogUtil.dimissLoading();
                    showSuccess();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissDialog();
                    showSuccess();
                }
            });
        }
    }


    /**
     * Finds the organisation whose parsed coordinates equal the tapped marker's position and opens
     * its navigation dialog after a fresh fix. It then recentres on that organisation at the
     * current zoom and clears the pending popup selection. Rows with unparseable coordinates are
     * skipped, and a tap with no match only returns false.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng latLng=marker.getPosition();
        for (int i = 0; i < orgList.size(); i++) {
            try {
                double orgLat= Double.parseDouble(orgList.get(i).getOrgLat());
                double orgLong= Double.parseDouble(orgList.get(i).getOrgLong());
                if (latLng.longitude == orgLong && latLng.latitude == orgLat) {
                    NearbyOrgnizationItem selectedItem=orgList.get(i);
                    // Carries over the show type chosen in the list popup when the tap came
                    // through onItemClick.
                    if(selectedDialogItem!=null) {
                        selectedItem.setShowType(selectedDialogItem.getShowType());
                    }
                    showNavInfoDialog(selectedItem);
                    // Keeps the current zoom so the name or number drawing mode stays as it is.
                    CameraUpdate mUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(orgLat, orgLong),
                            mAMap.getCameraPosition().zoom,
                            0,
                            0));
                    mAMap.moveCamera(mUpdate);
                    selectedDialogItem=null;
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
