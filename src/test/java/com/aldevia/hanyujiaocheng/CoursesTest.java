/*
 * Robolectric tests for the course tabs of the main pager and the screens they lead to: lesson
 * lists, the video, PDF and web lesson viewers, and favourites. Each test walks through the app as
 * a user would. page shows a pager page, tap clicks a list row and returns the intent it started,
 * and open checks that intent's target and builds the activity. The intents carry FROM, the pager
 * page the chapter came from, along with CHARPTER_ID and CHARPTER_DETAIL_ID. One test flips a
 * static flag and sets it back when it finishes.
 */
package com.aldevia.hanyujiaocheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.aldevia.hanyujiaocheng.activity.ChapterDetailListActivity;
import com.aldevia.hanyujiaocheng.activity.ChapterPdfViewActivity;
import com.aldevia.hanyujiaocheng.activity.ChapterWebViewActivity;
import com.aldevia.hanyujiaocheng.activity.FaviListActivity;
import com.aldevia.hanyujiaocheng.activity.MainActivity;
import com.aldevia.hanyujiaocheng.activity.VideoViewActivity;
import com.aldevia.hanyujiaocheng.adapter.TabFragmentAdapter;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /** The main screen, agreement already accepted, showing the given ViewPager page; returns that page's view. */
    private static View page(int index) {
        // Clears the agreement flag so MainActivity starts straight on the pager.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", 0).edit()
                .putBoolean("NEED_SHOW_AGREEMENT", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        // Idling runs the pending fragment work so the selected page has a view.
        shadowOf(Looper.getMainLooper()).idle();
        // This works only if getItem returns the fragment already attached to the pager.
        return ((TabFragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Taps row i of the list view; returns the intent the tap started. */
    private static Intent tap(View parent, int listId, int i) {
        AdapterView<?> list = parent.findViewById(listId);
        // The clicked view is null, so the item click handler must work from the position alone.
        list.performItemClick(null, i, i);
        // The application's queue holds intents started by any activity, and each call removes the
        // intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early when a tap led to a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String title(Activity a) {
        // String.valueOf turns the CharSequence title into a string, and a missing title into
        // "null".
        return String.valueOf(((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
    }

    private static void assertLesson(Intent intent, int from, int chapter, int lesson) {
        assertEquals(from, intent.getIntExtra("FROM", -1));
        assertEquals(chapter, intent.getIntExtra("CHARPTER_ID", -1));
        assertEquals(lesson, intent.getIntExtra("CHARPTER_DETAIL_ID", -1));
        // Every lesson reached through a list tap is expected to offer the favourite star.
        assertTrue(intent.getBooleanExtra("SHOW_ADD_FAVI", false));
    }

    private static void assertChapter(Intent intent, int from, int chapter) {
        assertEquals(ChapterDetailListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(from, intent.getIntExtra("FROM", -1));
        assertEquals(chapter, intent.getIntExtra("CHARPTER_ID", -1));
    }

    private static MenuItem star(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_add_to_favi);
    }

    private static int starIcon(Activity a) {
        // The resource the star icon was created from shows whether the lesson is currently a
        // favourite.
        return shadowOf(star(a).getIcon()).getCreatedFromResId();
    }

    @Test
    public void tab1ChapterTapShowsItsLessonsAndALessonOpensItsViewer() {
        View tab1 = page(0);
        AdapterView<?> chapters = tab1.findViewById(R.id.gv_gridview);
        assertEquals(AppConstants.mChaptersTab1.length, chapters.getCount());
        // On page 0, picking chapter 2 fills lv_charpter_list on the same page instead of starting
        // an activity.
        chapters.performItemClick(null, 2, 2);
        assertEquals(AppConstants.mChaptersTab1[2].mDetail.size(), ((ListView) tab1.findViewById(R.id.lv_charpter_list)).getCount());
        // Lesson 20 of chapter 2 opens in the video viewer with FROM 0, the page it came from.
        Intent viewer = tap(tab1, R.id.lv_charpter_list, 20);
        assertEquals(VideoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertLesson(viewer, 0, 2, 20);
    }

    @Test
    public void tab2ChapterListsItsVideoLessonsAndALessonPlaysItsVideo() {
        // Page 1 lists chapters directly, and row 2 opens that chapter's lesson list with FROM 1.
        Intent chapter = tap(page(1), R.id.lv_charpter_list, 2);
        assertChapter(chapter, 1, 2);
        ChapterDetailListActivity detail = open(ChapterDetailListActivity.class, chapter);
        assertEquals("实用旅游教程", title(detail));
        ListView lessons = detail.findViewById(R.id.lv_list);
        assertEquals(15, lessons.getCount());
        View row = lessons.getAdapter().getView(4, null, lessons);
        // Row 4 of this chapter shows a thumbnail.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_charpter_detail_thumbnail).getVisibility());

        Intent lesson = tap(root(detail), R.id.lv_list, 4);
        assertLesson(lesson, 1, 2, 4);
        VideoViewActivity video = open(VideoViewActivity.class, lesson);
        assertEquals("05课时：坐地铁 지하철 타기 ", title(video));
        // The player page is VIDEO_PLAYER_URL formatted with the lesson's video id.
        assertEquals(String.format(VideoViewActivity.VIDEO_PLAYER_URL, "XNDU1NjQ5Nzg0"),
                shadowOf((WebView) video.findViewById(R.id.web_charpter)).getLastLoadedUrl());
    }

    @Test
    public void tab4BookOpensPdfPagesAndTheWordListPage() throws Exception {
        // Page 2 is the tab the test names tab4. With CHAPTER_GRID_VIEW_DISP in its usual state,
        // the grid shows and the list is hidden.
        View tab4 = page(2);
        assertEquals(View.VISIBLE, tab4.findViewById(R.id.gv_charpter_list).getVisibility());
        assertEquals(View.GONE, tab4.findViewById(R.id.lv_charpter_list).getVisibility());

        Intent chapter = tap(tab4, R.id.gv_charpter_list, 1);
        assertChapter(chapter, 2, 1);
        // Lesson 0 of chapter 1 is a PDF lesson: its web view is hidden and a list shows the pages
        // instead.
        ChapterPdfViewActivity pdf = open(ChapterPdfViewActivity.class,
                tap(root(open(ChapterDetailListActivity.class, chapter)), R.id.lv_list, 0));
        assertEquals("第一课", title(pdf));
        assertEquals(View.GONE, pdf.findViewById(R.id.web_charpter).getVisibility());
        ListView pages = pdf.findViewById(R.id.lv_pdf_pages);
        // The expected count comes from reading the same asset with PDDocument, so the list must
        // hold every page of the file.
        try (PDDocument doc = PDDocument.load(pdf.getAssets().open("31.pdf"))) {
            assertEquals(doc.getNumberOfPages(), pages.getCount());
        }
        ImageView page = (ImageView) pages.getAdapter().getView(0, null, pages);
        // The first page must render into a bitmap with a positive width.
        assertTrue(((BitmapDrawable) page.getDrawable()).getBitmap().getWidth() > 0);

        // Lesson 0 of chapter 4 opens the web viewer with its own title.
        ChapterWebViewActivity words = open(ChapterWebViewActivity.class,
                tap(root(open(ChapterDetailListActivity.class, tap(tab4, R.id.gv_charpter_list, 4))), R.id.lv_list, 0));
        assertEquals("韩语单词5000【点击查看】", title(words));
        var loaded = shadowOf((WebView) words.findViewById(R.id.web_charpter)).getLastLoadDataWithBaseURL();
        // The HTML is loaded with a base in the assets articals folder, and the check looks for
        // articals/1.html in the markup.
        assertEquals("file:///android_asset/articals", loaded.baseUrl);
        assertTrue(loaded.data.contains("articals/1.html"));
    }

    @Test
    public void tab4ShowsTheListWhenTheGridIsOff() {
        // The flag is static and outlives this test, so the finally block sets it back to true.
        AppConstants.CHAPTER_GRID_VIEW_DISP = false;
        try {
            View tab4 = page(2);
            assertEquals(View.GONE, tab4.findViewById(R.id.gv_charpter_list).getVisibility());
            assertEquals(View.VISIBLE, tab4.findViewById(R.id.lv_charpter_list).getVisibility());
            // With the list shown, row 3 opens chapter 3 with FROM 2.
            assertChapter(tap(tab4, R.id.lv_charpter_list, 3), 2, 3);
        } finally {
            AppConstants.CHAPTER_GRID_VIEW_DISP = true;
        }
    }

    @Test
    public void starAddsAndRemovesFavouritesThatSurviveARestart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Built directly rather than by tapping: FROM 1, chapter 2, lesson 4.
        Intent lesson = ChapterDetailListActivity.getLessonIntent(app, 1, 2, 4);
        VideoViewActivity video = open(VideoViewActivity.class, lesson);
        assertEquals(R.drawable.btn_favi_normal, starIcon(video));
        shadowOf(video).clickMenuItem(R.id.action_add_to_favi);
        assertEquals(R.drawable.btn_favi_selected, starIcon(video));
        // The same chapter and lesson reached from page 0 counts as a different favourite.
        VideoViewActivity otherTab = open(VideoViewActivity.class, ChapterDetailListActivity.getLessonIntent(app, 0, 2, 4));
        assertEquals("same ids, other tab", R.drawable.btn_favi_normal, starIcon(otherTab));
        // The first click adds page 0's entry and the second removes it, so only the page 1 entry
        // should remain.
        shadowOf(otherTab).clickMenuItem(R.id.action_add_to_favi);
        shadowOf(otherTab).clickMenuItem(R.id.action_add_to_favi); // removes only its own entry

        app.mFaviList.clear(); // a restart: a new process reads the list back from the preferences
        // onCreate must read the list back from the preferences, so this checks that the entry was
        // written out.
        app.onCreate();
        ActivityController<FaviListActivity> favourites = Robolectric.buildActivity(FaviListActivity.class).setup();
        ListView list = favourites.get().findViewById(R.id.lv_list);
        // Exactly one favourite remains, listed under the lesson's title.
        assertEquals(1, list.getCount());
        assertEquals("05课时：坐地铁 지하철 타기 ", list.getAdapter().getItem(0));

        // Tapping the favourite must rebuild the original lesson intent, including FROM 1.
        Intent reopened = tap(root(favourites.get()), R.id.lv_list, 0);
        assertLesson(reopened, 1, 2, 4);
        VideoViewActivity again = open(VideoViewActivity.class, reopened);
        assertEquals(R.drawable.btn_favi_selected, starIcon(again));
        shadowOf(again).clickMenuItem(R.id.action_add_to_favi);
        assertEquals(R.drawable.btn_favi_normal, starIcon(again));
        // The same ListView is checked after the pause and resume, so resuming must refresh its
        // contents to drop the removed entry.
        favourites.pause().resume();
        assertEquals(0, list.getCount());

        // Reusing the first intent with SHOW_ADD_FAVI false must hide the star.
        lesson.putExtra("SHOW_ADD_FAVI", false);
        assertFalse(star(open(VideoViewActivity.class, lesson)).isVisible());
    }
}
