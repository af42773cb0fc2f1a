/*
 * Binds IndexRecommendItem entries into item_rcv_index_news cards with a title, the publisher's
 * name and avatar, a like count, a liked mark and a cover image. On each bind the cover gets a
 * column width of half the screen width minus 45 dp, and a height scaled from the item's own face
 * width and height, so the cover keeps its aspect ratio. The two size fields are shared across
 * binds and are set again for every item before they are used.
 */
package com.weltavel.fulian.app.adapter.index;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.index.IndexRecommendItem;
import com.weltavel.fulian.app.util.DimenUtil;
import com.weltavel.fulian.app.util.GlideUtil;
import com.weltavel.fulian.app.util.LogUtil;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class IndexNewsListAdapter extends BaseMultiItemQuickAdapter<IndexRecommendItem, BaseViewHolder> {
    public static final int TYPE_MSG_MARKET = 0;
    public static final int TYPE_MSG_GROUP = 2;
    private Context context;
    /**
     * Holds the face width for the current bind; 165 is used when the item gives none.
     */
    private float imageWidth = 165;
    private float imageHeight = 0;

    public IndexNewsListAdapter(Context context, List<IndexRecommendItem> indexListItems) {
        super(indexListItems);

        addItemType(TYPE_MSG_MARKET, R.layout.item_rcv_index_news);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexRecommendItem item) {
        helper.setText(R.id.tv_item_title,item.getInformationTheme()+"");

        helper.setText(R.id.tv_item_publish_name, item.getUsername()+"");

        ImageView publichAvata = helper.getView(R.id.iv_item_publish_avatar);
        GlideUtil.loadRectImage(context,item.getHphoto(),publichAvata,9);
        helper.setText(R.id.tv_item_phraise_count, item.getInformationGiveNum()+"");
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtil.loadRectImageCustom(context,item.getInformationFaceUrl(),imageView,true,true,false,false,5);

        RelativeLayout relativeLayout=helper.getView(R.id.rl_imgage_container);
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        int[] ret= ScreenUtils.getScreenSize(context);
        // This uses integer division. For a 1080 px screen where dipTopx returns 135 for 45, the
        // column width is (1080 - 135) / 2 = 472 px.
        int imageDisplayWidth = (ret[0]- DimenUtil.dipTopx(context,45)) / 2;
        // Any non-empty isLike string counts as liked and shows the selected icon.
        if(!TextUtils.isEmpty(item.getIsLike())){
            helper.setImageResource(R.id.iv_is_like,R.mipmap.img_collection_s);
        }else{
            helper.setImageResource(R.id.iv_is_like,R.mipmap.img_collection_u);
        }
         if(TextUtils.isEmpty(item.getInformationFaceWidth())){
            imageWidth = 165;
        }else{
            // A width string that is not a number throws NumberFormatException here.
            imageWidth = Float.parseFloat(item.getInformationFaceWidth());
        }
        if(TextUtils.isEmpty(item.getInformationFaceHeight())){
            imageHeight = 200;
        }else{
            imageHeight = Float.parseFloat(item.getInformationFaceHeight());
        }
        // With the defaults 165 and 200 and a 472 px column, the height is 472 / 165 * 200 ≈
        // 572.1, which is truncated to 572 px.
        float displayHeight = (imageDisplayWidth/imageWidth)*imageHeight;
        LogUtil.d("cpt_imageHeight = "+imageHeight);

        // The container and the image get the same height so that the cover fills its frame. The
        // params are set again so the views lay out with the new height.
        containerLayoutParams.height = imageLayoutParams.height=(int)displayHeight;
        imageView.setLayoutParams(imageLayoutParams);
        relativeLayout.setLayoutParams(containerLayoutParams);


    }
}
