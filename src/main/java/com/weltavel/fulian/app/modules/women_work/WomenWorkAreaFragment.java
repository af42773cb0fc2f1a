/*
 * Women's work area tab: it supplies only its layout, with no view or data setup of its own.
 */
package com.weltavel.fulian.app.modules.women_work;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseFragment;

/**
 * 妇联工作 - 工作专区
 */
public class WomenWorkAreaFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_women_work_area;
    }
}
