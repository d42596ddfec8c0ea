/*
 * Static access to the configuration the shared code needs. The feed base URL comes from a string
 * resource of the running application and is read anew on each call.
 */
package com.belravel.common.android.util.config;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.nba.mobileapp.R;

/** The app's configuration that the shared classes read. */
public final class BaseConfig {

    private BaseConfig() {}

    /**
     * Base URL of the league's feeds (a setting); a feed's path is appended to it. The program
     * follows one league, so every league has the same base.
     */
    public static String getBaseUrl(String league) {
        // The league argument is never read, so any value, null included, gets the same string.
        return BaseApplication.getInstance().getString(R.string.belravel_feed_base_url);
    }
}
