/*
 * Tracks one touch gesture at a time in three fields that persist across calls: the start X,
 * whether the gesture began in the edge strip, and whether a drag is under way. The caller passes
 * in each event and should consume the ones for which this returns true. It moves the window's
 * content view and finishes the Activity that owns the window's context.
 */
package com.aldevia.hanyujiaocheng.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

/**
 * 侧滑返回: 从屏幕左边缘开始的拖动让内容随手指移动, 松手时超过宽度的三分之一就关闭Activity,
 * 否则内容弹回原处。处理拖动时返回true, 其他触摸返回false以便继续分发。
 */
public class SwipeWindowHelper {
    /**
     * The strip is measured in dp and converted with the display density; at density 3 it is 60 px
     * wide.
     */
    private static final int EDGE_SIZE_DP = 20;

    private Window mWindow;
    private float mStartX;
    private boolean mFromEdge;
    private boolean mDragging;

    public SwipeWindowHelper(Window window) {
        mWindow = window;
    }

    public boolean processTouchEvent(MotionEvent ev) {
        View content = mWindow.findViewById(android.R.id.content);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw X is screen-based, so translating the content during the drag does not
                // change the measured distance.
                mStartX = ev.getRawX();
                mFromEdge = mStartX < EDGE_SIZE_DP * content.getResources().getDisplayMetrics().density;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mStartX;
                // The drag locks in only after a rightward move larger than the touch slop.
                // Leftward moves and gestures that start outside the strip never start it.
                if (mFromEdge && !mDragging && dx > ViewConfiguration.get(content.getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    // The clamp at 0 means that dragging back past the start point leaves the
                    // content in place instead of moving it left.
                    content.setTranslationX(Math.max(0, dx));
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                // CANCEL always springs back. Example: with width 900, a release 310 px from the
                // start is more than 300, so the activity finishes; a release at 40 px slides
                // back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && ev.getRawX() - mStartX > content.getWidth() / 3f) {
                    ((Activity) mWindow.getContext()).finish();
                } else {
                    content.animate().translationX(0).start();
                }
                return true;
            default:
                return mDragging;
        }
    }
}
