/*
 * Stand-in for the xUtils library (not served by any registry): a small working replacement with
 * only what this app calls. x.http().get really GETs the address on a worker thread and answers on
 * the main thread.
 */
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class x {
    private static final Http HTTP = new Http();

    private x() {
    }

    public static Http http() {
        return HTTP;
    }

    public static final class Http {
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());

        /** GETs params' address; the body goes to onSuccess, a failure to onError, then onFinished. */
        @SuppressWarnings("unchecked")
        public <T> void get(RequestParams params, Callback.CommonCallback<T> callback) {
            // Unlike xUtils, whose get returns a Cancelable, this stub returns nothing and never
            // calls onCancelled; it also always hands over the body as a String, where xUtils
            // converts it to the callback's result type.
            new Thread(() -> {
                String body = null;
                Throwable error = null;
                try {
                    body = read(params.getUri());
                } catch (Throwable e) {
                    error = e;
                }
                String result = body;
                Throwable failure = error;
                mMainHandler.post(() -> {
                    try {
                        if (failure == null) {
                            callback.onSuccess((T) result);
                        } else {
                            callback.onError(failure, false);
                        }
                    } catch (Throwable e) {
                        callback.onError(e, true);
                    } finally {
                        callback.onFinished();
                    }
                });
            }).start();
        }

        private static String read(String uri) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code >= 300) {
                    throw new IOException("HTTP " + code + " for " + uri);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    return new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
