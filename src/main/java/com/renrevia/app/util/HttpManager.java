/*
 * Defines a network interface with string GET and POST calls and a file download. Results come
 * back only through the nested callbacks. Downloads report a start, progress, the finished File,
 * or an error message.
 */
package com.renrevia.app.util;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * 封装网络请求框架，提供相同的接口
 */
public interface HttpManager extends Serializable {

	/**
	 * Receives a text response body or an error message for asyncGet and asyncPost.
	 */
	public interface Callback {
		public abstract void onResponse(String response);
		public abstract void onError(String msg);
	}

	/**
	 * Download lifecycle callback: onBefore when the request starts, repeated onProgress calls,
	 * then either onResponse with the file or onError.
	 */
	public interface FileCallback {
		public abstract void onBefore();
		public abstract void onProgress(float progress, long total);
		public abstract void onResponse(File file);
		public abstract void onError(String msg);
	}


	public abstract void asyncGet(String url, Map<String, String> params, Callback callback);
	public abstract void asyncPost(String url, Map<String, String> params, Callback callback);
	public abstract void download(String url, String path, String fileName, FileCallback callback);
}
