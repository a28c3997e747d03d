/*
 * Builds the second tab: a list of chapters copied from AppConstants.mChaptersTab2, plus an
 * optional banner ad. onCreateView fills mChapterList and hands that same list instance to
 * CharpterListAdapter. It also wires the click listener that opens ChapterDetailListActivity with
 * FROM set to 1 and the row id as CHARPTER_ID. When ads are enabled, loadAd creates the banner
 * inside the layout's container, and onDestroyView destroys it and clears the field so the next
 * view gets a fresh banner.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.adapter.CharpterListAdapter;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二个Tab的Fragment
 */
public class Tab2Fragment extends Fragment {

    private View mRootView;
    private ListView mChapterListView;
    /**
     * The adapter holds this same list, so it is filled just before setAdapter; a change made
     * after that would need notifyDataSetChanged to show.
     */
    private List<ChapterItemInfo> mChapterList = new ArrayList<>();
    private CharpterListAdapter mChapterListAdapter;

    // 广告区块
    private UnifiedBannerView mBannerAd;
    /**
     * Its visibility is only ever switched to VISIBLE here, by the banner listener once an ad is
     * received or shown.
     */
    private RelativeLayout mLayoutBannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_tab2, container, false);

        // Banner广告
        mLayoutBannerContainer = mRootView.findViewById(R.id.layout_banner_container);

        mChapterListView = mRootView.findViewById(R.id.lv_charpter_list);
        // 获取章节列表数据
        getChapterList();
        // 加载列表适配器并显示列表
        mChapterListAdapter = new CharpterListAdapter(getActivity(), mChapterList);
        mChapterListView.setAdapter(mChapterListAdapter);
        mChapterListView.setOnItemClickListener(mOnChapterListItemClickListener);

        // 加载广告
        loadAd();

        return mRootView;
    }

    private void getChapterList() {
        // Cleared first because the field outlives onDestroyView, so rebuilding the view would
        // otherwise append a second copy of every chapter.
        mChapterList.clear();
        for (int i = 0; i < AppConstants.mChaptersTab2.length; i++) {
            // Copies icon, title and description from each AppConstants entry; the last three
            // constructor arguments are always 0, null and null here.
            mChapterList.add(new ChapterItemInfo(AppConstants.mChaptersTab2[i].mIconResId,
                    AppConstants.mChaptersTab2[i].mTitle,
                    AppConstants.mChaptersTab2[i].mDesc,
                    0, null, null));
        }
    }

    private AdapterView.OnItemClickListener mOnChapterListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent = new Intent(getActivity(), ChapterDetailListActivity.class);
            intent.putExtra("FROM", 1);
            // l is the id the adapter reports for the clicked row, not the position i; the cast to
            // int keeps only its low 32 bits.
            intent.putExtra("CHARPTER_ID", (int)l);
            startActivity(intent);
        }
    };

    /**banner广告*/
    private void loadAd() {
        if (AppConstants.ENABLE_AD) {
            // The banner view is created and added to the container once per view (onDestroyView
            // releases it), so a repeated load reuses it instead of stacking a second banner.
            if (mBannerAd == null) {
                // getActivity() supplies the context, so this must run while the fragment is
                // attached, as it is during onCreateView.
                mBannerAd = new UnifiedBannerView(getActivity(), AppConstants.GDT_BANNER_ID, new UnifiedBannerADListener() {
                    @Override
                    public void onADReceive() {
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
                // Index 0 makes the banner the first child of the container, ahead of any children
                // the layout already declares.
                mLayoutBannerContainer.addView(mBannerAd,0);
            }

            // Runs on every loadAd call, whether the banner view was just created or reused.
            mBannerAd.loadAD();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图销毁时释放Banner, 重建视图时loadAd在新的容器中重新创建
        if (mBannerAd != null) {
            // Nulling the field afterwards makes the next loadAd build a new banner in the new
            // container instead of reloading this destroyed one.
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
