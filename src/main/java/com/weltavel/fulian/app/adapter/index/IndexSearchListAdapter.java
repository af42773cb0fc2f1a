/*
 * Binds IndexRecommendItem search results into item_rcv_index_search rows, showing each title with
 * the current search word in red, along with the push time. setKeyWord must be called before any
 * row binds, because convert passes keyWord straight to String.replace, which throws on null.
 */
package com.weltavel.fulian.app.adapter.index;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.index.IndexRecommendItem;

import java.util.List;

public class IndexSearchListAdapter extends BaseMultiItemQuickAdapter<IndexRecommendItem, BaseViewHolder> {
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    public static final int TYPE_MSG_MARKET = 0;
    private Context context;
    private String keyWord;

    public IndexSearchListAdapter(Context context, List<IndexRecommendItem> indexListItems) {
        super(indexListItems);

        addItemType(TYPE_TOP, R.layout.item_rcv_index_search);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexRecommendItem item) {
        String targetTitle = item.getInformationTheme();
        // replace wraps every exact, case-sensitive match. For example, the word "ab" in "abcab"
        // is wrapped twice before the title is rendered as HTML.
        String replaceTitle = targetTitle.replace(keyWord,"<span style='color:red'>"+keyWord+"</span>");
        TextView textView = helper.getView(R.id.tv_item_title);
        textView.setText(Html.fromHtml(replaceTitle));
        helper.setText(R.id.tv_item_time, item.getInformationPushTime()+"");
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
