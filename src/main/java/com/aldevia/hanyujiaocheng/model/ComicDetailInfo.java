/*
 * Plain data holder with public fields filled by its constructor; ComicDetailAdapter shows mName.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 漫画的一话: 名称、总页数和图片地址的格式
 */
public class ComicDetailInfo {
    public String mName;
    public int mTotalPages;
    public String mUrlPrefix;

    public ComicDetailInfo(String name, int totalPages, String urlPrefix) {
        mName = name;
        mTotalPages = totalPages;
        mUrlPrefix = urlPrefix;
    }
}
