/*
 * Shows a splash ad image taken from the "mj" MJDetail argument, with a skip button that counts
 * down once per second. It reports to the listener at most once. A Runnable on the main-thread
 * Handler drives the countdown; finish cancels it, and the mFinished flag blocks a second report
 * when a click and the end of the timer race. A null listener is simply skipped, so the listener
 * should be set before the ad can finish.
 */
package com.aldevia.hanyujiaocheng.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.aldevia.hanyujiaocheng.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 闪屏广告: 显示 start_ad_img_url 的图片, 倒计时结束或点击跳过时 onFinish(false),
 * 点击图片时 onFinish(true)
 */
public class ADFragment extends Fragment {
    private static final int COUNT_DOWN_SECONDS = 3;

    private OnFinishListener mOnFinishListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Button mBtnSkip;
    private int mSecondsLeft = COUNT_DOWN_SECONDS;
    private boolean mFinished = false;

    public interface OnFinishListener {
        void onFinish(boolean isOpen);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    private final Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            // Trace: the run from onCreateView shows 3, later runs show 2 and then 1 one second
            // apart, and the run about three seconds after the start finds 0 and finishes.
            if (mSecondsLeft == 0) {
                finish(false);
                return;
            }
            mBtnSkip.setText("跳过 " + mSecondsLeft);
            mSecondsLeft--;
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad, container, false);
        // The argument must be an MJDetail stored under "mj"; otherwise this cast or the next call
        // fails.
        MJDetail mjDetail = (MJDetail) getArguments().getSerializable("mj");
        ImageView ivAd = view.findViewById(R.id.iv_ad);
        ImageLoader.getInstance().displayImage(mjDetail.getStart_ad_img_url(), ivAd);
        ivAd.setOnClickListener(v -> finish(true));
        mBtnSkip = view.findViewById(R.id.btn_skip);
        mBtnSkip.setOnClickListener(v -> finish(false));
        // Called directly so the first label appears at once; later ticks come from postDelayed.
        mCountDown.run();
        return view;
    }

    private void finish(boolean isOpen) {
        if (mFinished) {
            return;
        }
        mFinished = true;
        // Cancels pending ticks so the timer cannot fire after a click.
        mHandler.removeCallbacks(mCountDown);
        if (mOnFinishListener != null) {
            mOnFinishListener.onFinish(isOpen);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending ticks so none run against the button of a destroyed view.
        mHandler.removeCallbacks(mCountDown);
    }
}
