/*
 * Binds activity items into rows of item_rcv_women_act_new. Each row gets a fixed location text,
 * the raw end time, the title and a date-only start–end range. It also gets the cover image and
 * the same applyStatus badge mapping as WomenActListAdapter. This adapter draws no timeline lines
 * and does not resize the image, so the image height comes from the layout alone. The context
 * stored by the constructor is used only for image loading.
 */
package com.weltavel.fulian.app.adapter.women_act;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.women_act.WomenActListItem;
import com.weltavel.fulian.app.util.DateTimeUtil;
import com.weltavel.fulian.app.util.GlideUtil;

import java.util.List;

public class WomenActListAdapterNew extends BaseMultiItemQuickAdapter<WomenActListItem, BaseViewHolder> {
    /**
     * Only type 0 has a layout here, so bound items must report item type 0.
     */
    public static final int TYPE_MSG_MARKET = 0;
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;

    private Context context;

    public WomenActListAdapterNew(Context context, List<WomenActListItem> data) {
        super(data);
        addItemType(TYPE_MSG_MARKET, R.layout.item_rcv_women_act_new);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WomenActListItem item) {




        // The location text is the same constant for every row and is not read from the item.
        helper.setText(R.id.location, "合肥");
        // The end time is shown exactly as received, while tv_item_time below parses the same
        // value and re-renders it.
        helper.setText(R.id.baoming, item.getInformationEndTime());
        helper.setText(R.id.tv_item_title, item.getInformationTheme() + "");
        // Both times are parsed and rendered with the date-only pattern. The two dates are joined
        // by "至" with no surrounding spaces.
        helper.setText(R.id.tv_item_time, DateTimeUtil.transferDateToStr(DateTimeUtil.transferStrToDate(item.getInformationStartTime(), "yyyy-MM-dd"), "yyyy-MM-dd") + "至"
        + DateTimeUtil.transferDateToStr(DateTimeUtil.transferStrToDate(item.getInformationEndTime(), "yyyy-MM-dd"), "yyyy-MM-dd"));
        // The call matches the cover loading in WomenActListAdapter, including the last argument,
        // 5.
        GlideUtil.loadRectImage(context, item.getInformationFaceUrl(), helper.getView(R.id.iv_item_image), 5);
        // applyStatus 1为未开始 2为进行中 3为已结束 4、5显示已报名
        switch (item.getApplyStatus()) {
            // A status outside 1–5 matches no case and leaves the recycled badge as it was.
            case 1:
                helper.setBackgroundRes(R.id.ll_item_status, R.drawable.bg_corner_5_act_going);
                helper.setImageResource(R.id.iv_item_status_icon, R.mipmap.img_act_have_finish);
                helper.setText(R.id.tv_item_status_des, "未开始");
                break;
            case 2:
                helper.setBackgroundRes(R.id.ll_item_status, R.drawable.bg_corner_5_act_have_sigh);
                helper.setImageResource(R.id.iv_item_status_icon, R.mipmap.img_act_going);
                helper.setText(R.id.tv_item_status_des, "进行中");
                break;
            case 3:
                helper.setBackgroundRes(R.id.ll_item_status, R.drawable.bg_corner_5_act_have_finish);
                helper.setImageResource(R.id.iv_item_status_icon, R.mipmap.img_act_have_finish);
                helper.setText(R.id.tv_item_status_des, "已结束");
                break;
            case 4:
                helper.setBackgroundRes(R.id.ll_item_status, R.drawable.bg_corner_5_act_have_sigh);
                helper.setImageResource(R.id.iv_item_status_icon, R.mipmap.img_act_have_sigh);
                helper.setText(R.id.tv_item_status_des, "已报名");
                break;
            case 5:
                helper.setBackgroundRes(R.id.ll_item_status, R.drawable.bg_corner_5_act_have_finish);
                helper.setImageResource(R.id.iv_item_status_icon, R.mipmap.img_act_have_sigh);
                helper.setText(R.id.tv_item_status_des, "已报名");
                break;
        }

    }


}
