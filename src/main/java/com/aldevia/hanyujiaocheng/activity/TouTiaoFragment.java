/*
 * Hosts a tabbed pager of news feeds. initData turns each AppConstants.mFeeds entry into a title
 * and a FeedsFragment built from its URL, and FeedsFragmentAdapter serves those two lists to the
 * ViewPager by index. PagerSlidingTabStrip is bound to the pager and styled in onCreateView,
 * taking tab labels from getPageTitle. The pages are child fragments, managed by this fragment's
 * child FragmentManager.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.FeedsInfo;

import java.util.ArrayList;
import java.util.List;

/**汉语的学习头条*/
public class TouTiaoFragment extends Fragment {

    private PagerSlidingTabStrip mPagerTabStrip;
    private ViewPager mViewPager;  // fragment显示位置
    private FeedsFragmentAdapter mAdapter;
    /**
     * Index-aligned with mFeedsTitles; getCount uses this list's size, so both lists must grow
     * together.
     */
    private List<Fragment> mFeedsFragments=new ArrayList<>();
    private List<String> mFeedsTitles=new ArrayList<>();

    /**
     * Adds one title and one page per feed, keeping the two lists index-aligned for getItem and
     * getPageTitle. They are cleared first, so recreating the view does not duplicate the feeds.
     */
    private void initData() {
        mFeedsTitles.clear();
        mFeedsFragments.clear();
        for (FeedsInfo feed : AppConstants.mFeeds) {
            mFeedsTitles.add(feed.mName);
            mFeedsFragments.add(FeedsFragment.newInstance(feed.mUrl));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tou_tiao, container, false);
        mViewPager = view.findViewById(R.id.viewpager);
        mPagerTabStrip = view.findViewById(R.id.tabs);
        initData();
        // The child FragmentManager ties the feed pages to this fragment's lifecycle rather than
        // the activity's.
        mAdapter = new FeedsFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mPagerTabStrip.setViewPager(mViewPager);//将Tab和ViewPager绑定
        mPagerTabStrip.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        mPagerTabStrip.setDividerColor(Color.TRANSPARENT);
        mPagerTabStrip.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // 1 dp becomes pixels through the display density, e.g. density 2.0 gives 2 px; the
        // indicator below uses 3 dp, which is 6 px at that density.
        mPagerTabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, getResources().getDisplayMetrics()));
        mPagerTabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                3, getResources().getDisplayMetrics()));
        mPagerTabStrip.setTextColor(Color.DKGRAY);
        // Converts 16 sp to pixels with rounding: at scaledDensity 2.0, 16 × 2.0 + 0.5 = 32.5,
        // which the cast turns into 32 px.
        mPagerTabStrip.setTextSize((int) (16 * getActivity().getResources().getDisplayMetrics().scaledDensity + 0.5f));
        mPagerTabStrip.setViewPager(mViewPager);
        // These come after the earlier grey background and dark grey text, so they are the values
        // set last.
        mPagerTabStrip.setBackgroundColor(Color.WHITE);
        mPagerTabStrip.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        return view;
    }

    private class FeedsFragmentAdapter extends FragmentPagerAdapter{

        public FeedsFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        //初始化每个页卡选项
        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt page at index i rather than creating one, so the pager uses the
            // fragments made in initData.
            return mFeedsFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFeedsFragments.size();
        }

        //此方法用来显示tab上的名字
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFeedsTitles.get(position);
        }
    }
}
