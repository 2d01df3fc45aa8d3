/*
 * Collects a request's endpoint, a loadHint flag and its parameters. addParam fills both maps in
 * one call, so the same values are ready either as string pairs or as a JSON body.
 */
package com.renrevia.app.model;

import com.renrevia.app.constants.API;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of one request. Written in Java so Kotlin callers can read both {@code param.api}
 * and {@code param.getApi()}. params holds every value as a string (a null value becomes "null");
 * paramsMap keeps the values as given, for a JSON body.
 */
public class MParam {
    private final API api;
    private final boolean loadHint;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, Object> paramsMap = new HashMap<>();

    public MParam(API api, boolean loadHint) {
        this.api = api;
        this.loadHint = loadHint;
    }

    public API getApi() {
        return api;
    }

    public boolean getLoadHint() {
        return loadHint;
    }

    public String getRequestUrl() {
        return api.getUrl();
    }

    /**
     * A repeated key replaces its value in both maps. For example, addParam("page", 2) stores "2"
     * in params and the Integer 2 in paramsMap.
     */
    public void addParam(String key, Object value) {
        params.put(key, String.valueOf(value));
        paramsMap.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, Object> getParamsMap() {
        return paramsMap;
    }
}
