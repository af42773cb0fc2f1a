/*
 * Feeds banner slides from a list of IndexRecommendItem: the banner library asks onCreateHolder
 * for a holder for each slide view and then calls onBindView with the item at that position. Each
 * slide is a plain ImageView built in code, and binding loads the item's face image URL into it
 * through GlideUtil.
 */
package com.weltavel.fulian.app.adapter.index;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltavel.fulian.app.bean.index.IndexRecommendItem;
import com.weltavel.fulian.app.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IndexBannerAdapter extends BannerAdapter<IndexRecommendItem, IndexBannerAdapter.BannerViewHolder> {

    /**
     * Kept only for the GlideUtil call in onBindView; building the views uses the parent's context
     * instead.
     */
    private Context context;

    public IndexBannerAdapter(Context context, List<IndexRecommendItem> datas) {
        super(datas);
        this.context = context;
    }

    //通过inflate加载layout，或者直接new ImageView
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, IndexRecommendItem data, int position, int size) {
        GlideUtil.loadRectImage(context, data.getInformationFaceUrl(), holder.imageView, 5);
    }

    /**
     * Keeps the slide's ImageView so binding can reach it without a view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
