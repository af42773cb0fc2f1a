/*
 * Binds nearby organization entries into item_rcv_nearby_women_popwindow_list rows showing a
 * running number, name, distance, function and address, plus five tappable icons. The icon taps
 * are not handled here. They are registered so that the adapter's item-child click listener
 * receives them together with the row position.
 */
package com.weltavel.fulian.app.adapter.nearby_women;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.nearby_women.NearbyOrgnizationItem;

import java.util.List;

public class NearByWomenPopWindowListAdapter extends BaseMultiItemQuickAdapter<NearbyOrgnizationItem, BaseViewHolder> {
    public static final int TYPE_MSG_MARKET = 0;
    public static final int TYPE_MSG_GROUP = 2;
    private Context context;

    public NearByWomenPopWindowListAdapter(Context context, List<NearbyOrgnizationItem> indexListItems) {
        super(indexListItems);

        addItemType(TYPE_MSG_MARKET, R.layout.item_rcv_nearby_women_popwindow_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyOrgnizationItem item) {

        // Rows are numbered from 1, so the row at layout position 0 shows "1". The number follows
        // the row's current place in the list.
        helper.setText(R.id.tv_item_order,(helper.getLayoutPosition()+1)+"");
        helper.setText(R.id.tv_item_title,item.getOrgname()+"");
        helper.setText(R.id.tv_item_distance,item.getDistance()+"");
        helper.setText(R.id.tv_item_function,item.getOrgFunction()+"");
        helper.setText(R.id.tv_item_address,item.getOrgAddress());
           // A show type of 1 hides the function row, and any other value keeps it visible.
           if(item.getShowType() == 1){
               helper.setGone(R.id.ll_item_function,true);
           }else{
               helper.setGone(R.id.ll_item_function,false);
           }

        helper.addOnClickListener(R.id.iv_item_call);
        helper.addOnClickListener(R.id.iv_item_sina);
        helper.addOnClickListener(R.id.iv_item_wx);
        helper.addOnClickListener(R.id.iv_item_douyin);
        helper.addOnClickListener(R.id.iv_item_net_address);
    }
}
