/*
 * Binds IndexLatestMsgItem entries into item_rcv_list rows that show a title, a date and a cover
 * image. TYPE_TOP (0) is the only view type given a layout.
 */
package com.weltavel.fulian.app.adapter.index;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.index.IndexLatestMsgItem;
import com.weltavel.fulian.app.util.DateTimeUtil;
import com.weltavel.fulian.app.util.GlideUtil;

import java.util.Date;
import java.util.List;

public class IndexListAdapter extends BaseMultiItemQuickAdapter<IndexLatestMsgItem, BaseViewHolder> {
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    public static final int TYPE_MSG_MARKET = 0;
    private Context context;
    private String keyWord;

    public IndexListAdapter(Context context, List<IndexLatestMsgItem> indexListItems) {
        super(indexListItems);

        // The multi-item base class picks a row layout from each item's type, and only type 0 is
        // registered here.
        addItemType(TYPE_TOP, R.layout.item_rcv_list);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, IndexLatestMsgItem item) {
        // Appending "" turns the theme into a String, so a null theme shows as the text "null".
        helper.setText(R.id.tv_item_title, item.getInformationTheme()+"");
        String targetTime = item.getInformationPushTime();
        // When an item has no push time, its end time is shown instead.
        if(targetTime == null){
            targetTime = item.getInformationEndTime();
        }
        // The stored timestamp is parsed with its full date-time pattern and then formatted again
        // as date only, which drops the time of day.
        Date date= DateTimeUtil.transferStrToDate(targetTime,"yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.tv_item_time,DateTimeUtil.transferDateToStr(date,"yyyy-MM-dd")+"");
        ImageView imageView = helper.getView(R.id.iv_item_image);
        GlideUtil.loadRectImage(context,item.getInformationFaceUrl(),imageView,5);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
