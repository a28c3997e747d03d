/*
 * Plain data holder; all three fields are public and set by the constructor.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 主界面的一个Tab: 是否显示、标题和图标
 */
public class TabInfo {
    public boolean mEnable;
    public String mTitle;
    public int mIconResId;

    public TabInfo(boolean enable, String title, int iconResId) {
        mEnable = enable;
        mTitle = title;
        mIconResId = iconResId;
    }
}
