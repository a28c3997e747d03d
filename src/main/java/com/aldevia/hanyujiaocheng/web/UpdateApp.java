/*
 * Downloads a file from a URL on a new thread into the app cache as update.apk and reports
 * whole-percent progress on the main thread. It then hands the file to the system installer
 * through a FileProvider content URI. Both the progress callbacks and the install are posted to a
 * Handler on the main looper, so the listener may touch views. A failed download is only logged:
 * no install follows and the listener is not told.
 */
package com.aldevia.hanyujiaocheng.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 强制更新: 在后台线程下载新版APK, 在主线程报告进度, 下载完成后交给系统安装
 */
public class UpdateApp {
    private Context mContext;
    /**
     * Bound to the main looper, so every post from the download thread runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnUpdateProgressListener {
        void onProgress(int progress);
    }

    public UpdateApp(Context context) {
        mContext = context;
    }

    public void updateApp(String url, OnUpdateProgressListener listener) {
        // Every call writes to the same cache path, so a new download overwrites the previous
        // file.
        File apk = new File(mContext.getCacheDir(), "update.apk");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // getContentLengthLong gives -1 when the server sends no length, and progress then
                // stays at 0 for the whole download.
                long total = connection.getContentLengthLong();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Long arithmetic keeps done * 100 from overflowing on large files.
                        // Example: 4096 bytes done of 8192 gives 409600 / 8192 = 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only when the percentage changes gives about one post per
                        // percent instead of one per 8 KiB buffer.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mHandler.post(() -> listener.onProgress(progress));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                // This runs only after try-with-resources has closed both streams, so the
                // installer sees the complete file.
                mHandler.post(() -> install(apk));
            } catch (Exception e) {
                Log.e("UpdateApp", "download failed: " + url, e);
            }
        }).start();
    }

    private void install(File apk) {
        // The authority must match a FileProvider declared by the app. The read-permission flag
        // lets the installer open the cache file, and NEW_TASK allows starting from a non-activity
        // context.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
