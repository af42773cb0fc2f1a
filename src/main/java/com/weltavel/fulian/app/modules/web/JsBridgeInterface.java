/*
 * Registers named handlers on a JsBridge BridgeWebView so page scripts can ask the host Activity
 * to dial a number, report the current position, open a navigation app, pick and upload media, or
 * share a link. Each handler receives the page's payload as a JSON string and parses it with
 * GsonUtil into a bean. It then runs a native flow, often through a dialog or an asynchronous
 * callback, and answers through the CallBackFunction that came with that call, usually as a JSON
 * string. No handler exists until registerAll or one of the single register methods has run, and
 * registerAll does not include shareUrl. The dialog fields outlive single calls so that click and
 * network callbacks can dismiss the instance that was shown.
 */
package com.weltavel.fulian.app.modules.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.app.filepicker.OnFilePickerSelectListener;
import com.app.filepicker.model.EssFile;
import com.app.filepicker.util.LogUtils;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.CallPhoneBean;
import com.weltavel.fulian.app.bean.LocationInfo;
import com.weltavel.fulian.app.bean.web.WebGetMediaParam;
import com.weltavel.fulian.app.bean.web.WebGoToMapParam;
import com.weltavel.fulian.app.bean.web.WebLocationInfo;
import com.weltavel.fulian.app.bean.web.WebPicVideoData;
import com.weltavel.fulian.app.bean.web.WebShareContentParam;
import com.weltavel.fulian.app.library.map.AMapLocationHelper;
import com.weltavel.fulian.app.library.picture_selector.PictureSelectorUtil;
import com.weltavel.fulian.app.library.umeng.utils.UmengShareUtil;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.MapUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.widget.dialog.SelectMapDialog;
import com.weltavel.fulian.app.widget.dialog.SelectPicVideoDialog;
import com.weltavel.fulian.app.widget.dialog.SelectSharePlatformDialog;
import com.weltavel.fulian.app.widget.dialog.WebLoadingDialog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.Response;
import com.lanlera.lib_douyin.utils.DouYinUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @描述 可以和js交互的类,通过注册handler来完成
 */
public class JsBridgeInterface {
    /**
     * Target of every registerHandler call; each handler's replies go back through the
     * CallBackFunction handed to it by this view.
     */
    private BridgeWebView mWebView;
    private Activity activity;

    /**
     * Replaced by a new instance on every successful goToMap location, so the click listener
     * dismisses the dialog it belongs to.
     */
    private SelectMapDialog selectMapDialog;
    /**
     * Built lazily on the first showPicVideoSelect call and reused after that.
     */
    private SelectPicVideoDialog selectPicVideoDialog;

    /**
     * Replaced on every upload; the network callbacks dismiss whichever instance the field holds
     * when they run.
     */
    private WebLoadingDialog webLoadingDialog;

    /**
     * Created once and reused, while its click listener is replaced on each share request.
     */
    private SelectSharePlatformDialog selectSharePlatformDialog;

    /**
     * Only stores the two references; nothing is registered on the web view here.
     */
    public JsBridgeInterface(Activity activity, BridgeWebView webView) {
        super();
        this.mWebView = webView;
        this.activity = activity;
    }

    //注册所有handler
    public void registerAll() {
        // Each call binds one handler name; the dialog-based handlers need the stored activity to
        // be alive when the page calls them.
        registerTest();
        callPhone();
        getLatLng();
        getPhotoAndVideo();
        goToMap();
        shareInformation();
    }

