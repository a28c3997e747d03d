/*
 * Keeps the favourites list in memory for the whole process and mirrors it to private
 * SharedPreferences as one delimited string. onCreate sets up the shared ImageLoader and then
 * loads the list. Every change made through addToFaviList or deleteFromMyFaviList rewrites the
 * whole string. Activities read mFaviList directly, so it should change only through these methods
 * to stay in step with the stored copy.
 */
package com.aldevia.hanyujiaocheng;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.aldevia.hanyujiaocheng.model.FaviCharpterInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static final String FAVI_LIST_KEY = "FAVI_LIST";

    // 我的收藏夹, 每项保存为 "from,charpterId,charpterDetailId", 以 ";" 分隔
    public List<FaviCharpterInfo> mFaviList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        loadFaviList();
    }

    private SharedPreferences getFaviPreferences() {
        return getSharedPreferences("FAVI_LIST", Context.MODE_PRIVATE);
    }

    /**
     * Rebuilds the list from scratch and skips any item that does not have exactly three fields,
     * so an empty store yields an empty list. Example: "0,2,5;1,0,3;" gives two entries, and the
     * trailing ';' produces nothing.
     */
    private void loadFaviList() {
        mFaviList.clear();
        String saved = getFaviPreferences().getString(FAVI_LIST_KEY, "");
        for (String item : saved.split(";")) {
            String[] ids = item.split(",");
            if (ids.length == 3) {
                mFaviList.add(new FaviCharpterInfo(Integer.parseInt(ids[0]), Integer.parseInt(ids[1]), Integer.parseInt(ids[2])));
            }
        }
    }

    private void saveFaviList() {
        StringBuilder saved = new StringBuilder();
        for (FaviCharpterInfo info : mFaviList) {
            // Each entry ends with ';', which is the separator loadFaviList splits on.
            saved.append(info.mFrom).append(',').append(info.mCharpterId).append(',').append(info.mCharpterDetailId).append(';');
        }
        getFaviPreferences().edit().putString(FAVI_LIST_KEY, saved.toString()).apply();
    }

    /**
     * There is no duplicate check, so adding the same lesson twice stores it twice.
     */
    public void addToFaviList(int from, int chapterId, int chapterDetailId) {
        mFaviList.add(new FaviCharpterInfo(from, chapterId, chapterDetailId));
        saveFaviList();
    }

    public void deleteFromMyFaviList(int from, int chapterId, int chapterDetailId) {
        // Walks backwards so that removing index i never shifts entries not yet visited; every
        // matching copy is removed.
        for (int i = mFaviList.size() - 1; i >= 0; i--) {
            if (mFaviList.get(i).mFrom == from && mFaviList.get(i).mCharpterId == chapterId && mFaviList.get(i).mCharpterDetailId == chapterDetailId) {
                mFaviList.remove(i);
            }
        }
        saveFaviList();
    }
}
