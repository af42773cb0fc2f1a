/*
 * Shows one nearby organization passed in through the launching intent: its name becomes the title
 * and its info fills a text view sized to a fixed share of the screen height. initView reads the
 * item once into a field, and the click handler later uses it to call the organization's contact
 * phone or to share a link to Weibo or WeChat through the Umeng share helper. Every click action
 * copes with a missing item. Share results are logged, and WeChat errors and cancels are also
 * shown as toasts.
 */
package com.weltavel.fulian.app.modules.nearby_women;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseActivity;
import com.weltavel.fulian.app.bean.nearby_women.NearbyOrgnizationItem;
import com.weltavel.fulian.app.constant.H5UrlConstant;
import com.weltavel.fulian.app.constant.IntentKeyConstant;
import com.weltavel.fulian.app.library.umeng.utils.UmengShareUtil;
import com.weltavel.fulian.app.util.DimenUtil;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WomenDetailActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Set only in initView from the intent extras and stays null when the activity was started
     * without extras, which is why each click branch checks it first.
     */
    private NearbyOrgnizationItem nearbyOrgnizationItem;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_women_detail;
    }

    /**
     * The binding class attaches this method to exactly these ids, so a new clickable view needs
     * its id both here and in a case below.
     */
    @OnClick({R.id.ib_navigation_back, R.id.iv_item_call, R.id.iv_item_sina , R.id.iv_item_wx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_navigation_back:
                finish();
                break;
            case  R.id.iv_item_call:
                // A null item and an empty phone string both end in the same toast and no call is
                // attempted.
                if (nearbyOrgnizationItem == null || TextUtils.isEmpty(nearbyOrgnizationItem.getOrgContactPhone())) {
                    ToastUtil.showToast("暂无电话");
                } else {
                    IntentUtils.call(nearbyOrgnizationItem.getOrgContactPhone());
                }
                break;
            case R.id.iv_item_sina:
                // Without an item there is nothing to share.
                if (nearbyOrgnizationItem == null) {
                    break;
                }
                // The item's Weibo URL is overwritten with the fixed H5 page just before sharing,
                // so the link shared is always that page, whatever the item carried.
                nearbyOrgnizationItem.setOrgWbUrl(H5UrlConstant.H5_INDEX_NOT_FORGET_HEART_URL);
                // Passes the title 妇联, the fixed description and the app icon resource; this
                // listener only logs each stage as JSON, so a failed or cancelled Weibo share
                // shows nothing to the user.
                UmengShareUtil.shareUrl(this , "妇联" , "妇联分享" , nearbyOrgnizationItem.getOrgWbUrl() , R.mipmap.ic_launcher, SHARE_MEDIA.SINA, new UMShareListener() {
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
                break;
            case R.id.iv_item_wx:
                if (nearbyOrgnizationItem == null) {
                    break;
                }
                // As with Weibo, the WeChat URL is replaced by the same fixed H5 page before it is
                // shared.
                nearbyOrgnizationItem.setOrgWxUrl(H5UrlConstant.H5_INDEX_NOT_FORGET_HEART_URL);
                UmengShareUtil.shareUrl(this , "分享" , "分享描述" , nearbyOrgnizationItem.getOrgWxUrl() , R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN, new UMShareListener() {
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
                        // Unlike the Weibo listener, errors and cancels here also reach the user
                        // as toasts.
                        ToastUtil.showToast("分享出错");
                        LogUtil.d("onError = " + GsonUtil.createGsonString(throwable));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.showToast("分享取消");
                        LogUtil.d("onCancel = " + GsonUtil.createGsonString(share_media));
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Without extras nothing is read, so the title and text keep their layout defaults and the
        // item stays null; with extras, the object under KEY_PAGE_OBJECT supplies both title and
        // text.
        if (getIntent().getExtras() != null) {
            nearbyOrgnizationItem = (NearbyOrgnizationItem) getIntent().getExtras().getSerializable(IntentKeyConstant.KEY_PAGE_OBJECT);
            setTitle(nearbyOrgnizationItem.getOrgname());
            tv_content.setText(nearbyOrgnizationItem.getOrgInfo());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_content.getLayoutParams();
            // Integer division runs first, so the height rounds down to a multiple of 19: a
            // 2340-pixel screen gives 2340 / 32 = 73, then 73 * 19 = 1387 pixels, about 59% of the
            // screen. The cast above requires the text view's parent to be a LinearLayout.
            params.height = DimenUtil.getScreenHeight(this) / 32 * 19;
            tv_content.setLayoutParams(params);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
