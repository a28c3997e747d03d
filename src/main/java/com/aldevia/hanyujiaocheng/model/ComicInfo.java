/*
 * Plain data holder for one comic, filled by its constructor.
 */
package com.aldevia.hanyujiaocheng.model;

import java.util.ArrayList;

/**
 * 漫画: 封面、名称、简介和剧集列表
 */
public class ComicInfo {
    public int mCoverResId;
    public String mTitle;
    public String mDesc;
    /**
     * The list passed to the constructor is stored as given, not copied.
     */
    public ArrayList<ComicDetailInfo> mDetailInfo;

    public ComicInfo(int coverResId, String title, String desc, ArrayList<ComicDetailInfo> detailInfo) {
        mCoverResId = coverResId;
        mTitle = title;
        mDesc = desc;
        mDetailInfo = detailInfo;
    }
}
