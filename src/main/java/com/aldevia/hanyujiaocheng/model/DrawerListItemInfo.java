/*
 * Plain data holder; DrawerListAdapter returns mId as the item id and shows mIcon and mTitle.
 */
package com.aldevia.hanyujiaocheng.model;

import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单的一项, mId 是点击时区分菜单的id
 */
public class DrawerListItemInfo {
    public int mId;
    public Drawable mIcon;
    public String mTitle;

    public DrawerListItemInfo(int id, Drawable icon, String title) {
        mId = id;
        mIcon = icon;
        mTitle = title;
    }
}
