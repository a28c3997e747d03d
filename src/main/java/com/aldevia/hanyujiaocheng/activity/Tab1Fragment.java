/*
 * Shows the first tab: a GridView with one column per chapter from AppConstants.mChaptersTab1,
 * sized so the chapters form a single row, and below it a list of the selected chapter's lessons.
 * Tapping a chapter stores its index, refills the shared lesson list in place and refreshes its
 * adapter. Tapping a lesson asks ChapterDetailListActivity for an intent and starts it if one is
 * returned. When ads are enabled a banner is added to its container and loaded, and it is
 * destroyed again with the view.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.adapter.ChapterDetailListAdapter;
import com.aldevia.hanyujiaocheng.model.ChapterDetailInfo;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;

import java.util.ArrayList;
import java.util.List;

public class Tab1Fragment extends Fragment {
    private View mRootView;

    private UnifiedBannerView mBannerAd;
    /**
     * Handed to ChapterDetailListAdapter and only ever cleared and refilled, never replaced, so
     * the adapter always sees the current chapter's lessons.
     */
    private List<ChapterItemInfo> mChapterDetailList = new ArrayList<>();
    private List<ChapterItemInfo> mChapterList = new ArrayList<>();
    private ChapterGridAdapter mChapterGridAdapter;
    private ChapterDetailListAdapter mChapterDetailListAdapter;

    private GridView mGridView;
    private ListView mChapterListView;
    private RelativeLayout mLayoutBannerContainer;

    private AdapterView.OnItemClickListener mOnChapterDetailListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the lesson for tab 0, the selected chapter and the row id the lesson adapter
            // reports; a null intent is ignored.
            Intent intent = ChapterDetailListActivity.getLessonIntent(getActivity(), 0, mSelectedChapter, (int) id);
            if (intent != null) {
                startActivity(intent);
            }
        }
    };

    private AdapterView.OnItemClickListener mOnChapterListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The selection is a fragment field, so it survives view recreation and onCreateView
            // shows that chapter's lessons again.
            mSelectedChapter = position;

            getDetailCharterList(position);
            updateData();
        }
    };

    private int mSelectedChapter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_tab1, container, false);

        mLayoutBannerContainer = mRootView.findViewById(R.id.layout_banner_container);

        mGridView = mRootView.findViewById(R.id.gv_gridview);
        mChapterListView = mRootView.findViewById(R.id.lv_charpter_list);

        // The chapter list must be filled before its size is used for the grid width and column
        // count below.
        getChapterList();
        mChapterGridAdapter = new ChapterGridAdapter(getActivity(), mChapterList);
        mGridView.setAdapter(mChapterGridAdapter);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        // Each column takes 80dp plus 2dp, converted to pixels; with 5 chapters at density 2.0 the
        // grid is 5 × 82 × 2 = 820 px wide and each column 160 px.
        int gridviewWidth = (int) (mChapterList.size() * (80 + 2) * density);
        int itemWidth = (int) (80 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        mGridView.setLayoutParams(params);
        mGridView.setColumnWidth(itemWidth);
        // Spacing is 3 pixels, not scaled by density; with NO_STRETCH the columns keep their set
        // width, and the column count equals the chapter count, giving a single row.
        mGridView.setHorizontalSpacing(3);
        mGridView.setStretchMode(GridView.NO_STRETCH);
        mGridView.setNumColumns(mChapterList.size());
        mGridView.setOnItemClickListener(mOnChapterListItemClickListener);

        // On the first call the adapter is still null, so only the list is filled; the adapter
        // created next reads it.
        getDetailCharterList(mSelectedChapter);
        mChapterDetailListAdapter = new ChapterDetailListAdapter(getActivity(), mChapterDetailList);
        mChapterListView.setAdapter(mChapterDetailListAdapter);
        mChapterListView.setOnItemClickListener(mOnChapterDetailListItemClickListener);

        loadAd();

        return mRootView;
    }

    /**
     * Cleared first so a recreated view does not append the chapters twice; grid items carry type
     * 0 and no article or thumbnail URL.
     */
    private void getChapterList() {
        mChapterList.clear();
        for (int i = 0; i < AppConstants.mChaptersTab1.length; i++) {
            mChapterList.add(new ChapterItemInfo(AppConstants.mChaptersTab1[i].mIconResId, AppConstants.mChaptersTab1[i].mTitle, AppConstants.mChaptersTab1[i].mDesc, 0, null, null));
        }
    }

    /**
     * chapterIndex must be a valid index into mChaptersTab1. Lessons get icon id -1 and an empty
     * description, and the adapter is notified when it exists.
     */
    private void getDetailCharterList(int chapterIndex) {
        List<ChapterDetailInfo> chapterDetailList = AppConstants.mChaptersTab1[chapterIndex].mDetail;
        mChapterDetailList.clear();
        for (int i = 0; i < chapterDetailList.size(); i++) {
            mChapterDetailList.add(new ChapterItemInfo(-1, chapterDetailList.get(i).mTitle, "", chapterDetailList.get(i).mType, chapterDetailList.get(i).mArticleUrl, chapterDetailList.get(i).mThumbnailUrl));
        }

        if (mChapterDetailListAdapter != null) {
            mChapterDetailListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reuses row views through a ViewHolder kept in the view tag; getItemId returns the position
     * itself.
     */
    private static class ChapterGridAdapter extends BaseAdapter {
        private static final class ViewHolder {
            ImageView mIcon;
            TextView mTitle;
        }

        private Context mContext;
        private List<ChapterItemInfo> mChapterList;

        ChapterGridAdapter(Context context, List<ChapterItemInfo> list) {
            this.mContext = context;
            this.mChapterList = list;
        }

        @Override
        public int getCount() {
            return mChapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return mChapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_grid_item, parent, false);
                holder = new ViewHolder();
                holder.mIcon = convertView.findViewById(R.id.iv_charpter_grid_item_icon);
                holder.mTitle = convertView.findViewById(R.id.tv_charpter_grid_item_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // An icon id of -1 marks no icon, and then one of five backgrounds is picked by
            // position, e.g. position 7 gives 7 % 5 = 2 and bg3.
            if (mChapterList.get(position).mIconResId != -1) {
                holder.mIcon.setImageResource(mChapterList.get(position).mIconResId);
            } else {
                int pos = position % 5;
                if (pos == 0) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg1);
                } else if (pos == 1) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg2);
                } else if (pos == 2) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg3);
                } else if (pos == 3) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg4);
                } else if (pos == 4) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg5);
                }
            }

            if (mChapterList.get(position).mTitle != null) {
                holder.mTitle.setText(mChapterList.get(position).mTitle);
            }
            return convertView;
        }
    }

    private void loadAd() {
        // Nothing is created or loaded unless AppConstants.ENABLE_AD is set. The banner is built
        // once per view and inserted at index 0 of its container; the container is shown only when
        // an ad is received or exposed and is left as it was on onNoAD.
        if (AppConstants.ENABLE_AD) {
            if (mBannerAd == null) {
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
                    public void onADOpenOverlay() {
                    }

                    @Override
                    public void onADCloseOverlay() {
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                    }
                });
                mLayoutBannerContainer.addView(mBannerAd, 0);
            }
            mBannerAd.loadAD();
        }
    }

    /**
     * Refreshes the lesson list after a chapter change; skipped while the adapter does not exist
     * yet.
     */
    private void updateData() {
        if (mChapterDetailListAdapter != null) {
            mChapterDetailListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图销毁时释放Banner, 重建视图时loadAd在新的容器中重新创建
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
