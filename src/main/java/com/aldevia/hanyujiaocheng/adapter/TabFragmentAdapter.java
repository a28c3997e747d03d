/*
 * Feeds the main screen's ViewPager from two parallel lists: the fragment at each position and the
 * title shown for it.
 */
package com.aldevia.hanyujiaocheng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主界面ViewPager的适配器: 页面和它们的标题
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The caller creates the fragments; the pager asks for one only when it first needs that page.
     */
    private List<Fragment> mFragments;
    /**
     * Indexed by the same position as mFragments, so it needs at least as many entries.
     */
    private List<String> mTitles;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
