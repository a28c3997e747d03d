/*
 * Plain data holder with public fields set by its constructor.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 头条的一个频道: 名称和地址
 */
public class FeedsInfo {
    public String mName;
    public String mUrl;

    public FeedsInfo(String name, String url) {
        mName = name;
        mUrl = url;
    }
}
