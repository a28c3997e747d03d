/*
 * Shows chapter items as grid cells by passing the grid layout to the list adapter and reusing its
 * binding. That layout needs the icon, title and description views that bindRow looks up.
 */
package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;

import java.util.List;

/**
 * 章节网格的适配器: 与列表相同的内容, 显示为网格单元
 */
public class CharpterGridAdapter extends CharpterListAdapter {

    public CharpterGridAdapter(Context context, List<ChapterItemInfo> list) {
        super(context, list, R.layout.charpter_grid_cell);
    }
}
