/*
 * Requests a subscription video token with a GET to the auth base URL and parses the reply into a
 * VideoToken. The caller supplies a map of request parameters and an application ID at
 * construction. buildRequest combines them with the default query parameters and headers, and
 * handleSuccessfulResponse wraps the response node.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.VideoToken;

import java.util.HashMap;

public class GetSubscriptionVideoToken extends AbstractSSORestMethod<VideoToken> {

    /**
     * The caller's map, kept by reference and passed to the Request as-is on each build.
     */
    private HashMap<String, String> params;
    private String mAppId;


    private static final String PATH_VIDEO_TOKEN = "/subscription/videotoken";

    public GetSubscriptionVideoToken(HashMap<String, String> params, String appId) {
        super();

        mAppId = appId;
        mRequestType = AccountRequestType.GET_VIDEO_TOKEN;
        this.params = params;
    }


    @Override
    protected Request buildRequest() {
        String appendedUrl = ConnectionFactory.addQueryParameters(BelravelAccountManager.YC_AUTH_BASE_URL + PATH_VIDEO_TOKEN, ConnectionFactory.DEFAULT_PARAMETERS);
        // The params map is passed as request parameters, and the request body is null.
        Request request = new Request(ConnectionFactory.RequestMethod.GET, appendedUrl, getDefaultHeaders(), params, null);
        // The application ID is added after the Request is built, as its own query parameter next
        // to the caller's map and the defaults already on the URL.
        request.addQueryParam("application", mAppId);
        return request;
    }

    @Override
    protected VideoToken handleSuccessfulResponse(SSOResponse response) {

        DLog.v("SSO|RestMethod", "Successful response for " + PATH_VIDEO_TOKEN);

        return new VideoToken(response.getResponseNode());
    }
}
