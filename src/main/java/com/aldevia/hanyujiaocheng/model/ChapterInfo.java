/*
 * Holds one chapter and its list of lessons.
 */
package com.aldevia.hanyujiaocheng.model;

import java.util.ArrayList;

/**
 * 章节: 图标、标题、描述和课时列表
 */
public class ChapterInfo {
    public int mIconResId;
    public String mTitle;
    public String mDesc;
    /**
     * A lesson's index in this list is the chapterDetailId used by getLesson and by the
     * favourites.
     */
    public ArrayList<ChapterDetailInfo> mDetail;

    public ChapterInfo(int iconResId, String title, String desc, ArrayList<ChapterDetailInfo> detail) {
        mIconResId = iconResId;
        mTitle = title;
        mDesc = desc;
        mDetail = detail;
    }
}
