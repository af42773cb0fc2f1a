/*
 * Lists share platforms as item_rcv_share_platform_dialog rows, each showing a CommonBean's name
 * and image. TYPE_TOP (0) is the only view type given a layout.
 */
package com.weltavel.fulian.app.adapter.index;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.CommonBean;

import java.util.List;

public class SharePlatfromDialogListAdapter extends BaseMultiItemQuickAdapter<CommonBean, BaseViewHolder> {
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    public static final int TYPE_MSG_MARKET = 0;
    private Context context;

    public SharePlatfromDialogListAdapter(Context context, List<CommonBean> indexListItems) {
        super(indexListItems);

        addItemType(TYPE_TOP, R.layout.item_rcv_share_platform_dialog);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        helper.setText(R.id.tv_item_title, item.getName());
        // The value from getResourse is passed as a drawable resource id.
        helper.setImageResource(R.id.iv_item_image, item.getResourse());
    }

}
