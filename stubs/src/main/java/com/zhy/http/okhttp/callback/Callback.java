/*
 * Stand-in for okhttputils' Callback (com.zhy.http.okhttp.callback), which the Maven registry does not
 * serve. onBefore, inProgress, onError and onResponse are called on the main thread;
 * parseNetworkResponse runs on OkHttp's worker thread and turns the response into the result.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** Download progress, 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Reads the successful response into the result (worker thread). */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
