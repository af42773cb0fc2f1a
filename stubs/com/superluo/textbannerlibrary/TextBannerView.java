/*
 * Replacement for TextBannerView (com.superluo.textbannerlibrary, not served here): shows one
 * text of its data at a time and moves to the next every three seconds while started; a click
 * reports the text shown and its position.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends RelativeLayout {
    private static final long INTERVAL = 3000L;

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean running;
    private ITextBannerItemClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || datas.isEmpty()) return;
            // The next text simply replaces the last, without the library's sliding animation.
            show((position + 1) % datas.size());
            postDelayed(this, INTERVAL);
        }
    };

    /**
     * Only RelativeLayout reads attrs here; the library's own attributes, such as interval, text
     * colour, size and animation direction, are ignored.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && position < datas.size()) listener.onItemClick(datas.get(position), position);
            }
        });
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        if (datas != null) this.datas.addAll(datas);
        show(0);
    }

    private void show(int index) {
        position = index;
        textView.setText(datas.isEmpty() ? "" : datas.get(index));
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        if (running) return;
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void stopViewAnimator() {
        running = false;
        removeCallbacks(next);
    }
}
