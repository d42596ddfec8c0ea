/*
 * Contract for turning an app link into an Intent, with the launch type saying how the new screen
 * stands to the screens already open.
 */
package com.belravel.common.integration.util;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.YCUrl;

/** Opens app links. */
public interface URLResolver {

    /** How the opened screen stands to the ones already open. */
    enum LaunchType {
        /** It takes the place of an open instance of itself and the screens above it. */
        REPLACE_TOP
    }

    Intent resolveUrl(YCUrl url, Context context, LaunchType launchType);
}
