/*
 * Two-step setup contract: initView receives the root view, then initData runs without arguments.
 */
package com.weltavel.fulian.app.interf;

import android.view.View;

public interface BaseFragmentInterface {
    void initView(View rootView);

    void initData();
}
