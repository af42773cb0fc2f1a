/*
 * Adapts a list of IndexMenuListItem for an AdapterView, producing one view per menu entry with
 * its name and picture. getCount, getItem and getView all read the list passed to the constructor,
 * which is held by reference. That list must not be null, and changes made to it appear after
 * notifyDataSetChanged.
 */
package com.weltavel.fulian.app.adapter.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.index.IndexMenuListItem;
import com.weltavel.fulian.app.util.GlideUtil;

import java.util.List;

public class IndexIconItemAdapter extends BaseAdapter {
    private Context context;

    private List<IndexMenuListItem> indenIcons;

    public IndexIconItemAdapter(Context context, List<IndexMenuListItem> indenIcons) {
        this.context = context;
        this.indenIcons = indenIcons;
    }

    @Override
    public int getCount() {
        return indenIcons.size();
    }

    @Override
    public Object getItem(int position) {
        return indenIcons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items carry no id of their own, so the position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, and convertView is not reused. attachToRoot is
        // false because the AdapterView adds the returned view itself.
        convertView = LayoutInflater.from(context).inflate(R.layout.adapter_index_icon, parent, false);
        ImageView imageView = convertView.findViewById(R.id.images);
        TextView title = convertView.findViewById(R.id.title);

        IndexMenuListItem indexMenuListItem = indenIcons.get(position);
        title.setText(indexMenuListItem.getSsoMenuName());

        GlideUtil.loadRectImage(context,indexMenuListItem.getSsoMenuPic(),imageView,5);
        return convertView;
    }
}
