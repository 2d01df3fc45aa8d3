/*
 * Stand-in for okhttputils' string POST builder (com.zhy.http.okhttp), which the Maven registry does
 * not serve: url(), content() as the body, mediaType() as its type (both always given), build().
 */
package com.zhy.http.okhttp;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private String url;
    private String content;
    private MediaType mediaType;

    PostStringBuilder() {
    }

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        // A null mediaType is passed on as it is; okhttputils falls back to plain UTF-8 text.
        RequestBody body = RequestBody.create(content, mediaType);
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
