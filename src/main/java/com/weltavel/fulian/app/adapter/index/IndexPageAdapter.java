/*
 * Serves a fixed list of fragments to a ViewPager, with optional titles matched by position.
 */
package com.weltavel.fulian.app.adapter.index;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页分页适配器；titles 可为 null
 */
public class IndexPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public IndexPageAdapter(FragmentManager fm, List<Fragment> fragments, Context context, String[] titles) {
        // Only the visible page's fragment reaches RESUMED; the others stay STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or short titles give null; for example, two titles with position 2 returns null.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
