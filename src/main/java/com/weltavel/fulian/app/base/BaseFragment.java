/*
 * Base for fragments: onCreateView inflates the subclass layout, binds views, then calls initView
 * and initData, unless reuse is switched on and a root view is kept. Wait-dialog calls go to the
 * host activity when it implements DialogControl. The LoadSir helpers act only after initLoadSir.
 * onDestroyView unbinds and drops the root view when isClearBind is true.
 */
package com.weltavel.fulian.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.library.loadsir.callback.EmptyCallback;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.widget.dialog.DialogControl;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：加载布局、绑定视图，再依次调用 initView()、initData()
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 销毁视图时是否解除视图绑定
     */
    protected boolean isClearBind = true;
    /**
     * 为 true 时重建视图直接复用已有的根视图，不再执行初始化
     */
    private boolean disableInit;
    private View rootView;
    private Unbinder unbinder;
    private LoadService loadService;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse needs isClearBind to be false, since otherwise onDestroyView nulls rootView; the
        // kept view is detached first because a view can have only one parent.
        if (disableInit && rootView != null) {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView, savedInstanceState);
        initData();
        return rootView;
    }

    /**
     * Forwards to the one-argument form, so subclasses may override either one.
     */
    protected void initView(View root, Bundle savedInstanceState) {
        initView(root);
    }

    protected void initView(View root) {
    }

    protected void initData() {
    }

    protected void setTitle(String title) {
        TextView titleView = rootView == null ? null : rootView.findViewById(R.id.tv_navigation_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void setDisableInit(boolean disableInit) {
        this.disableInit = disableInit;
    }

    protected void showWaitDialog(String message, boolean cancel) {
        // A null or non-DialogControl activity makes this a no-op.
        if (getActivity() instanceof DialogControl) {
            ((DialogControl) getActivity()).showWaitDialog(message, cancel);
        }
    }

    protected void hideWaitDialog() {
        if (getActivity() instanceof DialogControl) {
            ((DialogControl) getActivity()).hideWaitDialog();
        }
    }

    /**
     * 在 target 上显示空页面/内容
     */
    protected void initLoadSir(View target) {
        // Until this runs, showSuccess and showEmpty do nothing; it uses LoadSir's default, which
        // UseCarApplication commits.
        loadService = LoadSir.getDefault().register(target);
    }

    protected void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    protected void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    protected void dismissDialog() {
        DialogUtil.dismissDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Keeping isClearBind false leaves the bindings and rootView alive across view recreation.
        if (isClearBind && unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            rootView = null;
        }
        super.onDestroyView();
    }
}
