/*
 * Shared base for the list adapters. It keeps the context and the caller's list, and answers
 * count, item and a position-based id from that list. It also offers helpers for view reuse and
 * for binding the icon-title-description row, so subclasses only need to implement getView.
 */
package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;

import java.util.List;

/**
 * 列表适配器的公共部分: 数据列表, item id 为位置
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * This is the caller's list, not a copy; changes to it show up after notifyDataSetChanged.
     */
    protected List<T> mList;

    ListBaseAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 复用 convertView, 没有时从布局创建
     */
    protected View inflate(int layoutResId, View convertView, ViewGroup parent) {
        // attachToRoot is false because the AdapterView adds the row itself. Reusing convertView
        // assumes every row of one adapter uses the same layout.
        return convertView != null ? convertView : LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
    }

    /**
     * 填充图标、标题和描述的一行(charpter_list_item 或 charpter_grid_cell)
     */
    protected static View bindRow(View row, int iconResId, String title, String desc) {
        ((ImageView) row.findViewById(R.id.iv_charpter_icon)).setImageResource(iconResId);
        ((TextView) row.findViewById(R.id.tv_charpter_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_charpter_desc)).setText(desc);
        // Returns the same row so callers can bind and return it in one expression.
        return row;
    }
}
