/*
 * Plain data holder; ComicListAdapter shows mCoverResId as the row icon, along with mTitle and
 * mDesc.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 漫画列表中的一项
 */
public class ComicListItemInfo {
    public int mCoverResId;
    public String mTitle;
    public String mDesc;

    public ComicListItemInfo(int coverResId, String title, String desc) {
        mCoverResId = coverResId;
        mTitle = title;
        mDesc = desc;
    }
}
