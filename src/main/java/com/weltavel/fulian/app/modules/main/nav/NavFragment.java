/*
 * Builds a bottom navigation bar from six NavigationButton views and shows only those whose name
 * matches a menu item stored in AppSharedPreference. It switches the content area between
 * fragments, one per button, each created the first time its button is selected. The host must
 * call setup with its FragmentManager, container id and reselect listener before any selection,
 * because doSelect and doTabChanged use the fields set there. A click goes through onClick to
 * doSelect, which posts EventBus messages about the map, index and work tabs and sends logged-out
 * users to LoginActivity for three tabs. It then hides the old fragment and shows or adds the new
 * one, and mCurrentNavButton keeps the selected button between calls.
 */
package com.weltavel.fulian.app.modules.main.nav;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.event.IndexFragmentMsgEvent;
import com.weltavel.fulian.app.bean.event.SwitchMainTabEvent;
import com.weltavel.fulian.app.bean.event.WomenWorkMsgEvent;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.modules.account.LoginActivity;
import com.weltavel.fulian.app.modules.main.FamilyTeachFragment;
import com.weltavel.fulian.app.modules.main.IndexFragment;
import com.weltavel.fulian.app.modules.main.IndexFragmentNew;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.modules.main.MyFragment;
import com.weltavel.fulian.app.modules.main.NearbyWomenFragment;
import com.weltavel.fulian.app.modules.main.WomenActFragment;
import com.weltavel.fulian.app.modules.main.WomenWorkFragment;
import com.weltavel.fulian.app.library.jpush.JpushApply;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.widget.dialog.CommonConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 导航栏界面
 */
