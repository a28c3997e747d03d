/*
 * Binds chapter items (icon, title and description) into a row layout chosen at construction,
 * which is the list row by default.
 */
package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;

import java.util.List;

/**
 * 章节列表的适配器: 图标、标题和描述
 */
public class CharpterListAdapter extends ListBaseAdapter<ChapterItemInfo> {
    /**
     * This layout is inflated for every row and is set once in the constructor.
     */
    private int mLayoutResId;

    public CharpterListAdapter(Context context, List<ChapterItemInfo> list) {
        this(context, list, R.layout.charpter_list_item);
    }

    /**
     * Package-private so subclasses such as the grid adapter can swap the layout.
     */
    CharpterListAdapter(Context context, List<ChapterItemInfo> list, int layoutResId) {
        super(context, list);
        mLayoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChapterItemInfo info = mList.get(position);
        // The layout must contain the views that bindRow fills.
        return bindRow(inflate(mLayoutResId, convertView, parent), info.mIconResId, info.mTitle, info.mDesc);
    }
}