    //TODO Test
    public void registerTest() {
        // Echo handler that shows the page's payload as a long toast and replies with a fixed
        // greeting, so a page can test the round trip.
        mWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Toast.makeText(activity, data, Toast.LENGTH_LONG).show();
                function.onCallBack("JS你好，这是我Android传递给你的数据呀！！！");
            }
        });
    }

    /**
     * Expects a JSON payload that parses into CallPhoneBean; an empty payload or a failed parse
     * returns without calling function, so the page callback never fires.
     */
    public void callPhone() {
        mWebView.registerHandler("callPhone", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("web_param：" + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                CallPhoneBean phoneBean = GsonUtil.changeGsonToBean(data, CallPhoneBean.class);
                if (phoneBean != null) {
                    // The success reply is sent right after the call intent is requested, not
                    // after any dialing outcome.
                    IntentUtils.call(phoneBean.getPhone());
                    function.onCallBack("成功!");
                }
            }

        });
    }

    /**
     * The payload is only logged; every request starts a fresh location lookup and replies
     * asynchronously from the listener.
     */
    public void getLatLng() {
        mWebView.registerHandler("getLongAndLat", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("web_param：" + data);
                AMapLocationHelper.startLocation(activity, new AMapLocationHelper.OnCheckLocationListener() {
                    // Only the AMapLocation overload of onCheckLocationSuccess replies, since this
                    // LocationInfo overload and the String one are empty; a result delivered
                    // through either of those sends no answer.
                    @Override
                    public void onCheckLocationSuccess(LocationInfo info) {

                    }

                    @Override
                    public void onCheckLocationSuccess(AMapLocation location) {
                        WebLocationInfo locationInfo = new WebLocationInfo();
                        locationInfo.setLat(location.getLatitude());
                        locationInfo.setLng(location.getLongitude());
                        LogUtil.d("test:" + GsonUtil.createGsonString(locationInfo));
                        // Reply is the serialized WebLocationInfo holding lat and lng, built the
                        // same way as the logged string above it.
                        function.onCallBack(GsonUtil.createGsonString(locationInfo));
                    }

                    @Override
                    public void onCheckLocationFail(AMapLocation location) {
                        ToastUtil.showToast("定位失败");
                        // The failure reply is plain text rather than JSON, so the page has to
                        // tell it apart from the success reply.
                        function.onCallBack("定位失败");
                    }

                    @Override
                    public void onCheckLocationSuccess(String pos) {

                    }
                }, false);

            }

        });
    }

    /**
     * Binds the "shareUrl" name to the same body as callPhone: it parses a CallPhoneBean and dials
     * its phone. registerAll does not call this method, so the name is only bound if something
     * else invokes it.
     */
    public void shareUrl() {
        mWebView.registerHandler("shareUrl", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("web_param：" + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                CallPhoneBean phoneBean = GsonUtil.changeGsonToBean(data, CallPhoneBean.class);
                if (phoneBean != null) {
                    IntentUtils.call(phoneBean.getPhone());
                    function.onCallBack("成功!");
                }
            }

        });
    }

    /**
     * Needs a WebGoToMapParam destination with lat, lng and addr. It first looks up the device
     * position, because the map jump needs a starting point, and only then opens the map chooser.
     */
    public void goToMap() {
        mWebView.registerHandler("goToMap", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("web_param：" + data);
                if (TextUtils.isEmpty(data)) {
                    // An empty payload returns silently, while a failed parse shows a toast;
                    // neither path replies to the page.
                    return;
                }
                WebGoToMapParam goToMapParam = GsonUtil.changeGsonToBean(data, WebGoToMapParam.class);
                if (goToMapParam != null) {
                    AMapLocationHelper.startLocation(activity, new AMapLocationHelper.OnCheckLocationListener() {
                        @Override
                        public void onCheckLocationSuccess(LocationInfo info) {

                        }

                        @Override
                        public void onCheckLocationSuccess(AMapLocation location) {
                            // The freshly located position is handed on as the trip origin for
                            // whichever map app the user picks.
                            showMapSelect(activity, location, goToMapParam, function);
                        }

                        @Override
                        public void onCheckLocationFail(AMapLocation location) {
                            ToastUtil.showToast("定位失败");
                            function.onCallBack("定位失败");
                        }

                        @Override
                        public void onCheckLocationSuccess(String pos) {

                        }
                    }, false);
                } else {
                    ToastUtil.showToast("数据异常");
                }
            }

        });
    }

    //弹出选择导航地图对话框
    private void showMapSelect(Context context, AMapLocation currentLocation, WebGoToMapParam webGoToMapParam, CallBackFunction function) {
        // Returns without showing anything when no destination is given; the goToMap caller checks
        // for null before calling.
        if (webGoToMapParam == null) {
            return;
        }
        // A new dialog per call, stored so the listener below can dismiss this same instance.
        selectMapDialog = new SelectMapDialog(context);
        selectMapDialog.setOnDialogItemClickListener(new SelectMapDialog.DialogItemClickListener() {
            @Override
            public void onConfrim(int position) {

            }

            @Override
            public void onItemClick(View v, int position) {
                // The dialog is closed before the external map is launched so it is not left over
                // the activity.
                selectMapDialog.dismiss();

                // Destination values come from the page; the origin uses currentLocation's
                // coordinates with its AOI name as the label.
                double latitude = webGoToMapParam.getLat();
                double longitude = webGoToMapParam.getLng();
                String snippet = webGoToMapParam.getAddr();
                // The clicked view's id selects the MapUtil type constant. The tencent test stands
                // alone while baidu and gaode form an if/else chain, and because a view has one id
                // at most one jump happens per click.
                if (v.getId() == R.id.ll_select_tecent_map) {
                    MapUtil.jumpToMap(context, currentLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getAoiName(), latitude, longitude, snippet, MapUtil.TYPE_MAP_TECENT);
                }
                if (v.getId() == R.id.ll_select_baidu_map) {
                    MapUtil.jumpToMap(context, currentLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getAoiName(), latitude, longitude, snippet, MapUtil.TYPE_MAP_BAIDU);
                } else if (v.getId() == R.id.ll_select_gaode_map) {
                    MapUtil.jumpToMap(context, currentLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getAoiName(), latitude, longitude, snippet, MapUtil.TYPE_MAP_GAODE);
                }
                // "成功" is sent for any item click, even from a view matching none of the three
                // ids; closing the dialog without a click sends nothing.
                function.onCallBack("成功");
            }
        });
        selectMapDialog.show();
    }

    /**
     * WebGetMediaParam's type chooses the picker and num is passed on to it. The reply comes later
     * from reqUploadFile after the upload, and a null parse sends no reply.
     */
    public void getPhotoAndVideo() {
        mWebView.registerHandler("getPhotoAndVideo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("web_param：" + data);
                WebGetMediaParam webGetMediaParam = GsonUtil.changeGsonToBean(data, WebGetMediaParam.class);
                if (webGetMediaParam != null) {
                    showPicVideo(function, webGetMediaParam.getType(), webGetMediaParam.getNum());
                }

            }

        });
    }

    /**
     * Type 2 shares straight to SHARE_MEDIA.WEIXIN through UmengShareUtil, and any other type
     * opens the platform chooser. The direct path never calls function, so the page only sees the
     * toasts.
     */
    public void shareInformation() {
        mWebView.registerHandler("shareInformation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("web_param：" + data);
                WebShareContentParam shareContentParam = GsonUtil.changeGsonToBean(data, WebShareContentParam.class);
                if (shareContentParam != null) {
                    if (shareContentParam.getType() == 2) {
                        if (shareContentParam == null) {
                            return;
                        }
                        // These four values go unchanged to UmengShareUtil.shareUrl in the same
                        // order the chooser path uses.
                        String title = shareContentParam.getTitle();
                        String content = shareContentParam.getContent();
                        String share_link = shareContentParam.getShare_link();
                        String pic = shareContentParam.getPic();
                        UmengShareUtil.shareUrl(activity, title, content, share_link, pic, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platMedia) {
                                LogUtil.d("onStart = " + GsonUtil.createGsonString(platMedia));
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platMedia) {
                                // Success is toasted only on this direct path; the chooser path
                                // just logs it.
                                ToastUtil.showToast("分享成功");
                                LogUtil.d("onResult = " + GsonUtil.createGsonString(platMedia));
                            }

                            @Override
                            public void onError(SHARE_MEDIA platMedia, Throwable t) {
                                ToastUtil.showToast("分享出错");
                                LogUtil.d("onError = " + GsonUtil.createGsonString(t));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platMedia) {
                                ToastUtil.showToast("分享取消");
                                LogUtil.d("onCancel = " + GsonUtil.createGsonString(platMedia));
                            }
                        });
                    } else {
                        showSelectSharePlatformDialog(function, shareContentParam);
                    }

                }

            }

        });
    }

    /**
     * Wrappers around DialogUtil's shared loading indicator, not called inside this class; uploads
     * use their own WebLoadingDialog instead.
     */
    public void showUploadLoading() {
        DialogUtil.showLoading(activity);
    }

    public void dismissUploadLoading() {
        DialogUtil.dimissLoading();
    }

    /**
     * Type 1 picks images, 2 picks videos and 3 picks arbitrary files with the file picker; any
     * other value does nothing and the page gets no reply. Each branch turns the selection into
     * Files and hands them to reqUploadFile.
     */
    private void showPicVideo(CallBackFunction function, int type, int num) {
        if (type == 1) {
            PictureSelectorUtil.selectPicture(activity, num, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // A null or empty selection returns before any upload, so no reply is sent.
                    if (result == null || result.size() <= 0) {
                        return;
                    }

                    List<File> fileArrayList = new ArrayList<>();
                    for (LocalMedia item : result) {
                        String imagePath;
                        // Picks the edited variant: cut but not compressed uses the cut path, any
                        // compressed item uses the compress path, and anything else uses the
                        // original path. For example, isCut true with isCompressed true skips the
                        // first branch and takes the compress path.
                        if (item.isCut() && !item.isCompressed()) {
                            imagePath = item.getCutPath();
                        } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                            imagePath = item.getCompressPath();
                        } else {
                            imagePath = item.getPath();
                        }
                        if (imagePath != null && imagePath.startsWith("content://")) {
                            imagePath = PictureSelectorUtil.getFilePathFromContentUri(Uri
                                    .parse(imagePath), activity.getContentResolver());
                        }
                        if (!TextUtils.isEmpty(imagePath)) {
                            fileArrayList.add(new File(imagePath));
                        }
                    }
                    // Called even when every item was dropped, so the upload can receive an empty
                    // list.
                    reqUploadFile(fileArrayList, function);
                }

                @Override
                public void onCancel() {
                    // Cancelling only dismisses DialogUtil's loading indicator and sends no reply.
                    DialogUtil.dimissLoading();
                }
            });
        } else if (type == 2) {
            PictureSelectorUtil.selectVideo(activity, num, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    if (result == null || result.size() <= 0) {
                        return;
                    }

                    List<File> fileArrayList = new ArrayList<>();
                    for (LocalMedia item : result) {
                        String videoPath;
                        if (item.isCut() && !item.isCompressed()) {
                            videoPath = item.getCutPath();
                        } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                            videoPath = item.getCompressPath();
                        } else {
                            videoPath = item.getPath();
                        }
                        if (videoPath != null && videoPath.startsWith("content://")) {
                            videoPath = PictureSelectorUtil.getFilePathFromContentUri(Uri
                                    .parse(videoPath), activity.getContentResolver());
                        }
                        if (!TextUtils.isEmpty(videoPath)) {
                            fileArrayList.add(new File(videoPath));
                        }
                    }
                    reqUploadFile(fileArrayList, function);
                }

                // Cancelling the video picker does nothing, so the page gets no reply.
                @Override
                public void onCancel() {

                }
            });
        } else if (type == 3) {
            // The file picker yields EssFile items, and only their absolute paths are used; no cut
            // or compress variants apply here.
            PictureSelectorUtil.selectFile(activity, num, new OnFilePickerSelectListener() {
                @Override
                public void onFilePickerResult(List<EssFile> list) {

                    List<File> fileArrayList = new ArrayList<>();
                    for (EssFile item : list) {
                        LogUtils.debug("cpt", "cpt:" + item.getAbsolutePath());

                        String filePath;
                        String imagePath = item.getAbsolutePath();
                        if (imagePath != null && imagePath.startsWith("content://")) {
                            filePath = PictureSelectorUtil.getFilePathFromContentUri(Uri
                                    .parse(imagePath), activity.getContentResolver());
                        } else {
                            filePath = imagePath;
                        }
                        if (!TextUtils.isEmpty(filePath)) {
                            fileArrayList.add(new File(filePath));
                        }
                    }
                    reqUploadFile(fileArrayList, function);
                }
            });
        }
    }

    /**
     * Runs only when TDevice.hasInternet(true) is true; otherwise it returns with no dialog, no
     * request and no reply to the page.
     */
    private void reqUploadFile(List<File> fileList, CallBackFunction function) {

        if (TDevice.hasInternet(true)) {
            //关闭软键盘
            KeybordsUtil.hideKeyboard(activity);
            //显示加载进度对话框
            webLoadingDialog = new WebLoadingDialog(activity);
            // Stored in the field before the request starts so that every callback can close it.
            webLoadingDialog.show();

            // Sends the Files with an empty extra-parameter map and parses the response into
            // BaseModel<Object>.
            OkGoCommonRequestUtil.requestUploadFile(this, new HashMap<>(), fileList, new JsonCallback<BaseModel<Object>>() {
                @Override
                public void onSuccess(Response<BaseModel<Object>> response) {
                    // Dismissed first so that the early returns below still leave the dialog
                    // closed.
                    webLoadingDialog.dismiss();
                    if (response == null) {
                        ToastUtil.showToast(R.string.login_input_username_empty_hint_error);
                        return;
                    }
                    if (response.body() != null) {
                        // Replies only when code is 200 and data is non-null, sending the whole
                        // body serialized so the page reads data from it. Code 200 with null data
                        // produces neither a reply nor a toast.
                        if (response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                LogUtil.d("回传数据" + GsonUtil.createGsonString(response.body()));
                                //执行向web h5返回数据方法
                                function.onCallBack(GsonUtil.createGsonString(response.body()));
                            }
                        } else {
                            // Any other code shows the server's msg as a toast and sends no reply.
                            ToastUtil.showToast(response.body().getMsg());
                        }
                    } else {
                        ToastUtil.showToast(activity, "上传失败");
                    }
                }

                @Override
                public void onError(Response<BaseModel<Object>> response) {
                    // Calls the JsonCallback parent first so its own error handling runs before
                    // the dialog closes.
                    super.onError(response);
                    webLoadingDialog.dismiss();
                    ToastUtil.showToast(activity, "上传失败");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Dismisses again after onSuccess or onError, which both closed it already.
                    webLoadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * Not called within this class. The dialog and its listener are built only on the first call,
     * and later calls just show it again. Instead of uploading, it returns the chosen media inline
     * as Base64 strings inside a WebPicVideoData reply.
     */
    private void showPicVideoSelect(CallBackFunction function) {
        if (selectPicVideoDialog == null) {
            selectPicVideoDialog = new SelectPicVideoDialog(activity);
            selectPicVideoDialog.setOnDialogItemClickListener(new SelectPicVideoDialog.DialogItemClickListener() {
                @Override
                public void onConfrim(int position) {

                }

                @Override
                public void onItemClick(View v, int position) {
                    selectPicVideoDialog.dismiss();
                    // A new object per click; only the photo list or the video list is set,
                    // depending on which item was chosen.
                    WebPicVideoData webPicVideoData = new WebPicVideoData();
                    if (v.getId() == R.id.ll_select_pic) {
                        // Passes 0 as num, unlike showPicVideo, which forwards the page's num.
                        PictureSelectorUtil.selectPicture(activity, 0, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result == null || result.size() <= 0) {
                                    return;
                                }

                                List<String> photoDatas = new ArrayList<>();
                                for (LocalMedia item : result) {
                                    String imagePath;
                                    if (item.isCut() && !item.isCompressed()) {
                                        imagePath = item.getCutPath();
                                    } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                                        imagePath = item.getCompressPath();
                                    } else {
                                        imagePath = item.getPath();
                                    }
                                    if (imagePath != null && imagePath.startsWith("content://")) {
                                        imagePath = PictureSelectorUtil.getFilePathFromContentUri(Uri
                                                .parse(imagePath), activity.getContentResolver());
                                    }
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        // Each image is decoded into a Bitmap and re-encoded to
                                        // Base64, so the reply carries the decoded bitmap's
                                        // encoding rather than the file's original bytes.
                                        photoDatas.add(PictureSelectorUtil.bitmapToBase64(BitmapFactory.decodeFile(imagePath)));
                                    }
                                }
                                // All images go in one reply, sent only when the selection was
                                // non-empty.
                                webPicVideoData.setPhoto(photoDatas);
                                //执行向web h5返回数据方法
                                function.onCallBack(GsonUtil.createGsonString(webPicVideoData));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else if (v.getId() == R.id.ll_select_video) {
                        PictureSelectorUtil.selectVideo(activity, 0, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result == null || result.size() <= 0) {
                                    return;
                                }

                                List<String> videoDatas = new ArrayList<>();
                                for (LocalMedia item : result) {
                                    String videoPath;
                                    if (item.isCut() && !item.isCompressed()) {
                                        videoPath = item.getCutPath();
                                    } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                                        videoPath = item.getCompressPath();
                                    } else {
                                        videoPath = item.getPath();
                                    }
                                    if (videoPath != null && videoPath.startsWith("content://")) {
                                        videoPath = PictureSelectorUtil.getFilePathFromContentUri(Uri
                                                .parse(videoPath), activity.getContentResolver());
                                    }
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        // Each resolved video path is converted by file2Base64 and
                                        // sent inline in the JSON reply.
                                        videoDatas.add(PictureSelectorUtil.file2Base64(videoPath));
                                    }
                                }
                                webPicVideoData.setVideo(videoDatas);
                                //执行向web h5返回数据方法
                                function.onCallBack(GsonUtil.createGsonString(webPicVideoData));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                }
            });
        }
        selectPicVideoDialog.show();
    }

    /**
     * Position 0 shares to SHARE_MEDIA.WEIXIN and 1 to SHARE_MEDIA.SINA through UmengShareUtil, 2
     * goes through DouYinUtil, and other positions do nothing. No branch calls function, so the
     * page gets no reply.
     */
    private void showSelectSharePlatformDialog(CallBackFunction function, WebShareContentParam shareContentParam) {
        if (selectSharePlatformDialog == null) {
            selectSharePlatformDialog = new SelectSharePlatformDialog(activity);
        }
        // The listener is set on every request, so the latest request's data and callback are used.
        selectSharePlatformDialog.setOnDialogItemClickListener(new SelectSharePlatformDialog.DialogItemClickListener() {
            @Override
            public void onConfrim(int position) {

            }

            @Override
            public void onItemClick(View v, int position) {
                // The chooser is closed before the share flow starts.
                selectSharePlatformDialog.dismiss();
                String title = shareContentParam.getTitle();
                String content = shareContentParam.getContent();
                String share_link = shareContentParam.getShare_link();
                String pic = shareContentParam.getPic();
                switch (position) {
                    case 0:
                        UmengShareUtil.shareUrl(activity, title, content, share_link, pic, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platMedia) {
                                LogUtil.d("onStart = " + GsonUtil.createGsonString(platMedia));
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platMedia) {
                                // Success is only logged here, unlike the direct share path, which
                                // also shows a toast.
                                LogUtil.d("onResult = " + GsonUtil.createGsonString(platMedia));
                            }

                            @Override
                            public void onError(SHARE_MEDIA platMedia, Throwable t) {
                                ToastUtil.showToast("分享出错");
                                LogUtil.d("onError = " + GsonUtil.createGsonString(t));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platMedia) {
                                ToastUtil.showToast("分享取消");
                                LogUtil.d("onCancel = " + GsonUtil.createGsonString(platMedia));
                            }
                        });
                        break;
                    case 1:
                        UmengShareUtil.shareUrl(activity, title, content, share_link, pic, SHARE_MEDIA.SINA, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platMedia) {
                                LogUtil.d("onStart = " + GsonUtil.createGsonString(platMedia));
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platMedia) {
                                LogUtil.d("onResult = " + GsonUtil.createGsonString(platMedia));
                            }

                            @Override
                            public void onError(SHARE_MEDIA platMedia, Throwable t) {
                                ToastUtil.showToast("分享出错");
                                LogUtil.d("onError = " + GsonUtil.createGsonString(t));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platMedia) {
                                ToastUtil.showToast("分享取消");
                                LogUtil.d("onCancel = " + GsonUtil.createGsonString(platMedia));
                            }
                        });
                        break;
                    case 2:
                        // Passes link, title and content in that order and does not use pic.
                        DouYinUtil.shareUrl(activity, shareContentParam.getShare_link(), shareContentParam.getTitle(), shareContentParam.getContent());
                        break;
                }

            }
        });
        selectSharePlatformDialog.show();
    }
}
