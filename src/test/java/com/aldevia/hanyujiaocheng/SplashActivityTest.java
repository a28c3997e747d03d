package com.aldevia.hanyujiaocheng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.aldevia.hanyujiaocheng.activity.MainActivity;
import com.aldevia.hanyujiaocheng.activity.SplashActivity;
import com.aldevia.hanyujiaocheng.web.ADFragment;
import com.aldevia.hanyujiaocheng.web.MJDetail;
import com.aldevia.hanyujiaocheng.web.MJOWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start (SplashActivity): it asks the config address (a LocalServer of each test's own) and,
 * by the answer, opens the main screen, shows the start ad, opens the web page or downloads the
 * forced update.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String[] UPDATE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES};
    /** A 1x1 PNG, served as the start ad's picture. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private LocalServer mServer;
    private String mWebUrl;
    private String mStartAdUrl;
    private String mUpdateUrl;
    private String mStartAdImgUrl;
    private String mAdImgUrl;
    private byte[] mApk;

    /**
     * FileProvider keeps each authority's roots in a static cache, made from the first test's
     * cacheDir; Robolectric gives every test a new one (in one app process it never changes).
     */
    private static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        forgetFileProviderRoots();
        mServer = new LocalServer();
        // Every address of the config points at the LocalServer; only the ad picture and the APK are fetched.
        mWebUrl = mServer.serve("/web", 200, "web page".getBytes(StandardCharsets.UTF_8));
        mStartAdUrl = mServer.serve("/start-ad-page", 200, "ad page".getBytes(StandardCharsets.UTF_8));
        mApk = new byte[100 * 1024];
        new Random(7).nextBytes(mApk);
        mUpdateUrl = mServer.serve("/update.apk", 200, mApk);
        mStartAdImgUrl = mServer.serve("/start-ad.png", 200, PNG);
        mAdImgUrl = mServer.serve("/ad.png", 200, PNG);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
        forgetFileProviderRoots();
    }

    // ---- helpers ----

    /** The config answer with all eight fields that getMJ reads. */
    private String config(String status, String startAdStatus) {
        return "{\"result\":{"
                + "\"force_update_url\":\"" + mUpdateUrl + "\","
                + "\"status\":\"" + status + "\","
                + "\"web_url\":\"" + mWebUrl + "\","
                + "\"ad_status\":\"0\","
                + "\"start_ad_img_url\":\"" + mStartAdImgUrl + "\","
                + "\"start_ad_url\":\"" + mStartAdUrl + "\","
                + "\"start_ad_status\":\"" + startAdStatus + "\","
                + "\"ad_img_url\":\"" + mAdImgUrl + "\"}}";
    }

    private SplashActivity launchWithConfig(int status, String body) {
        AppConstants.APP_CONFIG_URL = mServer.serve("/config", status, body.getBytes(StandardCharsets.UTF_8));
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Work from a worker thread is answered on the main looper: runs what it has, with short
     * sleeps between, until the condition holds (at most 5 s).
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The next activity that the splash started, past its permission requests (which Robolectric
     * records as started activities too), or null.
     */
    private static Intent peekStarted(SplashActivity splash) {
        Intent next;
        while ((next = shadowOf(splash).peekNextStartedActivity()) != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    private static Intent nextStarted(SplashActivity splash) {
        Intent next = peekStarted(splash);
        shadowOf(splash).getNextStartedActivity();
        return next;
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** The splash asked for READ_EXTERNAL_STORAGE with request code 100 (initData2's check). */
    private static void assertAskedForStorage(SplashActivity splash) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull("permission request", request);
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    private static void answerStorage(SplashActivity splash, int result) {
        splash.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{result});
    }

    /**
     * Nothing opens before 1 s has passed; then MainActivity opens and the splash finishes.
     * (Robolectric's clock can also move by a frame or so when views change: a margin each side.)
     */
    private static void assertOpensMainOneSecondLater(SplashActivity splash) {
        idleFor(900);
        assertNull("nothing opens before 1 s", peekStarted(splash));
        idleFor(200);
        Intent next = nextStarted(splash);
        assertNotNull("MainActivity after 1 s", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static String lastLoadedUrl(Intent intent) {
        MJOWebViewActivity web = Robolectric.buildActivity(MJOWebViewActivity.class, intent).setup().get();
        ViewGroup content = web.getWindow().getDecorView().findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    // ---- 1. no usable answer: permission check, then the main screen ----

    @Test
    public void errorAnswerChecksPermissionThenOpensMain() throws Exception {
        SplashActivity splash = launchWithConfig(500, "");
        await("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        assertAskedForStorage(splash);
        idleFor(3000);
        assertNull("nothing opens before the permission answer", peekStarted(splash));
        assertFalse(splash.isFinishing());

        answerStorage(splash, PackageManager.PERMISSION_DENIED);
        assertOpensMainOneSecondLater(splash);
    }

    @Test
    public void unparsableAnswerWithPermissionGrantedOpensMainAfterOneSecond() throws Exception {
        shadowOf(application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String body = "<html>not a config</html>";
        SplashActivity splash = launchWithConfig(200, body);
        await("the config answer", () -> ShadowLog.getLogsForTag("msgresult").stream()
                .anyMatch(log -> log.msg.contains(body)));

        assertNull("no permission request when granted", shadowOf(splash).getLastRequestedPermission());
        assertOpensMainOneSecondLater(splash);
    }

    // ---- 2. status 0, start_ad_status 1: the start ad ----

    private ADFragment awaitAd(SplashActivity splash) throws InterruptedException {
        FrameLayout frame = splash.findViewById(R.id.frame_mj);
        await("the start ad", () -> splash.getSupportFragmentManager().findFragmentById(R.id.frame_mj) != null);
        Fragment fragment = splash.getSupportFragmentManager().findFragmentById(R.id.frame_mj);
        assertTrue(fragment instanceof ADFragment);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(frame, fragment.requireView().getParent());
        return (ADFragment) fragment;
    }

    @Test
    public void startAdCountsDownThenMainAfterPermissionAnswer() throws Exception {
        SplashActivity splash = launchWithConfig(200, config("0", "1"));
        ADFragment ad = awaitAd(splash);
        Button skip = ad.requireView().findViewById(R.id.btn_skip);
        assertEquals("跳过 3", skip.getText().toString());

        idleFor(2500);
        assertEquals("跳过 1", skip.getText().toString());
        assertNull("the ad still shows", shadowOf(splash).getLastRequestedPermission());
        idleFor(1000);
        assertAskedForStorage(splash);
        assertNull(peekStarted(splash));

        answerStorage(splash, PackageManager.PERMISSION_GRANTED);
        assertOpensMainOneSecondLater(splash);
        assertNull("no ad page", nextStarted(splash));
    }

    @Test
    public void skippingTheStartAdOpensMainOnce() throws Exception {
        shadowOf(application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = launchWithConfig(200, config("0", "1"));
        ADFragment ad = awaitAd(splash);

        ad.requireView().findViewById(R.id.btn_skip).performClick();
        ad.requireView().findViewById(R.id.iv_ad).performClick(); // too late: the ad has ended
        assertOpensMainOneSecondLater(splash);
        idleFor(5000); // the countdown would have ended by now: it must not end the ad again
        assertNull("the ad ends once, without its page", nextStarted(splash));
    }

    @Test
    public void tappingTheStartAdOpensItsPageAndThenMain() throws Exception {
        SplashActivity splash = launchWithConfig(200, config("0", "1"));
        ADFragment ad = awaitAd(splash);

        ad.requireView().findViewById(R.id.iv_ad).performClick();
        Intent page = nextStarted(splash);
        assertNotNull("the ad page", page);
        assertEquals(MJOWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("ad", false));
        assertEquals(mStartAdUrl, lastLoadedUrl(page));

        assertAskedForStorage(splash);
        answerStorage(splash, PackageManager.PERMISSION_DENIED);
        assertOpensMainOneSecondLater(splash);
    }

    // ---- 3. status 0 without start ad: the main screen ----

    @Test
    public void noStartAdOpensMain() throws Exception {
        SplashActivity splash = launchWithConfig(200, config("0", "0"));
        await("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        assertAskedForStorage(splash);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.frame_mj).getVisibility());
        assertNull("no ad", splash.getSupportFragmentManager().findFragmentById(R.id.frame_mj));

        answerStorage(splash, PackageManager.PERMISSION_GRANTED);
        assertOpensMainOneSecondLater(splash);
    }

    // ---- 4. status 1: the web page ----

    @Test
    public void status1OpensTheWebPageAndFinishes() throws Exception {
        SplashActivity splash = launchWithConfig(200, config("1", "1"));
        await("the web page", () -> peekStarted(splash) != null);
        Intent page = nextStarted(splash);
        assertEquals(MJOWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertFalse(page.getBooleanExtra("ad", false));
        assertEquals(mWebUrl, ((MJDetail) page.getSerializableExtra("mj")).getWeb_url());
        assertTrue(splash.isFinishing());
        assertEquals(mWebUrl, lastLoadedUrl(page));

        idleFor(5000);
        assertNull("neither the main screen nor the ad", nextStarted(splash));
        assertNull(splash.getSupportFragmentManager().findFragmentById(R.id.frame_mj));
    }

    // ---- 5. status 2: the forced update ----

    /** The installer for the downloaded APK, whose bytes are the served ones. */
    private void assertInstallerForServedApk(Intent installer) throws Exception {
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // file_paths.xml: <cache-path name="cache" path="."/>
        assertEquals(Uri.parse("content://com.aldevia.hanyujiaocheng.fileprovider/cache/update.apk"), installer.getData());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((installer.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertArrayEquals(mApk, Files.readAllBytes(new File(application().getCacheDir(), "update.apk").toPath()));
    }

    @Test
    public void status2WithPermissionsGrantedDownloadsThenInstalls() throws Exception {
        shadowOf(application()).grantPermissions(UPDATE_PERMISSIONS);
        SplashActivity splash = launchWithConfig(200, config("2", "0"));
        await("the installer", () -> peekStarted(splash) != null);

        assertNull("no permission request when granted", shadowOf(splash).getLastRequestedPermission());
        TextView tip = splash.findViewById(R.id.splash_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("更新中100%", tip.getText().toString());
        assertInstallerForServedApk(nextStarted(splash));
        assertFalse("the splash stays", splash.isFinishing());
    }

    @Test
    public void status2AsksForPermissionsThenShowsProgressAndInstalls() throws Exception {
        SplashActivity splash = launchWithConfig(200, config("2", "0"));
        await("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(153, request.requestCode);
        assertArrayEquals(UPDATE_PERMISSIONS, request.requestedPermissions);
        TextView tip = splash.findViewById(R.id.splash_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("no download before the answer", "", tip.getText().toString());

        List<String> shown = new ArrayList<>();
        tip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        int[] granted = new int[UPDATE_PERMISSIONS.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(153, UPDATE_PERMISSIONS, granted);
        await("the installer", () -> peekStarted(splash) != null);

        assertFalse(shown.isEmpty());
        Pattern progress = Pattern.compile("更新中(\\d+)%");
        int last = -1;
        for (String text : shown) {
            Matcher m = progress.matcher(text);
            assertTrue(text, m.matches());
            int percent = Integer.parseInt(m.group(1));
            assertTrue("progress rises: " + shown, percent > last);
            last = percent;
        }
        assertEquals(100, last);
        assertInstallerForServedApk(nextStarted(splash));
    }
}
