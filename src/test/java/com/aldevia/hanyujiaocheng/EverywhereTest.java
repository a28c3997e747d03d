/*
 * Robolectric tests that span several screens. They cover the headlines page with one tab and web
 * feed per entry in AppConstants.mFeeds, the left-edge swipe that closes a comic detail screen,
 * and banner ad containers on three pager pages and a web lesson screen. Gestures are built as
 * MotionEvents and sent through dispatchTouchEvent, with the main looper idled after each one. The
 * ad test switches the static ENABLE_AD flag and resets it to false when done.
 */
package com.aldevia.hanyujiaocheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldevia.hanyujiaocheng.activity.ChapterWebViewActivity;
import com.aldevia.hanyujiaocheng.activity.ComicDetailActivity;
import com.aldevia.hanyujiaocheng.activity.ComicReadActivity;
import com.aldevia.hanyujiaocheng.activity.MainActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EverywhereTest {

    /**
     * Clears the agreement flag so the main screen starts straight on the pager.
     */
    private static MainActivity main() {
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE)
                .edit().putBoolean("NEED_SHOW_AGREEMENT", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows page i of the main pager and returns that page's fragment. */
    private static Fragment page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        // Idling runs the pending fragment work. The returned fragment has a view only if getItem
        // hands back the attached instance.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    @Test
    public void headlinesShowEachFeedUnderItsTabOnEveryVisit() {
        ViewPager pager = main().findViewById(R.id.viewpager);
        // There are two visits with a stop at page 0 between them, so the check covers the page
        // being shown again, not only the first showing.
        for (int visit = 0; visit < 2; visit++) {
            page(pager, 0);
            Fragment headlines = page(pager, 4);
            View view = headlines.getView();
            // Child 0 of the tab bar holds one view per tab, in feed order.
            ViewGroup tabs = (ViewGroup) ((ViewGroup) view.findViewById(R.id.tabs)).getChildAt(0);
            ViewPager feeds = view.findViewById(R.id.viewpager);
            assertEquals(AppConstants.mFeeds.length, feeds.getAdapter().getCount());
            assertEquals(AppConstants.mFeeds.length, tabs.getChildCount());
            for (int i = 0; i < AppConstants.mFeeds.length; i++) {
                assertEquals(AppConstants.mFeeds[i].mName, ((TextView) tabs.getChildAt(i)).getText().toString());
                // FragmentPagerAdapter tags each child fragment with the pager id and position,
                // and here the feed fragment's view is the WebView itself.
                WebView web = (WebView) headlines.getChildFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView();
                assertEquals(AppConstants.mFeeds[i].mUrl, shadowOf(web).getLastLoadedUrl());
            }
            // Tapping a tab must move the inner pager to the matching feed.
            tabs.getChildAt(0).performClick();
            assertEquals(0, feeds.getCurrentItem());
            tabs.getChildAt(1).performClick();
            assertEquals(1, feeds.getCurrentItem());
        }
    }

    private static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // An obtained event has no offset, so its raw X equals x.
        MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.dispatchTouchEvent(ev);
        // The event is recycled only after dispatch returns, so no handler may keep it.
        ev.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComicDetailActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicDetailActivity.class);
        // Built without extras; the test needs only the window and its buttons.
        return Robolectric.buildActivity(ComicDetailActivity.class, intent).setup().get();
    }

    @Test
    public void swipeFromLeftEdgeClosesShortDragSpringsBackTapsPass() {
        ComicDetailActivity closing = detail();
        View content = closing.findViewById(android.R.id.content);
        // The content must be laid out before drag distances can be compared with its width.
        int width = content.getWidth();
        assertTrue(width > 0);
        // The gesture goes down 2 px from the left edge and moves in 40 px steps to half the
        // width. The release at half the width is past a third of it, so the activity must finish.
        touch(closing, MotionEvent.ACTION_DOWN, 2, 200);
        for (int x = 40; x <= width / 2; x += 40) touch(closing, MotionEvent.ACTION_MOVE, x, 200);
        touch(closing, MotionEvent.ACTION_UP, width / 2f, 200);
        assertTrue(closing.isFinishing());

        ComicDetailActivity staying = detail();
        content = staying.findViewById(android.R.id.content);
        touch(staying, MotionEvent.ACTION_DOWN, 2, 200);
        // A single 40 px move is past the touch slop, so the content follows the finger by exactly
        // 40 px.
        touch(staying, MotionEvent.ACTION_MOVE, 42, 200);
        assertEquals(40f, content.getTranslationX(), 0.5f);
        // Releasing at 40 px, under a third of the width, springs back, and idling for 2 s lets
        // the slide-back animation reach 0.
        touch(staying, MotionEvent.ACTION_UP, 42, 200);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0f, content.getTranslationX(), 0.01f);
        assertFalse(staying.isFinishing());

        // A tap at the button's centre must pass through the swipe handling and click the button
        // as usual.
        View button = staying.findViewById(R.id.btn_start_read);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Coordinates are in the window, matching what dispatchTouchEvent receives.
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        touch(staying, MotionEvent.ACTION_DOWN, x, y);
        touch(staying, MotionEvent.ACTION_UP, x, y);
        Intent started = shadowOf(staying).getNextStartedActivity();
        assertEquals(ComicReadActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(staying.isFinishing());
    }

    @Test
    public void bannerAdsAddedAndLoadedOnlyWhenEnabled() {
        try {
            // Each pass builds a fresh main screen, once with ads enabled and once with them
            // disabled.
            for (boolean enabled : new boolean[] {true, false}) {
                AppConstants.ENABLE_AD = enabled;
                ViewPager pager = main().findViewById(R.id.viewpager);
                page(pager, 2);
                page(pager, 5); // destroys the views of tabs 0 to 3, which the loop below makes again
                ViewGroup[] containers = new ViewGroup[4];
                for (int i = 0; i < 3; i++) {
                    // These are the banner containers of pages 0 to 2, taken from their rebuilt
                    // views.
                    containers[i] = page(pager, i).getView().findViewById(R.id.layout_banner_container);
                }
                // The fourth container comes from a web lesson screen: FROM 2, chapter 4, lesson
                // 0.
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterWebViewActivity.class)
                        .putExtra("FROM", 2).putExtra("CHARPTER_ID", 4).putExtra("CHARPTER_DETAIL_ID", 0);
                containers[3] = Robolectric.buildActivity(ChapterWebViewActivity.class, intent).setup().get()
                        .findViewById(R.id.layout_banner_container);
                for (ViewGroup container : containers) {
                    // With ads enabled each container holds exactly one UnifiedBannerView, and
                    // with them disabled it holds none. Either way the container is still GONE at
                    // this point.
                    assertEquals(enabled ? 1 : 0, container.getChildCount());
                    if (enabled) assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
                    assertEquals(View.GONE, container.getVisibility());
                }
            }
        } finally {
            // ENABLE_AD is static, so it is reset even when an assertion fails.
            AppConstants.ENABLE_AD = false;
        }
    }
}
