/*
 * Stand-in for the Aliyun OSS Android SDK's OSSClient (com.alibaba.sdk.android.oss), which the Maven
 * registry does not serve. asyncPutObject sends the file with an HTTP PUT to
 * http://{endpoint}/{bucket}/{objectKey} through OkHttp (an endpoint that names its scheme keeps it),
 * with the STS token and a request signature made from the credentials, and reports success or
 * failure to the callback on OkHttp's worker thread.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient implements OSS {
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;

    /**
     * The context is not used, and a failed upload is never retried, whereas the SDK's client
     * retries failed requests and also takes a ClientConfiguration and any credential provider.
     */
    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        final Request httpRequest;
        try {
            httpRequest = buildPut(request);
        } catch (Exception e) {
            new Thread(() -> callback.onFailure(request, new ClientException(e.getMessage(), e), null),
                    "oss-put").start();
            return;
        }
        HTTP.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(request, new ClientException(e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        callback.onSuccess(request, new PutObjectResult());
                    } else {
                        String body = r.body() == null ? "" : r.body().string();
                        callback.onFailure(request, null, new ServiceException(r.code(), body));
                    }
                } catch (IOException e) {
                    callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                }
            }
        });
    }

    private Request buildPut(PutObjectRequest request) throws Exception {
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) {
            throw new IOException("No such file: " + file);
        }
        String base = endpoint.contains("://") ? endpoint : "http://" + endpoint;
        // Path-style address with the bucket as the first path segment; for a plain OSS endpoint
        // the SDK puts the bucket in the host name instead (bucket.endpoint/objectKey).
        HttpUrl url = HttpUrl.get(base).newBuilder()
                .addPathSegment(request.getBucketName())
                .addPathSegments(request.getObjectKey())
                .build();
        String guessed = URLConnection.guessContentTypeFromName(file.getName());
        String contentType = guessed != null ? guessed : "application/octet-stream";
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());

        Request.Builder builder = new Request.Builder()
                .url(url)
                .header("Date", date)
                .put(RequestBody.create(file, MediaType.parse(contentType)));
        String token = credentialProvider.getSecurityToken() == null ? "" : credentialProvider.getSecurityToken();
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + "x-oss-security-token:" + token + "\n"
                + "/" + request.getBucketName() + "/" + request.getObjectKey();
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(String.valueOf(credentialProvider.getAccessKeySecret()).getBytes(StandardCharsets.UTF_8),
                "HmacSHA1"));
        String signature = Base64.encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)),
                Base64.NO_WRAP);
        builder.header("x-oss-security-token", token)
                .header("Authorization", "OSS " + credentialProvider.getAccessKeyId() + ":" + signature);
        return builder.build();
    }
}
