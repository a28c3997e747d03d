/*
 * Splash screen that fetches the app configuration with an xUtils GET, parses it into an MJDetail
 * and picks where to go from its status field. Status "0" continues to the main screen, first
 * showing a start-up ad fragment when the start ad flag is "1"; "1" opens MJOWebViewActivity
 * instead; "2" downloads a forced update once the needed permissions are granted. Parse failures,
 * network errors and cancellations also continue to the main screen. That route goes through a
 * storage-permission request on Android 6.0 and above, then a one-second delayed launch of
 * MainActivity with any ad page started on top.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.web.ADFragment;
import com.aldevia.hanyujiaocheng.web.MJDetail;
import com.aldevia.hanyujiaocheng.web.MJOWebViewActivity;
import com.aldevia.hanyujiaocheng.web.UpdateApp;

import java.lang.ref.WeakReference;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//闪屏
public class SplashActivity extends AppCompatActivity {

    /**
     * Used as the view whose postDelayed schedules the main-screen launch in goMain.
     */
    LinearLayout ll_view;
    FrameLayout frame_mj;
    TextView splash_tip;
    private final int MSG_ID_START_MAIN_ACTIVITY = 0;
    private MyHandler mHandler = new MyHandler(SplashActivity.this);
    private LinearLayout mLayoutAdContainer;
    private Intent mAdPageIntent; // 点击开屏广告后要打开的广告页, 在主界面之后打开以显示在它上面

    /**
     * The static class keeps the activity only through a WeakReference, so messages waiting in its
     * queue do not hold the activity strongly.
     */
    public static class MyHandler extends Handler {
        private WeakReference<SplashActivity> reference;

        MyHandler(SplashActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            reference.get().handleMsg(msg);
        }
    }

    /**
     * Finishes the splash and opens MainActivity with no transition animation for
     * MSG_ID_START_MAIN_ACTIVITY; any other message code is ignored.
     */
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_ID_START_MAIN_ACTIVITY:
                finish();
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ll_view = findViewById(R.id.app_bottom);

        TextView tv_version = findViewById(R.id.tv_version);
        // Concatenating the int literals yields the fixed label "版本 V 1.0.1".
        tv_version.setText("版本 V " + 1 + ".0." + 1);

        // Lays content out full screen and hides both the status and navigation bars;
        // IMMERSIVE_STICKY lets a swipe show them briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Every route away from the splash starts from the configuration request made here.
        initMJ();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed here instead of going to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Common route to the main screen: on API 23 and above it passes through the
     * storage-permission check, below that it goes straight to goMain.
     */
    private void initData2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0才用动态权限
            requestPermission();
        } else {
            goMain();
        }
    }

    private void goMain() {
        // The one-second delay also means mAdPageIntent, which the ad finish listener assigns
        // right after calling initData2, is already set when this runnable reads it.
        ll_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                // 开启主界面
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                if (mAdPageIntent != null) {
                    startActivity(mAdPageIntent);
                }
                SplashActivity.this.overridePendingTransition(0, 0);
            }
        }, 1000);// 延迟1秒
    }

    /**
     * 6.0以上动态申请权限
     */
    private void requestPermission() {
        // If storage read is already granted it proceeds at once; otherwise the system dialog is
        // shown with request code 100, and onRequestPermissionsResult calls goMain for that code
        // whether or not the user granted it.
        if (checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            goMain();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
    }

    private void initMJ() {
        splash_tip = findViewById(R.id.splash_tip);
        frame_mj = findViewById(R.id.frame_mj);
        // The ad container stays invisible until the configuration says a start-up ad should be
        // shown.
        frame_mj.setVisibility(View.INVISIBLE);
        // 获取应用配置
        RequestParams params = new RequestParams(AppConstants.APP_CONFIG_URL);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("msgresult", "result" + result);
                MJDetail mjDetail = getMJ(result);
                // A null result means getMJ could not parse the response, so the splash falls back
                // to the normal route.
                if (mjDetail == null) {
                    initData2();
                } else {
                    // Status is never null here because getMJ fills it from JSONObject.getString,
                    // which throws on a missing key. Values "0", "1" and "2" each select a route;
                    // any other value matches no branch and nothing further is scheduled.
                    String status = mjDetail.getStatus();
                    if (status.equals("0")) {
                        String mj_ad_status = mjDetail.getStart_ad_status();
                        // Only start_ad_status decides whether the ad fragment is shown; ad_status
                        // is not read on this path.
                        if (mj_ad_status.equals("1")) {
                            frame_mj.setVisibility(View.VISIBLE);
                            ADFragment fragment = new ADFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mj", mjDetail);
                            fragment.setArguments(bundle);
                            // commitAllowingStateLoss avoids the IllegalStateException a plain
                            // commit throws if this network callback arrives after the activity
                            // state has been saved.
                            getSupportFragmentManager().beginTransaction().add(R.id.frame_mj, fragment).commitAllowingStateLoss();
                            fragment.setOnFinishListener(new ADFragment.OnFinishListener() {
                                @Override
                                public void onFinish(boolean isOpen) {
                                    // The normal route starts first; when isOpen is true the ad
                                    // page intent, flagged with "ad", is built in time for the
                                    // delayed goMain runnable to start it.
                                    initData2();
                                    if (isOpen){
                                        mAdPageIntent = new Intent(SplashActivity.this, MJOWebViewActivity.class);
                                        mAdPageIntent.putExtra("mj", mjDetail);
                                        mAdPageIntent.putExtra("ad", true);
                                    }
                                }
                            });
                        } else {
                            initData2();
                        }

                    } else if (status.equals("1")) {
                        // Status "1" replaces the app with the web view for this configuration;
                        // MainActivity is not started on this path.
                        Intent intent = new Intent(SplashActivity.this, MJOWebViewActivity.class);
                        intent.putExtra("mj", mjDetail);
                        startActivity(intent);
                        finish();
                    } else if (status.equals("2")) {

                        // Status "2" is a forced update: splash_tip becomes visible and shows
                        // download progress, e.g. "更新中42%" for progress 42.
                        UpdateApp updateApp = new UpdateApp(SplashActivity.this);
                        splash_tip.setVisibility(View.VISIBLE);
                        // All four permissions must be granted before the download starts;
                        // otherwise they are requested through the listener-based
                        // requestPermission, and a denial of any of them finishes the splash.
                        if (checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                            updateApp.updateApp(mjDetail.getForce_update_url(), new UpdateApp.OnUpdateProgressListener() {
                                @Override
                                public void onProgress(int progress) {
                                    splash_tip.setText("更新中" + progress + "%");
                                }
                            });
                        } else {
                            requestPermission(new OnPermissionResponseListener() {
                                @Override
                                public void onSuccess(String[] permissions) {
                                    updateApp.updateApp(mjDetail.getForce_update_url(), new UpdateApp.OnUpdateProgressListener() {
                                        @Override
                                        public void onProgress(int progress) {
                                            splash_tip.setText("更新中" + progress + "%");

                                        }
                                    });
                                }

                                @Override
                                public void onFail() {
                                    finish();
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE
                                    , Manifest.permission.REQUEST_INSTALL_PACKAGES);

                        }

                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                // Network failure or cancellation still leads to the main screen, only without the
                // configuration.
                initData2();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                cex.printStackTrace();
                initData2();
            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Builds an MJDetail from the "result" object of the response; malformed JSON or any missing
     * key throws, is caught and yields null. Before parsing, one fixed URL path substring is
     * rewritten in the raw text, so every field containing it changes.
     */
    private MJDetail getMJ(String result) {
        try {
            result = result.replace("/topic/invited/?invite_code=4xty6", "/o-topic/m_register/?invite_code=4xty6");
            MJDetail mjDetail = new MJDetail();
            JSONObject json = new JSONObject(result);
            JSONObject resultJson = json.getJSONObject("result");
            mjDetail.setForce_update_url(resultJson.getString("force_update_url"));
            mjDetail.setStatus(resultJson.getString("status"));
            mjDetail.setWeb_url(resultJson.getString("web_url"));
            mjDetail.setAd_status(resultJson.getString("ad_status"));
            mjDetail.setStart_ad_img_url(resultJson.getString("start_ad_img_url"));
            mjDetail.setStart_ad_url(resultJson.getString("start_ad_url"));
            mjDetail.setStart_ad_status(resultJson.getString("start_ad_status"));
            mjDetail.setAd_img_url(resultJson.getString("ad_img_url"));
            return mjDetail;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the listener in a field so onRequestPermissionsResult can reach it after the system
     * dialog; a later call replaces it. When everything is already granted, onSuccess runs
     * synchronously instead.
     */
    public void requestPermission(OnPermissionResponseListener listener, String... permissions) {
        onPermissionResponseListener = listener;
        if (checkPermissions(permissions)) { //已有权限
            if (onPermissionResponseListener != null) {
                onPermissionResponseListener.onSuccess(permissions);
            }
        } else { //没有权限
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Below API 23 permissions are granted at install, so it returns true; otherwise every listed
     * permission must be granted, and an empty list also returns true.
     */
    public boolean checkPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Request code for listener-based requests, kept apart from the fixed 100 used by the storage
     * check before the main screen.
     */
    private int REQUEST_CODE_PERMISSION = 153;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 153 reports to the stored listener; code 100 goes on to the main screen regardless
        // of the grant results.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (verifyPermissions(grantResults)) {
                if (onPermissionResponseListener != null) {
                    onPermissionResponseListener.onSuccess(permissions);
                }
            } else {
                if (onPermissionResponseListener != null) {
                    onPermissionResponseListener.onFail();
                }
            }
        } else if (requestCode == 100) {
            goMain();
        }
    }

    /**
     * True only if every entry is PERMISSION_GRANTED; an empty array counts as granted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private OnPermissionResponseListener onPermissionResponseListener;

    public interface OnPermissionResponseListener {
        void onSuccess(String[] permissions);

        void onFail();
    }

}
