/*
 * Fragment that shows fragment_test and opens a web page in WebActivity when its onClick gets the
 * rl_select_item view.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;

import butterknife.OnClick;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.modules.web.WebActivity;

/**
 * Desc：测试
 */
public class TestFragment extends BaseFragment implements View.OnClickListener{

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The annotation lists no ids and TestFragment_ViewBinding attaches nothing. This handler runs
     * only if some other code sets the fragment as a view's click listener.
     */
    @OnClick({})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_select_item:
                WebActivity.show(getActivity(),"http://www.baidu.com");
                break;
        }
    }

    private void measureTitleBarHeight(){

    }
}
