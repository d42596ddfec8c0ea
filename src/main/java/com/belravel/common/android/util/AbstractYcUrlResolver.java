/*
 * Base for resolvers that turn app links of the features a subclass claims in getFeatures into a
 * screen's Intent. A subclass builds that Intent in resolve and can use parseYCUrl to read the
 * link's query into a name-to-value map.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** Turns app links of some features into the Intent of the screen that shows them. */
public abstract class AbstractYcUrlResolver {

    /** The features (app link hosts) this resolver handles. */
    public abstract String[] getFeatures();

    /** The screen for the link, or null when there is none to start now. */
    public abstract Intent resolve(YCUrl url, Context context);

    /** The link's query parameters, by name. */
    protected Map<String, String> parseYCUrl(YCUrl url) {
        Uri uri = Uri.parse(url.toStringUrl());
        Map<String, String> parameters = new LinkedHashMap<>();
        // A name repeated in the query keeps only its first value, e.g. ?a=1&a=2 gives a=1. Names
        // stay in the order they first appear.
        for (String name : uri.getQueryParameterNames()) parameters.put(name, uri.getQueryParameter(name));
        return parameters;
    }
}
