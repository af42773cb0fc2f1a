/*
 * Serves MyOrderItem rows and maps view type 0 to the item_rcv_women_work_space layout. Each row's
 * content is whatever that layout defines, because convert writes no per-item data.
 */
package com.weltavel.fulian.app.adapter.women_work;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.workbench.MyOrderItem;

import java.util.List;

public class WomenWorkSpaceListAdapter extends BaseMultiItemQuickAdapter<MyOrderItem, BaseViewHolder> {
    public static final int TYPE_MSG_MARKET = 0;
    public static final int TYPE_MSG_GROUP = 2;

    private Context context;

    /**
     * The data list is handed to the base class, which holds and renders it.
     */
    public WomenWorkSpaceListAdapter(Context context, List<MyOrderItem> data) {
        super(data);
        addItemType(TYPE_MSG_MARKET, R.layout.item_rcv_women_work_space);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderItem item) {
    }


}
