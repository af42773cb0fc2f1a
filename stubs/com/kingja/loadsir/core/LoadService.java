/*
 * Replacement for LoadSir's LoadService (not served here): the target view is wrapped in a frame
 * where a state page can cover it; showSuccess shows the target again.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadService {
    private final LoadSir loadSir;
    private final View target;
    private final FrameLayout container;
    LoadService(LoadSir loadSir, View target) {
        this.loadSir = loadSir;
        this.target = target;
        container = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(container, index, lp);
        }
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback);
    }

    public void showSuccess() {
        while (container.getChildCount() > 1) container.removeViewAt(1);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * A class that was never added does nothing here, while the library throws.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        for (Callback callback : loadSir.callbacks) {
            if (callback.getClass() != callbackClass) continue;
            showSuccess();
            View page = callback.getRootView(container.getContext());
            target.setVisibility(View.INVISIBLE);
            container.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
    }
}
