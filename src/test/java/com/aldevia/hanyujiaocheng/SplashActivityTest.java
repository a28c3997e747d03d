/*
 * Tests of the splash start. Each launch serves a JSON config from a LocalServer and points
 * AppConstants.APP_CONFIG_URL at it, so SplashActivity fetches it over real HTTP on a worker
 * thread. A failed or unparsable answer leads to the storage request and then MainActivity. Status
 * "0" with a start ad shows an ad fragment, status "1" opens a web page, and status "2" downloads
 * an APK and hands it to the installer. Because the answer arrives on the main looper from another
 * thread, tests poll with await, then advance the looper's fake clock with idleFor to reach the
 * delayed steps.
 */
package com.aldevia.hanyujiaocheng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.aldevia.hanyujiaocheng.activity.MainActivity;
import com.aldevia.hanyujiaocheng.activity.SplashActivity;
import com.aldevia.hanyujiaocheng.web.ADFragment;
import com.aldevia.hanyujiaocheng.web.MJOWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** The start: SplashActivity asks a LocalServer of the test's own for the app config and acts on it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The four permissions answered for the update request with code 153.
     */
    private static final String[] UPDATE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES};
    /**
     * The APK body, 50 KiB, served for status "2"; the download test fills it so the saved copy
     * can be compared byte by byte.
     */
    private final byte[] mApk = new byte[50 * 1024];
    private LocalServer mServer;
    /**
     * Makes each served path unique, because HttpServer rejects a second context on a path it
     * already has.
     */
    private int mConfigs;
    private String mWebUrl;
    private String mAdUrl;
    /**
     * Kept so a test can drive the splash's lifecycle, such as pausing and stopping it.
     */
    private ActivityController<SplashActivity> mSplash;

    /** FileProvider caches its roots statically, but Robolectric gives each test a new cache folder. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Each run closes the previous server and opens a new one, so each test starts with its
        // own port and paths.
        if (mServer != null) {
            mServer.close();
        }
        mServer = new LocalServer();
        // The web and ad pages answer with an empty body; the tests check only which URL gets
        // loaded.
        mWebUrl = mServer.serve("/web", 200, new byte[0]);
        mAdUrl = mServer.serve("/ad", 200, new byte[0]);
    }

    private SplashActivity launch(int status, String body) {
        // The first launch serves /config0, the next /config1, and so on.
        AppConstants.APP_CONFIG_URL = mServer.serve("/config" + mConfigs++, status, body.getBytes());
        return (mSplash = Robolectric.buildActivity(SplashActivity.class).setup()).get();
    }

    private SplashActivity launch(String status, String startAdStatus) {
        // The APK path is built before launch increments mConfigs, so the first launch pairs
        // /app.apk0 with /config0.
        return launch(200, "{\"result\":{\"force_update_url\":\"" + mServer.serve("/app.apk" + mConfigs, 200, mApk)
                + "\",\"status\":\"" + status + "\",\"web_url\":\"" + mWebUrl
                + "\",\"ad_status\":\"0\",\"start_ad_img_url\":\"" + mAdUrl
                + "\",\"start_ad_url\":\"" + mAdUrl + "\",\"start_ad_status\":\"" + startAdStatus
                + "\",\"ad_img_url\":\"\"}}");
    }

    /** Runs the main looper, with short sleeps for the worker threads, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 5 s, sleeping 20 ms between checks so worker threads can progress.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs main-looper tasks that are due now, including the answers that worker threads
            // posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void idleFor(long millis) {
        // Advances the looper's fake clock, running every delayed post that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next started activity that is not a permission request, or null. */
    private static Intent next(SplashActivity splash) {
        Intent next;
        // Permission requests are recorded as started intents too, so they are skipped until a
        // real screen or null turns up.
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    private static int requestCode(SplashActivity splash) throws InterruptedException {
        // The request follows the config answer, which comes from a worker thread, so it is
        // awaited.
        await(() -> shadowOf(splash).getLastRequestedPermission() != null);
        return shadowOf(splash).getLastRequestedPermission().requestCode;
    }

    /** Answers the storage request. */
    private static void answer(SplashActivity splash, int result) throws InterruptedException {
        // Code 100 is the storage request; the answer passes only READ_EXTERNAL_STORAGE.
        assertEquals(100, requestCode(splash));
        splash.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{result});
    }

    /** Answers the storage request; MainActivity opens 1 s later (with a frame's margin) and the splash finishes. */
    private static void answerThenMainOpens(SplashActivity splash, int result) throws InterruptedException {
        answer(splash, result);
        // At 900 ms after the answer the 1 s delay has not run yet; 200 ms more passes it, at 1100
        // ms.
        idleFor(900);
        assertNull(next(splash));
        idleFor(200);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static String loadedUrl(Intent page) {
        assertEquals(MJOWebViewActivity.class.getName(), page.getComponent().getClassName());
        MJOWebViewActivity web = Robolectric.buildActivity(MJOWebViewActivity.class, page).setup().get();
        ViewGroup content = web.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void errorAnswerChecksPermissionThenOpensMain() throws Exception {
        // A 500 status makes the request fail, yet a denied answer still leads to MainActivity.
        answerThenMainOpens(launch(500, ""), PackageManager.PERMISSION_DENIED);

        // Granting first means the second launch makes no storage request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity unparsable = launch(200, "<html>not a config</html>");
        // A log under the tag msgresult is the sign that the answer was handled.
        await(() -> !ShadowLog.getLogsForTag("msgresult").isEmpty());
        assertNull(shadowOf(unparsable).getLastRequestedPermission());
        idleFor(1000);
        // Even without a request, MainActivity opens after the same 1 s delay.
        assertEquals(MainActivity.class.getName(), next(unparsable).getComponent().getClassName());
    }

    @Test
    public void startAdEndsByCountdownOrSkipAndATapOpensItsPage() throws Exception {
        // Status "0" with start_ad_status "1" puts an ADFragment into frame_mj.
        SplashActivity counted = launch("0", "1");
        await(() -> counted.getSupportFragmentManager().findFragmentById(R.id.frame_mj) instanceof ADFragment);
        assertEquals(View.VISIBLE, counted.findViewById(R.id.frame_mj).getVisibility());
        // 2.5 s into the ad the storage request has not come; by 3.5 s the countdown has ended and
        // the request follows.
        idleFor(2500);
        assertNull(shadowOf(counted).getLastRequestedPermission());
        idleFor(1000);
        answerThenMainOpens(counted, PackageManager.PERMISSION_GRANTED);

        SplashActivity skipped = launch("0", "1");
        await(() -> skipped.findViewById(R.id.btn_skip) != null);
        // Skipping ends the ad, so the tap right after it opens no ad page.
        skipped.findViewById(R.id.btn_skip).performClick();
        skipped.findViewById(R.id.iv_ad).performClick();
        answerThenMainOpens(skipped, PackageManager.PERMISSION_GRANTED);
        // Running 5 s more shows the countdown does not end the ad a second time.
        idleFor(5000);
        assertNull("the ad ends once, without its page", next(skipped));

        SplashActivity tapped = launch("0", "1");
        await(() -> tapped.findViewById(R.id.iv_ad) != null);
        // Tapping the ad ends it too, and this time its page opens along with MainActivity.
        tapped.findViewById(R.id.iv_ad).performClick();
        answer(tapped, PackageManager.PERMISSION_DENIED);
        idleFor(1100);
        Intent page = next(tapped); // started last, after main, so that it shows on top of main
        // The "ad" extra marks the page as the ad's, unlike the status "1" web page.
        assertTrue(page.getBooleanExtra("ad", false));
        assertEquals(mAdUrl, loadedUrl(page));
        assertEquals(MainActivity.class.getName(), next(tapped).getComponent().getClassName());

        // The gate holds the config answer until after the splash is stopped.
        mServer.mGate = new CountDownLatch(1);
        SplashActivity left = launch("0", "1");
        mSplash.pause().stop(); // the user leaves before the answer arrives
        mServer.mGate.countDown();
        // Even with the splash stopped when the answer comes, the ad fragment is still put in
        // place.
        await(() -> left.getSupportFragmentManager().findFragmentById(R.id.frame_mj) instanceof ADFragment);
    }

    @Test
    public void status0WithoutStartAdOpensMain() throws Exception {
        SplashActivity splash = launch("0", "0");
        answerThenMainOpens(splash, PackageManager.PERMISSION_GRANTED);
        // Without a start ad, frame_mj never gets a fragment.
        assertNull(splash.getSupportFragmentManager().findFragmentById(R.id.frame_mj));
    }

    @Test
    public void status1OpensTheWebPageAndFinishes() throws Exception {
        SplashActivity splash = launch("1", "1");
        // Status "1" finishes the splash, and the only screen started is the web page, with the
        // "ad" extra false.
        await(splash::isFinishing);
        Intent page = next(splash);
        assertFalse(page.getBooleanExtra("ad", false));
        assertEquals(mWebUrl, loadedUrl(page));
    }

    @Test
    public void status2DownloadsWithProgressThenHandsTheApkToTheInstaller() throws Exception {
        // Non-zero bytes make the comparison with the saved file meaningful.
        Arrays.fill(mApk, (byte) 7);
        SplashActivity splash = launch("2", "0");
        // Status "2" asks for the update permissions with code 153; until answered, the tip is
        // shown but empty.
        assertEquals(153, requestCode(splash));
        TextView tip = splash.findViewById(R.id.splash_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("no download before the answer", "", tip.getText().toString());

        // A new int array holds only zeros, and zero is PERMISSION_GRANTED, so all four count as
        // granted.
        int[] granted = new int[UPDATE_PERMISSIONS.length];
        splash.onRequestPermissionsResult(153, UPDATE_PERMISSIONS, granted);
        Intent[] installer = new Intent[1];
        // The one-element array lets the lambda keep the intent it found.
        await(() -> (installer[0] = next(splash)) != null);
        assertEquals("更新中100%", tip.getText().toString());
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The file is exposed through the app's FileProvider under its cache root; the roots
        // cleared before each test make this path resolve against the test's own cache folder.
        assertEquals("content://com.aldevia.hanyujiaocheng.fileprovider/cache/update.apk", installer[0].getDataString());
        assertArrayEquals(mApk, Files.readAllBytes(new File(splash.getCacheDir(), "update.apk").toPath()));
    }
}
