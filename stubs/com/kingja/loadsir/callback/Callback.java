/* Replacement for LoadSir's Callback (com.kingja.loadsir, not served here): a state page made from a layout. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    /** Inflates the state page and lets the subclass fill it. */
    public View getRootView(Context context) {
        View view = View.inflate(context, onCreateView(), null);
        onViewCreate(context, view);
        return view;
    }
}
