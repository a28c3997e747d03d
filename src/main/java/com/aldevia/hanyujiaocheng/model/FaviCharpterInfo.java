/*
 * Holds the three ids of one favourite; MyApplication stores them as text in field order, starting
 * with mFrom.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 收藏的课时: 来自哪个Tab的章节表(FROM)、章节id和课时id
 */
public class FaviCharpterInfo {
    public int mFrom;
    public int mCharpterId;
    public int mCharpterDetailId;

    public FaviCharpterInfo(int from, int charpterId, int charpterDetailId) {
        mFrom = from;
        mCharpterId = charpterId;
        mCharpterDetailId = charpterDetailId;
    }
}
