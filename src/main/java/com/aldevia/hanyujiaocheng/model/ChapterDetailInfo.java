/*
 * Holds one lesson's data; the three-argument constructor leaves the thumbnail null.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 课时: 标题、文件地址(或视频id)、类型和缩略图地址
 */
public class ChapterDetailInfo {
    public String mTitle;
    /**
     * For PDF lessons this is an asset file name, and for video lessons it is a video id, as the
     * readers use it.
     */
    public String mArticleUrl;
    /**
     * Compared with AppConstants' CHAPTER_TYPE values to pick the reader.
     */
    public int mType;
    public String mThumbnailUrl;

    public ChapterDetailInfo(String title, String articleUrl, int type, String thumbnailUrl) {
        mTitle = title;
        mArticleUrl = articleUrl;
        mType = type;
        mThumbnailUrl = thumbnailUrl;
    }

    public ChapterDetailInfo(String title, String articleUrl, int type) {
        this(title, articleUrl, type, null);
    }
}
