/*
 * Static wrappers over verbose logging, under the fixed tag DLog or a tag the caller gives.
 */
package com.belravel.common.android.util;

import android.util.Log;

/** Debug logging through android.util.Log. */
public final class DLog {
    private static final String TAG = "DLog";

    private DLog() {}

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
