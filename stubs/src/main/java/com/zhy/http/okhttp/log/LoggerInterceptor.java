/*
 * Stand-in for okhttputils' LoggerInterceptor (com.zhy.http.okhttp.log), which the Maven registry does
 * not serve: logs each request and its response (code, and a text body) under the given tag.
 */
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(tag, "<-- failed " + request.url() + ": " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1_000_000;
        Log.d(tag, "<-- " + response.code() + " " + request.url() + " (" + ms + " ms)");
        MediaType type = response.body() == null ? null : response.body().contentType();
        // Text and JSON bodies are always logged here, up to 64 KiB; okhttputils' one-argument
        // constructor logs no response body.
        if (type != null && ("text".equals(type.type()) || "json".equals(type.subtype()))) {
            Log.d(tag, response.peekBody(MAX_LOGGED_BODY).string());
        }
        return response;
    }
}
