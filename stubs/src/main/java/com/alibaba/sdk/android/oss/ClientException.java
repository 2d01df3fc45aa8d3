/*
 * Stand-in for the Aliyun OSS Android SDK's ClientException (com.alibaba.sdk.android.oss), which the
 * Maven registry does not serve: a failure on the client's side (no file, no connection, I/O).
 */
package com.alibaba.sdk.android.oss;

/**
 * Lacks the SDK's isCanceledException.
 */
public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
