/*
 * Stand-in for the banner ad SDK (not served; an ad service is not rebuilt): an empty view that
 * lets the app's code run. Every load answers "no ad".
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener mListener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mListener = listener;
    }

    public void loadAD() {
        mListener.onNoAD(new AdError());
    }

    public void destroy() {
    }
}
