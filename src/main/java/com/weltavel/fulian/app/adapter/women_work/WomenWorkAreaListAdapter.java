/*
 * Shows menu entries as cells. Each IndexMenuItem's name goes into tv_item_title, and its picture
 * URL is loaded by GlideUtil into iv_item_image using the context kept from the constructor. Only
 * view type 0 is registered.
 */
package com.weltavel.fulian.app.adapter.women_work;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.util.GlideUtil;

import java.util.List;

public class WomenWorkAreaListAdapter extends BaseMultiItemQuickAdapter<IndexMenuItem, BaseViewHolder> {
    public static final int TYPE_MSG_MARKET = 0;
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;

    private Context context;

    public WomenWorkAreaListAdapter(Context context, List<IndexMenuItem> data) {
        super(data);
        addItemType(TYPE_MSG_MARKET, R.layout.item_rcv_women_work_area);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexMenuItem item) {
        // The name is passed through as is.
        helper.setText(R.id.tv_item_title, item.getSsoMenuName());
        GlideUtil.loadImage(context, item.getSsoMenuPic(), helper.getView(R.id.iv_item_image));
    }


}
