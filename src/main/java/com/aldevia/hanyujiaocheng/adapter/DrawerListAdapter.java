/*
 * Binds side-menu rows (icon and title) and reports each item's own menu id as the item id instead
 * of its position.
 */
package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.DrawerListItemInfo;

import java.util.List;

/**
 * 侧滑菜单的适配器, item id 是菜单项的id
 */
public class DrawerListAdapter extends ListBaseAdapter<DrawerListItemInfo> {

    public DrawerListAdapter(Context context, List<DrawerListItemInfo> list) {
        super(context, list);
    }

    /**
     * Click listeners receive this value as their id argument, so handlers can tell items apart by
     * menu id even if their order changes.
     */
    @Override
    public long getItemId(int position) {
        return mList.get(position).mId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.drawer_list_item, convertView, parent);
        ((ImageView) row.findViewById(R.id.iv_drawer_item_icon)).setImageDrawable(mList.get(position).mIcon);
        ((TextView) row.findViewById(R.id.tv_drawer_item_title)).setText(mList.get(position).mTitle);
        return row;
    }
}
