/*
 * Holds the display data for one list row.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 列表中显示的一项(章节或课时)
 */
public class ChapterItemInfo {
    /**
     * Lesson rows built by ChapterDetailListActivity set this to -1 and set mDesc to "".
     */
    public int mIconResId;
    public String mTitle;
    public String mDesc;
    public int mType;
    public String mArticleUrl;
    public String mThumbnailUrl;

    public ChapterItemInfo(int iconResId, String title, String desc, int type, String articleUrl, String thumbnailUrl) {
        mIconResId = iconResId;
        mTitle = title;
        mDesc = desc;
        mType = type;
        mArticleUrl = articleUrl;
        mThumbnailUrl = thumbnailUrl;
    }
}
