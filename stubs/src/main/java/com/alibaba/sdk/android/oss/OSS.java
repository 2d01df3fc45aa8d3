/*
 * Stand-in for the Aliyun OSS Android SDK's OSS interface (com.alibaba.sdk.android.oss), which the
 * Maven registry does not serve: the object-storage client the app uploads through.
 */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * asyncPutObject returns void, not the SDK's cancellable OSSAsyncTask.
 */
public interface OSS {
    /** Uploads the request's file in the background; the callback is told on a worker thread. */
    void asyncPutObject(PutObjectRequest request,
                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback);
}
