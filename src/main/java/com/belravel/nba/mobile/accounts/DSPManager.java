/*
 * Holds the DSP service's base URL, read from the application's string resources when the class
 * first loads; the class can't be instantiated.
 */
package com.belravel.nba.mobile.accounts;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.nba.mobileapp.R;

/** The DSP account service. */
public final class DSPManager {

    /** Base URL of the DSP account service (a setting). */
    public static final String DSP_AUTH_BASE_URL = BaseApplication.getInstance().getString(R.string.belravel_dsp_base_url);

    private DSPManager() {}
}
