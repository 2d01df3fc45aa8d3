/*
 * Stand-in for the Aliyun OSS Android SDK's OSSCompletedCallback
 * (com.alibaba.sdk.android.oss.callback), which the Maven registry does not serve: the outcome of an
 * asynchronous request.
 */
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface OSSCompletedCallback<T1, T2> {
    void onSuccess(T1 request, T2 result);

    /** One of clientException and serviceException is set, the other null. */
    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
