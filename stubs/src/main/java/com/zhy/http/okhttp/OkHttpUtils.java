/*
 * Stand-in for OkHttpUtils of the okhttputils library (com.zhy.http.okhttp), which the Maven registry
 * does not serve. Holds the OkHttpClient the app installs (in its Application's onCreate, before any
 * request) and starts the three request builders the app uses: get(), post() and postString().
 * Requests go out through that client; callbacks arrive on the main thread.
 */
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpClient client;

    private OkHttpUtils() {
    }

    /** Installs the client that every later request is sent with. */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** GET with query parameters. */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** Form POST; multipart when files are added. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** POST of a string body with a given media type. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** The installed client. */
    static OkHttpClient client() {
        // Gives null until initClient runs; okhttputils' own OkHttpUtils makes a default
        // OkHttpClient when none was installed.
        return client;
    }
}
