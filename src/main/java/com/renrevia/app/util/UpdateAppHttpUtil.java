/*
 * Implements HttpManager on top of OkHttpUtils. Each method builds a request, runs it
 * asynchronously and adapts the library's callback to the HttpManager one. The request ID the
 * library supplies is dropped. On failure, only the exception's message reaches the caller.
 */
package com.renrevia.app.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 使用OkHttpUtils做网络请求
 */
public class UpdateAppHttpUtil implements HttpManager {

	@Override
	public void asyncGet(String url, Map<String, String> params, final Callback callback) {
		OkHttpUtils.get()
				.url(url)
				.params(params)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// Exception messages may be null, so callback.onError can receive null.
						callback.onError(e.getMessage());
					}

					@Override
					public void onResponse(String response, int id) {
						callback.onResponse(response);
					}
				});
	}

	@Override
	public void asyncPost(String url, Map<String, String> params, final Callback callback) {
		OkHttpUtils.post()
				.url(url)
				.params(params)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// As with GET, only the message text is passed on, so the caller cannot
						// see the exception type.
						callback.onError(e.getMessage());
					}

					@Override
					public void onResponse(String response, int id) {
						callback.onResponse(response);
					}
				});
	}

	@Override
	public void download(String url, String path, String fileName, final FileCallback callback) {
		// The download takes no parameters; FileCallBack is given the target directory and file
		// name for saving the body.
		OkHttpUtils.get()
				.url(url)
				.build()
				.execute(new FileCallBack(path, fileName) {

					@Override
					public void onBefore(Request request, int id) {
						// The base class's onBefore runs first, then the caller is notified that
						// the download has started.
						super.onBefore(request, id);
						callback.onBefore();
					}

					@Override
					public void inProgress(float progress, long total, int id) {
						// progress and total are passed through unchanged; the library's request
						// ID is dropped.
						callback.onProgress(progress,total);
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						callback.onError(e.getMessage());
					}

					@Override
					public void onResponse(File response, int id) {
						callback.onResponse(response);
					}

				});
	}
}
