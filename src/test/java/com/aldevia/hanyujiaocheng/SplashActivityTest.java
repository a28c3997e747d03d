package com.aldevia.hanyujiaocheng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aldevia.hanyujiaocheng.activity.MainActivity;
import com.aldevia.hanyujiaocheng.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Waits for the config answer from the worker thread, then runs what the main looper has. */
    private static void awaitAnswer(ActivityController<SplashActivity> controller, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void errorAnswerChecksPermissionThenOpensMain() throws Exception {
        try (LocalServer server = new LocalServer()) {
            AppConstants.APP_CONFIG_URL = server.serve("/config", 500, new byte[0]);
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            SplashActivity splash = controller.get();
            awaitAnswer(controller, 1500);
            splash.onRequestPermissionsResult(100, new String[0], new int[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
