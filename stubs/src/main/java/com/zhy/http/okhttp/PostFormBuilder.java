/*
 * Stand-in for okhttputils' form POST builder (com.zhy.http.okhttp), which the Maven registry does not
 * serve: url(), params() sent as form fields (always given), files() sent as multipart parts, build().
 */
package com.zhy.http.okhttp;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private String url;
    private Map<String, String> params;
    /** Form field name -> (file name -> file). */
    private final Map<String, Map<String, File>> files = new LinkedHashMap<>();

    PostFormBuilder() {
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * Each entry of files is sent as a part of field key, with the last segment of the entry's key
     * (a name or a path) as its file name.
     */
    public PostFormBuilder files(String key, Map<String, File> files) {
        // Calling files again with the same key replaces that key's earlier files, whereas
        // okhttputils keeps adding them.
        this.files.put(key, files);
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            // params must be set before build, since a null map throws here; okhttputils then
            // sends no fields.
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Map.Entry<String, Map<String, File>> field : files.entrySet()) {
                for (Map.Entry<String, File> f : field.getValue().entrySet()) {
                    String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    multipart.addFormDataPart(field.getKey(), new File(f.getKey()).getName(),
                            RequestBody.create(f.getValue(), mediaType));
                }
            }
            body = multipart.build();
        }
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
