/*
 * Registers a guest account by POSTing a small JSON body to the guest-register path on the DSP
 * base URL, then parses the reply into DSPUserAccountData. Unlike the other account methods, it
 * builds its own header and parameter maps instead of using getDefaultHeaders. It takes no
 * constructor input: everything comes from the locale country, the analytics ID and the connection
 * defaults at build time.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.DSPUserAccountData;
import com.belravel.nba.mobile.util.config.Config;

import java.util.HashMap;
import java.util.Map;

public class RegisterDSPUserMethod extends AbstractSSORestMethod<DSPUserAccountData> {

    private static final String PATH_REGISTER = "/register/guest";

    private String mBody;

    public RegisterDSPUserMethod() {
        super();

        mRequestType = AccountRequestType.REGISTER_GUEST;
    }

    @Override
    protected Request buildRequest() {

        // This uses the DSP base URL rather than the BelraVel auth URL. Default parameters go into
        // the params map instead of being appended here.
        String appendedUrl = DSPManager.DSP_AUTH_BASE_URL + PATH_REGISTER;

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");

        // The device ID header is added only when an analytics ID exists. The default headers are
        // copied in afterwards in both branches, so on a key clash their values replace
        // Content-Type or the device ID.
        if (AnalyticsManager.getAnalyticsId() != null) {
            headers.put("X-BelraVel-DeviceId", AnalyticsManager.getAnalyticsId());
            headers.putAll(ConnectionFactory.DEFAULT_HEADERS);
        } else {
            headers.putAll(ConnectionFactory.DEFAULT_HEADERS);
        }

        HashMap<String, String> params = new HashMap<>(1);
        params.put("country", Config.getLocaleCountry());
        params.put("device_type", "Phone");
        // The defaults go in last and override country or device_type if they share a key.
        params.putAll(ConnectionFactory.DEFAULT_PARAMETERS);

        // Example: with a locale country of "US" the body is {"Country":{"country":"US"}}, and the
        // same value is also sent as the country parameter.
        String jsonBody = String.format("{\"Country\":{\"country\":\"%s\"}}", Config.getLocaleCountry());

        return new Request(ConnectionFactory.RequestMethod.POST, appendedUrl, headers, params, jsonBody);
    }

    @Override
    protected DSPUserAccountData handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for " + PATH_REGISTER);

        return new DSPUserAccountData(response.getResponseNode());
    }
}
