package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.DrawerListItemInfo;

import java.util.List;

/**
 * 侧滑菜单的适配器, item id 是菜单项的id
 */
public class DrawerListAdapter extends BaseAdapter {
    private Context mContext;
    private List<DrawerListItemInfo> mList;

    public DrawerListAdapter(Context context, List<DrawerListItemInfo> list) {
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
        return mList.get(position).mId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.drawer_list_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_drawer_item_icon)).setImageDrawable(mList.get(position).mIcon);
        ((TextView) convertView.findViewById(R.id.tv_drawer_item_title)).setText(mList.get(position).mTitle);
        return convertView;
    }
}
