/*
 * Stand-in for the Aliyun OSS Android SDK's OSSCredentialProvider
 * (com.alibaba.sdk.android.oss.common.auth), which the Maven registry does not serve: what an
 * OSSClient takes its credentials from.
 */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
