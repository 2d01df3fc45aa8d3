/*
 * Stand-in for the Aliyun OSS Android SDK's PutObjectResult (com.alibaba.sdk.android.oss.model), which
 * the Maven registry does not serve: a finished upload (the app reads nothing from it).
 */
package com.alibaba.sdk.android.oss.model;

/**
 * Holds nothing here, unlike the SDK's result, which also carries the upload's ETag.
 */
public class PutObjectResult {
}
