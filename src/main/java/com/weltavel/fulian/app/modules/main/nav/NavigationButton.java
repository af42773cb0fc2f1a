/*
 * A bottom-navigation item that inflates its icon-and-title layout and takes its icon, label and
 * fragment class in init. It also keeps whatever fragment instance a caller stores through
 * setFragment. Selection state is copied onto the icon and the title so their selected-state
 * resources switch together.
 */
package com.weltavel.fulian.app.modules.main.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weltavel.fulian.R;

/**
 * 底部导航按钮：图标、名称，以及对应的 Fragment
 */
public class NavigationButton extends FrameLayout {

    private Fragment mFragment;
    private Class<?> mClx;
    private ImageView mIconView;
    private TextView mTitleView;
    private String mTag;

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_nav_item, this, true);
        mIconView = findViewById(R.id.nav_iv_icon);
        mTitleView = findViewById(R.id.nav_tv_title);
    }

    /**
     * Call this before using getTag or getClx, since both return null until then; the tag is the
     * full class name of clx.
     */
    public void init(int resId, int strId, Class<?> clx) {
        mIconView.setImageResource(resId);
        mTitleView.setText(strId);
        mClx = clx;
        mTag = clx.getName();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mIconView.setSelected(selected);
        mTitleView.setSelected(selected);
    }

    public Class<?> getClx() {
        return mClx;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Overrides View.getTag to return the class-name string set in init, not any object stored
     * with setTag.
     */
    @Override
    public String getTag() {
        return mTag;
    }

    public TextView getmTitleView() {
        return mTitleView;
    }
}
