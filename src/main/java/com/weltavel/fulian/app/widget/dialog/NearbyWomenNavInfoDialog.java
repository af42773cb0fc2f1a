/*
 * Shows a centred card for one nearby organisation item and turns its icons into actions: dialling
 * the contact phone, opening the item's site in WebActivity, sharing links through UmengShareUtil
 * (SINA, WEIXIN) or DouYinUtil, opening WomenDetailActivity, and starting navigation.
 * setViewBehavior and every click handler read nearbyOrgnizationItem directly, so the dialog needs
 * the four-argument constructor, the only one that sets the item and currentLocation. Navigation
 * runs from the location row through a map-app check to SelectMapDialog, whose row choice reaches
 * jumpMap. jumpMap parses the item's coordinates and passes them, with the current location, to
 * MapUtil.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.nearby_women.NearbyOrgnizationItem;
import com.weltavel.fulian.app.constant.Constant;
import com.weltavel.fulian.app.constant.IntentKeyConstant;
import com.weltavel.fulian.app.library.umeng.utils.UmengShareUtil;
import com.weltavel.fulian.app.modules.nearby_women.WomenDetailActivity;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.util.DimenUtil;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.MapUtil;
import com.weltavel.fulian.app.util.PackageUtil;
import com.weltavel.fulian.app.util.ToastUtil;
import com.lanlera.lib_douyin.utils.DouYinUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 导航信息弹窗
 */
public class NearbyWomenNavInfoDialog extends BaseDialog {

    private DialogItemClickListener onDialogItemClickListener;
    /**
     * Kept as an Activity because WebActivity.show, the share utilities and
     * IntentUtils.startActivity all receive it.
     */
    private Activity context;

    private TextView tv_dialog_title;
    private TextView tv_dialog_count;
    private TextView tv_dialog_address;
    private TextView tv_dialog_function;
    private ImageView iv_item_call;
    private ImageView iv_item_sina;
    private ImageView iv_item_wx;
    private ImageView iv_item_douyin;
    private LinearLayout ll_women_detail;

    private String msg;
    private String title;
    private int type;

    public static int TYPE_DIALOG_CONFRIIM=0;
    public static int TYPE_DIALOG_SINGLE=1;

    private String singleConfrimText;
    private NearbyOrgnizationItem nearbyOrgnizationItem;
    /**
     * Origin of the route in jumpMap, which reads its latitude, longitude and AOI name. Only the
     * four-argument constructor sets it.
     */
    private AMapLocation currentLocation;

    public NearbyWomenNavInfoDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public NearbyWomenNavInfoDialog(Activity context, String title, String msg) {
        super(context);
        this.context = context;
        this.title = title;
        this.msg = msg;
    }

    /**
     * Stores the item and location that the views and handlers read; type is stored but
     * setViewBehavior does not branch on it.
     */
    public NearbyWomenNavInfoDialog(Activity context, int type, NearbyOrgnizationItem nearbyOrgnizationItem, AMapLocation currentLocation) {
        super(context);
        this.context = context;
        this.type = type;
        this.nearbyOrgnizationItem=nearbyOrgnizationItem;
        this.currentLocation=currentLocation;
    }

    @Override
    public View setContentView() {
        // The view is inflated with no parent, so the root's own layout size is not applied; the
        // window size is set explicitly below.
        View contentView = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        getWindow().setContentView(contentView);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The multiplication runs before the integer division, so a 1080 px wide screen gives
        // 1080*4 = 4320, then 4320/5 = 864 px. Writing 4/5 first would give 0.
        params.width = DimenUtil.getScreenWidth(getContext()) *4/ 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Lets the back key dismiss the card.
        setCancelable(true);
        return contentView;
    }

