/*
 * Binds comic list items into the chapter row layout, with the cover in the icon slot.
 */
package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ComicListItemInfo;

import java.util.List;

/**
 * 漫画列表的适配器: 封面、名称和简介
 */
public class ComicListAdapter extends ListBaseAdapter<ComicListItemInfo> {

    public ComicListAdapter(Context context, List<ComicListItemInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ComicListItemInfo info = mList.get(position);
        // The layout is shared with CharpterListAdapter, so the cover resource goes where chapter
        // rows show their icon.
        return bindRow(inflate(R.layout.charpter_list_item, convertView, parent), info.mCoverResId, info.mTitle, info.mDesc);
    }
}
