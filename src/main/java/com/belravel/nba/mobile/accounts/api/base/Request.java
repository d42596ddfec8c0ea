/*
 * Holds what one SSO call needs until toHttpRequest turns it into an OkHttp request. toHttpRequest
 * is package-private, for AbstractSSORestMethod.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.network.ConnectionFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** One SSO API call: method, URL, headers, query parameters and body. */
public class Request {

    private final ConnectionFactory.RequestMethod method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String body;

    public Request(ConnectionFactory.RequestMethod method, String url, Map<String, String> headers, Map<String, String> params, String body) {
        this.method = method;
        this.url = url;
        // Copied into this object's own ordered maps, so later changes to the caller's maps don't
        // show here; a null map means none.
        if (headers != null) this.headers.putAll(headers);
        if (params != null) this.params.putAll(params);
        this.body = body;
    }

    /** Adds a query parameter (a null value is sent empty). */
    public void addQueryParam(String name, String value) {
        // A name already present is replaced and keeps its first position.
        params.put(name, value);
    }

    /** The HTTP request: parameters go on the query, a POST sends the body as its Content-Type says. */
    okhttp3.Request toHttpRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(ConnectionFactory.addQueryParameters(url, params));
        // header() replaces rather than adds, so each name is sent once.
        for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
        // Only POST gets a body; otherwise the builder's default method, GET, is used.
        if (method == ConnectionFactory.RequestMethod.POST) {
            String type = headers.get("Content-Type");
            // A null body becomes empty, since a POST must carry one. With no Content-Type header
            // the body has no media type.
            builder.post(RequestBody.create(body == null ? "" : body, type == null ? null : MediaType.parse(type)));
        }
        return builder.build();
    }
}
