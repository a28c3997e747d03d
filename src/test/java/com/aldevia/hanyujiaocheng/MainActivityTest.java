/*
 * Robolectric tests of the main screen: the toolbar and six tabs, the first-start agreement dialog
 * and the flag it stores, the dialog's links to the agreement and privacy pages, the drawer items,
 * the back key's exit dialog, the about page and the WeChat handle. Each test builds a fresh
 * MainActivity through start, after optionally marking the agreement as done. Tests that change
 * static AppConstants fields put the old values back in finally, so later tests see the original
 * values.
 */
package com.aldevia.hanyujiaocheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.aldevia.hanyujiaocheng.activity.FaviListActivity;
import com.aldevia.hanyujiaocheng.activity.MPrivacyActivity;
import com.aldevia.hanyujiaocheng.activity.MainActivity;
import com.aldevia.hanyujiaocheng.model.RecommendAppInfo;
import com.aldevia.hanyujiaocheng.widget.CustomAlertDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The settings file that holds the NEED_SHOW_AGREEMENT flag; reading it with a default of true
     * tells whether the flag was written false.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE);
    }

    /** Starts the main screen; with agreed, as on a later start (no agreement dialog). */
    private static MainActivity start(boolean agreed) {
        if (agreed) {
            // commit writes before returning, so the activity built next reads false and shows no
            // agreement dialog.
            prefs().edit().putBoolean("NEED_SHOW_AGREEMENT", false).commit();
        }
        // setup takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that start-up posted to the main looper, so the checks see its result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A rating or recommendation tap must open the store's details page for exactly this package.
     */
    private static void assertMarket(String pkg, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + pkg, intent.getDataString());
    }

    @Test
    public void tabsShowAppNameToggleAndSixPages() {
        MainActivity activity = start(true);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // The pager and the tab strip both hold six entries, and each tab is matched by index
        // against AppConstants.mTabs.
        assertEquals(6, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(6, tabs.getTabCount());
        for (int i = 0; i < 6; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(AppConstants.mTabs[i].mTitle, ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
            ImageView img = tab.findViewById(R.id.iv_img);
            // The icon is compared by the resource id its drawable was created from, not by the
            // drawable object.
            assertEquals(AppConstants.mTabs[i].mIconResId, shadowOf(img.getDrawable()).getCreatedFromResId());
            // Only the first tab is selected right after start.
            assertEquals(i == 0, tab.isSelected());
        }
    }

    @Test
    public void agreementAgreeIsKeptDisagreeFinishes() {
        MainActivity first = start(false);
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        dlg.findViewById(R.id.btn_agreement_dlg_disagree).performClick();
        // Disagreeing finishes the screen and writes nothing, so the flag still reads as its
        // default of true.
        assertTrue(first.isFinishing());
        assertTrue(prefs().getBoolean("NEED_SHOW_AGREEMENT", true));

        start(false);
        dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        dlg.findViewById(R.id.btn_agreement_dlg_agree).performClick();
        // Agreeing only dismisses the dialog; the screen stays.
        assertFalse(dlg.isShowing());
        // After agreeing, the flag is stored as false.
        assertFalse(prefs().getBoolean("NEED_SHOW_AGREEMENT", true));

        start(false);
        // On a third start no new dialog is made, so the latest dialog is still the one from the
        // second start.
        assertSame(dlg, ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementLinksOpenAgreementAndPrivacyPages() {
        MainActivity activity = start(false);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_dlg_content2);
        Spanned spanned = (Spanned) text.getText();
        // The index in both arrays is the "type" extra that the agreement page receives: 0 for the
        // user agreement, 1 for the privacy statement.
        String[] titles = {"用户协议", "隐私声明"};
        String[] pages = {"agreement", "privacy"};
        for (int type = 0; type < 2; type++) {
            // As LinkMovementMethod handles a tap on the link: the first ClickableSpan there is clicked.
            int off = spanned.toString().indexOf(titles[type]);
            // getSpans with the same start and end returns the spans covering that one offset, so
            // the link over the title's first character is found.
            spanned.getSpans(off, off, ClickableSpan.class)[0].onClick(text);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MPrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));

            // The page is built from the captured intent, as the system would start it.
            MPrivacyActivity page = Robolectric.buildActivity(MPrivacyActivity.class, intent).setup().get();
            WebView web = page.findViewById(R.id.web_charpter);
            // Each type loads its own page, for example type 1 loads the privacy.html address.
            assertEquals("https://legal.example/" + pages[type] + ".html", shadowOf(web).getLastLoadedUrl());
            assertEquals(titles[type], ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }

    @Test
    public void drawerOpensFavouritesAndMarket() {
        MainActivity activity = start(true);
        ListView list = activity.findViewById(R.id.lv_drawer_list);
        String[] titles = {"我的收藏夹", "去市场评分"};
        Intent[] started = new Intent[2];
        for (int i = 0; i < 2; i++) {
            // The row is built straight from the adapter, and performItemClick hands it to the
            // list's click listener with its position and id.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_drawer_item_title)).getText().toString());
            list.performItemClick(row, i, list.getAdapter().getItemId(i));
            // Each getNextStartedActivity call takes an intent off the record, so every click's
            // intent is read right after that click.
            started[i] = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(FaviListActivity.class.getName(), started[0].getComponent().getClassName());
        // The second item rates this app itself, so the store page is the app's own package.
        assertMarket("com.aldevia.hanyujiaocheng", started[1]);
    }

    @Test
    public void backClosesDrawerElseExitDialog() {
        // The old values are kept so that finally can restore them.
        String msg = AppConstants.RECOMMEND_APP_MSG;
        List<RecommendAppInfo> apps = AppConstants.mRecommendAppList;
        try {
            AppConstants.RECOMMEND_APP_MSG = "试试这些";
            // A single recommended app makes the exit dialog's grid hold exactly one item.
            AppConstants.mRecommendAppList = Collections.singletonList(
                    new RecommendAppInfo(R.drawable.ic_launcher, "别的应用", "com.example.other", ""));
            MainActivity activity = start(true);
            DrawerLayout drawer = activity.findViewById(R.id.drawer);
            // false opens the drawer at once, without the slide.
            drawer.openDrawer(Gravity.START, false);
            assertTrue(drawer.isDrawerOpen(Gravity.START));
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // true means the activity handled the key itself.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            // The close slides; a frame after the slide's time ends it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            // No dialog yet: while the drawer is open, back only closes it.
            assertNull(ShadowDialog.getLatestDialog());

            // With the drawer closed, back shows the exit dialog instead.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            Dialog dlg = ShadowDialog.getLatestDialog();
            assertTrue(dlg instanceof CustomAlertDialog && dlg.isShowing());
            assertEquals("试试这些", ((TextView) dlg.findViewById(R.id.tv_recommend_app_msg)).getText().toString());
            AdapterView<?> grid = dlg.findViewById(R.id.gv_recommend_app_list);
            assertEquals(1, grid.getAdapter().getCount());
            // Tapping the only grid item opens the store page of that recommended app.
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
            assertMarket("com.example.other", shadowOf(activity).getNextStartedActivity());

            // The positive button opens the store page for this app and keeps the screen open.
            dlg.findViewById(R.id.btn_dialog_positive).performClick();
            assertMarket("com.aldevia.hanyujiaocheng", shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());

            // A later back shows the dialog again, and its negative button finishes the screen.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            // Restored even when an assertion fails, so tests that run later see the original
            // values.
            AppConstants.RECOMMEND_APP_MSG = msg;
            AppConstants.mRecommendAppList = apps;
        }
    }

    @Test
    public void sixthPageShowsAboutNameAndVersion() {
        MainActivity activity = start(true);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.tv_about_name)).getText().toString());
        // The version text holds the version name along with other words, so only containment is
        // checked.
        assertTrue(((TextView) activity.findViewById(R.id.tv_about_version)).getText().toString().contains("1.0.1"));
    }

    @Test
    public void weChatIsRegisteredOnlyWithAppId() throws Exception {
        // mIWXApi is private, so it is read by reflection on each freshly started activity.
        Field api = MainActivity.class.getDeclaredField("mIWXApi");
        api.setAccessible(true);
        // With the test build's default WEAPP_ID, the activity leaves the field null.
        assertNull(api.get(start(true)));
        String id = AppConstants.WEAPP_ID;
        try {
            // With an id set, the next start creates the handle; finally restores the default for
            // other tests.
            AppConstants.WEAPP_ID = "wx0123456789abcdef";
            assertNotNull(api.get(start(true)));
        } finally {
            AppConstants.WEAPP_ID = id;
        }
    }
}
