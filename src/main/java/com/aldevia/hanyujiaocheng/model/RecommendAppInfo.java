/*
 * Plain data holder; the constructor's iconResId argument is stored in mAppIconResId.
 */
package com.aldevia.hanyujiaocheng.model;

/**
 * 推荐app
 */
public class RecommendAppInfo {
    public int mAppIconResId;
    public String mAppName;
    public String mMarketPackageName;
    public String mDescription;

    public RecommendAppInfo(int iconResId, String appName, String marketPackageName, String description) {
        mAppIconResId = iconResId;
        mAppName = appName;
        mMarketPackageName = marketPackageName;
        mDescription = description;
    }
}
