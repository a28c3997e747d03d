package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ComicListItemInfo;

import java.util.List;

/**
 * 漫画列表的适配器: 封面、名称和简介
 */
public class ComicListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ComicListItemInfo> mList;

    public ComicListAdapter(Context context, List<ComicListItemInfo> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_list_item, parent, false);
        }
        ComicListItemInfo info = mList.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_charpter_icon)).setImageResource(info.mCoverResId);
        ((TextView) convertView.findViewById(R.id.tv_charpter_title)).setText(info.mTitle);
        ((TextView) convertView.findViewById(R.id.tv_charpter_desc)).setText(info.mDesc);
        return convertView;
    }
}
