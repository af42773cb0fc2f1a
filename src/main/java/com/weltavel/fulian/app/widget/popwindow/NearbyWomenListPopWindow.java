/*
 * Shows a full-width popup that lists nearby organizations, with a keyword box that searches them
 * on the server. Both constructors fill their fields first and then call initalize, which inflates
 * the layout, wires the dismiss area and the text watcher, sets up the window, and last builds the
 * adapter over adapterDataList. That list is the shared state: the search result, the empty-box
 * reset and child-click lookups all read it or refill it in place, then refresh the adapter and
 * the count label. Taps on rows and row icons go to caller listeners before the local handling
 * runs.
 */
package com.weltavel.fulian.app.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.nearby_women.NearByWomenPopWindowListAdapter;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.nearby_women.NeabyWomenPopWindowListItem;
import com.weltavel.fulian.app.bean.nearby_women.NearbyOrgnizationData;
import com.weltavel.fulian.app.bean.nearby_women.NearbyOrgnizationItem;
import com.weltavel.fulian.app.library.umeng.utils.UmengShareUtil;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyWomenListPopWindow extends PopupWindow {

    private View.OnClickListener onClickListener;

    private RecyclerView rcv_category_one;

    private LinearLayout ll_all_container;
    private RelativeLayout rl_content_container;
    private LinearLayoutManager linearLayoutManager;
    private Activity context;

    private NearByWomenPopWindowListAdapter orgListAdapter;

    private TextView tv_item_count;
    /**
     * The full list the search box falls back to when emptied; the six-argument constructor keeps
     * the caller's list object itself, not a copy.
     */
    private List<NearbyOrgnizationItem> dataList = new ArrayList<>();
    /**
     * Rows actually shown: the adapter is built over this same list object, so it is only cleared
     * and refilled, never reassigned, or the adapter would stop seeing changes.
     */
    private List<NearbyOrgnizationItem> adapterDataList = new ArrayList<>();
    /**
     * Caller listeners may be null; the row handlers check them before forwarding.
     */
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener;
    /**
     * Coordinates sent with each search; they stay 0.0 when the one-argument constructor is used.
     */
    private double lng;
    private double lat;
    private EditText et_key_word;
    /**
     * Holds the latest server list; it is read only inside the search success handler.
     */
    private List<NearbyOrgnizationItem> tempList;

    /**
     * This constructor starts with an empty dataList, so clearing the search box shows no rows.
     */
    public NearbyWomenListPopWindow(Activity context) {
        super(context);
        this.context = context;
        initalize();
    }

    /**
     * Copies the initial rows into adapterDataList before initalize runs, so the first count label
     * and adapter show them; a null dataList throws NullPointerException at addAll.
     */
    public NearbyWomenListPopWindow(Activity context, List<NearbyOrgnizationItem> dataList, double lat, double lng, BaseQuickAdapter.OnItemClickListener onItemClickListener, BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        adapterDataList.clear();
        adapterDataList.addAll(dataList);
        this.lat = lat;
        this.lng = lng;
        this.onItemClickListener = onItemClickListener;
        this.onItemChildClickListener = onItemChildClickListener;
        initalize();
    }

    /**
     * The text watcher is attached before orgListAdapter exists, which works because nothing in
     * this class edits the box before the user can type in it.
     */
    private void initalize() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View mMenuView = mLayoutInflater.inflate(R.layout.pop_nearby_women_list, null);
        rcv_category_one = mMenuView.findViewById(R.id.rcv_category_one);
        rl_content_container = mMenuView.findViewById(R.id.rl_content_container);
        ll_all_container = mMenuView.findViewById(R.id.ll_all_container);
        tv_item_count = mMenuView.findViewById(R.id.tv_item_count);
        et_key_word = mMenuView.findViewById(R.id.et_key_word);

        // Tapping the outer container dismisses the popup.
        ll_all_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NearbyWomenListPopWindow.this.dismiss();
            }
        });
        et_key_word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                LogUtil.d("NeabyPopWindow keyword = " + s.toString());
                // An empty box restores the full list locally with no request: with 5 items in
                // dataList, a server reply of 2 for "a" shows 2 rows, and deleting "a" shows all 5
                // again.
                if (TextUtils.isEmpty(keyword)) {
                    adapterDataList.clear();
                    adapterDataList.addAll(dataList);
                    orgListAdapter.notifyDataSetChanged();
                    tv_item_count.setText("" + adapterDataList.size());
                } else {
                    // Every non-empty edit sends its own request, so typing "abc" sends three, for
                    // "a", "ab" and "abc".
                    reqFuLianOrgnizationList(keyword);
                }
            }
        });

        // The content view and window settings come before the list is built; initCategoryOneList
        // only touches views already found above.
        this.setContentView(mMenuView);
        initWindow();
        initCategoryOneList(adapterDataList);
    }

    /**
     * Builds the adapter over the given list and wires row taps, and a null list is replaced by an
     * empty one. Callers other than initalize should pass adapterDataList, since search updates
     * and child-click lookups work on that list, not on the argument.
     */
    public void initCategoryOneList(List<NearbyOrgnizationItem> mDataList) {
        if (mDataList == null) {

            mDataList = new ArrayList<>();

        }

        String[] str_title = context.getResources().getStringArray(R.array.nearby_women_list_title);
        String[] str_function = context.getResources().getStringArray(R.array.neaby_women_list_function);
        String[] str_address = context.getResources().getStringArray(R.array.neaby_women_list_address);
        String[] str_distance = context.getResources().getStringArray(R.array.neaby_women_list_distance);
        for (int i = 0; i < str_title.length; i++) {
            NeabyWomenPopWindowListItem item = new NeabyWomenPopWindowListItem();
            item.setTitle(str_title[i]);
            item.setFunction(str_function[i]);
            item.setAddress(str_address[i]);
            item.setDistance(str_distance[i]);
        }


        // Shows the row count as plain text, such as "5"; the search and reset paths set it the
        // same way.
        tv_item_count.setText("" + mDataList.size());

        //初始化列表
        orgListAdapter = new NearByWomenPopWindowListAdapter(context, mDataList);
        //设置列表为线性布局
        linearLayoutManager = new LinearLayoutManager(context);
        rcv_category_one.setLayoutManager(linearLayoutManager);
        rcv_category_one.setAdapter(orgListAdapter);
        // Forwards the tap first, then dismisses even when no caller listener is set.
        orgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, view, position);
                }
                dismiss();

            }
        });
        orgListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the row up by adapter position in adapterDataList, which matches the
                // visible rows only while the adapter wraps that list.
                NearbyOrgnizationItem item = adapterDataList.get(position);
                // The caller's listener runs before the built-in action for every icon, including
                // those that return early below.
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(adapter, view, position);
                }
                switch (view.getId()) {
                    case R.id.iv_item_call:
                        // An empty or null phone number shows a toast and stops before dialing.
                        if (TextUtils.isEmpty(item.getOrgContactPhone())) {
                            ToastUtil.showToast("暂无联系电话");
                            return;
                        }
                        IntentUtils.call(item.getOrgContactPhone());
                        break;
                    case R.id.iv_item_douyin:
                        // A missing Douyin link returns silently, with no toast.
                        if (TextUtils.isEmpty(item.getOrgDyUrl())) {
                            return;
                        }
                        IntentUtils.jumpDouYin(context, item.getOrgDyUrl());
                        break;
                    case R.id.iv_item_net_address:
                        WebActivity.show(context,item.getOrgGfUrl(), true);
                        break;
                    case R.id.iv_item_sina:
                        // Shares the Weibo URL; nothing else is opened.
                        UmengShareUtil.shareUrl(context, item.getOrgname(),
                                item.getOrgFunction(), item.getOrgWbUrl(),
                                R.mipmap.ic_launcher, SHARE_MEDIA.SINA, new UMShareListener() {
                                    // The share callbacks only log the platform, or the error, as
                                    // JSON; no UI feedback follows.
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                        LogUtil.d("onStart = " + GsonUtil.createGsonString(share_media));

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        LogUtil.d("onResult = " + GsonUtil.createGsonString(share_media));
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        LogUtil.d("onError = " + GsonUtil.createGsonString(throwable));
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        LogUtil.d("onCancel = " + GsonUtil.createGsonString(share_media));
                                    }
                                });
                        // Either way nothing follows the share.
                        if (TextUtils.isEmpty(item.getOrgWxUrl())) {
                            return;
                        }
                        break;
                    // Same share flow as the Weibo case, using the WeChat link and
                    // SHARE_MEDIA.WEIXIN.
                    case R.id.iv_item_wx:
                        UmengShareUtil.shareUrl(context, item.getOrgname(),
                                item.getOrgFunction(), item.getOrgWxUrl(),
                                R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                        LogUtil.d("onStart = " + GsonUtil.createGsonString(share_media));
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        LogUtil.d("onResult = " + GsonUtil.createGsonString(share_media));

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        LogUtil.d("onError = " + GsonUtil.createGsonString(throwable));
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        LogUtil.d("onCancel = " + GsonUtil.createGsonString(share_media));
                                    }
                                });
                        if (TextUtils.isEmpty(item.getOrgWbUrl())) {
                            return;
                        }

                        break;

                    default:
                        break;
                }
            }
        });

    }


    /**
     * Width is the full screen width in pixels, such as 1080 on a 1080-pixel-wide display, and
     * height follows the content.
     */
    private void initWindow() {
        // 设置弹出窗体的宽
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable, set just above, lets the keyword box take keyboard input.
        this.setOutsideTouchable(false);
        // update applies the new settings only if the popup is already showing; on first build it
        // has nothing to refresh.
        this.update();
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        // Whenever the popup closes, by any path, the activity window goes back to full opacity.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the alpha of the whole activity window: 1.0f is fully opaque and 0.5f is half
        // transparent; the attributes must be set back on the window for the change to apply.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Adds FLAG_DIM_BEHIND on every call, including the reset to 1.0f on dismiss.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Drops the popup directly below the anchor's bottom-left corner, with no x or y offset.
     */
    public void showAtBottom(View anchor) {

        showAsDropDown(anchor, 0, 0);
    }

    public View.OnClickListener getOnClickListener() {

        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {

        this.onClickListener = onClickListener;
    }


    /**
     * Searches organizations by name near the stored point: keyword "park", lat 39.9 and lng 116.4
     * give orgname=park, orgLong=116.4, orgLat=39.9. With no connection nothing is sent and the
     * current rows stay.
     */
    private void reqFuLianOrgnizationList(String keyword) {
        if (TDevice.hasInternet(true)) {

            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("orgname", "" + keyword);
            paramsMap.put("orgLong", "" + lng);
            paramsMap.put("orgLat", "" + lat);

            OkGoCommonRequestUtil.requestNearbyOrgnizationList(this, paramsMap, new JsonCallback<BaseModel<NearbyOrgnizationData>>() {

                @Override
                public void onSuccess(Response<BaseModel<NearbyOrgnizationData>> response) {
                    // The handler does not check which keyword a reply belongs to, so the last
                    // successful reply to arrive sets the rows.
                    if (response != null && response.body() != null) {
                        if (response.body().getCode() == HttpConstant.HTTP_CODE_SUCCESS) {
                            tempList = response.body().getData().getList();
                            adapterDataList.clear();
                            // A null list from the server clears the rows and sets the count to 0.
                            if (tempList != null) {
                                adapterDataList.addAll(tempList);
                            }
                            tv_item_count.setText(""+adapterDataList.size());
                            orgListAdapter.notifyDataSetChanged();

                        } else {
                            // A non-success code shows the server's message as a toast and leaves
                            // the current rows unchanged.
                            if (response != null) {
                                ToastUtil.showToast(response.body().getMsg());
                            }
                        }

                    }
                }

                // Errors and completion use JsonCallback's own handling, so a failed search leaves
                // the rows as they were.
                @Override
                public void onError(Response<BaseModel<NearbyOrgnizationData>> response) {
                    super.onError(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });

        }
    }

    public NearByWomenPopWindowListAdapter getOrgListAdapter() {
        return orgListAdapter;
    }

    /**
     * Only swaps the field: the RecyclerView keeps the adapter set in initCategoryOneList, while
     * later searches call notifyDataSetChanged on whichever adapter this field holds.
     */
    public void setOrgListAdapter(NearByWomenPopWindowListAdapter orgListAdapter) {
        this.orgListAdapter = orgListAdapter;
    }

    public static final int OPERATION_TYPE_RESUME = 0;
    public static final int OPERATION_TYPE_DELETE = 1;
    private int operateType;

}
