package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.model.ComicDetailInfo;

import java.util.List;

/**
 * 漫画剧集的适配器: 每话一格, 显示它的名称
 */
public class ComicDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<ComicDetailInfo> mList;

    public ComicDetailAdapter(Context context, List<ComicDetailInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mList.get(position).mName);
        return convertView;
    }
}
