/*
 * Stand-in for the Aliyun OSS Android SDK's ServiceException (com.alibaba.sdk.android.oss), which the
 * Maven registry does not serve: the storage service answered with an error status.
 */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(int statusCode, String message) {
        super("HTTP " + statusCode + (message == null || message.isEmpty() ? "" : ": " + message));
    }
}
