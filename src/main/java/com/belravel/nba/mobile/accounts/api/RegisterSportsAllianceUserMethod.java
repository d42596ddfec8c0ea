/*
 * A POST of the registration XML to the SSO API's register path. The base class's execute sends it
 * and reports REGISTER_SPORTS_ALLIANCE_USER to the listener.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.RegistrationData;

/** Registers a new account (e-mail, name, password) with the SSO API. */
public class RegisterSportsAllianceUserMethod extends AbstractSSORestMethod<Void> {

    private static final String PATH_REGISTER = "/sportsalliance/user/register";

    private final String mBody;

    public RegisterSportsAllianceUserMethod(RegistrationData data) {
        mRequestType = AccountRequestType.REGISTER_SPORTS_ALLIANCE_USER;
        // The XML is built once here, so changes made to data afterwards don't reach this request.
        mBody = data.toRequestXml();
    }

    @Override
    protected Request buildRequest() {
        // getDefaultHeaders labels the body as application/xml and adds a signed-in user's bearer
        // token.
        return new Request(ConnectionFactory.RequestMethod.POST, BelravelAccountManager.YC_AUTH_BASE_URL + PATH_REGISTER,
                getDefaultHeaders(), ConnectionFactory.DEFAULT_PARAMETERS, mBody);
    }

    @Override
    protected Void handleSuccessfulResponse(SSOResponse response) {
        // Success carries no value, so onSuccess gets null as its extra.
        return null;
    }
}
