/*
 * Holds static request defaults for the networking code and a URL helper; the class cannot be
 * instantiated. Both maps come from Collections.singletonMap and cannot be changed, so adding
 * entries means copying them into another map.
 */
package com.belravel.common.android.network;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/** What every request to the app's services carries, and URL building. */
public final class ConnectionFactory {

    public enum RequestMethod { GET, POST }

    /** Query parameters sent with every request. */
    public static final Map<String, String> DEFAULT_PARAMETERS = Collections.singletonMap("platform", "android");

    /** Headers sent with every request: the services answer XML. */
    public static final Map<String, String> DEFAULT_HEADERS = Collections.singletonMap("Accept", "application/xml");

    private ConnectionFactory() {}

    /** The URL with the parameters appended to its query (a null value is sent empty). */
    public static String addQueryParameters(String url, Map<String, String> parameters) {
        // Parameters already in the URL are kept, and the new ones are appended after them with
        // encoding by Uri.Builder. For example, "a?x=1" with {platform: android} becomes
        // "a?x=1&platform=android".
        if (parameters == null) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue() == null ? "" : parameter.getValue());
        }
        return builder.build().toString();
    }
}
