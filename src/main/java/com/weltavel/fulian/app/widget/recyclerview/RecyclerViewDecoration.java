/*
 * Adds a fixed gap above every list item, and after setBottomSpace(true) the same gap below the
 * last item too.
 */
package com.weltavel.fulian.app.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：每项上方留出间距，可选最后一项下方也留出
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean bottomSpace;

    public RecyclerViewDecoration(int space) {
        this.space = space;
    }

    public void setBottomSpace(boolean bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = space;
        // Example: with 5 items, only position 4 also gets the bottom gap.
        if (bottomSpace && position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
