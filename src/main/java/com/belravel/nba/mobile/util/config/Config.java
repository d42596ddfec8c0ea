/*
 * Static helpers only; getLocaleCountry reads the default locale on each call, so it follows
 * locale changes.
 */
package com.belravel.nba.mobile.util.config;

import java.util.Locale;

/** The app's configuration. */
public final class Config {

    private Config() {}

    /** The country of the device's locale, e.g. "GB". */
    public static String getLocaleCountry() {
        return Locale.getDefault().getCountry();
    }
}