    @Override
    public void setViewBehavior(View contentView) {
        tv_dialog_count = contentView.findViewById(R.id.tv_dialog_count);
        tv_dialog_title = contentView.findViewById(R.id.tv_dialog_title);
        tv_dialog_function = contentView.findViewById(R.id.tv_dialog_function);
        tv_dialog_address = contentView.findViewById(R.id.tv_dialog_address);
        iv_item_call = contentView.findViewById(R.id.iv_item_call);
        iv_item_sina = contentView.findViewById(R.id.iv_item_sina);
        iv_item_wx = contentView.findViewById(R.id.iv_item_wx);
        iv_item_douyin = contentView.findViewById(R.id.iv_item_douyin);
        ImageView iv_item_net_address = contentView.findViewById(R.id.iv_item_net_address);
        LinearLayout ll_item_location = contentView.findViewById(R.id.ll_item_location);
        ll_women_detail = contentView.findViewById(R.id.ll_women_detail);
        LinearLayout ll_dialog_function = contentView.findViewById(R.id.ll_dialog_function);

        // Prefixing an empty string passes each value to setText as text, so a numeric getter
        // result shows as digits instead of reaching the setText overload that takes a resource
        // id. A null field shows as the word null.
        tv_dialog_count.setText(""+nearbyOrgnizationItem.getSort());
        tv_dialog_function.setText(""+nearbyOrgnizationItem.getOrgFunction());
        tv_dialog_title.setText(""+nearbyOrgnizationItem.getOrgname());
        tv_dialog_address.setText(""+nearbyOrgnizationItem.getOrgAddress());

        // Only showType 1 shows the function row; every other value hides it and removes its
        // space.
        if (nearbyOrgnizationItem.getShowType() == 1) {
            ll_dialog_function.setVisibility(View.VISIBLE);
        } else {
            ll_dialog_function.setVisibility(View.GONE);
        }
        iv_item_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the item's contact phone through IntentUtils.
                IntentUtils.call(nearbyOrgnizationItem.getOrgContactPhone());
            }
        });

        iv_item_net_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so either value shows a toast
                // and stops before WebActivity is opened.
                if (TextUtils.isEmpty(nearbyOrgnizationItem.getOrgGfUrl())) {
                    ToastUtil.showToast("分享连接为空");
                    return;
                }
                WebActivity.show(context, nearbyOrgnizationItem.getOrgGfUrl());
            }
        });
        iv_item_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the item's name, function and OrgWbUrl with the launcher icon to SINA.
                // This listener only logs each stage, while the WEIXIN one below also shows a
                // toast on error and on cancel.
                UmengShareUtil.shareUrl(context, nearbyOrgnizationItem.getOrgname(), nearbyOrgnizationItem.getOrgFunction()
                        ,nearbyOrgnizationItem.getOrgWbUrl(), R.mipmap.ic_launcher, SHARE_MEDIA.SINA, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                LogUtil.d("onStart = "+ GsonUtil.createGsonString(share_media));
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                LogUtil.d("onResult = "+ GsonUtil.createGsonString(share_media));
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                LogUtil.d("onError = "+ GsonUtil.createGsonString(throwable));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                LogUtil.d("onCancel = "+ GsonUtil.createGsonString(share_media));
                            }
                        });
            }
        });
        iv_item_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same call as the SINA share, but it uses OrgWxUrl and targets WEIXIN.
                UmengShareUtil.shareUrl(context, nearbyOrgnizationItem.getOrgname(), nearbyOrgnizationItem.getOrgFunction()
                        ,nearbyOrgnizationItem.getOrgWxUrl(), R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                LogUtil.d("onStart = "+ GsonUtil.createGsonString(share_media));
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                LogUtil.d("onResult = "+ GsonUtil.createGsonString(share_media));
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.showToast("分享出错");
                                LogUtil.d("onError = "+ GsonUtil.createGsonString(throwable));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtil.showToast("分享取消");
                                LogUtil.d("onCancel = "+ GsonUtil.createGsonString(share_media));
                            }
                        });
            }
        });
        iv_item_douyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DouYinUtil receives the item's DyUrl, dicname and distance, not the name and
                // function used by the other shares.
                DouYinUtil.shareUrl(context,nearbyOrgnizationItem.getOrgDyUrl(),nearbyOrgnizationItem.getDicname(),nearbyOrgnizationItem.getDistance());
            }
        });

        ll_item_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no map app is found, the app market is opened for Constant.PN_GAODE_MAP and
                // the given message is shown, and no selector appears.
                if (PackageUtil.checkMapInstalled(NearbyWomenNavInfoDialog.this.context)) {
                    showMapSelect();
                } else {
                    PackageUtil.openApplicationMarket(context, Constant.PN_GAODE_MAP, "尚未安装地图应用，以为您自动跳转应用商店");
                }
            }
        });

        ll_women_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The whole item travels as a Serializable extra under KEY_PAGE_OBJECT, which
                // putSerializable only accepts if NearbyOrgnizationItem implements Serializable.
                bundle.putSerializable(IntentKeyConstant.KEY_PAGE_OBJECT,nearbyOrgnizationItem);
                IntentUtils.startActivity(context,WomenDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public BaseDialog bindData(Object data) {
        // Ignores data and returns this so calls can be chained; the content comes from the
        // constructor fields.
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_nearby_women_nav_info;
    }


    public interface DialogItemClickListener {
        void onConfirm();

        void onCancel();
    }

    public DialogItemClickListener getOnDialogItemClickListener() {
        return onDialogItemClickListener;
    }

    public void setOnDialogItemClickListener(DialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public String getSingleConfrimText() {
        return singleConfrimText;
    }

    public void setSingleConfrimText(String singleConfrimText) {
        this.singleConfrimText = singleConfrimText;
    }



    /**
     * Held in a field so the anonymous listener below can dismiss the same instance; each call to
     * showMapSelect replaces it with a new dialog.
     */
    private SelectMapDialog selectMapDialog;
    private void showMapSelect() {
        if (nearbyOrgnizationItem == null) return;
        selectMapDialog = new SelectMapDialog(context);
        selectMapDialog.setOnDialogItemClickListener(new SelectMapDialog.DialogItemClickListener() {
            @Override
            public void onConfrim(int type) {

            }

            @Override
            public void onItemClick(View view, int position) {
                // SelectMapDialog reports position 0 for every row, so the map is chosen by the
                // clicked view's id. The selector is dismissed first, and an unmatched id only
                // dismisses it.
                selectMapDialog.dismiss();
                if (view.getId() == R.id.ll_select_tecent_map) {
                    jumpMap(MapUtil.TYPE_MAP_TECENT);
                } else if (view.getId() == R.id.ll_select_baidu_map) {
                    jumpMap(MapUtil.TYPE_MAP_BAIDU);
                }else if (view.getId() == R.id.ll_select_gaode_map) {
                    jumpMap(MapUtil.TYPE_MAP_GAODE);
                }

            }
        });
        selectMapDialog.show();
    }

    /**
     * type is the map selector passed through to MapUtil: 0, 1 or 2, as chosen in showMapSelect.
     * Parse errors and a null currentLocation are caught here, and a toast says the route could
     * not be opened.
     */
    private void jumpMap(int type) {
        if (nearbyOrgnizationItem == null) return;
        try {
            // For example "30.52" parses to 30.52. A non-numeric string raises
            // NumberFormatException and a null one NullPointerException, and both land in the
            // catch below.
            double endPlaceLat = Double.parseDouble(nearbyOrgnizationItem.getOrgLat());
            double endPlaceLng = Double.parseDouble(nearbyOrgnizationItem.getOrgLong());
            MapUtil.jumpToMap(context,
                    currentLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getAoiName(),
                    endPlaceLat, endPlaceLng, nearbyOrgnizationItem.getOrgname(), type);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("导航失败");
        }
    }

}