public class NavFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used only by doTabChanged to instantiate fragments; set in setup.
     */
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;

    /**
     * Null until the first successful doSelect, so every event and reselect check in doSelect
     * tests it first.
     */
    private NavigationButton mCurrentNavButton;
    /**
     * May be null; onReselect checks before calling it.
     */
    private OnNavigationReselectListener mOnNavigationReselectListener;

    /**
     * Each button is made visible only by addTabMenu, when a stored menu item carries that tab's
     * name.
     */
    @BindView(R.id.nav_item_index)
    NavigationButton nav_item_index;
    @BindView(R.id.nav_item_nearby_women)
    NavigationButton nav_item_nearby_women;
    @BindView(R.id.nav_item_famliy_teach)
    NavigationButton nav_item_famliy_teach;
    @BindView(R.id.nav_item_women_work)
    NavigationButton nav_item_women_work;
    @BindView(R.id.nav_women_act)
    NavigationButton nav_women_act;
    @BindView(R.id.nav_item_mine)
    NavigationButton nav_item_mine;

    /**
     * Becomes true only when the nearby button is selected while its fragment already exists, that
     * is from its second selection on, and it is never reset. After that, every selection posts a
     * SwitchMainTabEvent.
     */
    private boolean isCreateNearby; //是否生成过地图界面

    /**
     * Kept in a field so the dialog's own onConfirm callback can dismiss it.
     */
    CommonConfirmDialog confirmGetOrderDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // A missing or empty menu list leaves no tab to show, so the user is asked to log out
        // instead.
        List<IndexMenuItem> menuList = AppSharedPreference.getInstance().getMenuList();
        if (menuList != null && menuList.size() > 0) {
            for (int i = 0; i < menuList.size(); i++) {
                addTabMenu(menuList.get(i));
            }
        } else {
            showLogoutDialog();
        }
    }

    /**
     * Compares the item's menu name with each tab's string resource. A match gives that button its
     * icon, title and fragment class and makes it visible, and names matching no tab are ignored.
     */
    private void addTabMenu(IndexMenuItem indexMenuItem) {
        String menuName = indexMenuItem.getSsoMenuName();
        if (getResources().getString(R.string.main_tab_name_index).equals(menuName)) {
            // The index tab's child menu items are passed on through a static field on
            // IndexFragment rather than through fragment arguments.
            nav_item_index.init(R.drawable.tab_icon_index, R.string.main_tab_name_index, IndexFragmentNew.class);
            nav_item_index.setVisibility(View.VISIBLE);
            //获取到menulist
            IndexFragment.indexMenuItems = indexMenuItem.getChildList();
        }

        if (getResources().getString(R.string.main_tab_name_nearby_women).equals(menuName)) {
            nav_item_nearby_women.init(R.drawable.tab_icon_nearby_women, R.string.main_tab_name_nearby_women, NearbyWomenFragment.class);
            nav_item_nearby_women.setVisibility(View.VISIBLE);
        }

        if (getResources().getString(R.string.main_tab_name_famliy_teach).equals(menuName)) {
            nav_item_famliy_teach.init(R.drawable.tab_icon_famliy_teach, R.string.main_tab_name_famliy_teach, FamilyTeachFragment.class);
            nav_item_famliy_teach.setVisibility(View.VISIBLE);
        }

        if (getResources().getString(R.string.main_tab_name_women_act).equals(menuName)) {
            nav_women_act.init(R.drawable.tab_icon_women_act, R.string.main_tab_name_women_act, WomenActFragment.class);
            nav_women_act.setVisibility(View.VISIBLE);
        }

        if (getResources().getString(R.string.main_tab_name_women_work).equals(menuName)) {
            // As with the index tab, the child items reach WomenWorkFragment through its static
            // field.
            nav_item_women_work.init(R.drawable.tab_icon_women_work, R.string.main_tab_name_women_work, WomenWorkFragment.class);
            nav_item_women_work.setVisibility(View.VISIBLE);
            //获取到menulist
            WomenWorkFragment.indexMenuItems = indexMenuItem.getChildList();
        }

        if (getResources().getString(R.string.main_tab_name_mine).equals(menuName)) {
            nav_item_mine.init(R.drawable.tab_icon_mine, R.string.main_tab_name_mine, MyFragment.class);
            nav_item_mine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Confirm unregisters push, clears the stored login flag, menu list and user, opens
     * LoginActivity and finishes the current activity. Cancel starts MainActivity instead.
     */
    private void showLogoutDialog() {
        String warnningTitle = "提示";
        String warnningTip = "没有访问权限,确定退出登录吗?";
        confirmGetOrderDialog= DialogUtil.showCommonConfirmDialog(getActivity(), CommonConfirmDialog.TYPE_DIALOG_CONFRIIM,
                warnningTitle, warnningTip, new CommonConfirmDialog.DialogItemClickListener() {
                    @Override
                    public void onConfirm() {
                        confirmGetOrderDialog.dismiss();
                        JpushApply.getIntance().unRegistJpush(getActivity());
                        //清空登录信息
                        AppSharedPreference.getInstance().setLogin(false);
                        AppSharedPreference.getInstance().setMenuList("");
                        AppSharedPreference.getInstance().setUser("");
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }

                });
    }

    /**
     * ButterKnife routes clicks from all six buttons here; views that are not a NavigationButton
     * are ignored.
     */
    @OnClick({R.id.nav_item_index, R.id.nav_item_nearby_women, R.id.nav_item_famliy_teach,
            R.id.nav_item_women_work, R.id.nav_women_act, R.id.nav_item_mine})
    @Override
    public void onClick(View v) {
        if (v instanceof NavigationButton) {
            NavigationButton nav = (NavigationButton) v;
            doSelect(nav);
        }

    }

    public void select(int index) {

    }

    /**
     * 初始化 NavigationButton ，绑定到主界面
     */
    public void setup(Context context, FragmentManager manager,
                      int containerId, OnNavigationReselectListener listener) {
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        mOnNavigationReselectListener = listener;
        // Fragments still held by the manager are removed before the index tab is selected as the
        // default, so the first doTabChanged adds a fresh fragment instead of stacking a new one
        // over old ones.
        clearOldFragment();
        doSelect(nav_item_index);
    }

    /**
     * Removes every non-null fragment other than this one. It commits synchronously with
     * commitNow, and only if something was removed, so the removal is done before the following
     * doSelect starts its own transaction.
     */
    private void clearOldFragment() {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        List<Fragment> fragments = mFragmentManager.getFragments();
        boolean haveFragment = false;
        if (ft != null && fragments != null && fragments.size() != 0) {
            for (Fragment fragment : fragments) {
                if (fragment != this && fragment != null) {
                    ft.remove(fragment);
                    haveFragment = true;
                }
            }
            if (haveFragment) {
                ft.commitNow();
            }
        }
    }

    /**
     * 处理选择 NavigationButton
     */
    private void doSelect(NavigationButton nav) {

        //地图界面生成后，通知是否显示地图
        if (nav.getFragment() instanceof NearbyWomenFragment) {
            isCreateNearby = true;
        }
        // Posts showMap=true only when the nearby button itself is selected and false for any
        // other button.
        if (isCreateNearby) {
            SwitchMainTabEvent switchMainTabEvent = new SwitchMainTabEvent();
            if (nav.getId() == R.id.nav_item_nearby_women) {
                switchMainTabEvent.setShowMap(true);
            } else {
                switchMainTabEvent.setShowMap(false);
            }
            EventBus.getDefault().post(switchMainTabEvent);
        }

        // Tags containing one of three fragment names need a logged-in user. Otherwise
        // LoginActivity opens and the method returns before selection state changes, so the
        // previous tab stays selected, though the map event above has already been posted.
        if (nav != null && nav.getTag() != null) {
            String navTag = nav.getTag();
            if (navTag.contains("WomenActFragment") || navTag.contains("WomenWorkFragment")
                    || navTag.contains("MyFragment")) {
                if (!AppSharedPreference.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
            }
        }

        // Leaving the index tab posts show=false. On the first selection from setup
        // mCurrentNavButton is null, so nothing is posted.
        if (mCurrentNavButton != null && mCurrentNavButton.getFragment() instanceof IndexFragmentNew) {
            if (mCurrentNavButton != nav) {
                IndexFragmentMsgEvent event = new IndexFragmentMsgEvent();
                event.setShow(false);
                EventBus.getDefault().post(event);
            }
        }

        // Entering the index tab posts show=true, also when it is reselected, because this runs
        // before the reselect return below.
        if (mCurrentNavButton != null && nav.getFragment() instanceof IndexFragmentNew) {
            IndexFragmentMsgEvent event = new IndexFragmentMsgEvent();
            event.setShow(true);
            EventBus.getDefault().post(event);
        }
        // Leaving and entering the work tab follow the same pattern with WomenWorkMsgEvent.
        if (mCurrentNavButton != null && mCurrentNavButton.getFragment() instanceof WomenWorkFragment) {
            if (mCurrentNavButton != nav) {
                WomenWorkMsgEvent event = new WomenWorkMsgEvent();
                event.setShow(false);
                EventBus.getDefault().post(event);
            }
        }

        if (mCurrentNavButton != null && nav.getFragment() instanceof WomenWorkFragment) {
            WomenWorkMsgEvent event = new WomenWorkMsgEvent();
            event.setShow(true);
            EventBus.getDefault().post(event);
        }
        NavigationButton oldNav = null;
        if (mCurrentNavButton != null) {
            oldNav = mCurrentNavButton;
            // Tapping the selected tab again only notifies the listener; no fragment is hidden or
            // shown.
            if (oldNav == nav) { //当tab相同的时候
                onReselect(oldNav);
                return;
            }
            oldNav.setSelected(false);
        }
        nav.setSelected(true);

        // Example: on the first call from setup oldNav is null, so doTabChanged only adds the
        // index fragment, and no old title needs unbolding.
        doTabChanged(oldNav, nav);
        // Runs before mCurrentNavButton is replaced, so the previous button's title loses its bold
        // text.
        if (mCurrentNavButton != null) { //选中后默认名字不加粗（按钮区域）
            mCurrentNavButton.getmTitleView().getPaint().setFakeBoldText(false);
        }

        mCurrentNavButton = nav;
        if (mCurrentNavButton != null) { //选中后默认名字加粗（按钮区域）
            mCurrentNavButton.getmTitleView().getPaint().setFakeBoldText(true);
        }
    }

    /**
     * 切换fragment具体实现
     *
     * @param oldNav 当前的
     * @param newNav 最新的
     */
    private void doTabChanged(NavigationButton oldNav, NavigationButton newNav) {
        // The old fragment is hidden rather than removed, so it keeps its state. A new button's
        // fragment is created from its class name, added under the button's tag and stored on the
        // button, so later selections only show it. commit here is asynchronous, unlike the
        // commitNow in clearOldFragment.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (oldNav != null && oldNav.getFragment() != null) { //旧的不为空则隐藏
            ft.hide(oldNav.getFragment());
        }

        if (newNav != null) {
            if (newNav.getFragment() == null && newNav.getClx() != null) {
                Fragment fragment = Fragment.instantiate(mContext,
                        newNav.getClx().getName(), null);
                ft.add(mContainerId, fragment, newNav.getTag());
                newNav.setFragment(fragment);
            } else if (newNav.getFragment() != null) {
                ft.show(newNav.getFragment());
            }
        }

        ft.commit();
    }

    /**
     * 当tab被重新点击
     */
    private void onReselect(NavigationButton navButton) {
        if (mOnNavigationReselectListener != null) {
            mOnNavigationReselectListener.onReselect(navButton);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lets the host react when the selected tab is tapped again, for example to refresh it.
     */
    public interface OnNavigationReselectListener {

        void onReselect(NavigationButton navigationButton);
    }

}
