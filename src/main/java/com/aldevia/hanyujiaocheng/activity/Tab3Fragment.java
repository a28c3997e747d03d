/*
 * Builds the third tab: a list of comics copied from AppConstants.mComics into mComicList and
 * shown through ComicListAdapter. Clicking a row opens ComicDetailActivity with the row's adapter
 * id as CHARPTER_ID; unlike the chapter tabs, no FROM extra is sent and no ad is loaded.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.adapter.ComicListAdapter;
import com.aldevia.hanyujiaocheng.model.ComicListItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三个Tab的Fragment
 */
public class Tab3Fragment extends Fragment {

    private View mRootView;
    private ListView mComicListView;
    /**
     * The adapter holds this same list instance, filled by getComicList just before setAdapter.
     */
    private List<ComicListItemInfo> mComicList = new ArrayList<>();
    private ComicListAdapter mComicListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_tab3, container, false);
        mComicListView = mRootView.findViewById(R.id.lv_comic_list);
        // 获取漫画列表数据
        getComicList();
        // 加载列表适配器并显示列表
        mComicListAdapter = new ComicListAdapter(getActivity(), mComicList);
        mComicListView.setAdapter(mComicListAdapter);
        mComicListView.setOnItemClickListener(mOnItemClickListener);
        return mRootView;
    }

    private void getComicList() {
        // Cleared first so that recreating the view after onDestroyView does not append every
        // comic a second time.
        mComicList.clear();
        for (int i = 0; i < AppConstants.mComics.length; i++) {
            mComicList.add(new ComicListItemInfo(AppConstants.mComics[i].mCoverResId, AppConstants.mComics[i].mTitle, AppConstants.mComics[i].mDesc));
        }
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
            Intent intent = new Intent(getActivity(), ComicDetailActivity.class);
            // The adapter's long row id is narrowed to int; the position i is not used.
            intent.putExtra("CHARPTER_ID", (int)l);
            startActivity(intent);
        }
    };

}
