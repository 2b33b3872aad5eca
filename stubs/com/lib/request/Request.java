// Stand-in for com.lib.request.Request, the maker's request module (served by no registry): it
// fetches a JSON list over HTTP from the URL it is given and hands the parsed items back on the
// main thread.
package com.lib.request;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Loads lists from the app's resource server.
 */
public class Request {
    public static final Companion Companion = new Companion();

    /** Hears how a file download goes. */
    public interface DownloadCallback {
        void onError();

        void onProgress(long current, long total);

        void onSuc();
    }

    /** The requests (Kotlin-style companion). */
    public static final class Companion {
        /** Gets the body of a JSON request, or hears that the default is to be used. */
        public interface NewCallback {
            void fallbackToDefault();

            void onJsonLoaded(String json);
        }

        /**
         * GETs url and hands its body to callback on the main thread; a failed request asks for
         * the default.
         */
        public void loadJson(final String url, final NewCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    final String body = new String(get(url), StandardCharsets.UTF_8);
                    main.post(() -> callback.onJsonLoaded(body));
                } catch (Exception e) {
                    main.post(callback::fallbackToDefault);
                }
            }, "request-json").start();
        }

        /** GETs url into file and reports progress, success or error on the main thread. */
        public void download(final String url, final File file, final DownloadCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    final byte[] body = get(url);
                    Files.write(file.toPath(), body);
                    main.post(() -> {
                        callback.onProgress(body.length, body.length);
                        callback.onSuc();
                    });
                } catch (Exception e) {
                    main.post(callback::onError);
                }
            }, "request-download").start();
        }

        private static byte[] get(String url) throws java.io.IOException {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            } finally {
                connection.disconnect();
            }
        }

        /** Gets the items of a list request, or hears that there are none. */
        public interface ListCallback {
            void onSuccess(List<?> items);

            void onFail();
        }

        /**
         * GETs url with the query parameter mode, parses the body as a JSON array of type and hands
         * it to callback on the main thread. The last good body is kept under name in the cache
         * directory and used when the server can't be reached.
         */
        public void request(final Context context, final String url, final String name, final String mode, final ListCallback callback, final Type type) {
            final File cache = new File(context.getCacheDir(), name + ".json");
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String body;
                try {
                    final HttpURLConnection connection = (HttpURLConnection) new URL(Uri.parse(url).buildUpon().appendQueryParameter("mode", mode).build().toString()).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        Files.write(cache.toPath(), body.getBytes(StandardCharsets.UTF_8));
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    try {
                        body = new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
                    } catch (Exception e2) {
                        body = null;
                    }
                }
                List<?> items = null;
                try {
                    items = new Gson().fromJson(body, TypeToken.getParameterized(List.class, type).getType());
                } catch (RuntimeException e) {
                    // not a list of type: no items
                }
                final List<?> result = items;
                main.post(() -> {
                    if (result != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFail();
                    }
                });
            }, "request-" + name).start();
        }
    }
}
