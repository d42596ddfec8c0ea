/*
 * Immutable wrapper over a link string. Each accessor re-parses it with android.net.Uri, and the
 * host of an app link names the feature.
 */
package com.belravel.common.android.util;

import android.net.Uri;

import java.io.Serializable;

/**
 * A link as the app's feeds and services give it: either an app link, whose host names the
 * feature it opens (e.g. {@code app://KALTURA?eventId=1}), or a web link.
 */
public class YCUrl implements Serializable {

    private final String url;

    public YCUrl(String url) {
        // Null is stored as empty, so Uri.parse never gets null. An empty link has no scheme, so
        // it isn't an app link and its feature is null.
        this.url = url == null ? "" : url;
    }

    /** True for an app link: a scheme other than http(s) and a feature. */
    public boolean isYCLink() {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")
                && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    /** The feature an app link opens, e.g. "KALTURA". */
    public String getFeature() {
        return Uri.parse(url).getHost();
    }

    public String getQueryParameter(String name) {
        return Uri.parse(url).getQueryParameter(name);
    }

    public String toStringUrl() {
        return url;
    }
}
