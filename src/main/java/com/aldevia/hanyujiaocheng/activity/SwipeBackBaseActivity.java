/*
 * Base activity that, while supportSlideBack() returns true, passes each touch to a lazily created
 * SwipeWindowHelper for its window, skipping normal dispatch when the helper consumes the event.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.aldevia.hanyujiaocheng.widget.SwipeWindowHelper;

public class SwipeBackBaseActivity extends AppCompatActivity {
    private SwipeWindowHelper mSwipeWindowHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!supportSlideBack()) {
            return super.dispatchTouchEvent(ev);
        }

        if (mSwipeWindowHelper == null) {
            mSwipeWindowHelper = new SwipeWindowHelper(getWindow());
        }

        return mSwipeWindowHelper.processTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * Subclasses return false to keep ordinary touch dispatch.
     */
    public boolean supportSlideBack() {
        return true;
    }
}
