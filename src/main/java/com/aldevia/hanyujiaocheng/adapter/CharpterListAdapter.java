package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;

import java.util.List;

/**
 * 章节列表的适配器: 图标、标题和描述
 */
public class CharpterListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChapterItemInfo> mList;
    private int mLayoutResId;

    public CharpterListAdapter(Context context, List<ChapterItemInfo> list) {
        this(context, list, R.layout.charpter_list_item);
    }

    CharpterListAdapter(Context context, List<ChapterItemInfo> list, int layoutResId) {
        mContext = context;
        mList = list;
        mLayoutResId = layoutResId;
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
            convertView = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        ChapterItemInfo info = mList.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_charpter_icon)).setImageResource(info.mIconResId);
        ((TextView) convertView.findViewById(R.id.tv_charpter_title)).setText(info.mTitle);
        ((TextView) convertView.findViewById(R.id.tv_charpter_desc)).setText(info.mDesc);
        return convertView;
    }
}
