/*
 * Turns activity items into rows of a vertical timeline list. The BRVAH base class calls convert
 * once per row it binds. For each row, convert hides the line above the first dot and the line
 * below the last row, and shows the title and a formatted start–end time range. It also loads the
 * cover image, picks the status badge from applyStatus, and sizes the image from the screen width.
 * The context kept by the constructor is shared by the image loading and the size conversion.
 */
package com.weltavel.fulian.app.adapter.women_act;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.women_act.WomenActListItem;
import com.weltavel.fulian.app.util.DateTimeUtil;
import com.weltavel.fulian.app.util.DimenUtil;
import com.weltavel.fulian.app.util.GlideUtil;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class WomenActListAdapter extends BaseMultiItemQuickAdapter<WomenActListItem, BaseViewHolder> {
    /**
     * This is the only view type registered, so only items whose getItemType returns 0 are bound
     * with item_rcv_women_act.
     */
    public static final int TYPE_MSG_MARKET = 0;
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;

    private Context context;

    public WomenActListAdapter(Context context, List<WomenActListItem> data) {
        super(data);
        // The type-to-layout mapping is registered in the constructor so that it is in place
        // before any row view is created.
        addItemType(TYPE_MSG_MARKET, R.layout.item_rcv_women_act);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WomenActListItem item) {


        // Rows are recycled, so both branches set visibility explicitly; otherwise a view that was
        // once row 0 would keep its top line hidden at another position. Both branches apply the
        // same dot background.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.tvTopLine, false);
            helper.setBackgroundRes(R.id.tvDot, R.drawable.timelline_dot_normal);
        } else {
            helper.setVisible(R.id.tvTopLine, true);
            helper.setBackgroundRes(R.id.tvDot, R.drawable.timelline_dot_normal);
        }
        // With one item, position 0 is also the last position, so that row hides both its top line
        // and its bottom line. setGone with true removes the bottom line from the layout instead
        // of only hiding it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_bottom_line, true);
        } else {
            helper.setGone(R.id.view_bottom_line, false);
        }

        // Concatenating "" turns a null theme into the text "null" rather than passing null to
        // setText.
        helper.setText(R.id.tv_item_title, item.getInformationTheme() + "");
        // Both times are parsed with the full date-time pattern and re-rendered as year, month,
        // day, hour and minute. The two parts are joined by " 至 " with spaces on both sides.
        helper.setText(R.id.tv_item_time, DateTimeUtil.transferDateToStr(DateTimeUtil.transferStrToDate(item.getInformationStartTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd HH:mm") + " 至 "
        + DateTimeUtil.transferDateToStr(DateTimeUtil.transferStrToDate(item.getInformationEndTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd HH:mm"));
        GlideUtil.loadRectImage(context, item.getInformationFaceUrl(), helper.getView(R.id.iv_item_image), 5);
        // applyStatus 1为未开始 2为进行中 3为已结束 4、5显示已报名
        switch (item.getApplyStatus()) {
            // A status outside 1–5 matches no case, so the badge keeps whatever background, icon
            // and text the recycled view showed last.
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
            // Status 5 shows the same icon and text as 4 but uses the have_finish background
            // instead of have_sigh.
            case 5:
                helper.setBackgroundRes(R.id.ll_item_status, R.drawable.bg_corner_5_act_have_finish);
                helper.setImageResource(R.id.iv_item_status_icon, R.mipmap.img_act_have_sigh);
                helper.setText(R.id.tv_item_status_des, "已报名");
                break;
        }
        // The container and the image are given the same computed height, so the container matches
        // the image.
        RelativeLayout rl_image_container = helper.getView(R.id.rl_image_container);
        ImageView iv_image = helper.getView(R.id.iv_item_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rl_image_container.getLayoutParams();

        //按 290:130 的宽高比计算图片高度
        layoutParams.height = layoutParams2.height = (int) ((ScreenUtils.getScreenSize(context)[0] - DimenUtil.dipTopx(context, 46) * 2) / 290.0F * 130.0F);
        // Example: with a screen width of 1080 and dipTopx(context, 46) returning 138, the height
        // is (1080 − 276) / 290 × 130 = 360.41, truncated to 360. Index 0 of getScreenSize is the
        // width.
        iv_image.setLayoutParams(layoutParams);
        rl_image_container.setLayoutParams(layoutParams2);
    }


}
