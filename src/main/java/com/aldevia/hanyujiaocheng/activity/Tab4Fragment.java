/*
 * Builds the fourth tab from AppConstants.mChaptersTab3, offering both a list and a grid over one
 * shared mChapterList. Both views get adapters and the same click listener, and
 * CHAPTER_GRID_VIEW_DISP picks which one is shown while the other is set to GONE. A click opens
 * ChapterDetailListActivity with FROM set to 2 and the row id as CHARPTER_ID. When ads are
 * enabled, a banner is created in the layout's container and released again in onDestroyView.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.adapter.CharpterGridAdapter;
import com.aldevia.hanyujiaocheng.adapter.CharpterListAdapter;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 第四个Tab的Fragment
 */
public class Tab4Fragment extends Fragment {

    private View mRootView;
    private ListView mChapterListView;
    private GridView mChapterGridView;
    /**
     * Both adapters read this one list, so a change to it affects whichever view is visible.
     */
    private List<ChapterItemInfo> mChapterList = new ArrayList<>();
    private CharpterListAdapter mChapterListAdapter;
    private CharpterGridAdapter mChapterGridAdapter;

    // 广告区块
    private UnifiedBannerView mBannerAd;
    private RelativeLayout mLayoutBannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_tab4, container, false);
        // Banner广告
        mLayoutBannerContainer = mRootView.findViewById(R.id.layout_banner_container);

        mChapterListView = mRootView.findViewById(R.id.lv_charpter_list);
        // Both views are always bound even though only one is visible, so flipping the display
        // flag needs no other change here.
        mChapterGridView = mRootView.findViewById(R.id.gv_charpter_list);
        // 获取章节列表数据
        getChapterList();
        // 加载列表适配器并显示列表
        mChapterListAdapter = new CharpterListAdapter(getActivity(), mChapterList);
        mChapterListView.setAdapter(mChapterListAdapter);
        mChapterListView.setOnItemClickListener(mOnChapterListItemClickListener);
        // 加载网格适配器并显示列表
        mChapterGridAdapter = new CharpterGridAdapter(getActivity(), mChapterList);
        mChapterGridView.setAdapter(mChapterGridAdapter);
        mChapterGridView.setOnItemClickListener(mOnChapterListItemClickListener);
        // The constant goes straight to setVerticalSpacing, which takes pixels.
        mChapterGridView.setVerticalSpacing(AppConstants.CHAPTER_GRID_VIEW_VAR_SPACING);
        mChapterGridView.setNumColumns(AppConstants.CHAPTER_GRID_VIEW_COLUMN_NAM);
        // Exactly one of the two views ends up VISIBLE: the grid when the flag is true, the list
        // when it is false.
        if (AppConstants.CHAPTER_GRID_VIEW_DISP) {
            mChapterListView.setVisibility(View.GONE);
            mChapterGridView.setVisibility(View.VISIBLE);
        } else {
            mChapterListView.setVisibility(View.VISIBLE);
            mChapterGridView.setVisibility(View.GONE);
        }
        // 加载广告
        loadAd();

        return mRootView;
    }

    private void getChapterList() {
        // Cleared so that a recreated view does not append the chapters again to the retained
        // list.
        mChapterList.clear();
        for (int i = 0; i < AppConstants.mChaptersTab3.length; i++) {
            // This tab reads the mChaptersTab3 array; the trailing 0, null, null arguments are the
            // same for every entry.
            mChapterList.add(new ChapterItemInfo(AppConstants.mChaptersTab3[i].mIconResId, AppConstants.mChaptersTab3[i].mTitle, AppConstants.mChaptersTab3[i].mDesc, 0, null, null));
        }
    }

    private AdapterView.OnItemClickListener mOnChapterListItemClickListener = (adapterView, view, i, l) -> {
        Intent intent = new Intent(getActivity(), ChapterDetailListActivity.class);
        intent.putExtra("FROM", 2);
        // Narrows the row id to int; since list and grid share this listener, each adapter's own
        // id decides the value.
        intent.putExtra("CHARPTER_ID", (int) l);
        startActivity(intent);
    };

    /**
     * banner广告
     */
    private void loadAd() {
        if (AppConstants.ENABLE_AD) {
            // Created once per view (onDestroyView releases it), so a repeated load does not stack
            // a second banner.
            if (mBannerAd == null) {
                mBannerAd = new UnifiedBannerView(getActivity(), AppConstants.GDT_BANNER_ID, new UnifiedBannerADListener() {
                    @Override
                    public void onADReceive() {
                        // The only path that reveals the container; if no ad arrives, it keeps the
                        // visibility the layout gave it.
                        mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onADExposure() {
                        mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onADClosed() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onNoAD(AdError adError) {

                    }

                    @Override
                    public void onADOpenOverlay() {

                    }

                    @Override
                    public void onADCloseOverlay() {

                    }
                });
                // Added at index 0, ahead of any children already in the container.
                mLayoutBannerContainer.addView(mBannerAd, 0);
            }

            mBannerAd.loadAD();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图销毁时释放Banner, 重建视图时loadAd在新的容器中重新创建
        if (mBannerAd != null) {
            mBannerAd.destroy();
            // Cleared so that the next onCreateView's loadAd builds a new banner in the new
            // container.
            mBannerAd = null;
        }
    }
}
