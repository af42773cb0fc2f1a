/*
 * Builds a tabbed home screen from the static indexMenuItems list. The first entry becomes an
 * IndexNewsListFragment and each later entry a WebFragment loaded from that item's menu URL. All
 * pages go into one pager that is linked to the TabLayout. getTabView builds a custom header for
 * each tab, and updateTab restyles the headers as the selection changes; updateTab also records
 * the selected position in currentIndex, which refreshCurrentFragment reads. The list must be set
 * before initView runs; if it is null, no pages or tabs are built.
 */
package com.weltavel.fulian.app.modules.main;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import com.weltavel.fulian.app.widget.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class IndexFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    @BindView(R.id.vp_order)
    NoSwipeViewPager vpOrder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_navigation_title)
    TextView tv_navigation_title;
    /**
     * Tab titles read from a resource array in initView and handed to IndexPageAdapter.
     */
    private String[] mTitles;

    private List<Fragment> fragments = new ArrayList<>();

    private String TAG = getClass().getSimpleName();
    /**
     * The value -1 means no tab has been recorded yet. updateTab sets it on selection, and
     * onResume sets it to 0 if it is still unset.
     */
    private int currentIndex = -1;
    private String[] tabLinks;
    /**
     * Static menu data that sets both the number of pages and each tab's label. It is not assigned
     * in this class, so it must be filled before initView runs.
     */
    public static List<IndexMenuItem> indexMenuItems;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView(View view) {

        super.initView(view);
        setTitle(getResources().getString(R.string.app_name));
        isClearBind = false;

        // 根据菜单数据构建各标签页：第一页为新闻列表，其余为网页
        if (indexMenuItems != null) {
            mTitles = getResources().getStringArray(R.array.index_news_list_tab);
            tabLinks = getResources().getStringArray(R.array.index_tab_links);
            for (int i = 0; i < indexMenuItems.size(); i++) {
                if (i == 0) {
                    IndexNewsListFragment webFragment = IndexNewsListFragment.newInstance(i, i);
                    fragments.add(webFragment);
                } else {
                    // Each entry after the first shows its ssoMenuUrl in a WebFragment, in the
                    // same order as the menu list.
                    WebFragment webFragment = WebFragment.show(getActivity(), indexMenuItems.get(i).getSsoMenuUrl());
                    fragments.add(webFragment);
                }

            }

            IndexPageAdapter adapter = new IndexPageAdapter(getChildFragmentManager(), fragments, getActivity(), mTitles);
            vpOrder.setAdapter(adapter);
            // Setting the offscreen limit to the page count keeps every page alive once it is
            // created, so web pages are not reloaded when the user switches tabs.
            vpOrder.setOffscreenPageLimit(fragments.size());
            vpOrder.setEnabled(false);
            vpOrder.setCanSwipe(true);
            // This creates one tab per adapter page, so the loop below walks exactly the pages
            // built above.
            tabLayout.setupWithViewPager(vpOrder);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // A count of 0 builds the header without a badge number.
                    tab.setCustomView(getTabView(i, 0));
                }

                // The first tab is styled by hand because the selection listener is added only
                // after this loop. This call also sets currentIndex to 0.
                if (i == 0) {
                    updateTab(tab, true);
                }
            }

            tabLayout.addOnTabSelectedListener(this);
            setDisableInit(true);
        }

    }


    public void buildTestData() {
        for (int i = 0; i < 10; i++) {
            CommonBean bean = new CommonBean();
            if (i % 2 == 0) {
                bean.setSelected(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before any tab selection, the current page is taken to be the first one.
        if (currentIndex < 0) {
            currentIndex = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.ll_title_search})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_title_search) {
            IntentUtils.startActivity(getActivity(), IndexSearchActivity.class);
        }
    }

    public void refreshCurrentFragment() {
        // Only index 0 holds an IndexNewsListFragment; the web pages at other indexes are skipped.
        if (currentIndex >= 0 && fragments.get(currentIndex) instanceof IndexNewsListFragment) {
            IndexNewsListFragment f = (IndexNewsListFragment) fragments.get(currentIndex);
            f.onLazyLoad();
        }
        Log.d("orderManagerFragment", "cpt_refreshCurrentFragment" + currentIndex);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab records its position and applies the selected style; unselecting only
        // restyles the tab.
        updateTab(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTab(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Inflates a tab header for the menu item at position, which must be a valid index into
     * indexMenuItems. Position 0 starts highlighted, with its underline visible and the main text
     * colour; other headers keep the layout defaults until updateTab restyles them. The count text
     * is set only when count is positive.
     */
    public View getTabView(int position, int count) {
        IndexMenuItem mainMenuBean = indexMenuItems.get(position);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.item_index_news_list_header, null);
        TextView tvName = view.findViewById(R.id.title);
        TextView tvCount = view.findViewById(R.id.num);
        View viewLine = view.findViewById(R.id.view_bottom_line);
        if (position == 0) {
            viewLine.setVisibility(View.VISIBLE);
            tvName.setTextColor(getResources().getColor(R.color.text_color));
        }
        view.setTag(position);
        tvName.setText(mainMenuBean.getSsoMenuName());
        if (count > 0) {
            tvCount.setText(count + "");
        }
        return view;
    }

    private void updateTab(TabLayout.Tab tab, boolean isSelected) {
        // currentIndex is updated before the custom-view check, so a tab without a custom header
        // still records its position.
        if (tab == null) {
            return;
        }
        if (isSelected) {
            currentIndex = tab.getPosition();
        }
        if (tab.getCustomView() == null) {
            return;
        }
        TextView textView = tab.getCustomView().findViewById(R.id.title);
        View viewLine = tab.getCustomView().findViewById(R.id.view_bottom_line);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Both states are bold; only size, colour and underline tell them apart, for example 17sp
        // with the underline when selected and 14sp without it otherwise.
        textView.setTextSize(isSelected ? 17 : 14);
        textView.setText(textView.getText());
        textView.setTextColor(getResources().getColor(isSelected ? R.color.text_color : R.color.text_title_two));
        viewLine.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

    }

    public void updateObligationNum(String num) {
        // The badge always goes on the second tab, index 1. Nothing happens if there are fewer
        // than two tabs or that tab has no custom header.
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tvCount = tab.getCustomView().findViewById(R.id.num);
        tvCount.setText(num);
        // num must be an integer string: "3" shows the badge, while "0" or a negative value hides
        // it.
        tvCount.setVisibility(Integer.parseInt(num) > 0 ? View.VISIBLE : View.GONE);


    }
}
