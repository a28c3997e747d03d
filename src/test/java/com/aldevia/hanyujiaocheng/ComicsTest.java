/*
 * Robolectric tests for the comic feature: the comic list page in the main pager, the detail
 * screen it opens, episode selection with Start and Continue, and the reader's page list.
 * Activities go through their full lifecycle with intents assembled by launch. Each test takes the
 * next started intent from a shadow to check where a tap leads. Reader images load asynchronously,
 * so the reader test polls the main looper until a deadline.
 */
package com.aldevia.hanyujiaocheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldevia.hanyujiaocheng.activity.ComicDetailActivity;
import com.aldevia.hanyujiaocheng.activity.ComicReadActivity;
import com.aldevia.hanyujiaocheng.activity.MainActivity;
import com.aldevia.hanyujiaocheng.model.ComicDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class ComicsTest {
    /**
     * Extras come as key, value pairs. A String value is stored as a string and any other value is
     * cast to int, so only String and Integer values work, and an odd count fails with an index
     * error.
     */
    private static <T extends android.app.Activity> T launch(Class<T> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof String) intent.putExtra((String) extras[i], (String) extras[i + 1]);
            else intent.putExtra((String) extras[i], (int) extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void comicListOpensDetailShowingTheComic() {
        // Storing NEED_SHOW_AGREEMENT as false first lets MainActivity start as if the agreement
        // had been accepted, as the other test classes do.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE).edit().putBoolean("NEED_SHOW_AGREEMENT", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(3);
        // Idling runs the pending fragment work so page 3's fragment has a view.
        shadowOf(Looper.getMainLooper()).idle();
        // getItem must return the fragment that is already attached, because a new instance would
        // have no view.
        ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.lv_comic_list);
        assertEquals(AppConstants.mComics.length, list.getAdapter().getCount());
        for (int i = 0; i < AppConstants.mComics.length; i++) {
            // Passing null as convertView makes the adapter build a fresh row for each index.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(AppConstants.mComics[i].mTitle, text(row, R.id.tv_charpter_title));
            assertEquals(AppConstants.mComics[i].mDesc, text(row, R.id.tv_charpter_desc));
        }
        list.performItemClick(list.getChildAt(3), 3, list.getItemIdAtPosition(3));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicDetailActivity.class.getName(), started.getComponent().getClassName());
        // The comic id sent to the detail screen is the tapped list position, 3.
        assertEquals(3, started.getIntExtra("CHARPTER_ID", -1));

        ComicDetailActivity detail = Robolectric.buildActivity(ComicDetailActivity.class, started).setup().get();
        View root = detail.getWindow().getDecorView();
        assertNotNull(((ImageView) root.findViewById(R.id.iv_cover)).getDrawable());
        assertEquals(AppConstants.mComics[3].mTitle, text(root, R.id.tv_comic_name));
        assertEquals(AppConstants.mComics[3].mDesc, text(root, R.id.tv_comic_description));
        // Comic 3 is expected to have two episodes, shown as 共2话.
        assertEquals("共2话", text(root, R.id.tv_comic_total_charpter));
    }

    /**
     * Every caller uses comic 1, so that id is fixed here; the title and position identify the
     * episode.
     */
    private static void assertOpens(ComicDetailActivity detail, String title, int position) {
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ComicReadActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("CHARPTER_ID", -1));
        assertEquals(title, started.getStringExtra("TITLE"));
        assertEquals(position, started.getIntExtra("POSITION", -1));
    }

    @Test
    public void episodeStartAndContinueOpenTheRightEpisode() {
        // Tapping grid cell 1 opens episode 2 at position 1. Continue then reopens that same
        // episode, which shows the last opened position is remembered.
        ComicDetailActivity detail = launch(ComicDetailActivity.class, "CHARPTER_ID", 1);
        GridView grid = detail.findViewById(R.id.lv_charpter_list);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertOpens(detail, "第2话", 1);
        detail.findViewById(R.id.btn_continue_read).performClick();
        assertOpens(detail, "第2话", 1);
        // Start always goes to position 0, whatever was opened last.
        detail.findViewById(R.id.btn_start_read).performClick();
        assertOpens(detail, "第1话", 0);

        // tv_juji reverses the episode order in the grid, so cell 0 now shows episode 2. The tap
        // still sends that episode's real position, 1, not the cell index.
        detail.findViewById(R.id.tv_juji).performClick();
        assertEquals("第2话", ((ComicDetailInfo) grid.getAdapter().getItem(0)).mName);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertOpens(detail, "第2话", 1);
        // Nothing was opened for comic 2, so its Continue falls back to position 0; the remembered
        // position belongs to one comic only.
        ComicDetailActivity other = launch(ComicDetailActivity.class, "CHARPTER_ID", 2);
        other.findViewById(R.id.btn_continue_read).performClick();
        assertEquals("nothing saved for comic 2", 0, shadowOf(other).getNextStartedActivity().getIntExtra("POSITION", -1));
        detail.findViewById(R.id.btn_start_read).performClick();
        assertOpens(detail, "第1话", 0);

        // A newly built detail screen for comic 1 also starts at the first episode.
        ComicDetailActivity reopened = launch(ComicDetailActivity.class, "CHARPTER_ID", 1);
        reopened.findViewById(R.id.btn_start_read).performClick();
        assertOpens(reopened, "第1话", 0);
    }

    @Test
    public void readerShowsEachPageFromThePatternAndHidesSpinners() throws InterruptedException {
        // Page addresses are built from the comic id, then position plus one, then the page
        // number. Comic 0 at position 0 has three pages under 0/1, and comic 4 at position 1 has
        // two pages under 4/2.
        String[][] expected = {
                {"https://comic.example/0/1/1.jpg", "https://comic.example/0/1/2.jpg", "https://comic.example/0/1/3.jpg"},
                {"https://comic.example/4/2/1.jpg", "https://comic.example/4/2/2.jpg"}};
        int[][] cases = {{0, 0}, {4, 1}};
        for (int c = 0; c < cases.length; c++) {
            ComicReadActivity read = launch(ComicReadActivity.class, "CHARPTER_ID", cases[c][0], "TITLE", "t", "POSITION", cases[c][1]);
            ListView list = read.findViewById(R.id.lv_comic_pic_list);
            assertEquals(expected[c].length, list.getAdapter().getCount());
            for (int i = 0; i < expected[c].length; i++) {
                assertEquals(expected[c][i], list.getAdapter().getItem(i));
            }
            // Idling lets the list lay out its visible rows before they are inspected.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(list.getChildCount() > 0);
            // One 10 s deadline per case covers all rows. Each wait idles the looper every 20 ms
            // so that results posted by the image loads can hide the row's spinner.
            long end = System.currentTimeMillis() + 10000;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                assertTrue(row.findViewById(R.id.iv_comic_pic) instanceof PhotoView);
                View spinner = row.findViewById(R.id.pb_loading);
                while (spinner.getVisibility() != View.GONE && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                assertEquals(View.GONE, spinner.getVisibility());
            }
        }
    }
}
