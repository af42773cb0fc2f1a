/*
 * Shows the home screen as tabbed pages, one for each entry in the static indexMenuItems list:
 * position 0 is a native news list and every other position is a web page for that entry's URL.
 * initView builds the child fragments, gives them to a ViewPager, links a TabLayout to it and
 * replaces each tab with a custom view. Tab selection callbacks pass through updateTab, which
 * restyles the tab and records the selected position in currentIndex. refreshCurrentFragment reads
 * that index and reloads the page only when it is the news list. Nothing is built if
 * indexMenuItems is still null when the view is created.
 */
package com.weltavel.fulian.app.modules.main;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.index.IndexPageAdapter;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.CommonBean;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.modules.index.IndexNewsListFragment;
import com.weltavel.fulian.app.modules.index.IndexSearchActivity;
import com.weltavel.fulian.app.modules.web.WebFragment;
import com.weltavel.fulian.app.util.IntentUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//首页
public class IndexFragmentOld extends BaseFragment implements TabLayout.OnTabSelectedListener,View.OnClickListener {


    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_navigation_title)
    TextView tv_navigation_title;

    /**
     * Static, so it is shared by every instance and must be filled before initView runs; its size
     * sets the number of pages and tabs, and getTabView reads its entries by tab position.
     */
    public static List<IndexMenuItem> indexMenuItems;
    private String[] mTitles;
    private String[] tabLinks;
    private String TAG = this.getClass().getSimpleName();

    public void buildTestData(){
        for (int i = 0; i < 10; i++) {
            CommonBean commonBean = new CommonBean();
            if(i % 2 ==0){
                commonBean.setSelected(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_old;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getResources().getString(R.string.app_name));
        isClearBind = false;
        if(indexMenuItems != null){
            mTitles = getResources().getStringArray(R.array.index_news_list_tab);
            tabLinks = getResources().getStringArray(R.array.index_tab_links);
            for (int i = 0; i < indexMenuItems.size(); i++) {
                // Only the first menu entry becomes an IndexNewsListFragment, created with its
                // position passed as both arguments; all later entries become WebFragments that
                // load the entry's ssoMenuUrl.
                if(i == 0 ){
                    IndexNewsListFragment newsListFragment = IndexNewsListFragment.newInstance(i, i);
                    fragments.add(newsListFragment);
                } else {
                    WebFragment webFragment = WebFragment.show(getActivity(),indexMenuItems.get(i).getSsoMenuUrl());
                    fragments.add(webFragment);
                }
            }
            IndexPageAdapter adapter =  new IndexPageAdapter(getChildFragmentManager(), fragments,getActivity(), mTitles);
            vpOrder.setAdapter(adapter);
            // A limit equal to the page count keeps every page alive, so switching tabs never
            // tears down and reloads a web page or the news list.
            vpOrder.setOffscreenPageLimit(fragments.size());//设置固定数量，防止切换刷新
            vpOrder.setEnabled(false);//设置禁止滑动
            // Creates one tab per adapter page; the loop below then swaps each tab's default view
            // for the custom layout.
            tabLayout.setupWithViewPager(vpOrder);
            // 设置tab自定义布局
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i,0));
                }
                // The selection listener is registered only after this loop, so the first tab is
                // styled and currentIndex is set to 0 here by hand.
                if (i == 0) {
                    updateTab(tab, true);
                }
            }
            tabLayout.addOnTabSelectedListener(this);
            setDisableInit(true);
        }
    }

    /**
     * -1 means no tab has been recorded yet; the bounds check in refreshCurrentFragment then does
     * nothing.
     */
    private int currentIndex = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where initView skipped tab setup, such as when indexMenuItems was null,
        // so later refreshes target page 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.ll_title_search)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_title_search:
                IntentUtils.startActivity(getActivity(), IndexSearchActivity.class);
            break;
        }
    }

    /**
     *  刷新当前显示的fragment
     */
    public void refreshCurrentFragment() {
        // With currentIndex 0 and a news list at position 0, onLazyLoad reloads it. With
        // currentIndex 2 (a WebFragment) only the log line runs.
        if (currentIndex >= 0 && currentIndex < fragments.size()
                && fragments.get(currentIndex) instanceof IndexNewsListFragment) {
            IndexNewsListFragment indexNewsListFragment = (IndexNewsListFragment) fragments.get(currentIndex);
            indexNewsListFragment.onLazyLoad();
        }
        Log.d("orderManagerFragment", "cpt_refreshCurrentFragment" + currentIndex);
    }

    public void onTabSelected(TabLayout.Tab tab) {
        updateTab(tab, true);

    }

    public void onTabUnselected(TabLayout.Tab tab) {
        updateTab(tab, false);
    }

    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Inflates the tab layout without a parent. Position 0 starts with its underline visible and
     * the highlight color. The count text is filled only when num is above 0, and initView passes
     * 0, so tabs start with no count.
     */
    public  View getTabView(final int position, int num) {
        IndexMenuItem menuItem = indexMenuItems.get(position);
        View v = LayoutInflater.from(getActivity()).
                inflate(R.layout.item_index_news_list_header, null);
        TextView title = v.findViewById(R.id.title);
        TextView numText = v.findViewById(R.id.num);
        View view = v.findViewById(R.id.view_bottom_line);
        if (position == 0) {
            view.setVisibility(View.VISIBLE);
            title.setTextColor(getResources().getColor(R.color.text_color));
        }
        v.setTag(position);
        title.setText(menuItem.getSsoMenuName());
        if (num > 0) {
            numText.setText("" + num);
        }
        return v;
    }

    /**
     * The position is recorded before the custom-view check, so currentIndex still follows the
     * selection when a tab has no custom view. Both states use bold text: 17 when selected, 14
     * when not.
     */
    private void updateTab(TabLayout.Tab tab, boolean selected) {
        if (null == tab) {
            return;
        }
        if (selected) {
            currentIndex = tab.getPosition();
        }
        if (null == tab.getCustomView()) {
            return;
        }
        TextView title = tab.getCustomView().findViewById(R.id.title);
        View view = tab.getCustomView().findViewById(R.id.view_bottom_line);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        title.setTextSize(selected ? 17 : 14);
        title.setText(title.getText());
        title.setTextColor(getResources().getColor(selected ? R.color.text_color : R.color.text_title_two));
        view.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Always targets the tab at position 1. num must parse as an integer, or Integer.parseInt
     * throws after the text is already set. "3" shows the label, and "0" sets the text but hides
     * it.
     */
    public void updateObligationNum(String num) {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (null != tab && null != tab.getCustomView()) {
            TextView numText = tab.getCustomView().findViewById(R.id.num);
            numText.setText(num);
            numText.setVisibility(Integer.parseInt(num) > 0 ? View.VISIBLE : View.GONE);
        }
    }

}
