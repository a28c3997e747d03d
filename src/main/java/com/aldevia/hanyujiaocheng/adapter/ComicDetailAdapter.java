/*
 * Shows each comic episode as a single line of text holding its name, using the platform's simple
 * list item layout.
 */
package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.model.ComicDetailInfo;

import java.util.List;

/**
 * 漫画剧集的适配器: 每话一格, 显示它的名称
 */
public class ComicDetailAdapter extends ListBaseAdapter<ComicDetailInfo> {

    public ComicDetailAdapter(Context context, List<ComicDetailInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1 holds a single TextView with id android.R.id.text1, which the next
        // line fills.
        View cell = inflate(android.R.layout.simple_list_item_1, convertView, parent);
        ((TextView) cell.findViewById(android.R.id.text1)).setText(mList.get(position).mName);
        return cell;
    }
}
